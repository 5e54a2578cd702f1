/*
 * Builds a VideoLoadListener from the New tab's overlay and the item at fragment.position, read at
 * construction, so position must already hold the tapped row.
 */
package unnamed;

import com.jaltenor.desigandikahaniya.fragment.NewFragment;

/**
 * Plays the tapped row of the New tab once its AdMob interstitial was closed.
 */
public class NewAdClosedPlayerInitListener extends VideoLoadListener {
    public NewAdClosedPlayerInitListener(NewFragment.NewInterstitialListener listener) {
        this(listener.getFragment());
    }

    private NewAdClosedPlayerInitListener(NewFragment fragment) {
        super(fragment.loadingView, fragment.items.get(fragment.position));
    }
}
