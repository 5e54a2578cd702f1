/*
 * Creates the Desi tab's overlay in frame_fragment and hands it to DesiFragment.setLoadingView. It
 * then passes that call's result to VideoLoadListener with no item, all inside the super call.
 */
package unnamed;

import com.jaltenor.desigandikahaniya.fragment.DesiFragment;
import com.kahaniya.desigandikahaniya.R;

/**
 * The Desi tab's first player listener: puts the loading overlay over the player until it is ready.
 */
public class PlayerInitListener extends VideoLoadListener {
    public PlayerInitListener(DesiFragment fragment) {
        super(DesiFragment.setLoadingView(fragment,
                new LoadingOverlay(fragment.rootView.findViewById(R.id.frame_fragment))), null);
    }
}
