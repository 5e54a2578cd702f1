/*
 * Gives the app one shared Volley request queue and a connectivity check.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.toolbox.Volley;

public final class Network {
    private static RequestQueue queue;

    /**
     * The app's one request queue, made on first use.
     */
    public static synchronized RequestQueue getQueue(Context context) {
        // synchronized ensures concurrent first calls create only one queue; the application
        // context keeps the queue from holding an activity.
        if (queue == null) {
            queue = new RequestQueue(Volley.newRequestQueue(context.getApplicationContext()));
        }
        return queue;
    }

    /**
     * Whether there is an active network that is connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
