/*
 * Request for the Sexy tab's link list, keeping Request's caching and retry defaults, which
 * RequestQueue.add applies.
 */
package unnamed;

import com.android.volley.Response;
import com.jaltenor.desigandikahaniya.fragment.SexyFragment;

/**
 * The Sexy tab's request for its link list.
 */
public class SexyLinkListRequest extends Request {
    public SexyLinkListRequest(SexyFragment fragment, int method, String url,
            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
