/*
 * Builds a grid of blended names from four names passed in the launching Intent and lets the user
 * share one of them as plain text. onCreate reads the extras and shows a banner ad. It then runs
 * four passes, each joining a prefix of one name to a run of letters from its partner, in both
 * directions for the first/second pair and for the third/fourth pair. The results are lowercased,
 * collected in arraylist, deduplicated and handed to MeaningNameAdapter inside a three-column
 * RecyclerView. A click on a grid item stores its text in selectedItem, which the share button
 * reads later.
 */
package com.example.namecombiner;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class WordNameCombiner extends AppCompatActivity {
    /**
     * Built once in onCreate from the deduplicated list, so grid positions match the indexes of
     * arraylist.
     */
    MeaningNameAdapter adapter;
    TextView tfmale, tmale;
    ImageButton btnshare;
    /**
     * Lays the candidate names out three per row.
     */
    GridLayoutManager manager;
    /**
     * Raw list of lowercase candidate strings. It is replaced by its deduplicated copy before the
     * adapter is built, and the click listener reads whatever list the field holds at click time.
     */
    ArrayList arraylist = new ArrayList<>();

    private int previousSelectedPosition = -1;
    /**
     * Holds the last clicked name. The share button refuses to share until a click has replaced
     * this initial value.
     */
    String selectedItem = "";

    private AdView adView;
    /**
     * Generates the whole list synchronously before the grid is shown. Each pass tries every
     * prefix of one name against every start and end of a run in the other, so the work grows
     * roughly with the first name's length times the square of the second's.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_name_combiner);




        btnshare = findViewById(R.id.btnshare);

        RecyclerView recyclerView = findViewById(R.id.recycler);

        manager = new GridLayoutManager(this, 3);

        Intent intent = getIntent();

        // All four extras must be present, because each is dereferenced below with length() and
        // substring() without a null check. Callers must send the fourth name under the key
        // "four".
        String first = intent.getStringExtra("first");
        String second = intent.getStringExtra("second");
        String third = intent.getStringExtra("third");
        String fourth = intent.getStringExtra("four");

        // Instantiate an AdView object.
        adView =
                new AdView(this,  getString(R.string.fbbanner_ad_unit_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        Log.e("first", first);
        Log.d("SDGDSHSGSGD", "SDGGDSG: " + first.length());
        // Each pass joins a prefix of one name with a piece of the other. Two vowels never meet at
        // the join, and two consonants only when the whole first name is used as the prefix.
        //first and second Char Name
        for (int i = 0; i < first.length(); i++) {
            // i fixes the prefix first[0..i] and j is where the run taken from second starts. The
            // branch below is chosen by first[i] and second[j], the two letters that meet at the
            // join.
            for (int j = 0; j < second.length(); j++) {
                // Only the ten ASCII letters a, e, i, o and u, in either case, count as vowels; y,
                // accented letters, digits and spaces all fall into the consonant branch. Each
                // matches() call compares a one-character string with a one-letter pattern, so it
                // works as an exact character comparison.
                if ((first.substring(i, i + 1).matches("a")) || (first.substring(i, i + 1).matches("A")) || (first.substring(i, i + 1).matches("e")) || (first.substring(i, i + 1).matches("E")) || (first.substring(i, i + 1).matches("i")) || (first.substring(i, i + 1).matches("I")) || (first.substring(i, i + 1).matches("o")) || (first.substring(i, i + 1).matches("O")) || (first.substring(i, i + 1).matches("u")) || (first.substring(i, i + 1).matches("U"))) {
                    if (!((second.substring(j, j + 1).matches("a")) || (second.substring(j, j + 1).matches("A")) || (second.substring(j, j + 1).matches("e")) || (second.substring(j, j + 1).matches("E")) || (second.substring(j, j + 1).matches("i")) || (second.substring(j, j + 1).matches("I")) || (second.substring(j, j + 1).matches("o")) || (second.substring(j, j + 1).matches("O")) || (second.substring(j, j + 1).matches("u")) || (second.substring(j, j + 1).matches("U")))) {
                        // z moves the end of the run to every later position, so one accepted join
                        // yields second.length() - j candidates before the length filter. With
                        // first "Al" and second "Bo", i=0 and j=0 join the vowel A to the
                        // consonant B, which gives "AB" (dropped) and "ABo" (kept as "abo").
                        for (int z = j; z < second.length(); z++) {
                            String combinedName = first.substring(0, i + 1) + second.substring(j, z + 1);
                            // Names of two letters or fewer are dropped; a one-letter prefix
                            // joined to a one-letter run never survives.
                            if (combinedName.length() > 2) {
                                // Lowercasing happens before the later dedup, so names that differ
                                // only in case collapse into one entry.
                                arraylist.add(combinedName.toLowerCase());
                            }

                        }
                    }
                } else {
                    // Consonant then vowel: continuing the "Al"/"Bo" example, i=1 ('l') with j=1
                    // ('o') gives "Alo", kept as "alo".
                    if ((second.substring(j, j + 1).matches("a")) || (second.substring(j, j + 1).matches("A")) || (second.substring(j, j + 1).matches("e")) || (second.substring(j, j + 1).matches("E")) || (second.substring(j, j + 1).matches("i")) || (second.substring(j, j + 1).matches("I")) || (second.substring(j, j + 1).matches("o")) || (second.substring(j, j + 1).matches("O")) || (second.substring(j, j + 1).matches("u")) || (second.substring(j, j + 1).matches("U"))) {
                        for (int z = j; z < second.length(); z++) {
                            String combinedName = first.substring(0, i + 1) + second.substring(j, z + 1);
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());

                            }
                        }
                    } else {
                        // For "Al"/"Bo", i=1 and j=0 reach this branch and give "alb" and "albo";
                        // i=0 never does, because 'A' is a vowel. That pass therefore adds abo,
                        // alb, albo and alo, in that order.
                        if (i + 1 == first.length()) {
                            for (int z = j; z < second.length(); z++) {
                                String combinedName = first.substring(0, i + 1) + second.substring(j, z + 1);
                                if (combinedName.length() > 2) {
                                    arraylist.add(combinedName.toLowerCase());
                                }
                            }
                        }
                    }
                }
            }
        }
        //second and first Char Name
        for (int i = 0; i < second.length(); i++) {
            // Mirror of the pass above with the roles swapped: prefixes come from second and runs
            // from first. For "Al"/"Bo" it adds "bal" (B before the vowel A) and "bol" (the vowel
            // o before l).
            for (int j = 0; j < first.length(); j++) {
                if ((second.substring(i, i + 1).matches("a")) || (second.substring(i, i + 1).matches("A")) || (second.substring(i, i + 1).matches("e")) || (second.substring(i, i + 1).matches("E")) || (second.substring(i, i + 1).matches("i")) || (second.substring(i, i + 1).matches("I")) || (second.substring(i, i + 1).matches("o")) || (second.substring(i, i + 1).matches("O")) || (second.substring(i, i + 1).matches("u")) || (second.substring(i, i + 1).matches("U"))) {
                    if (!((first.substring(j, j + 1).matches("a")) || (first.substring(j, j + 1).matches("A")) || (first.substring(j, j + 1).matches("e")) || (first.substring(j, j + 1).matches("E")) || (first.substring(j, j + 1).matches("i")) || (first.substring(j, j + 1).matches("I")) || (first.substring(j, j + 1).matches("o")) || (first.substring(j, j + 1).matches("O")) || (first.substring(j, j + 1).matches("u")) || (first.substring(j, j + 1).matches("U")))) {
                        for (int z = j; z < first.length(); z++) {
                            String combinedName = second.substring(0, i + 1) + first.substring(j, z + 1);
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());
                            }

                        }
                    }
                } else {
                    if ((first.substring(j, j + 1).matches("a")) || (first.substring(j, j + 1).matches("A")) || (first.substring(j, j + 1).matches("e")) || (first.substring(j, j + 1).matches("E")) || (first.substring(j, j + 1).matches("i")) || (first.substring(j, j + 1).matches("I")) || (first.substring(j, j + 1).matches("o")) || (first.substring(j, j + 1).matches("O")) || (first.substring(j, j + 1).matches("u")) || (first.substring(j, j + 1).matches("U"))) {
                        for (int z = j; z < first.length(); z++) {
                            String combinedName = second.substring(0, i + 1) + first.substring(j, z + 1);
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());
                            }
                        }
                    } else {
                        // Here the whole second name must be the prefix before two consonants may
                        // meet.
                        if (i + 1 == second.length()) {
                            for (int z = j; z < first.length(); z++) {
                                String combinedName = second.substring(0, i + 1) + first.substring(j, z + 1);
                                if (combinedName.length() > 2) {
                                    arraylist.add(combinedName.toLowerCase());
                                }
                            }
                        }
                    }
                }
            }
        }
        //third and four Char Name
        for (int i = 0; i < third.length(); i++) {
            // Same rules applied to the third and fourth names. Their results are appended after
            // the first pair's, so after dedup any name found by the first pair comes before names
            // found only by the second pair.
            for (int j = 0; j < fourth.length(); j++) {
                if ((third.substring(i, i + 1).matches("a")) || (third.substring(i, i + 1).matches("A")) || (third.substring(i, i + 1).matches("e")) || (third.substring(i, i + 1).matches("E")) || (third.substring(i, i + 1).matches("i")) || (third.substring(i, i + 1).matches("I")) || (third.substring(i, i + 1).matches("o")) || (third.substring(i, i + 1).matches("O")) || (third.substring(i, i + 1).matches("u")) || (third.substring(i, i + 1).matches("U"))) {
                    if (!((fourth.substring(j, j + 1).matches("a")) || (fourth.substring(j, j + 1).matches("A")) || (fourth.substring(j, j + 1).matches("e")) || (fourth.substring(j, j + 1).matches("E")) || (fourth.substring(j, j + 1).matches("i")) || (fourth.substring(j, j + 1).matches("I")) || (fourth.substring(j, j + 1).matches("o")) || (fourth.substring(j, j + 1).matches("O")) || (fourth.substring(j, j + 1).matches("u")) || (fourth.substring(j, j + 1).matches("U")))) {
                        for (int z = j; z < fourth.length(); z++) {
                            String combinedName = third.substring(0, i + 1) + fourth.substring(j, z + 1);
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());
                            }
                        }
                    }
                } else {
                    if ((fourth.substring(j, j + 1).matches("a")) || (fourth.substring(j, j + 1).matches("A")) || (fourth.substring(j, j + 1).matches("e")) || (fourth.substring(j, j + 1).matches("E")) || (fourth.substring(j, j + 1).matches("i")) || (fourth.substring(j, j + 1).matches("I")) || (fourth.substring(j, j + 1).matches("o")) || (fourth.substring(j, j + 1).matches("O")) || (fourth.substring(j, j + 1).matches("u")) || (fourth.substring(j, j + 1).matches("U"))) {
                        for (int z = j; z < fourth.length(); z++) {
                            String combinedName = third.substring(0, i + 1) + fourth.substring(j, z + 1);
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());
                            }
                        }
                    } else {
                        if (i + 1 == third.length()) {
                            for (int z = j; z < fourth.length(); z++) {
                                String combinedName = third.substring(0, i + 1) + fourth.substring(j, z + 1);
                                if (combinedName.length() > 2) {
                                    arraylist.add(combinedName.toLowerCase());
                                }
                            }
                        }
                    }
                }
            }
        }
        //four and third Char Name
        for (int i = 0; i < fourth.length(); i++) {
            // Reverse direction for the third/fourth pair, with fourth supplying the prefixes and
            // third the runs.
            for (int j = 0; j < third.length(); j++) {
                if ((fourth.substring(i, i + 1).matches("a")) || (fourth.substring(i, i + 1).matches("A")) || (fourth.substring(i, i + 1).matches("e")) || (fourth.substring(i, i + 1).matches("E")) || (fourth.substring(i, i + 1).matches("i")) || (fourth.substring(i, i + 1).matches("I")) || (fourth.substring(i, i + 1).matches("o")) || (fourth.substring(i, i + 1).matches("O")) || (fourth.substring(i, i + 1).matches("u")) || (fourth.substring(i, i + 1).matches("U"))) {
                    if (!((third.substring(j, j + 1).matches("a")) || (third.substring(j, j + 1).matches("A")) || (third.substring(j, j + 1).matches("e")) || (third.substring(j, j + 1).matches("E")) || (third.substring(j, j + 1).matches("i")) || (third.substring(j, j + 1).matches("I")) || (third.substring(j, j + 1).matches("o")) || (third.substring(j, j + 1).matches("O")) || (third.substring(j, j + 1).matches("u")) || (third.substring(j, j + 1).matches("U")))) {
                        for (int z = j; z < third.length(); z++) {
                            String combinedName = fourth.substring(0, i + 1) + third.substring(j, z + 1);
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());
                            }
                        }
                    }
                } else {
                    if ((third.substring(j, j + 1).matches("a")) || (third.substring(j, j + 1).matches("A")) || (third.substring(j, j + 1).matches("e")) || (third.substring(j, j + 1).matches("E")) || (third.substring(j, j + 1).matches("i")) || (third.substring(j, j + 1).matches("I")) || (third.substring(j, j + 1).matches("o")) || (third.substring(j, j + 1).matches("O")) || (third.substring(j, j + 1).matches("u")) || (third.substring(j, j + 1).matches("U"))) {
                        for (int z = j; z < third.length(); z++) {
                            String combinedName = fourth.substring(0, i + 1) + third.substring(j, z + 1);
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());
                            }
                        }
                    } else {
                        // Two consonants are accepted only when all of fourth is the prefix.
                        if (i + 1 == fourth.length()) {
                            for (int z = j; z < third.length(); z++) {
                                String combinedName = fourth.substring(0, i + 1) + third.substring(j, z + 1);
                                if (combinedName.length() > 2) {
                                    arraylist.add(combinedName.toLowerCase());
                                }
                            }
                        }
                    }
                }
            }
        }




        // This count still includes duplicates from overlapping passes.
        Log.d("SHDHDSHDSHS", "SDGHGHS: " + arraylist.size());

        // The passes can build the same name more than once: each is listed once, in first order.
        arraylist = new ArrayList(new LinkedHashSet(arraylist));
        // The adapter is built from the deduplicated list that the field now holds, and the click
        // listener indexes that same field by the position it receives.
        adapter=new MeaningNameAdapter(this, arraylist);



        recyclerView.setLayoutManager(manager);
        // The layout manager must be set for the RecyclerView to lay out and show any items.
        recyclerView.setAdapter(adapter);

        // The listener only records the choice, and a later click overwrites the earlier one.
        // Nothing is shared until the button is pressed.
        adapter.setOnItemClickListener(new MeaningNameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                selectedItem = arraylist.get(position).toString();

                Log.d("SSHDFHDHDSHDS", "SGDSG: " + selectedItem);

            }
        });


        btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until an item is clicked, selectedItem keeps its initial value and a toast asks
                // the user to pick a name instead.
                if (!selectedItem.equalsIgnoreCase("")){
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // The shared text is the chosen name followed by a promotional line whose
                    // store address is built from this app's package name.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, selectedItem+"\n\nShared using Couple Name Combiner  App. Get it from Google Play Store. https://play.google.com/store/apps/details?id="+getPackageName());

                    // The chooser makes the user pick the receiving app each time instead of using
                    // a saved default.
                    Intent shareIntent = Intent.createChooser(sendIntent, "Couple Combiner");
                    startActivity(shareIntent);
                }else {
                    Toast.makeText(WordNameCombiner.this, "Please Select Name", Toast.LENGTH_SHORT).show();
                }

            }
        });




    }


}
