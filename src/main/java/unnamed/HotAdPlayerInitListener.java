/*
 * Takes the row as an argument and pairs items.get(position) with the Hot tab's overlay.
 */
package unnamed;

import com.jaltenor.desigandikahaniya.fragment.HotFragment;

/**
 * Plays the tapped row of the Hot tab when no AdMob interstitial was ready to show first.
 */
public class HotAdPlayerInitListener extends VideoLoadListener {
    public HotAdPlayerInitListener(HotFragment fragment, int position) {
        super(fragment.loadingView, fragment.items.get(position));
    }
}
