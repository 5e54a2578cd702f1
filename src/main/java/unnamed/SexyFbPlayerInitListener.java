/*
 * Pairs the Sexy tab's overlay with items.get(position), which is read at construction, so
 * position must already hold the tapped row.
 */
package unnamed;

import com.jaltenor.desigandikahaniya.fragment.SexyFragment;

/**
 * Plays the tapped row of the Sexy tab when no Facebook interstitial was ready to show first.
 */
public class SexyFbPlayerInitListener extends VideoLoadListener {
    public SexyFbPlayerInitListener(SexyFragment fragment) {
        super(fragment.loadingView, fragment.items.get(fragment.position));
    }
}
