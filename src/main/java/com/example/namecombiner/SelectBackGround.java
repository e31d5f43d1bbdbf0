/*
 * Shows a grid of 25 background images and, when one is tapped, opens MeaningOfName with the
 * tapped position as the int extra "pos". A banner ad loads on creation, and an interstitial ad is
 * requested at the same time. The interstitial's listener shows it the moment it finishes loading.
 * Each tap calls showInterstitial before starting the next screen, so the new activity starts
 * whether or not an ad is shown.
 */
package com.example.namecombiner;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class SelectBackGround extends AppCompatActivity {

    GridView background;
    BackAdapter adapter;
    InterstitialAd fbInterstitialAd;
    private AdView adView;
    /**
     * Drawable ids t1 to t25, handed to BackAdapter as the grid's contents.
     */
    int background_lis[]={
            R.drawable.t1,
            R.drawable.t2,
            R.drawable.t3,
            R.drawable.t4,
            R.drawable.t5,
            R.drawable.t6,
            R.drawable.t7,
            R.drawable.t8,
            R.drawable.t9,
            R.drawable.t10,
            R.drawable.t11,
            R.drawable.t12,
            R.drawable.t13,
            R.drawable.t14,
            R.drawable.t15,
            R.drawable.t16,
            R.drawable.t17,
            R.drawable.t18,
            R.drawable.t19,
            R.drawable.t20,
            R.drawable.t21,
            R.drawable.t22,
            R.drawable.t23,
            R.drawable.t24,
            R.drawable.t25
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_back_ground);
        background=findViewById(R.id.background);
        adView = new AdView(this, getString(R.string.fbbanner_ad_unit_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        loadInterstitial();

        adapter=new BackAdapter(this,background_lis);
        background.setAdapter(adapter);
        background.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent(getApplicationContext(),MeaningOfName.class);
                // The zero-based grid position is the only data passed to the next screen.
                intent.putExtra("pos",i);
                // Called before startActivity, which runs whether or not an ad was ready.
                showInterstitial();
                startActivity(intent);
            }
        });
    }



    /**
     * Creates the interstitial with the application context and starts its first load. The
     * listener only logs events, except onAdLoaded.
     */
    private void loadInterstitial() {

        fbInterstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.fbad_unit_id));
        InterstitialAdListener adListener = new InterstitialAdListener() {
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
                // A failed load is only logged here; a later tap reaches showInterstitial, which
                // starts a new load.
                Log.e("Fail", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("Adload", "Interstitial ad is loaded and ready to be displayed!");
                // Showing the ad on load means it can appear right after this screen opens,
                // without any tap.
                fbInterstitialAd.show();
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

        fbInterstitialAd.loadAd(
                fbInterstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());

    }

    /**
     * Shows the ad if a load has finished. Otherwise it only starts another load and returns
     * without waiting for it.
     */
    void showInterstitial() {
        if (fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        } else {
            fbInterstitialAd.loadAd();
        }
    }
}
