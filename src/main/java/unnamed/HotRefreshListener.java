/*
 * On a pull-to-refresh gesture, reloads the Hot tab's link list; its response or error listener
 * stops the spinner.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.jaltenor.desigandikahaniya.fragment.HotFragment;

public class HotRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final HotFragment fragment;

    public HotRefreshListener(HotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadLinkList();
    }
}
