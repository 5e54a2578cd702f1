/*
 * Reads the row from fragment.position rather than an argument, so the tapped row must be recorded
 * before construction.
 */
package unnamed;

import com.jaltenor.desigandikahaniya.fragment.SexyFragment;

/**
 * Plays the tapped row of the Sexy tab when no AdMob interstitial was ready to show first.
 */
public class SexyAdPlayerInitListener extends VideoLoadListener {
    public SexyAdPlayerInitListener(SexyFragment fragment) {
        super(fragment.loadingView, fragment.items.get(fragment.position));
    }
}
