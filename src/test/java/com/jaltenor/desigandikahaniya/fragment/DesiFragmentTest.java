/*
 * Exercises the Desi tab against the host stub: its list, pull to refresh with a good and a
 * failing category, the offline case, taps on rows under each adtype, and what closing an
 * interstitial does. Each test reaches the tab through AppRun.tab and cancels pending requests
 * afterwards, so a late answer cannot reach the next test.
 */
package com.jaltenor.desigandikahaniya.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.jaltenor.desigandikahaniya.AppRun;
import com.jaltenor.desigandikahaniya.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.FacebookInterstitialListener;
import unnamed.LoadingOverlay;

@RunWith(RobolectricTestRunner.class)
public class DesiFragmentTest {
    @After
    public void dropRequests() throws Exception {
        AppRun.dropRequests();
    }

    @Test
    public void listShowsTheHostVideosAndClosesTheDialog() throws Exception {
        DesiFragment desi = AppRun.tab(0);
        // Three rows from the first fetch, with the row at index 1 titled as checked.
        assertEquals(3, desi.recyclerView.getAdapter().getItemCount());
        assertEquals("Shehar ki raat", ((TextView) desi.recyclerView.getChildAt(1)).getText().toString());
        assertFalse(desi.progressDialog.isShowing());
        // Leaving the tab and coming back must leave exactly one fragment in the player container.
        assertEquals(1, AppRun.playersAfterARebuild(desi, 0, desi.playerFragment.getId()));
    }

    @Test
    public void pullFetchesAgainAndAFailingRequestEndsDialogAndSpinner() throws Exception {
        DesiFragment desi = AppRun.tab(0);
        // categoryId chooses the request: "1" must give a two-item list starting with "Nayi
        // subah", and "9" a failure.
        desi.categoryId = "1";
        AppRun.pull(desi.swipeRefresh);
        // items is the fragment's own list, refilled in place, so the wait sees the change without
        // reading the field again.
        AppRun.await(() -> desi.items.size() == 2 && desi.items.get(0).title.equals("Nayi subah"));
        assertFalse(desi.swipeRefresh.isRefreshing());
        assertFalse(desi.progressDialog.isShowing());

        desi.categoryId = "9";
        AppRun.pull(desi.swipeRefresh);
        // The failure is seen through its toast; after it, the spinner and the dialog must both be
        // off.
        AppRun.await(ShadowToast::getTextOfLatestToast);
        assertFalse(desi.swipeRefresh.isRefreshing());
        assertFalse(desi.progressDialog.isShowing());
    }

    @Test
    public void offlineEveryTabTellsTheUserAndRequestsNothing() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline.
        shadowOf(network).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabLayout.getTabAt(3).select();
        // Four toasts, one for each tab fragment; selecting tab 3 makes the pager create the two
        // pages not yet built.
        assertEquals(4, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("Please Check Your Internet Connection"));
        // Offline, a DesiFragment never creates its progress dialog.
        main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DesiFragment)
                .forEach(desi -> assertNull(((DesiFragment) desi).progressDialog));
    }

    @Test
    public void tapPlaysTheRowWhenNoAdIsLoadedAndTheOverlayHides() throws Exception {
        // Expected video id for each adtype; with 2, nothing is loaded into the player.
        String[] played = {"bT7wL1zR8nF", "bT7wL1zR8nF", null};
        for (int adtype = 0; adtype < 3; adtype++) {
            AppRun.adtype(String.valueOf(adtype));
            DesiFragment desi = AppRun.tab(0);
            View overlay = (LoadingOverlay) desi.loadingView;
            // The overlay must sit directly inside the player container.
            assertEquals(desi.playerFragment.getId(), ((View) overlay.getParent()).getId());
            AppRun.tap(desi.recyclerView, 1);
            assertEquals(played[adtype], desi.playerFragment.player.videoId);
            // GONE after the tap in every case, including the one where no video loads.
            assertEquals(View.GONE, overlay.getVisibility());
        }
    }

    @Test
    public void aClosedAdLoadsTheNextAndPlaysTheTappedRow() throws Exception {
        AppRun.adtype("0");
        DesiFragment desi = AppRun.tab(0);
        InterstitialAd shown = desi.adMobInterstitial;
        // selectedPosition picks the row to play once the ad closes; row 2 here.
        desi.selectedPosition = 2;
        // Calling onAdClosed directly acts as a closed ad: the fragment must build a new
        // interstitial and play row 2.
        desi.new InterstitialListener().onAdClosed();
        assertNotSame(shown, desi.adMobInterstitial);
        assertEquals("cJ5yH4vS6pG", desi.playerFragment.player.videoId);

        AppRun.adtype("1");
        DesiFragment facebook = AppRun.tab(0);
        com.facebook.ads.InterstitialAd dismissed = facebook.fbInterstitial;
        facebook.selectedPosition = 1;
        // The Facebook listener receives the dismissed ad and must likewise replace it and play
        // row 1.
        new FacebookInterstitialListener(facebook).onInterstitialDismissed(dismissed);
        assertNotSame(dismissed, facebook.fbInterstitial);
        assertEquals("bT7wL1zR8nF", facebook.playerFragment.player.videoId);
    }
}
