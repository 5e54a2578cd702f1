/*
 * Checks the app's start path: the settings object the application makes current, the splash that
 * stores the host's settings and opens the start screen, the splash with the host down, and the
 * start screen's ad, Start and Rate buttons. Tests that need the network start the host stub
 * through AppRun. The others build StartActivity directly.
 */
package com.jaltenor.desigandikahaniya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.kahaniya.desigandikahaniya.R;
import com.startapp.android.publish.ads.banner.Mrec;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppPrefs;
import unnamed.ConfigManager;
import unnamed.NativeAdListener;

@RunWith(RobolectricTestRunner.class)
public class SplashAndStartTest {
    @Test
    public void applicationStartMakesItsSettingsCurrent() {
        // The application's start sets the current ConfigManager, so under Robolectric it holds
        // the test application.
        ConfigManager current = ConfigManager.current();
        assertSame(RuntimeEnvironment.getApplication(), current.context);
        assertEquals(ConfigManager.Mode.Notification, current.notifyType);
        assertTrue(current.debug);
    }

    @Test
    public void splashStoresEveryHostSettingAndOpensTheStartScreen() throws Exception {
        AppRun.hostUp();
        SplashActivity splash = AppRun.launch();
        // Checked before the wait below lets the host's answer in.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar).getVisibility());
        // Waits until the splash starts another activity, which then has to be the start screen.
        Intent next = AppRun.await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // The splash must also finish itself once it has handed over.
        assertTrue(splash.isFinishing());
        SharedPreferences prefs = new AppPrefs(splash).preferences;
        // Each key of stubs/host/settings.json, read relative to the test run's working directory,
        // must be stored under the same key in the app's preferences.
        JSONObject settings = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/host/settings.json"))));
        for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // getString on the JSON side turns numbers and booleans into text, so every value is
            // compared as a string.
            assertEquals(settings.getString(key), prefs.getString(key, null));
        }
    }

    @Test
    public void splashWithTheHostDownShowsTheErrorAndGoesNoFurther() throws Exception {
        AppRun.hostUp();
        // Starting and then stopping the stub leaves no server listening, so the splash's request
        // fails.
        AppRun.hostDown();
        SplashActivity splash = AppRun.launch();
        // Waits for any toast text, since the error is shown as a toast.
        AppRun.await(ShadowToast::getTextOfLatestToast);
        // No next activity and no finish: the splash stays on screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void startScreenAdFollowsAdtypeAndResumeKeepsOneMrec() {
        // A new StartActivity for each adtype: 0 places the AdMob banner in the native ad
        // container at once, 1 fills it only when the Facebook native ad reports loaded, and 2
        // leaves it empty with no native ad.
        for (String adtype : new String[] {"0", "1", "2"}) {
            AppRun.adtype(adtype);
            ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
            StartActivity start = controller.get();
            ViewGroup container = start.findViewById(R.id.native_ad_container);
            if (adtype.equals("0")) {
                assertSame(start.adMobBanner, container.getChildAt(0));
            } else if (adtype.equals("1")) {
                assertEquals(0, container.getChildCount());
                // Calls the load callback directly with the activity's own native ad, after which
                // the container must hold one view.
                new NativeAdListener(start).onAdLoaded(start.nativeAd);
                assertEquals(1, container.getChildCount());
            } else {
                assertEquals(0, container.getChildCount());
                assertNull(start.nativeAd);
            }
            // After pause and resume the StartApp container must still hold exactly one Mrec.
            controller.pause().resume();
            ViewGroup banner = start.findViewById(R.id.banner_container);
            assertEquals(1, banner.getChildCount());
            assertTrue(banner.getChildAt(0) instanceof Mrec);
        }
    }

    @Test
    public void startButtonOpensTheMainScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        click(start, "Start");
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStoreAppOrElseItsWebPage() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // With activity checks on, starting an intent that no activity resolves throws, so each
        // Rate click needs a viewer registered by handle.
        shadowOf(start.getApplication()).checkActivities(true);
        // Only http links have a viewer at first, so Rate must open the web page; once a market
        // viewer exists, the store link is used.
        handle("http");
        click(start, "Rate");
        assertEquals("http://play.google.com/store/apps/details?id=com.kahaniya.desigandikahaniya",
                shadowOf(start).getNextStartedActivity().getDataString());
        handle("market");
        click(start, "Rate");
        assertEquals("market://details?id=com.kahaniya.desigandikahaniya",
                shadowOf(start).getNextStartedActivity().getDataString());
    }

    /** Installs an app that views links of the scheme. */
    private static void handle(String scheme) {
        // A separate package for each scheme, so the http and market viewers exist side by side.
        ComponentName viewer = new ComponentName("viewer." + scheme, "viewer.Viewer");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // An implicit activity intent matches only filters that carry CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packages.addIntentFilterForActivity(viewer, filter);
    }

    private static void click(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches ignoring case and by containment, so the first view whose text
        // contains the label is clicked; no match makes get(0) throw.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
