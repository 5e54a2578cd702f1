/*
 * Request for the New tab's link list, keeping Request's caching and retry defaults, which
 * RequestQueue.add applies.
 */
package unnamed;

import com.android.volley.Response;
import com.jaltenor.desigandikahaniya.fragment.NewFragment;

/**
 * The New tab's request for its link list.
 */
public class NewLinkListRequest extends Request {
    public NewLinkListRequest(NewFragment fragment, int method, String url,
            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
