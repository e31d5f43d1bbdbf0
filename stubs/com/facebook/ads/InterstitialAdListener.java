// Stand-in for the Audience Network ad SDK: what a full-screen ad tells besides its load.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
