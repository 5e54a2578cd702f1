/*
 * On success, VideoAdapter.show builds the RecyclerView's rows from the raw response and the tab's
 * items. Its returned adapter replaces fragment.adapter, and only then does the spinner stop.
 */
package unnamed;

import com.android.volley.Response;
import com.jaltenor.desigandikahaniya.fragment.SexyFragment;

/**
 * Shows the Sexy tab's link list and ends its refresh spinner.
 */
public class SexyLinkListResponseListener implements Response.Listener<String> {
    private final SexyFragment fragment;

    public SexyLinkListResponseListener(SexyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        fragment.adapter = VideoAdapter.show(fragment.recyclerView, fragment.items, response);
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
