/*
 * On a pull-to-refresh gesture, asks DesiFragment.fetchLinksFor to reload the Desi tab's link
 * list.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.jaltenor.desigandikahaniya.fragment.DesiFragment;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final DesiFragment fragment;

    public RefreshListener(DesiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        DesiFragment.fetchLinksFor(fragment);
    }
}
