/*
 * Builds a VideoLoadListener from the Sexy tab's overlay and the item at fragment.position, read
 * at construction, so position must already hold the tapped row.
 */
package unnamed;

import com.jaltenor.desigandikahaniya.fragment.SexyFragment;

/**
 * Plays the tapped row of the Sexy tab once its AdMob interstitial was closed.
 */
public class SexyAdClosedPlayerInitListener extends VideoLoadListener {
    public SexyAdClosedPlayerInitListener(SexyFragment.SexyInterstitialListener listener) {
        this(listener.getFragment());
    }

    private SexyAdClosedPlayerInitListener(SexyFragment fragment) {
        super(fragment.loadingView, fragment.items.get(fragment.position));
    }
}
