/*
 * Checks the main screen: tab selection drives the pager and shows the matching page, a swipe
 * leaves the page unchanged, and the ad areas follow the adtype preference. Each test starts the
 * host stub first and cancels leftover requests afterwards, because the tabs fetch their lists as
 * soon as they are built.
 */
package com.jaltenor.desigandikahaniya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.ViewGroup;

import com.jaltenor.desigandikahaniya.fragment.DesiFragment;
import com.jaltenor.desigandikahaniya.fragment.HotFragment;
import com.jaltenor.desigandikahaniya.fragment.NewFragment;
import com.jaltenor.desigandikahaniya.fragment.SexyFragment;
import com.kahaniya.desigandikahaniya.R;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void host() throws Exception {
        AppRun.hostUp();
    }

    @After
    public void dropRequests() throws Exception {
        AppRun.dropRequests();
    }

    @Test
    public void eachTabShowsItsPageAndASwipeChangesNone() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A leftward drag from x = 300 to 20 in 20-pixel steps, one event every 20 ms over 300 ms;
        // the pager must still be on page 0 afterwards.
        main.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
        for (int x = 280; x >= 20; x -= 20) {
            main.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 300 - x, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        main.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, 20, 100, 0));
        assertEquals(0, main.viewPager.getCurrentItem());

        Class<?>[] pages = {DesiFragment.class, HotFragment.class, SexyFragment.class, NewFragment.class};
        // Visits 1, 2 and 3 and ends on 0, so every tab, the first included, is reached through a
        // real change of selection.
        for (int tab : new int[] {1, 2, 3, 0}) {
            main.tabLayout.getTabAt(tab).select();
            assertEquals(tab, main.viewPager.getCurrentItem());
            // pages holds the fragment classes in tab order, indexed by the tab.
            assertEquals(pages[tab], AppRun.shown(main).getClass());
        }
    }

    @Test
    public void bannerFollowsAdtypeAndResumeKeepsOneStartAppBanner() {
        // Indexed by adtype: 0 expects a Google Mobile Ads view in adview, 1 a Facebook one, and 2
        // no child at all.
        Class<?>[] banners = {com.google.android.gms.ads.AdView.class, com.facebook.ads.AdView.class, null};
        for (int adtype = 0; adtype < 3; adtype++) {
            AppRun.adtype(String.valueOf(adtype));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            ViewGroup adView = controller.get().findViewById(R.id.adview);
            assertEquals(banners[adtype] == null ? 0 : 1, adView.getChildCount());
            assertTrue(banners[adtype] == null || banners[adtype].isInstance(adView.getChildAt(0)));

            // A pause and a resume must not add a second StartApp banner; exactly one child is
            // expected in banner_container.
            controller.pause().resume();
            ViewGroup startApp = controller.get().findViewById(R.id.banner_container);
            assertEquals(1, startApp.getChildCount());
            assertTrue(startApp.getChildAt(0) instanceof Banner);
        }
    }
}
