/*
 * Handles a failed Desi link-list request. It closes both the refresh spinner and the progress
 * dialog before showing the error text in a short toast, so neither indicator stays on screen.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaltenor.desigandikahaniya.fragment.DesiFragment;

/**
 * Ends the Desi tab's progress dialog and refresh spinner and shows why the list did not come.
 */
public class LinkListErrorListener implements Response.ErrorListener {
    private final DesiFragment fragment;

    public LinkListErrorListener(DesiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.swipeRefresh.setRefreshing(false);
        fragment.progressDialog.dismiss();
        Toast.makeText(fragment.getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
    }
}
