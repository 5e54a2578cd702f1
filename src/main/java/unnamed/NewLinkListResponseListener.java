/*
 * On success, VideoAdapter.show builds the RecyclerView's rows from the raw response and the tab's
 * items. Its returned adapter replaces fragment.adapter, and then the spinner stops.
 */
package unnamed;

import com.android.volley.Response;
import com.jaltenor.desigandikahaniya.fragment.NewFragment;

/**
 * Shows the New tab's link list and ends its refresh spinner.
 */
public class NewLinkListResponseListener implements Response.Listener<String> {
    private final NewFragment fragment;

    public NewLinkListResponseListener(NewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        fragment.adapter = VideoAdapter.show(fragment.recyclerView, fragment.items, response);
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
