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
    MeaningNameAdapter adapter;
    TextView tfmale, tmale;
    ImageButton btnshare;
    GridLayoutManager manager;
    ArrayList arraylist = new ArrayList<>();

    private int previousSelectedPosition = -1;
    String selectedItem = "";

    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_name_combiner);




        btnshare = findViewById(R.id.btnshare);

        RecyclerView yourRecyclerView = findViewById(R.id.recycler);

        manager = new GridLayoutManager(this, 3);

        Intent intent = getIntent();

        String male = intent.getStringExtra("first");
        String female = intent.getStringExtra("second");
        String fmale = intent.getStringExtra("third");
        String fmale2 = intent.getStringExtra("four");

        // Instantiate an AdView object.
        adView =
                new AdView(this,  getString(R.string.fbbanner_ad_unit_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        Log.e("male", male);
        Log.d("SDGDSHSGSGD", "SDGGDSG: " + male.length());
        // Each pass joins a prefix of one name with a piece of the other. Two vowels never meet at
        // the join, and two consonants only when the whole first name is used as the prefix.
        //male and female Char Name
        for (int i = 0; i < male.length(); i++) {
            for (int j = 0; j < female.length(); j++) {
                if ((male.substring(i, i + 1).matches("a")) || (male.substring(i, i + 1).matches("A")) || (male.substring(i, i + 1).matches("e")) || (male.substring(i, i + 1).matches("E")) || (male.substring(i, i + 1).matches("i")) || (male.substring(i, i + 1).matches("I")) || (male.substring(i, i + 1).matches("o")) || (male.substring(i, i + 1).matches("O")) || (male.substring(i, i + 1).matches("u")) || (male.substring(i, i + 1).matches("U"))) {
                    if (!((female.substring(j, j + 1).matches("a")) || (female.substring(j, j + 1).matches("A")) || (female.substring(j, j + 1).matches("e")) || (female.substring(j, j + 1).matches("E")) || (female.substring(j, j + 1).matches("i")) || (female.substring(j, j + 1).matches("I")) || (female.substring(j, j + 1).matches("o")) || (female.substring(j, j + 1).matches("O")) || (female.substring(j, j + 1).matches("u")) || (female.substring(j, j + 1).matches("U")))) {
                        for (int z = j; z < female.length(); z++) {
                            String combinedName = male.substring(0, i + 1) + female.substring(j, z + 1);
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());
                            }

                        }
                    }
                } else {
                    if ((female.substring(j, j + 1).matches("a")) || (female.substring(j, j + 1).matches("A")) || (female.substring(j, j + 1).matches("e")) || (female.substring(j, j + 1).matches("E")) || (female.substring(j, j + 1).matches("i")) || (female.substring(j, j + 1).matches("I")) || (female.substring(j, j + 1).matches("o")) || (female.substring(j, j + 1).matches("O")) || (female.substring(j, j + 1).matches("u")) || (female.substring(j, j + 1).matches("U"))) {
                        for (int z = j; z < female.length(); z++) {
                            String combinedName = male.substring(0, i + 1) + female.substring(j, z + 1);
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());

                            }
                        }
                    } else {
                        if (i + 1 == male.length()) {
                            for (int z = j; z < female.length(); z++) {
                                String combinedName = male.substring(0, i + 1) + female.substring(j, z + 1);
                                if (combinedName.length() > 2) {
                                    arraylist.add(combinedName.toLowerCase());
                                }
                            }
                        }
                    }
                }
            }
        }
        //Female and Male Char Name
        for (int i = 0; i < female.length(); i++) {
            for (int j = 0; j < male.length(); j++) {
                if ((female.substring(i, i + 1).matches("a")) || (female.substring(i, i + 1).matches("A")) || (female.substring(i, i + 1).matches("e")) || (female.substring(i, i + 1).matches("E")) || (female.substring(i, i + 1).matches("i")) || (female.substring(i, i + 1).matches("I")) || (female.substring(i, i + 1).matches("o")) || (female.substring(i, i + 1).matches("O")) || (female.substring(i, i + 1).matches("u")) || (female.substring(i, i + 1).matches("U"))) {
                    if (!((male.substring(j, j + 1).matches("a")) || (male.substring(j, j + 1).matches("A")) || (male.substring(j, j + 1).matches("e")) || (male.substring(j, j + 1).matches("E")) || (male.substring(j, j + 1).matches("i")) || (male.substring(j, j + 1).matches("I")) || (male.substring(j, j + 1).matches("o")) || (male.substring(j, j + 1).matches("O")) || (male.substring(j, j + 1).matches("u")) || (male.substring(j, j + 1).matches("U")))) {
                        for (int z = j; z < male.length(); z++) {
                            String combinedName = female.substring(0, i + 1) + male.substring(j, z + 1);
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());
                            }

                        }
                    }
                } else {
                    if ((male.substring(j, j + 1).matches("a")) || (male.substring(j, j + 1).matches("A")) || (male.substring(j, j + 1).matches("e")) || (male.substring(j, j + 1).matches("E")) || (male.substring(j, j + 1).matches("i")) || (male.substring(j, j + 1).matches("I")) || (male.substring(j, j + 1).matches("o")) || (male.substring(j, j + 1).matches("O")) || (male.substring(j, j + 1).matches("u")) || (male.substring(j, j + 1).matches("U"))) {
                        for (int z = j; z < male.length(); z++) {
                            String combinedName = female.substring(0, i + 1) + male.substring(j, z + 1);
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());
                            }
                        }
                    } else {
                        if (i + 1 == female.length()) {
                            for (int z = j; z < male.length(); z++) {
                                String combinedName = female.substring(0, i + 1) + male.substring(j, z + 1);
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
        for (int i = 0; i < fmale.length(); i++) {
            for (int j = 0; j < fmale2.length(); j++) {
                if ((fmale.substring(i, i + 1).matches("a")) || (fmale.substring(i, i + 1).matches("A")) || (fmale.substring(i, i + 1).matches("e")) || (fmale.substring(i, i + 1).matches("E")) || (fmale.substring(i, i + 1).matches("i")) || (fmale.substring(i, i + 1).matches("I")) || (fmale.substring(i, i + 1).matches("o")) || (fmale.substring(i, i + 1).matches("O")) || (fmale.substring(i, i + 1).matches("u")) || (fmale.substring(i, i + 1).matches("U"))) {
                    if (!((fmale2.substring(j, j + 1).matches("a")) || (fmale2.substring(j, j + 1).matches("A")) || (fmale2.substring(j, j + 1).matches("e")) || (fmale2.substring(j, j + 1).matches("E")) || (fmale2.substring(j, j + 1).matches("i")) || (fmale2.substring(j, j + 1).matches("I")) || (fmale2.substring(j, j + 1).matches("o")) || (fmale2.substring(j, j + 1).matches("O")) || (fmale2.substring(j, j + 1).matches("u")) || (fmale2.substring(j, j + 1).matches("U")))) {
                        for (int z = j; z < fmale2.length(); z++) {
                            String combinedName = fmale.substring(0, i + 1) + fmale2.substring(j, z + 1);
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());
                            }
                        }
                    }
                } else {
                    if ((fmale2.substring(j, j + 1).matches("a")) || (fmale2.substring(j, j + 1).matches("A")) || (fmale2.substring(j, j + 1).matches("e")) || (fmale2.substring(j, j + 1).matches("E")) || (fmale2.substring(j, j + 1).matches("i")) || (fmale2.substring(j, j + 1).matches("I")) || (fmale2.substring(j, j + 1).matches("o")) || (fmale2.substring(j, j + 1).matches("O")) || (fmale2.substring(j, j + 1).matches("u")) || (fmale2.substring(j, j + 1).matches("U"))) {
                        for (int z = j; z < fmale2.length(); z++) {
                            String combinedName = fmale.substring(0, i + 1) + fmale2.substring(j, z + 1);
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());
                            }
                        }
                    } else {
                        if (i + 1 == fmale.length()) {
                            for (int z = j; z < fmale2.length(); z++) {
                                String combinedName = fmale.substring(0, i + 1) + fmale2.substring(j, z + 1);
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
        for (int i = 0; i < fmale2.length(); i++) {
            for (int j = 0; j < fmale.length(); j++) {
                if ((fmale2.substring(i, i + 1).matches("a")) || (fmale2.substring(i, i + 1).matches("A")) || (fmale2.substring(i, i + 1).matches("e")) || (fmale2.substring(i, i + 1).matches("E")) || (fmale2.substring(i, i + 1).matches("i")) || (fmale2.substring(i, i + 1).matches("I")) || (fmale2.substring(i, i + 1).matches("o")) || (fmale2.substring(i, i + 1).matches("O")) || (fmale2.substring(i, i + 1).matches("u")) || (fmale2.substring(i, i + 1).matches("U"))) {
                    if (!((fmale.substring(j, j + 1).matches("a")) || (fmale.substring(j, j + 1).matches("A")) || (fmale.substring(j, j + 1).matches("e")) || (fmale.substring(j, j + 1).matches("E")) || (fmale.substring(j, j + 1).matches("i")) || (fmale.substring(j, j + 1).matches("I")) || (fmale.substring(j, j + 1).matches("o")) || (fmale.substring(j, j + 1).matches("O")) || (fmale.substring(j, j + 1).matches("u")) || (fmale.substring(j, j + 1).matches("U")))) {
                        for (int z = j; z < fmale.length(); z++) {
                            String combinedName = fmale2.substring(0, i + 1) + fmale.substring(j, z + 1);
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());
                            }
                        }
                    }
                } else {
                    if ((fmale.substring(j, j + 1).matches("a")) || (fmale.substring(j, j + 1).matches("A")) || (fmale.substring(j, j + 1).matches("e")) || (fmale.substring(j, j + 1).matches("E")) || (fmale.substring(j, j + 1).matches("i")) || (fmale.substring(j, j + 1).matches("I")) || (fmale.substring(j, j + 1).matches("o")) || (fmale.substring(j, j + 1).matches("O")) || (fmale.substring(j, j + 1).matches("u")) || (fmale.substring(j, j + 1).matches("U"))) {
                        for (int z = j; z < fmale.length(); z++) {
                            String combinedName = fmale2.substring(0, i + 1) + fmale.substring(j, z + 1);
                            if (combinedName.length() > 2) {
                                arraylist.add(combinedName.toLowerCase());
                            }
                        }
                    } else {
                        if (i + 1 == fmale2.length()) {
                            for (int z = j; z < fmale.length(); z++) {
                                String combinedName = fmale2.substring(0, i + 1) + fmale.substring(j, z + 1);
                                if (combinedName.length() > 2) {
                                    arraylist.add(combinedName.toLowerCase());
                                }
                            }
                        }
                    }
                }
            }
        }




        Log.d("SHDHDSHDSHS", "SDGHGHS: " + arraylist.size());

        // The passes can build the same name more than once: each is listed once, in first order.
        arraylist = new ArrayList(new LinkedHashSet(arraylist));
        adapter=new MeaningNameAdapter(this, arraylist);



        yourRecyclerView.setLayoutManager(manager);
        yourRecyclerView.setAdapter(adapter);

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
                if (!selectedItem.equalsIgnoreCase("")){
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, selectedItem+"\n\nShared using Couple Name Combiner  App. Get it from Google Play Store. https://play.google.com/store/apps/details?id="+getPackageName());

                    Intent shareIntent = Intent.createChooser(sendIntent, "Couple Combiner");
                    startActivity(shareIntent);
                }else {
                    Toast.makeText(WordNameCombiner.this, "Please Select Name", Toast.LENGTH_SHORT).show();
                }

            }
        });




    }


}
