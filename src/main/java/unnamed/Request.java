/*
 * A Volley StringRequest that carries its caching and retry settings as plain fields, read only
 * when it is sent through this app's RequestQueue.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * A request for a string; RequestQueue.add applies the two settings below before sending it.
 */
public class Request extends StringRequest {
    /**
     * Cached unless set to false before add.
     */
    public boolean shouldCache = true;
    /**
     * Volley's default timeout, retry count and backoff multiplier; assign a new policy before add
     * to change them.
     */
    public RetryPolicy retryPolicy = new RetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

    public Request(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
