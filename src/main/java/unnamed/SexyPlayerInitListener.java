/*
 * Creates the overlay in frame_fragment3 and stores it in loadingView inside the super call, the
 * only place a constructor can act before super runs. No item is passed.
 */
package unnamed;

import com.jaltenor.desigandikahaniya.fragment.SexyFragment;
import com.kahaniya.desigandikahaniya.R;

/**
 * The Sexy tab's first player listener: puts the loading overlay over the player until it is ready.
 */
public class SexyPlayerInitListener extends VideoLoadListener {
    public SexyPlayerInitListener(SexyFragment fragment) {
        super(fragment.loadingView = new LoadingOverlay(fragment.rootView.findViewById(R.id.frame_fragment3)), null);
    }
}
