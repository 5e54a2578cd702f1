/*
 * Runs the same checks as the Desi tests on the Hot, Sexy and New tabs, once per tab through the
 * parameterized runner. The three fragments are separate classes, so the test reaches their public
 * members by reflection on names they share. It finds each listener class by building the class
 * name from the tab's name.
 */
package com.jaltenor.desigandikahaniya.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.jaltenor.desigandikahaniya.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import unnamed.VideoItem;

/** The Hot, Sexy and New tabs, each through its own classes (their fields share names, read here by name). */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class TabsTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
    public static List<Object[]> tabs() {
        // Each row is a tab index and the name used both in the test title and to build listener
        // class names.
        return Arrays.asList(new Object[][] {{1, "Hot"}, {2, "Sexy"}, {3, "New"}});
    }

    private final int index;
    private final String name;

    public TabsTest(int index, String name) {
        this.index = index;
        this.name = name;
    }

    /**
     * getField finds only public fields, inherited ones included; a missing name throws
     * NoSuchFieldException, and the cast to T is unchecked.
     */
    private static <T> T field(Fragment tab, String name) throws Exception {
        return (T) tab.getClass().getField(name).get(tab);
    }

    private static String played(Fragment tab) throws Exception {
        // The played id is read from the player of the tab's YouTube fragment.
        return ((YouTubePlayerSupportFragment) field(tab, "youTubeFragment")).player.videoId;
    }

    @After
    public void dropRequests() throws Exception {
        AppRun.dropRequests();
    }

    @Test
    public void listShowsAndAPullFetchesAgainOrTellsWhyNot() throws Exception {
        Fragment tab = AppRun.tab(index);
        RecyclerView list = field(tab, "recyclerView");
        assertEquals("Shehar ki raat", ((TextView) list.getChildAt(1)).getText().toString());

        SwipeRefreshLayout spinner = field(tab, "swipeRefreshLayout");
        List<VideoItem> items = field(tab, "items");
        // Set by reflection like every other member; "1" must give two items starting with "Nayi
        // subah", and "9" a failure toast.
        tab.getClass().getField("categoryId").set(tab, "1");
        AppRun.pull(spinner);
        // items is the list object the tab holds, so the wait reads it as it is refilled.
        AppRun.await(() -> items.size() == 2 && items.get(0).title.equals("Nayi subah"));
        assertFalse(spinner.isRefreshing());

        tab.getClass().getField("categoryId").set(tab, "9");
        AppRun.pull(spinner);
        AppRun.await(ShadowToast::getTextOfLatestToast);
        assertFalse(spinner.isRefreshing());
        // Even after the pulls, leaving the tab and coming back must leave one player fragment in
        // its container.
        assertEquals(1, AppRun.playersAfterARebuild(tab, index, ((Fragment) field(tab, "youTubeFragment")).getId()));
    }

    @Test
    public void tapPlaysTheRowWhenNoAdIsLoadedAndTheOverlayHides() throws Exception {
        // The same expected ids per adtype as on the Desi tab.
        String[] played = {"bT7wL1zR8nF", "bT7wL1zR8nF", null};
        for (int adtype = 0; adtype < 3; adtype++) {
            AppRun.adtype(String.valueOf(adtype));
            Fragment tab = AppRun.tab(index);
            View overlay = field(tab, "loadingView");
            assertEquals(((Fragment) field(tab, "youTubeFragment")).getId(), ((View) overlay.getParent()).getId());
            AppRun.tap(field(tab, "recyclerView"), 1);
            assertEquals(played[adtype], played(tab));
            assertEquals(View.GONE, overlay.getVisibility());
        }
    }

    @Test
    public void aClosedAdLoadsTheNextAndPlaysTheTappedRow() throws Exception {
        AppRun.adtype("0");
        Fragment tab = AppRun.tab(index);
        // Kept to check that closing the ad replaces it with a new instance.
        Object shown = field(tab, "interstitialAd");
        // Row 2 is chosen first; the listener is a nested class named tab class + "$" + name +
        // "InterstitialListener", e.g. HotFragment$HotInterstitialListener, built with the tab as
        // its outer instance.
        tab.getClass().getField("position").setInt(tab, 2);
        ((AdListener) Class.forName(tab.getClass().getName() + "$" + name + "InterstitialListener")
                .getConstructor(tab.getClass()).newInstance(tab)).onAdClosed();
        assertNotSame(shown, field(tab, "interstitialAd"));
        assertEquals("cJ5yH4vS6pG", played(tab));

        AppRun.adtype("1");
        Fragment facebook = AppRun.tab(index);
        Object dismissed = field(facebook, "facebookInterstitialAd");
        // The Facebook listener is unnamed. + name + "FbAdListener", e.g.
        // unnamed.SexyFbAdListener, taking the tab; it is given null, so it must not depend on the
        // ad passed to it.
        facebook.getClass().getField("position").setInt(facebook, 1);
        ((InterstitialAdListener) Class.forName("unnamed." + name + "FbAdListener")
                .getConstructor(facebook.getClass()).newInstance(facebook)).onInterstitialDismissed(null);
        assertNotSame(dismissed, field(facebook, "facebookInterstitialAd"));
        assertEquals("bT7wL1zR8nF", played(facebook));
    }
}
