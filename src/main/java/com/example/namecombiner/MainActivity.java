/*
 * Takes two names from the user for one of three categories and hands them to NameDashBoard. The
 * category arrives as the "key" extra from Dashboard; it only selects the header picture and is
 * not forwarded. A banner is attached and an interstitial load starts in onCreate, and the
 * listener shows the ad once it has loaded. A button tap calls showInterstitial before opening the
 * next screen.
 */
package com.example.namecombiner;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MainActivity extends AppCompatActivity {
    ImageButton btn;
    EditText edtfemale;
    EditText edtmale;
    String female;
    InterstitialAd fbInterstitialAd;
    ImageView img;
    com.google.android.gms.ads.AdView mAdView;
    String male;
    String str_key;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The key extra is required, because equals is called on it below and a launch without it
        // would throw a NullPointerException.
        this.str_key = getIntent().getStringExtra("key");
        Log.d("sdjgsdghdshgsdg", "dsdghhd: " + this.str_key);
        this.img = findViewById(R.id.img);
        this.edtmale = findViewById(R.id.edt_male);
        this.edtfemale = findViewById(R.id.edt_female);
        this.btn = findViewById(R.id.btn);
        this.adView = new AdView(this, getString(R.string.fbbanner_ad_unit_id), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(adView);
        this.adView.loadAd();
        loadInterstitial();
        // Only exact, case-sensitive matches set a picture; any other key leaves the layout's
        // default image in place.
        if (this.str_key.equals("Couple")) {
            this.img.setImageResource(R.drawable.couple);
        } else if (this.str_key.equals("Children")) {
            this.img.setImageResource(R.drawable.boy);
        } else if (this.str_key.equals("GFBF")) {
            this.img.setImageResource(R.drawable.lover);
        }
        this.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks only when both boxes are empty. For example, male "Sam" with the female
                // box blank passes and sends an empty "female" extra.
                if (MainActivity.this.edtmale.getText().toString().isEmpty() && MainActivity.this.edtfemale.getText().toString().isEmpty()) {
                    Toast.makeText(MainActivity.this, "Please Fill The Name In The Box", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(MainActivity.this, NameDashBoard.class);
                // Text is read from the fields at tap time and sent untrimmed, so a box holding
                // only spaces counts as filled.
                intent.putExtra("male", MainActivity.this.edtmale.getText().toString());
                intent.putExtra("female", MainActivity.this.edtfemale.getText().toString());

                // The ad request comes before startActivity, and the next screen opens whether or
                // not the ad is ready.
                MainActivity.this.showInterstitial();
                MainActivity.this.startActivity(intent);
            }
        });
    }

    private void loadInterstitial() {
        this.fbInterstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.fbad_unit_id));
        InterstitialAdListener fbinterstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("Display", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("Dismmissed", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Fail", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("Adload", "Interstitial ad is loaded and ready to be displayed!");
                // Shows the ad as soon as it loads, so the load from onCreate can display an
                // interstitial before the button is tapped.
                MainActivity.this.fbInterstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("click", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("impression", "Interstitial ad impression logged!");
            }
        };
        this.fbInterstitialAd.loadAd(this.fbInterstitialAd.buildLoadAdConfig().withAdListener(fbinterstitialAdListener).build());
    }

    void showInterstitial() {
        // Returns quietly if the ad object was never created. onCreate creates it before the
        // button listener exists, so this matters only if that order changes.
        if (this.fbInterstitialAd == null) {
            return;
        }
        if (this.fbInterstitialAd.isAdLoaded()) {
            this.fbInterstitialAd.show();
        } else {
            this.fbInterstitialAd.loadAd();
        }
    }
}
