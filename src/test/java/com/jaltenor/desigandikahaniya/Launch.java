/*
 * Runs the whole start path once: the host stub comes up, the launcher activity starts, and the
 * activity the splash starts next is opened and its class name printed. The finally block stops
 * the host even when a step fails, so no server outlives the test.
 */
package com.jaltenor.desigandikahaniya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start (README): the host stub, then the app from its launcher, printing the screen that opens. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        AppRun.hostUp();
        try {
            SplashActivity splash = AppRun.launch();
            Activity open = AppRun.open(AppRun.await(() -> shadowOf(splash).getNextStartedActivity()));
            System.out.println("Open after the splash: " + open.getClass().getSimpleName());
        } finally {
            AppRun.hostDown();
        }
    }
}
