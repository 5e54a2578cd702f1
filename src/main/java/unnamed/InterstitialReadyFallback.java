/*
 * Builds a VideoLoadListener from the Desi tab's loading overlay and the item at index, which must
 * name an existing row of items.
 */
package unnamed;

import com.jaltenor.desigandikahaniya.fragment.DesiFragment;

/**
 * Plays the tapped row of the Desi tab when no interstitial was ready to show first.
 */
public class InterstitialReadyFallback extends VideoLoadListener {
    public InterstitialReadyFallback(DesiFragment fragment, int index) {
        super(DesiFragment.getLoadingView(fragment), fragment.items.get(index));
    }
}
