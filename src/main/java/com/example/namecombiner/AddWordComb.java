/*
 * Collects up to four words on one screen and forwards them to WordNameCombiner as intent extras.
 * onCreate wires the views, attaches a banner ad, and starts an interstitial load whose listener
 * shows the ad as soon as loading finishes. The button handler reads the four fields and packs
 * them under the keys "first", "second", "third" and "four". It then asks showInterstitial to show
 * or reload the ad and starts the next screen. The interstitial is kept in a field so the load
 * listener and showInterstitial act on the same ad object.
 */
package com.example.namecombiner;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AddWordComb extends AppCompatActivity {
    private AdView adView;
    ImageButton btn;
    EditText edt_first;
    EditText edt_four;
    EditText edt_second;
    EditText edt_third;
    InterstitialAd fbInterstitialAd;
    String female;
    String str_first;
    String str_four;
    String str_second;
    String str_third;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_word_comb);
        this.edt_first = findViewById(R.id.edt_first);
        this.edt_second = findViewById(R.id.edt_second);
        this.edt_third = findViewById(R.id.edt_third);
        this.edt_four = findViewById(R.id.edt_fourth);
        this.btn = findViewById(R.id.btn);
        // The banner is built in code and added to banner_container, so that view must be a
        // LinearLayout for the cast to succeed; loadAd runs only after the banner is attached.
        this.adView = new AdView(this, getString(R.string.fbbanner_ad_unit_id), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(adView);
        this.adView.loadAd();
        // Starts the interstitial load at screen creation, so it may already be loaded when the
        // button is pressed.
        loadInterstitial();
        this.btn.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // The message appears only when all four boxes are empty; a single filled box is
                // enough. For example, "Sam" in the first box with three blanks passes and sends
                // three empty strings.
                if (AddWordComb.this.edt_first.getText().toString().isEmpty() && AddWordComb.this.edt_second.getText().toString().isEmpty() && AddWordComb.this.edt_third.getText().toString().isEmpty() && AddWordComb.this.edt_four.getText().toString().isEmpty()) {
                    Toast.makeText(AddWordComb.this, "Please Fill The Name In The Box", Toast.LENGTH_SHORT).show();
                    return;
                }
                AddWordComb.this.str_first = AddWordComb.this.edt_first.getText().toString();
                AddWordComb.this.str_second = AddWordComb.this.edt_second.getText().toString();
                AddWordComb.this.str_third = AddWordComb.this.edt_third.getText().toString();
                AddWordComb.this.str_four = AddWordComb.this.edt_four.getText().toString();
                Intent intent = new Intent(AddWordComb.this, WordNameCombiner.class);
                intent.putExtra("first", AddWordComb.this.str_first);
                intent.putExtra("second", AddWordComb.this.str_second);
                intent.putExtra("third", AddWordComb.this.str_third);
                intent.putExtra("four", AddWordComb.this.str_four);
                // The ad call comes before startActivity and neither waits for the other, so the
                // next screen opens whether or not an ad shows.
                AddWordComb.this.showInterstitial();
                AddWordComb.this.startActivity(intent);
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
                Log.e("Fail", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override // com.facebook.ads.AdListener
            public void onAdLoaded(Ad ad) {
                Log.d("Adload", "Interstitial ad is loaded and ready to be displayed!");
                // Shows the ad the moment loading ends, so the load started in onCreate can put an
                // interstitial on screen without any button press.
                AddWordComb.this.fbInterstitialAd.show();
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
        // A loaded ad is shown now; otherwise loadAd is called again and nothing is shown on this
        // press.
        if (this.fbInterstitialAd.isAdLoaded()) {
            this.fbInterstitialAd.show();
        } else {
            this.fbInterstitialAd.loadAd();
        }
    }
}
