/*
 * Handles a failed New link-list request by stopping the pull-to-refresh spinner and showing the
 * error text in a short toast.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaltenor.desigandikahaniya.fragment.NewFragment;

/**
 * Ends the New tab's refresh spinner and shows why the list did not come.
 */
public class NewLinkListErrorListener implements Response.ErrorListener {
    private final NewFragment fragment;

    public NewLinkListErrorListener(NewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The spinner is stopped first so it does not keep turning after the failure.
        fragment.swipeRefreshLayout.setRefreshing(false);
        Toast.makeText(fragment.getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
    }
}
