/*
 * Forwards each row tap that RecyclerTouchListener reports, with its adapter position, to the New
 * tab's showAdThenPlay.
 */
package unnamed;

import android.view.View;

import com.jaltenor.desigandikahaniya.fragment.NewFragment;

public class NewItemTouchListener implements RecyclerTouchListener.ClickListener {
    private final NewFragment fragment;

    public NewItemTouchListener(NewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, int position) {
        fragment.showAdThenPlay(position);
    }
}
