/*
 * Creates the overlay in frame_fragment2 and stores it in loadingView inside the super call, the
 * only place a constructor can act before super runs. No item is passed.
 */
package unnamed;

import com.jaltenor.desigandikahaniya.fragment.NewFragment;
import com.kahaniya.desigandikahaniya.R;

/**
 * The New tab's first player listener: puts the loading overlay over the player until it is ready.
 */
public class NewPlayerInitListener extends VideoLoadListener {
    public NewPlayerInitListener(NewFragment fragment) {
        super(fragment.loadingView = new LoadingOverlay(fragment.rootView.findViewById(R.id.frame_fragment2)), null);
    }
}
