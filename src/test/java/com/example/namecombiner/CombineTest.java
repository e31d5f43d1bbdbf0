/*
 * Drives the name-combining screens under Robolectric through Screens, which starts an activity,
 * taps a view by id and follows the intent that tap started into the next activity. The tests
 * cover the picture each category card passes on, the combined names listed three to a row, the
 * toast on empty input, and the exact join rules for two names and for word pairs. They also cover
 * the share chooser that a selected row produces. rows reads the names a RecyclerView has laid
 * out, and assertShared checks that sharing needs a selection first.
 */
package com.example.namecombiner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CombineTest {

    @Test
    public void eachCategoryCardOpensNamesWithItsPicture() {
        // Each pair is a card id and the drawable the names screen must show for it.
        int[][] cards = {{R.id.cv_couple, R.drawable.couple}, {R.id.cv_children, R.drawable.boy},
                {R.id.cv_gfbf, R.drawable.lover}};
        Dashboard dashboard = Screens.start(Dashboard.class, null);
        for (int[] card : cards) {
            // The same dashboard is reused for every card, which works because Screens.next reads
            // each started intent off it before the next tap.
            Screens.tap(dashboard, card[0]);
            MainActivity names = Screens.next(dashboard, MainActivity.class);
            ImageView img = names.findViewById(R.id.img);
            // getCreatedFromResId gives the resource the drawable was built from, so this compares
            // resource ids, not pixels.
            assertEquals(card[1], shadowOf(img.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void twoNamesCombineIntoCoupleNamesThreeToARow() {
        MainActivity names = Screens.start(MainActivity.class, new Intent().putExtra("key", "Couple"));
        ((EditText) names.findViewById(R.id.edt_male)).setText("John");
        ((EditText) names.findViewById(R.id.edt_female)).setText("Mary");
        Screens.tap(names, R.id.btn);
        NameDashBoard board = Screens.next(names, NameDashBoard.class);

        List<String> shown = rows(board);
        // Each expected name is a start of John plus a start of Mary or of ary: j+ar, j+ary, jo+m,
        // jo+ma. Two-letter results such as ja are absent under the length rule checked below.
        assertEquals(Arrays.asList("jar", "jary", "jom", "joma"), shown.subList(0, 4));
        assertTrue(board.arraylist.containsAll(Arrays.asList("jomary", "maryjohn")));
        // Every combined name has at least three letters and is all lower case.
        for (Object name : board.arraylist) {
            assertTrue((String) name, name.toString().length() >= 3 && name.equals(name.toString().toLowerCase()));
        }
        RecyclerView recycler = board.findViewById(R.id.recycler);
        // Children 0 and 2 share a top edge and child 3 sits lower, so exactly three names fit a
        // row.
        assertEquals(recycler.getChildAt(0).getTop(), recycler.getChildAt(2).getTop());
        assertTrue(recycler.getChildAt(3).getTop() > recycler.getChildAt(2).getTop());
    }

    @Test
    public void combiningNothingOnlyAsksForNames() {
        // No name is typed, so the button must only toast and must start no activity.
        MainActivity names = Screens.start(MainActivity.class, new Intent().putExtra("key", "GFBF"));
        Screens.tap(names, R.id.btn);
        assertEquals("Please Fill The Name In The Box", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(names).getNextStartedActivity());

        // Same check for the four-word screen, with all four fields left empty.
        AddWordComb words = Screens.start(AddWordComb.class, null);
        Screens.tap(words, R.id.btn);
        assertEquals("Please Fill The Name In The Box", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(words).getNextStartedActivity());
    }

    @Test
    public void aSelectedCoupleNameIsShared() {
        // Starts the list directly with the extras the names screen passes. Its second row for
        // John and Mary is jary, as the test above shows.
        NameDashBoard board = Screens.start(NameDashBoard.class,
                new Intent().putExtra("male", "John").putExtra("female", "Mary"));
        assertShared(board, "jary");
    }

    @Test
    public void fourWordsCombineInTwoPairs() {
        Dashboard dashboard = Screens.start(Dashboard.class, null);
        Screens.tap(dashboard, R.id.card_word_comb);
        AddWordComb words = Screens.next(dashboard, AddWordComb.class);
        // Fields and typed words are matched by index.
        int[] fields = {R.id.edt_first, R.id.edt_second, R.id.edt_third, R.id.edt_fourth};
        String[] typed = {"Sun", "Moon", "Ice", "Tea"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) words.findViewById(fields[i])).setText(typed[i]);
        }
        Screens.tap(words, R.id.btn);
        WordNameCombiner combiner = Screens.next(words, WordNameCombiner.class);

        // The first rows come from Sun joined with Moon, s+oo and s+oon among them. Two-letter
        // results such as so are not listed.
        assertEquals(Arrays.asList("soo", "soon", "son"), rows(combiner).subList(0, 3));
        // Each pair is joined both ways: sunmoon and moonsun from the first pair, icetea and teace
        // from the second.
        assertTrue(combiner.arraylist.containsAll(Arrays.asList("sunmoon", "moonsun", "icetea", "teace")));
    }

    @Test
    public void aSelectedWordCombinationIsShared() {
        // Only the first pair is filled, and the list starts soo, soon, so the second row is soon.
        WordNameCombiner combiner = Screens.start(WordNameCombiner.class, new Intent().putExtra("first", "Sun")
                .putExtra("second", "Moon").putExtra("third", "").putExtra("four", ""));
        assertShared(combiner, "soon");
    }

    /** Two vowels never meet at the join, two consonants only after the whole first name; each name once. */
    @Test
    public void joinRulesHoldBothWaysRound() {
        // Traced with Tom and Ann, each name is a start of one name plus a start of the other or
        // of it without its first letter: t+an, to+n, tom+a, tom+n. to+a is absent because o and a
        // are both vowels, and t+n because t is not the whole of Tom.
        NameDashBoard board = Screens.start(NameDashBoard.class,
                new Intent().putExtra("male", "Tom").putExtra("female", "Ann"));
        List<String> tomAnn = Arrays.asList("tan", "tann", "ton", "tonn", "toma", "toman", "tomann", "tomn",
                "tomnn");
        List<String> annTom = Arrays.asList("ato", "atom", "ano", "anom", "annt", "annto", "anntom", "anno",
                "annom", "annm");
        // All Tom-first names come before all Ann-first names.
        assertEquals(concat(tomAnn, annTom), board.arraylist);

        // Pairs Tom/Ann and Ann/Tom yield the same two blocks, each only once, so a name already
        // listed is not added again.
        WordNameCombiner combiner = Screens.start(WordNameCombiner.class, new Intent().putExtra("first", "Tom")
                .putExtra("second", "Ann").putExtra("third", "Ann").putExtra("four", "Tom"));
        assertEquals(concat(tomAnn, annTom), combiner.arraylist);
        // An empty first pair adds nothing, and the order follows the first filled pair, so
        // Ann-first names lead.
        combiner = Screens.start(WordNameCombiner.class, new Intent().putExtra("first", "")
                .putExtra("second", "").putExtra("third", "Ann").putExtra("four", "Tom"));
        assertEquals(concat(annTom, tomAnn), combiner.arraylist);
    }

    /**
     * Joins the lists in argument order into one new list.
     */
    private static List<String> concat(List<String>... parts) {
        List<String> all = new ArrayList<>();
        for (List<String> part : parts) {
            all.addAll(part);
        }
        return all;
    }

    private static List<String> rows(Activity activity) {
        // Only laid-out children are read, so this sees the names on screen rather than the whole
        // adapter.
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            shown.add(((TextView) recycler.getChildAt(i).findViewById(R.id.txt_name)).getText().toString());
        }
        // At least four rows must exist, as callers take subList(0, 4).
        assertTrue(shown.size() > 3);
        return shown;
    }

    /** Share with nothing selected asks for a name; after a tap on the second row it shares that. */
    private static void assertShared(Activity screen, String second) {
        // A first tap with nothing selected must toast and start nothing.
        Screens.tap(screen, R.id.btnshare);
        assertEquals("Please Select Name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        RecyclerView recycler = screen.findViewById(R.id.recycler);
        // Position 1 is the second row, whose view holder must already be laid out for this lookup
        // to return it.
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.tap(screen, R.id.btnshare);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text starts with the selected name and a newline, then must contain the app's
        // package id.
        assertTrue(text, text.startsWith(second + "\n") && text.contains("com.couplenamecombiner.namemixer"));
    }
}
