/*
 * Forwards each row tap that RecyclerTouchListener reports, with its adapter position, to the Hot
 * tab's showAdThenPlay.
 */
package unnamed;

import android.view.View;

import com.jaltenor.desigandikahaniya.fragment.HotFragment;

public class HotItemTouchListener implements RecyclerTouchListener.ClickListener {
    private final HotFragment fragment;

    public HotItemTouchListener(HotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, int position) {
        fragment.showAdThenPlay(position);
    }
}
