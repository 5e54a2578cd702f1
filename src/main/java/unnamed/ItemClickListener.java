/*
 * Forwards each row tap that RecyclerTouchListener reports, with its adapter position, to the Desi
 * tab's playItem.
 */
package unnamed;

import android.view.View;

import com.jaltenor.desigandikahaniya.fragment.DesiFragment;

public class ItemClickListener implements RecyclerTouchListener.ClickListener {
    private final DesiFragment fragment;

    public ItemClickListener(DesiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, int position) {
        fragment.playItem(position);
    }
}
