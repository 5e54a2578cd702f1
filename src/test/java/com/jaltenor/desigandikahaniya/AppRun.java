/*
 * Drives the app under Robolectric for the tests: it starts and stops one shared host stub server,
 * builds activities, runs the main looper until a condition holds, and acts on views as a user
 * would. Tests call hostUp before anything that fetches, then reach a screen with launch or tab.
 * They call dropRequests after each test so a leftover Volley response cannot land in the next
 * one. The host field is static, so every test in the run shares it.
 */
package com.jaltenor.desigandikahaniya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.android.volley.RequestQueue;
import com.kahaniya.desigandikahaniya.R;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Supplier;

import host.HostStub;
import unnamed.Network;

/** Runs the app as Android does, against the host stub from stubs/. */
public final class AppRun {
    /**
     * Null while no server runs; a second hostUp reuses a running server instead of starting
     * another.
     */
    private static HttpServer host;

    public static void hostUp() throws Exception {
        if (host == null) {
            host = HostStub.start();
        }
    }

    public static void hostDown() {
        // Throws a NullPointerException when no server runs, so each call must follow a hostUp.
        host.stop(0);
        host = null;
    }

    /** Cancels the requests that a test left in flight, so that none answers into the next test. */
    public static void dropRequests() throws Exception {
        // Reaches by reflection the private Volley queue held inside the app's
        // unnamed.RequestQueue wrapper; the field name must match that class.
        Field volley = unnamed.RequestQueue.class.getDeclaredField("queue");
        volley.setAccessible(true);
        ((RequestQueue) volley.get(Network.getQueue(RuntimeEnvironment.getApplication()))).cancelAll(request -> true);
    }

    /** Runs the main looper until the value is there (not null, not false), for ten seconds at most. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        // Polls about every 10 ms until ten seconds from now, measured with nanoTime so that
        // changes to the wall clock do not shift the deadline.
        for (long end = System.nanoTime() + Duration.ofSeconds(10).toNanos(); System.nanoTime() < end; ) {
            // Idling runs posted work, including response callbacks delivered to the main thread,
            // before the value is read again.
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            // Boolean.FALSE counts as absent, so a boolean condition waits until it is true; any
            // other non-null value ends the wait.
            if (found != null && !Boolean.FALSE.equals(found)) {
                return found;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("Nothing came in ten seconds");
    }

    /**
     * Takes the activity through create, start and resume via setup; the cast to T is unchecked,
     * so a wrong T fails only where the result is used.
     */
    public static <T extends Activity> T open(Intent intent) throws Exception {
        // The intent must name a component; without one this line throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (T) Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Launches the app's launcher activity and lets the splash delay pass. */
    public static SplashActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The intent comes from the package manager, so this follows the manifest's launcher
        // entry.
        SplashActivity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Advancing the looper clock by splashDelay fires the splash's delayed work without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.splashDelay));
        return splash;
    }

    public static void adtype(String value) {
        // commit writes synchronously, so an activity built right after reads the new value.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("adtype", value).commit();
    }

    /** The tab that the main screen shows. */
    public static Fragment shown(MainActivity main) {
        // The pager adapter sets the user-visible hint on its current page, so this picks that
        // page's fragment; null when none matches, which await treats as not there yet.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getPackage().getName().endsWith(".fragment") && f.getUserVisibleHint())
                .findFirst().orElse(null);
    }

    /** Opens the main screen on the tab at the index and answers its fragment once its list has come. */
    public static <T extends Fragment> T tab(int index) throws Exception {
        hostUp();
        // A new activity on each call, so tests share no screen state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabLayout.getTabAt(index).select();
        Fragment shown = await(() -> shown(main));
        RecyclerView list = await(() -> shown.getView().findViewById(R.id.recycler_view));
        // Waits until an adapter is set and at least one row is laid out, which needs the host's
        // answer.
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return (T) shown;
    }

    /** Shows a page far enough away that the pager drops this tab's view, shows this tab again, and counts its players (with no smooth scroll, which needs frames). */
    public static long playersAfterARebuild(Fragment tab, int index, int container) {
        MainActivity main = (MainActivity) tab.getActivity();
        // (index + 2) % 4 lies two pages away, e.g. 1 goes to 3 and 3 goes to 1; with the pager's
        // default limit of one offscreen page, the tab's view is destroyed and then rebuilt.
        for (int shown : new int[] {(index + 2) % 4, index}) {
            main.viewPager.setCurrentItem(shown, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // More than one fragment with the container's id means the rebuilt view added a second
        // player.
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == container).count();
    }

    /** Taps the row at the position, as a finger would. */
    public static void tap(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        // Aims at the row's vertical middle, 10 pixels in from the list's left edge.
        float y = row.getTop() + row.getHeight() / 2f;
        // Down at time 0 and up at 50 ms at the same point, so the list sees a short tap and no
        // drag.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** What a pull does once its spinner has run (Robolectric draws no frames): calls the tab's refresh listener. */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        // Reads the layout's private listener by reflection; the name depends on the support
        // library's SwipeRefreshLayout.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Turning refreshing on first leaves the spinner as a real pull would, so a test can see
        // the tab turn it off.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
