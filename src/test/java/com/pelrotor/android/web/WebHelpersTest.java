/*
 * Tests two web helpers: a line reader that copies each line it returns into a holder, and a user
 * agent lookup that runs on the main thread, hands its result to a waiting caller and caches it.
 * The user agent tests clear the cached value first, then drive the main looper by hand so the
 * handoff between threads really happens.
 */
package com.pelrotor.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Refs;

@RunWith(RobolectricTestRunner.class)
public class WebHelpersTest {
    @Test
    public void lineReaderLeavesEachLineInTheHolderUntilTheEnd() {
        Refs.StringRef holder = new Refs.StringRef();
        LineReader reader = new LineReader(holder, new BufferedReader(new StringReader("first\nsecond")));
        // Each read returns the line and leaves it in holder.value; at the end of input both the
        // result and the holder become null.
        assertEquals("first", reader.readLine());
        assertEquals("first", holder.value);
        assertEquals("second", reader.readLine());
        assertEquals("second", holder.value);
        assertNull(reader.readLine());
        assertNull(holder.value);
    }

    @Test
    public void userAgentIsReadOnTheMainThreadThenCached() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String webViewAgent = new WebView(context).getSettings().getUserAgentString();
        // Clears the cache so the first fetch has to do the lookup.
        UserAgent.setUserAgent(null);
        AtomicReference<String> fetched = new AtomicReference<>();
        Thread caller = new Thread(() -> fetched.set(UserAgent.Companion.fetchUserAgent(context)));
        caller.start();
        // The main thread runs the lookup while the caller waits for it, as on a device.
        for (long end = System.nanoTime() + 10_000_000_000L; caller.isAlive() && System.nanoTime() < end; Thread.sleep(5)) {
            // Idles only while the caller is blocked, so its post is already queued; the loop ends
            // when the caller finishes or after ten seconds.
            if (caller.getState() == Thread.State.WAITING) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertEquals(webViewAgent, fetched.get());
        // The static field now holds the value that the second fetch must answer from.
        assertEquals(webViewAgent, UserAgent.userAgent);

        // The main looper stays still now: only the cached value can answer.
        Thread again = new Thread(() -> fetched.set(UserAgent.Companion.fetchUserAgent(context) + " again"));
        again.start();
        // Waits at most five seconds, so a fetch stuck on the idle looper leaves fetched without "
        // again" and the assertion fails.
        again.join(5000);
        assertEquals(webViewAgent + " again", fetched.get());
    }

    @Test
    @LooperMode(LooperMode.Mode.LEGACY)
    public void aLookupThatEndsBeforeTheCallerWaitsIsStillTaken() throws Exception {
        // In LEGACY looper mode a post from the main thread runs at once: the value is offered before take().
        Context context = RuntimeEnvironment.getApplication();
        UserAgent.setUserAgent(null);
        Thread caller = Thread.currentThread();
        // An interrupt scheduled for five seconds later ends a fetch that would block forever, so
        // the test fails instead of hanging.
        ScheduledExecutorService giveUp = Executors.newSingleThreadScheduledExecutor();
        giveUp.schedule(caller::interrupt, 5, TimeUnit.SECONDS);
        try {
            assertEquals(new WebView(context).getSettings().getUserAgentString(), UserAgent.Companion.fetchUserAgent(context));
        } finally {
            giveUp.shutdownNow();
            // Clears any interrupt flag the scheduled task set, so it does not leak into later
            // tests on this thread.
            Thread.interrupted();
        }
    }
}
