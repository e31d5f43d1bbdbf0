/*
 * Builds couple-name blends from a male and a female name passed in the launching Intent and shows
 * them in a three-column grid. Two passes join a prefix of one name to a substring of the other,
 * choosing which joins to keep by whether the characters at the join are vowels. Results are
 * lowercased, then duplicates are removed before the list goes to the adapter. Tapping a cell
 * stores that name in selectedItem. The share button sends the stored name through a text/plain
 * chooser, or asks the user to pick one first.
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

public class NameDashBoard extends AppCompatActivity {
    NameCombinerAdapter adapter;
    GridLayoutManager manager;
    /**
     * Raw list of generated names. It is replaced by the deduplicated copy before the adapter is
     * built, and the click listener reads this field at tap time, so a grid position indexes the
     * same list the adapter was given.
     */
    ArrayList arraylist=new ArrayList();
    TextView tfmale,tmale;
    private int previousSelectedPosition = -1;
    /**
     * Empty means nothing has been chosen yet, and the share button checks for that. It keeps the
     * last tapped name until another cell is tapped.
     */
    String selectedItem = "";
    ImageButton btnshare;
    boolean select = true;

    private AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_dash_board);
        btnshare=findViewById(R.id.btnshare);
        adView = new AdView(this, getString(R.string.fbbanner_ad_unit_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        final RecyclerView recyclerView=findViewById(R.id.recycler);
        // Three cells per row.
        manager=new GridLayoutManager(this,3);
        Intent intent=getIntent();
        // Both extras must be present, because the loops call length() on them with no null check.
        // An empty name makes its loops run zero times, so that pass adds nothing.
        String male_name=intent.getStringExtra("male");
        String female_name=intent.getStringExtra("female");
        Log.d("SDHDSHDSHDSH","SDHDHGD: "+male_name);
        // First pass joins male prefix male_name[0..i] to female substring female_name[j..k] for
        // every k from j to the end. A pair (i, j) is used when exactly one of the two characters
        // is a vowel, or when both are consonants and i is the male name's last index; two vowels
        // add nothing. Only a, e, i, o and u in either case count as vowels, so y, digits and
        // spaces are treated as consonants.
        for (int i=0;i<male_name.length();i++){

            for (int j=0;j<female_name.length();j++){
                if (!male_name.substring(i,i+1).matches("a") && !male_name.substring(i,i+1).matches("A") && !male_name.substring(i,i+1).matches("e") && !male_name.substring(i,i+1).matches("E") && !male_name.substring(i,i+1).matches("i") && !male_name.substring(i,i+1).matches("I") && !male_name.substring(i,i+1).matches("o") && !male_name.substring(i,i+1).matches("O") && !male_name.substring(i,i+1).matches("u") && !male_name.substring(i,i+1).matches("U")) {
                if (!female_name.substring(j, j + 1).matches("a") && !female_name.substring(j, j + 1).matches("A") && !female_name.substring(j, j + 1).matches("e") && !female_name.substring(j, j + 1).matches("E") && !female_name.substring(j, j + 1).matches("i") && !female_name.substring(j, j + 1).matches("I") && !female_name.substring(j, j + 1).matches("o") && !female_name.substring(j, j + 1).matches("O") && !female_name.substring(j, j + 1).matches("u") && !female_name.substring(j, j + 1).matches("U")) {

                    // Two consonants join only at the end of the male name. For example, Tom + Ann
                    // at i=2, j=1 gives tomn and tomnn.
                    if ((i + 1) == male_name.length()) {
                        for (int k = j; k < female_name.length(); k++) {
                            String combinedName = male_name.substring(0, i + 1) + female_name.substring(j, k + 1);
                            // Drops blends of two characters or fewer. With Tom + Ann at i=0, j=0,
                            // k=0 the blend TA is skipped.
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());
                            }
                        }
                    }
                }
                else {
                    // Consonant followed by vowel. For example, Tom + Ann at i=0, j=0 yields tan
                    // and tann.
                    for (int k=j; k<female_name.length();k++){
                        String combinedName=male_name.substring(0,i+1)+female_name.substring(j,k+1);
                        if (combinedName.length()>2){
                            arraylist.add(combinedName.toLowerCase());
                        }
                    }
                }

                }
                else {
                    // Vowel followed by consonant. For example, Tom + Ann at i=1, j=1 gives ton
                    // and tonn, and j=2 gives ton again, which the dedup step later collapses.
                    if (!female_name.substring(j,j+1).matches("a") && !female_name.substring(j,j+1).matches("A") && !female_name.substring(j,j+1).matches("e") && !female_name.substring(j,j+1).matches("E")&& !female_name.substring(j,j+1).matches("i") && !female_name.substring(j,j+1).matches("I") && !female_name.substring(j,j+1).matches("o") && !female_name.substring(j,j+1).matches("O") && !female_name.substring(j,j+1).matches("u") && !female_name.substring(j,j+1).matches("U")) {
                        for (int k = j; k < female_name.length(); k++) {
                            String combinedName = male_name.substring(0, i + 1) + female_name.substring(j, k + 1);
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());
                            }
                        }
                    }

                }

            }
        }
        // Second pass mirrors the first with the roles swapped: a female prefix plus a male
        // substring under the same vowel rules, so blends are made in both orders.
        for (int i=0;i<female_name.length();i++) {
            for (int j = 0; j < male_name.length(); j++) {
                if (!female_name.substring(i,i+1).matches("a") && !female_name.substring(i,i+1).matches("A") && !female_name.substring(i,i+1).matches("e") && !female_name.substring(i,i+1).matches("E") && !female_name.substring(i,i+1).matches("i") && !female_name.substring(i,i+1).matches("I") && !female_name.substring(i,i+1).matches("o") && !female_name.substring(i,i+1).matches("O") && !female_name.substring(i,i+1).matches("u") && !female_name.substring(i,i+1).matches("U")) {
                    if (!male_name.substring(j, j + 1).matches("a") && !male_name.substring(j, j + 1).matches("A") && !male_name.substring(j, j + 1).matches("e") && !male_name.substring(j, j + 1).matches("E") && !male_name.substring(j, j + 1).matches("i") && !male_name.substring(j, j + 1).matches("I") && !male_name.substring(j, j + 1).matches("o") && !male_name.substring(j, j + 1).matches("O") && !male_name.substring(j, j + 1).matches("u") && !male_name.substring(j, j + 1).matches("U")) {
                        // Here two consonants join only at the end of the female name.
                        if ((i + 1) == female_name.length()) {
                            for (int k = j; k < male_name.length(); k++) {
                                String combinedName = female_name.substring(0, i + 1) + male_name.substring(j, k + 1);
                                if (combinedName.length() > 2) {
                                    arraylist.add(combinedName.toLowerCase());
                                }
                            }
                        }
                    } else {
                        for (int k = j; k < male_name.length(); k++) {
                            String combinedName = female_name.substring(0, i + 1) + male_name.substring(j, k + 1);
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());
                            }
                        }
                    }
                }
                else {
                    if (!male_name.substring(j,j+1).matches("a") && !male_name.substring(j,j+1).matches("A") && !male_name.substring(j,j+1).matches("e") && !male_name.substring(j,j+1).matches("E")&& !male_name.substring(j,j+1).matches("i") && !male_name.substring(j,j+1).matches("I") && !male_name.substring(j,j+1).matches("o") && !male_name.substring(j,j+1).matches("O") && !male_name.substring(j,j+1).matches("u") && !male_name.substring(j,j+1).matches("U")) {
                    for (int k = j; k < male_name.length(); k++) {
                        String combinedName = female_name.substring(0, i + 1) + male_name.substring(j, k + 1);
                        if (combinedName.length() > 2) {
                            arraylist.add(combinedName.toLowerCase());
                        }
                    }
                }
                }
            }
        }

        // The passes can build the same name more than once: each is listed once, in first order.
        arraylist = new ArrayList(new LinkedHashSet(arraylist));
        // Created after dedup, so adapter positions and arraylist indices refer to the same list.
        adapter=new NameCombinerAdapter(this,arraylist);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new NameCombinerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Only records the choice; nothing is shared until the share button is pressed.
                selectedItem = arraylist.get(position).toString();
                Log.d("SSHDFHDHDSHDS", "SGDSG: " + selectedItem);
            }
        });

        btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("SSHDFHDHDSHDS", "SGDSG: " + selectedItem);
                // With no selection, a toast is shown instead of the share sheet.
                if (!selectedItem.equalsIgnoreCase("")){
                    Intent myIntent = new Intent(Intent.ACTION_SEND);
                    myIntent.setType("text/plain");
                    // The shared text is the chosen lowercase blend, a blank line, and a promotion
                    // line with a store link built from this app's package name.
                    String shareBody =  selectedItem+"\n\nShared using Couple Name Combiner  App. Get it from Google Play Store. https://play.google.com/store/apps/details?id=" + getPackageName();
                    myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // createChooser makes the system show an app picker each time instead of going
                    // straight to a default handler.
                    startActivity(Intent.createChooser(myIntent, "Couple Combiner"));

                }else{
                    Toast.makeText(NameDashBoard.this, "Please Select Name", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
