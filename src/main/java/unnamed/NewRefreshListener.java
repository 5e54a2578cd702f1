/*
 * On a pull-to-refresh gesture, reloads the New tab's link list; its response or error listener
 * stops the spinner.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.jaltenor.desigandikahaniya.fragment.NewFragment;

public class NewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final NewFragment fragment;

    public NewRefreshListener(NewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadLinkList();
    }
}
