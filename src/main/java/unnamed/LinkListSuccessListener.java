/*
 * On success, VideoAdapter.show builds the rows from the raw response and the tab's items. Its
 * adapter replaces fragment.adapter, and then both the spinner and the progress dialog close.
 */
package unnamed;

import com.android.volley.Response;
import com.jaltenor.desigandikahaniya.fragment.DesiFragment;

/**
 * Shows the Desi tab's link list and ends its progress dialog and refresh spinner.
 */
public class LinkListSuccessListener implements Response.Listener<String> {
    private final DesiFragment fragment;

    public LinkListSuccessListener(DesiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        fragment.adapter = VideoAdapter.show(fragment.recyclerView, fragment.items, response);
        fragment.swipeRefresh.setRefreshing(false);
        fragment.progressDialog.dismiss();
    }
}
