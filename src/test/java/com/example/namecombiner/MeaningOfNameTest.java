/*
 * Checks the name-meaning card screen. After a background is picked, MeaningOfName asks for a name
 * in a dialog, writes it one capital letter per line, and gives each letter a meaning drawn from
 * that letter's string array. The tests also cover recolouring and resizing both texts, dragging
 * them with a finger, and the save and share menu items. Storage permissions are granted before
 * each test, because saving and sharing write JPEG files under the public Downloads folder.
 * enterName fills and confirms the latest dialog, so each use needs that dialog to be open.
 */
package com.example.namecombiner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeaningOfNameTest {

    /**
     * A fresh screen, started in setUp for every test.
     */
    private MeaningOfName screen;

    @Before
    public void grantStorageAndOpenTheScreen() {
        // Granted before the activity starts, so the save and share writes below are not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // pos 0 picks the first background.
        screen = Screens.start(MeaningOfName.class, new Intent().putExtra("pos", 0));
    }

    @Test
    public void aTappedBackgroundBecomesTheScreensBackground() {
        SelectBackGround select = Screens.start(SelectBackGround.class, null);
        GridView grid = select.findViewById(R.id.background);
        // Twenty-five backgrounds are offered. Position 0 shows t1, so position i maps to drawable
        // t(i+1).
        assertEquals(25, grid.getAdapter().getCount());
        ImageView first = grid.getChildAt(0).findViewById(R.id.back_img);
        assertEquals(R.drawable.t1, shadowOf(first.getDrawable()).getCreatedFromResId());

        // A click at position 3 must start the card screen with t4.
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        MeaningOfName meaning = Screens.next(select, MeaningOfName.class);
        assertEquals(R.drawable.t4, shadowOf(meaning.mainLayout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aNameIsWrittenOneLetterALineWithItsMeanings() {
        // The name dialog opens as soon as the screen starts.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        enterName("Ann");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Ann becomes A, N, N, each followed by a newline.
        assertEquals("A\nN\nN\n", screen.charname.getText().toString());
        String[] meanings = screen.charmeaning.getText().toString().split("\n");
        assertEquals(3, meanings.length);
        // Each meaning line must be one entry from its letter's array. The two N lines are checked
        // separately, since each is chosen on its own.
        assertTrue(meaningOf(R.array.a).contains(meanings[0]));
        assertTrue(meaningOf(R.array.n).contains(meanings[1]) && meaningOf(R.array.n).contains(meanings[2]));
    }

    @Test
    public void theDialogIconAsksAgainAndTheNewNameReplacesTheOld() {
        enterName("Ann");
        Screens.tap(screen, R.id.dialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The second name replaces the first rather than being appended to it.
        enterName("zo");
        assertEquals("Z\nO\n", screen.charname.getText().toString());
        String[] meanings = screen.charmeaning.getText().toString().split("\n");
        assertTrue(meaningOf(R.array.z).contains(meanings[0]) && meaningOf(R.array.o).contains(meanings[1]));

        Screens.tap(screen, R.id.dialog);
        // An empty name clears both texts.
        enterName("");
        assertEquals("", screen.charname.getText().toString());
        assertEquals("", screen.charmeaning.getText().toString());
    }

    @Test
    public void aCharacterBeforeAnyLetterGetsABlankMeaningEveryTime() {
        // The check is run after an empty name and after Ann, so an earlier meaning is never
        // carried over to a leading non-letter.
        for (String earlier : new String[] {"", "Ann"}) {
            enterName(earlier);
            Screens.tap(screen, R.id.dialog);
            enterName("2b");
            assertEquals("2\nB\n", screen.charname.getText().toString());
            String[] meanings = screen.charmeaning.getText().toString().split("\n");
            // The digit 2 gets an empty meaning line.
            assertEquals("", meanings[0]);
            assertTrue(meaningOf(R.array.b).contains(meanings[1]));
            // Reopens the dialog so the next pass can enter a name.
            Screens.tap(screen, R.id.dialog);
        }
    }

    @Test
    public void thePickedColourColoursBothTexts() {
        enterName("Ann");
        Screens.tap(screen, R.id.colorpick);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        View satVal = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // Full saturation and brightness at the top right corner, on the red hue that black starts from.
        long now = SystemClock.uptimeMillis();
        // A touch at the right edge at height 0 picks the top right of the saturation and
        // brightness square.
        satVal.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, satVal.getWidth(), 0, 0));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs posted work so the picked colour reaches both texts before they are read.
        Screens.idle();
        assertEquals(Color.RED, screen.charname.getCurrentTextColor());
        assertEquals(Color.RED, screen.charmeaning.getCurrentTextColor());
    }

    @Test
    public void theSizeIconTogglesTheSliderThatSizesBothTexts() {
        enterName("Ann");
        Screens.tap(screen, R.id.textsize);
        assertEquals(View.VISIBLE, screen.sizelayout.getVisibility());
        ((SeekBar) screen.findViewById(R.id.sizeseek)).setProgress(40);
        // Slider progress 40 means 40 sp, converted here to pixels for this display.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40,
                screen.getResources().getDisplayMetrics());
        assertEquals(px, screen.charname.getTextSize(), 0.01);
        assertEquals(px, screen.charmeaning.getTextSize(), 0.01);
        // Each tap on the size icon flips the slider between visible and invisible.
        Screens.tap(screen, R.id.textsize);
        assertEquals(View.INVISIBLE, screen.sizelayout.getVisibility());
        Screens.tap(screen, R.id.textsize);
        assertEquals(View.VISIBLE, screen.sizelayout.getVisibility());
    }

    @Test
    public void theTextFollowsTheFinger() {
        enterName("Ann");
        float x = screen.textdata.getX();
        float y = screen.textdata.getY();
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // The finger moves by +30 in x and -20 in y between down and move, so the text must shift
        // by the same amounts.
        touch(MotionEvent.ACTION_MOVE, 130, 80);
        touch(MotionEvent.ACTION_UP, 130, 80);
        // Lets queued frames run for 100 ms before the position is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(x + 30, screen.textdata.getX(), 0.5);
        assertEquals(y - 20, screen.textdata.getY(), 0.5);
    }

    @Test
    public void saveWritesTheCardAsAJpegInTheNameCombinerFolder() throws Exception {
        enterName("Ann");
        assertTrue(shadowOf(screen).clickMenuItem(R.id.save));
        // A save writes one file into a NameCombiner folder under Downloads.
        File folder = new File(downloads(), "NameCombiner");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith("Image.jpg"));
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the image bounds are decoded, which is enough to read the 950 by 1380 size.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), size);
        assertEquals(950, size.outWidth);
        assertEquals(1380, size.outHeight);
        // The first three bytes of the file must match this fixed prefix.
        byte[] head = Arrays.copyOf(Files.readAllBytes(saved[0].toPath()), 3);
        assertTrue(Arrays.equals(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}, head));
        assertEquals("your Image Save In NameCombiner Folder ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheCardThroughTheFileProvider() {
        enterName("Ann");
        assertTrue(shadowOf(screen).clickMenuItem(R.id.share));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The receiver gets read permission on the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.couplenamecombiner.namemixer.provider", stream.getAuthority());
        // The shared image is written straight into Downloads, and exactly one jpg must be there.
        File[] shared = downloads().listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, shared.length);
        // The content URI's path ends with that file's name, so the URI points at the written
        // file.
        assertTrue(stream.getPath().endsWith("/" + shared[0].getName()));
        assertTrue(shared[0].length() > 0);
    }

    /**
     * Fills the latest dialog's name field and presses its ok button, then idles so the texts
     * update before checks.
     */
    private void enterName(String name) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.name)).setText(name);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        Screens.idle();
    }

    /**
     * The meanings allowed for one letter, taken from its string array.
     */
    private List<String> meaningOf(int array) {
        return Arrays.asList(screen.getResources().getStringArray(array));
    }

    /**
     * Sends a touch at the given point to the movable text, with down and event times both set to
     * now.
     */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        screen.textdata.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * The public Downloads folder, where the save and share files are written.
     */
    private static File downloads() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }
}
