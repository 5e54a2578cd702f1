/*
 * Request for the Desi tab's link list, keeping Request's caching and retry defaults, which
 * RequestQueue.add applies.
 */
package unnamed;

import com.android.volley.Response;
import com.jaltenor.desigandikahaniya.fragment.DesiFragment;

/**
 * The Desi tab's request for its link list.
 */
public class LinkListRequest extends Request {
    public LinkListRequest(DesiFragment fragment, int method, String url,
            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
