/*
 * Request for the Hot tab's link list, keeping Request's caching and retry defaults, which
 * RequestQueue.add applies.
 */
package unnamed;

import com.android.volley.Response;
import com.jaltenor.desigandikahaniya.fragment.HotFragment;

/**
 * The Hot tab's request for its link list.
 */
public class HotLinkListRequest extends Request {
    public HotLinkListRequest(HotFragment fragment, int method, String url,
            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
