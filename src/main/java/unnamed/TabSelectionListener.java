/*
 * Keeps the pager in step with the tab strip by moving the activity's pager to the selected tab's
 * index, so tab order must match page order. Unselect and reselect do nothing.
 */
package unnamed;

import android.support.design.widget.TabLayout;

import com.jaltenor.desigandikahaniya.MainActivity;

/**
 * Shows the page of the selected tab.
 */
public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    private final MainActivity activity;

    public TabSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
