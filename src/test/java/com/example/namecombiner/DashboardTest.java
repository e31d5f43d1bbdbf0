/*
 * Checks how the app starts: the application object is YourApplication, and the launcher intent
 * opens the dashboard, whose banner container holds exactly one view. It then checks that the
 * name-meaning card starts the background picker and that the privacy card loads the policy page.
 */
package com.example.namecombiner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void appStartsOnDashboardAndACardOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof YourApplication);
        // The package manager's launch intent is used, so the manifest's launcher entry decides
        // what opens. The start then succeeds only if it names Dashboard.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Dashboard dashboard = Screens.start(Dashboard.class, launch);
        assertEquals(1, ((LinearLayout) dashboard.findViewById(R.id.banner_container)).getChildCount());

        Screens.tap(dashboard, R.id.card_name_meaning);
        assertNotNull(Screens.next(dashboard, SelectBackGround.class));
    }

    @Test
    public void privacyCardOpensThePolicyPage() {
        Dashboard dashboard = Screens.start(Dashboard.class, null);
        Screens.tap(dashboard, R.id.card_privacy_policy);
        PrivacyPolicy policy = Screens.next(dashboard, PrivacyPolicy.class);
        WebView webView = policy.findViewById(R.id.webView);
        // The expected URL is read from the string resource, so the test follows whatever that
        // resource holds.
        assertEquals(policy.getString(R.string.privacy_url), shadowOf(webView).getLastLoadedUrl());
    }
}
