// Stand-in for the Audience Network ad SDK, which can't be had here: there is no SDK to start.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
