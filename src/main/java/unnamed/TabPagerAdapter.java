/*
 * Builds the fragment for each pager position on demand and reports a page count fixed when the
 * adapter is made, without checking that count against the four fragment kinds in getItem.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jaltenor.desigandikahaniya.fragment.DesiFragment;
import com.jaltenor.desigandikahaniya.fragment.HotFragment;
import com.jaltenor.desigandikahaniya.fragment.NewFragment;
import com.jaltenor.desigandikahaniya.fragment.SexyFragment;

/**
 * The main screen's pages, in the order of its tabs: Desi, Hot, Sexy, New.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Returned as is by getCount; a value above four gives extra pages that all fall to the
     * default case below.
     */
    private final int count;

    public TabPagerAdapter(Context context, FragmentManager manager, int count) {
        super(manager);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new DesiFragment();
            case 1:
                return new HotFragment();
            case 2:
                return new SexyFragment();
            // Catches position 3 and every other value, including negatives, so getItem never
            // returns null.
            default:
                return new NewFragment();
        }
    }

    @Override
    public int getCount() {
        return count;
    }
}
