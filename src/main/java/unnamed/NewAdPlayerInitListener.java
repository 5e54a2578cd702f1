/*
 * Reads the row from fragment.position rather than an argument, so the tapped row must be recorded
 * before construction.
 */
package unnamed;

import com.jaltenor.desigandikahaniya.fragment.NewFragment;

/**
 * Plays the tapped row of the New tab when no AdMob interstitial was ready to show first.
 */
public class NewAdPlayerInitListener extends VideoLoadListener {
    public NewAdPlayerInitListener(NewFragment fragment) {
        super(fragment.loadingView, fragment.items.get(fragment.position));
    }
}
