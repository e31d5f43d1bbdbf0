/*
 * Shows the privacy policy page, whose address comes from the privacy_url string resource, in a
 * WebView below a banner ad.
 */
package com.example.namecombiner;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class PrivacyPolicy extends AppCompatActivity {

    WebView webView;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        webView=findViewById(R.id.webView);
        adView = new AdView(this, getString(R.string.fbbanner_ad_unit_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        // The address is read from resources, so the page can be changed without touching this
        // code.
        webView.loadUrl(getResources().getString(R.string.privacy_url));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links the page follows inside this WebView instead of
        // handing them to a browser app.
        webView.setWebViewClient(new WebViewClient());
    }
}
