/*
 * Forwards each row tap that RecyclerTouchListener reports, with its adapter position, to the Sexy
 * tab's showAdThenPlay.
 */
package unnamed;

import android.view.View;

import com.jaltenor.desigandikahaniya.fragment.SexyFragment;

public class SexyItemTouchListener implements RecyclerTouchListener.ClickListener {
    private final SexyFragment fragment;

    public SexyItemTouchListener(SexyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, int position) {
        fragment.showAdThenPlay(position);
    }
}
