/*
 * Pairs the New tab's overlay with items.get(position), which is read at construction, so position
 * must already hold the tapped row.
 */
package unnamed;

import com.jaltenor.desigandikahaniya.fragment.NewFragment;

/**
 * Plays the tapped row of the New tab when no Facebook interstitial was ready to show first.
 */
public class NewFbPlayerInitListener extends VideoLoadListener {
    public NewFbPlayerInitListener(NewFragment fragment) {
        super(fragment.loadingView, fragment.items.get(fragment.position));
    }
}
