/*
 * A plain Request for the splash screen's settings, keeping Request's caching and retry defaults,
 * which RequestQueue.add applies.
 */
package unnamed;

import com.android.volley.Response;
import com.jaltenor.desigandikahaniya.SplashActivity;

/**
 * The splash screen's request for the settings at the host's base URL.
 */
public class HostStringRequest extends Request {
    public HostStringRequest(SplashActivity activity, int method, String url,
            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
