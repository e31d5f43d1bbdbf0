/*
 * Lets the user type a name, then lists each of its characters in one column beside a randomly
 * picked phrase from that letter's string array in a second column, over a background chosen by an
 * index passed in the launching intent. onCreate wires every control: a name dialog that cannot be
 * cancelled and whose OK button feeds createmeaning, a color picker and a seek bar that restyle
 * both columns, and a touch listener that lets the text block be dragged. The options menu renders
 * the whole layout to a bitmap through getBitmapFromView, then either saves it as a JPEG under
 * Downloads or writes it to a file and hands it to a share chooser.
 */
package com.example.namecombiner;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

public class MeaningOfName extends AppCompatActivity {

    /**
     * Banner ad view, built in onCreate and placed in banner_container.
     */
    private AdView adView;
    ImageView textdialog, textsize, colorpicker;
    RelativeLayout mainLayout;
     EditText name;
    String upname, nameText, meaningText;
    /**
     * Last color chosen in the picker; it starts at 0 and is passed back as the picker's initial
     * color each time, so both text columns always share it.
     */
    int mdefaultcolor;

    /**
     * sizelayout holds the size seek bar and is shown or hidden by the textsize button; textdata
     * is the draggable block holding both text columns.
     */
    LinearLayout sizelayout, textdata;

    /**
     * Supplies background_lis, which is indexed by the pos extra.
     */
    SelectBackGround select = new SelectBackGround();

    TextView charmeaning, charname, ok;


    /**
     * pos is the background index from the intent; size is the random index into meanings, drawn
     * again for each character in createmeaning.
     */
    int pos, size;
    /**
     * String array of the letter currently being processed in createmeaning.
     */
    String[] meanings;
    SeekBar sizeseek;

    /**
     * dX and dY hold the offset from the finger's raw screen coordinates to the view's position;
     * they are captured on ACTION_DOWN and reused on every ACTION_MOVE.
     */
    float dX;

    float dY;

    boolean isMoving = true;

    /**
     * Toggles between 0 and 1 to record whether sizelayout is showing.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_meaning_of_name);

        charname = findViewById(R.id.charname);
        charmeaning = findViewById(R.id.charnamemeaning);

        textdata = findViewById(R.id.textdata);
        textdialog = findViewById(R.id.dialog);
        textsize = findViewById(R.id.textsize);
        colorpicker = findViewById(R.id.colorpick);
        sizeseek = findViewById(R.id.sizeseek);

        sizelayout = findViewById(R.id.sizelayout);

        mainLayout = findViewById(R.id.main_layout);

        adView = new AdView(this, getString(R.string.fbbanner_ad_unit_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // The name dialog is built once and reused: it is shown at start and again from
        // textdialog, and setCancelable(false) keeps it up until OK is pressed, so createmeaning
        // only runs after the user confirms a name.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.design_alert, viewGroup, false);
        name = dialogView.findViewById(R.id.name);
        ok = dialogView.findViewById(R.id.ok);
        builder.setView(dialogView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();

        Intent intent = getIntent();
        // The launching intent must carry an int extra "pos" that is a valid index into
        // background_lis; with no extras at all, getExtras() returns null and this line throws.
        pos = intent.getExtras().getInt("pos");
        mainLayout.setBackgroundResource(select.background_lis[pos]);

        // On API 23 and above, this call asks for write access when it is missing, while the next
        // one only reports read access; both return values are ignored here.
        isStoragePermissionGranted();

        isstoragePermission();

        textdialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();
            }
        });

        colorpicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opencolorpicker();
            }
        });

        textsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps alternate between showing and hiding the slider; INVISIBLE keeps the
                // slider's space in the layout.
                if (count==0){
                    sizelayout.setVisibility(View.VISIBLE);
                    count++;
                }
                else{
                    sizelayout.setVisibility(View.INVISIBLE);
                    count--;
                }
            }
        });

        sizeseek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // setTextSize(float) uses scaled pixels, so progress 30 gives 30sp on both
                // columns, and progress 0 gives zero-size text.
                charname.setTextSize(progress);
                charmeaning.setTextSize(progress);


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uppercasing with Locale.ROOT keeps letters comparable to "A" to "Z" in
                // createmeaning whatever the device locale; a Turkish locale, for example, would
                // turn "i" into a dotted capital that no branch matches.
                upname = name.getText().toString().toUpperCase(Locale.ROOT);
                dialog.dismiss();
                // Each OK clears and rebuilds both columns with fresh random picks.
                createmeaning();
            }
        });

        textdata.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning true consumes the gesture, so textdata keeps receiving the MOVE and UP
                // events that follow the DOWN.
                drag(event, v);

                return true;
            }
        });

    }

    /**
     * Returns true when write access is already held or the API is below 23; otherwise it starts
     * request code 1 and returns false at once, because the user's answer arrives later.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    /**
     * On API 23 and above, this only checks read access and never asks for it.
     */
    private boolean isstoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            return false;
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.download_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save:
                // Hides the size slider before capturing so it is not drawn into the image.
                sizelayout.setVisibility(View.INVISIBLE);
                // The capture is resized to a fixed 950 x 1380 whatever the screen size, so the
                // aspect ratio changes when the layout's own ratio differs.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(getBitmapFromView(mainLayout), 950, 1380, true);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                // mkdir creates only the last directory level and its result is ignored; if the
                // folder is still missing, createNewFile throws and the catch below reports the
                // failure.
                File wallpaperDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "NameCombiner");
                if (!wallpaperDirectory.exists()) {
                    wallpaperDirectory.mkdir();
                }
                // Naming by the current millisecond, for example 12345Image.jpg, gives each save
                // its own file.
                File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "NameCombiner", System.currentTimeMillis() + "Image" + ".jpg");
                try {
                    f.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(f);
                    fileOutputStream.write(bytes.toByteArray());
                    fileOutputStream.close();
                    Toast.makeText(getApplicationContext(), "your Image Save In NameCombiner Folder ", Toast.LENGTH_LONG).show();

                    // The media scan broadcast lets gallery apps list the new file.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(Uri.fromFile(f));
                    sendBroadcast(mediaScanIntent);

                } catch (IOException e) {
                    // On any write failure the user sees a toast, and the item still counts as
                    // handled.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Your Card is Not saved", Toast.LENGTH_SHORT).show();
                }
                return true;

            case R.id.share:

                sizelayout.setVisibility(View.INVISIBLE);
                Bitmap bitmap = getBitmapFromView(mainLayout);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                ByteArrayOutputStream share = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, share);

                // nextInt(981) + 20 yields 20 to 1000, giving names such as 437.jpg; a repeated
                // number reuses the old file, because createNewFile leaves it in place and
                // FileOutputStream truncates it.
                String filename = (new Random().nextInt(981) + 20) + ".jpg";
                File sharefile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + filename);
                try {
                    sharefile.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(sharefile);
                    fileOutputStream.write(share.toByteArray());
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Your Card is Not shared", Toast.LENGTH_SHORT).show();
                    // Returns before the chooser is built, so nothing is shared after a failed
                    // write.
                    return true;
                }
                // The file is sent as a FileProvider content Uri with a read grant so the
                // receiving app can open it; getUriForFile throws IllegalArgumentException unless
                // the authority names a declared provider whose paths cover this file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.couplenamecombiner.namemixer.provider", sharefile));
                startActivity(Intent.createChooser(intent, "share Image"));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The view must already be laid out, because a zero width or height makes createBitmap throw;
     * its background is painted first, with white as the base when there is none.
     */
    public Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        // Paints the view and all its children over the base layer.
        view.draw(canvas);
        return returnedBitmap;
    }

    public void opencolorpicker() {
        // The picker opens on the last chosen color; cancelling leaves both columns unchanged.
        AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(MeaningOfName.this, mdefaultcolor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                mdefaultcolor = color;
                charname.setTextColor(mdefaultcolor);
                charmeaning.setTextColor(mdefaultcolor);
            }
        });
        ambilWarnaDialog.show();
    }

    /**
     * Keeps the grab point under the finger: a view at x = 100 touched at rawX = 250 gets dX =
     * -150, so moving the finger to rawX = 300 places the view at x = 150.
     */
    public void drag(MotionEvent event, View view) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                isMoving = false;
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();

                break;

            case MotionEvent.ACTION_MOVE:

                isMoving = false;
                // A zero duration applies the new position at once instead of animating toward it.
                view.animate()
                        .x(event.getRawX() + dX)
                        .y(event.getRawY() + dY)
                        .setDuration(0)
                        .start();

                break;

            case MotionEvent.ACTION_UP:

                isMoving = false;

                break;

        }
    }

    /**
     * Clears both columns, then for each character of upname appends the character to charname and
     * one randomly chosen entry of that letter's array to charmeaning, line by line. An empty name
     * leaves both columns blank.
     */
    void createmeaning() {

        charname.setText("");
        charmeaning.setText("");
        char[] arr = upname.toCharArray();
        // Blank until the name's first letter loads its array, so a character before it gets no
        // meaning.
        meanings = new String[10];
        Arrays.fill(meanings, "");

        // This logs the value of size from before the loop, left over from the previous run.
        Log.e("Random", "Value is : " + size);
        for (int i = 0; i < arr.length; i++) {

            // nextInt(10) gives 0 to 9, so each letter array needs at least ten entries or the
            // indexing below throws.
            size = new Random().nextInt(10);
            String word = String.valueOf(arr[i]);

            Log.e("Hello", "value is" + word);

            // With a single-letter pattern, matches behaves like equals.
            if (word.matches("A")) {
                meanings = getResources().getStringArray(R.array.a);
            } else if (word.matches("B")) {
                meanings = getResources().getStringArray(R.array.b);
            } else if (word.matches("C")) {
                meanings = getResources().getStringArray(R.array.c);
            } else if (word.matches("D")) {
                meanings = getResources().getStringArray(R.array.d);
            } else if (word.matches("E")) {
                meanings = getResources().getStringArray(R.array.e);
            } else if (word.matches("F")) {
                meanings = getResources().getStringArray(R.array.f);
            } else if (word.matches("G")) {
                meanings = getResources().getStringArray(R.array.g);
            } else if (word.matches("H")) {
                meanings = getResources().getStringArray(R.array.h);
            } else if (word.matches("I")) {
                meanings = getResources().getStringArray(R.array.i);
            } else if (word.matches("J")) {
                meanings = getResources().getStringArray(R.array.j);
            } else if (word.matches("K")) {
                meanings = getResources().getStringArray(R.array.k);
            } else if (word.matches("L")) {
                meanings = getResources().getStringArray(R.array.l);
            } else if (word.matches("M")) {
                meanings = getResources().getStringArray(R.array.m);
            } else if (word.matches("N")) {
                meanings = getResources().getStringArray(R.array.n);
            } else if (word.matches("O")) {
                meanings = getResources().getStringArray(R.array.o);
            } else if (word.matches("P")) {
                meanings = getResources().getStringArray(R.array.p);
            } else if (word.matches("Q")) {
                meanings = getResources().getStringArray(R.array.q);
            } else if (word.matches("R")) {
                meanings = getResources().getStringArray(R.array.r);
            } else if (word.matches("S")) {
                meanings = getResources().getStringArray(R.array.s);
            } else if (word.matches("T")) {
                meanings = getResources().getStringArray(R.array.t);
            } else if (word.matches("U")) {
                meanings = getResources().getStringArray(R.array.u);
            } else if (word.matches("V")) {
                meanings = getResources().getStringArray(R.array.v);
            } else if (word.matches("W")) {
                meanings = getResources().getStringArray(R.array.w);
            } else if (word.matches("X")) {
                meanings = getResources().getStringArray(R.array.x);
            } else if (word.matches("Y")) {
                meanings = getResources().getStringArray(R.array.y);
            } else if (word.matches("Z")) {
                // Characters other than A to Z select no array, so meanings keeps the array of the
                // last letter before them in this name.
                meanings = getResources().getStringArray(R.array.z);
            }

            // nameText holds lines of "letter  meaning" and meaningText the same pairs reversed;
            // they are built alongside the views but not shown by them.
            if (i == 0) {
                nameText = "" + arr[i] + "  " + meanings[size] + "\n";
                meaningText = "" + meanings[size] + "  " + arr[i] + "\n";
            } else {
                nameText = nameText + "" + arr[i] + "  " + meanings[size] + "\n";
                meaningText = meaningText + "" + meanings[size] + "  " + arr[i] + "\n";
            }

            // For "AB" with picks 3 and 7, charname becomes "A\nB\n" and charmeaning becomes a[3]
            // + "\n" + b[7] + "\n", so the lines of the two columns stay paired.
            charname.append(arr[i] + "\n");
            StringBuilder s = new StringBuilder("");
            s.append(meanings[size]);
            s.append("\n");
            Log.d("hello", s.toString());
            charmeaning.append(s.toString());
        }
    }
}
