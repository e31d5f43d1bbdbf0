/*
 * Acts as the app's home menu, sending each card tap to another screen. Three cards open
 * MainActivity with a "key" extra of "Couple", "Children" or "GFBF", which MainActivity uses to
 * pick its picture. The other cards open AddWordComb, SelectBackGround and PrivacyPolicy with no
 * extras. onCreate also attaches a banner and starts an interstitial load whose listener shows the
 * ad once it arrives, so an ad can appear on this screen without any tap.
 */
package com.example.namecombiner;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

public class Dashboard extends AppCompatActivity {
    CardView card_meaning_name;
    private AdView adView;
    AdRequest adRequest;
    Button btnchildren;
    Button btncouple;
    Button btngfbf;
    CardView card_privacy_policy;
    CardView card_word_comb;
    CardView cv_children;
    CardView cv_couple;
    CardView cv_gfbf;
    InterstitialAd fbInterstitialAd;
    private final String TAG = "Dashboard";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        this.cv_couple = findViewById(R.id.cv_couple);
        this.cv_children = findViewById(R.id.cv_children);
        this.cv_gfbf = findViewById(R.id.cv_gfbf);
        this.card_meaning_name = findViewById(R.id.card_name_meaning);
        this.card_word_comb = findViewById(R.id.card_word_comb);
        this.card_privacy_policy = findViewById(R.id.card_privacy_policy);
        // The banner is made in code and appended to banner_container, which must be a
        // LinearLayout for the cast to succeed.
        this.adView = new AdView(this, getString(R.string.fbbanner_ad_unit_id), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(adView);
        this.adView.loadAd();
        // The load started here is displayed from the listener's onAdLoaded, not from any tap
        // handler below.
        loadInterstitial();
        this.cv_couple.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Intent intent = new Intent(Dashboard.this, MainActivity.class);
                // The value must match one of the three strings MainActivity compares against,
                // exactly and in the same case, or no picture is set there.
                intent.putExtra("key", "Couple");
                Dashboard.this.startActivity(intent);
            }
        });
        this.cv_children.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Intent intent = new Intent(Dashboard.this, MainActivity.class);
                intent.putExtra("key", "Children");
                Dashboard.this.startActivity(intent);
            }
        });
        this.cv_gfbf.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Intent intent = new Intent(Dashboard.this, MainActivity.class);
                intent.putExtra("key", "GFBF");
                Dashboard.this.startActivity(intent);
            }
        });
        this.card_word_comb.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Opens the four-word entry screen with no extras; that screen takes all its input
                // from its own text fields.
                Dashboard.this.startActivity(new Intent(Dashboard.this, AddWordComb.class));
            }
        });
        this.card_meaning_name.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // This card, bound to card_name_meaning, leads to the background picker screen.
                Dashboard.this.startActivity(new Intent(Dashboard.this, SelectBackGround.class));
            }
        });
        this.card_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Opens the privacy policy screen with no extras.
                Dashboard.this.startActivity(new Intent(Dashboard.this, PrivacyPolicy.class));
            }
        });
    }

    private void loadInterstitial() {
        this.fbInterstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.fbad_unit_id));
        InterstitialAdListener fbinterstitialAdListener = new InterstitialAdListener() {
            @Override // com.facebook.ads.InterstitialAdListener
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("Display", "Interstitial ad displayed.");
            }

            @Override // com.facebook.ads.InterstitialAdListener
            public void onInterstitialDismissed(Ad ad) {
                Log.e("Dismmissed", "Interstitial ad dismissed.");
            }

            @Override // com.facebook.ads.AdListener
            public void onError(Ad ad, AdError adError) {
                // A load error only writes a log line, and no retry is started from here.
                Log.e("Fail", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override // com.facebook.ads.AdListener
            public void onAdLoaded(Ad ad) {
                Log.d("Adload", "Interstitial ad is loaded and ready to be displayed!");
                // Shows the ad as soon as it loads, so after a successful load the interstitial
                // appears over the dashboard right after creation.
                Dashboard.this.fbInterstitialAd.show();
            }

            @Override // com.facebook.ads.AdListener
            public void onAdClicked(Ad ad) {
                Log.d("click", "Interstitial ad clicked!");
            }

            @Override // com.facebook.ads.AdListener
            public void onLoggingImpression(Ad ad) {
                Log.d("impression", "Interstitial ad impression logged!");
            }
        };
        this.fbInterstitialAd.loadAd(this.fbInterstitialAd.buildLoadAdConfig().withAdListener(fbinterstitialAdListener).build());
    }

    void showInterstitial() {
        // A loaded ad is shown; otherwise another load starts. None of the tap handlers in
        // onCreate call this method.
        if (this.fbInterstitialAd.isAdLoaded()) {
            this.fbInterstitialAd.show();
        } else {
            this.fbInterstitialAd.loadAd();
        }
    }
}
