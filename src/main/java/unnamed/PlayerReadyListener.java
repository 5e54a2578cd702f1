/*
 * Builds a VideoLoadListener from the Desi tab's overlay and the item at selectedPosition, read at
 * construction. The public constructor only pulls the fragment out of the interstitial listener.
 */
package unnamed;

import com.jaltenor.desigandikahaniya.fragment.DesiFragment;

/**
 * Plays the tapped row of the Desi tab once its AdMob interstitial was closed.
 */
public class PlayerReadyListener extends VideoLoadListener {
    public PlayerReadyListener(DesiFragment.InterstitialListener listener) {
        this(listener.getFragment());
    }

    private PlayerReadyListener(DesiFragment fragment) {
        super(DesiFragment.getLoadingView(fragment), fragment.items.get(fragment.selectedPosition));
    }
}
