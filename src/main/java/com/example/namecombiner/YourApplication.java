/*
 * Initializes the Audience Network ads SDK when the application object is created.
 */
package com.example.namecombiner;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class YourApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);
    }

}
