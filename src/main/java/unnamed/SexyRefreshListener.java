/*
 * On a pull-to-refresh gesture, reloads the Sexy tab's link list; its response or error listener
 * stops the spinner.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.jaltenor.desigandikahaniya.fragment.SexyFragment;

public class SexyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final SexyFragment fragment;

    public SexyRefreshListener(SexyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadLinkList();
    }
}
