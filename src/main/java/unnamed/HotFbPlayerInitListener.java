/*
 * Pairs the Hot tab's overlay with items.get(position); HotFbAdListener passes the fragment's
 * recorded position.
 */
package unnamed;

import com.jaltenor.desigandikahaniya.fragment.HotFragment;

/**
 * Plays the tapped row of the Hot tab when no Facebook interstitial was ready to show first.
 */
public class HotFbPlayerInitListener extends VideoLoadListener {
    public HotFbPlayerInitListener(HotFragment fragment, int position) {
        super(fragment.loadingView, fragment.items.get(position));
    }
}
