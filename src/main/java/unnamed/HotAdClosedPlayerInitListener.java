/*
 * Builds a VideoLoadListener from the Hot tab's overlay and the item at fragment.position, read at
 * construction, so position must already hold the tapped row.
 */
package unnamed;

import com.jaltenor.desigandikahaniya.fragment.HotFragment;

/**
 * Plays the tapped row of the Hot tab once its AdMob interstitial was closed.
 */
public class HotAdClosedPlayerInitListener extends VideoLoadListener {
    public HotAdClosedPlayerInitListener(HotFragment.HotInterstitialListener listener) {
        this(listener.getFragment());
    }

    private HotAdClosedPlayerInitListener(HotFragment fragment) {
        super(fragment.loadingView, fragment.items.get(fragment.position));
    }
}
