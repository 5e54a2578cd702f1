package com.pelrotor.android.web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Process-wide cache of the WebView user agent string. It stays null until the first fetch
 * completes.
 */
public final class UserAgent {
    public static String userAgent;

    public static final UserAgent.Companion companion = new UserAgent.Companion();

    public static final String tag = Companion.class.getSimpleName();

    public static final String getUserAgent() {
        return userAgent;
    }

    public static final void setUserAgent(String userAgent) {
        UserAgent.userAgent = userAgent;
    }

    public static final String getTag() {
        return tag;
    }

    public static final class Companion {

        // Reads the WebView user agent on the main thread and caches it.
        public static String fetchUserAgent(final Context context) {
            try {
                String cached = UserAgent.userAgent;
                // Two callers that arrive before the cache is set each post their own lookup. The
                // last write wins.
                if (cached != null) {
                    return cached;
                } else {
                    // take() blocks until the posted task offers a value; the queue keeps a value
                    // offered before take() is reached. This must not be called on the main
                    // thread, or it waits for a task that can only run after it returns.
                    final LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<>();
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            String agent = null;

                            try {
                                // A WebView has to be created on the main thread, which is why the
                                // lookup is posted there.
                                WebView view = new WebView(context);
                                WebSettings settings = view.getSettings();
                                agent = settings.getUserAgentString();
                                view.destroy();
                                queue.offer(agent);
                            } catch (Exception e) {
                                Log.e(UserAgent.tag, e.getMessage());
                                // On failure the literal "undefined" is cached, so later calls
                                // return it and never retry.
                                queue.offer("undefined");
                            }
                        }
                    });
                    cached = queue.take();
                    UserAgent.setUserAgent(cached);
                    return cached;
                }
            } catch (Throwable thrown) {
                // An interrupted take() surfaces here as an unchecked throw.
                throw sneakyThrow(thrown);
            }
        }

        public Companion() {
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
