/*
 * Ties the Desi tab's Facebook interstitial to playback, reacting only to dismissal. It loads a
 * new ad, shows the overlay, and starts the player for the row recorded in selectedPosition.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.jaltenor.desigandikahaniya.fragment.DesiFragment;

/**
 * Once the Desi tab's Facebook interstitial is dismissed, loads the next one and plays the tapped
 * row.
 */
public class FacebookInterstitialListener implements InterstitialAdListener {
    private final DesiFragment fragment;

    public FacebookInterstitialListener(DesiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Reloading first means a fresh interstitial is already loading before the next tap.
        DesiFragment.loadInterstitialFor(fragment);
        // The overlay may not exist yet, hence the null check.
        if (DesiFragment.getLoadingView(fragment) != null) {
            DesiFragment.getLoadingView(fragment).setVisible(true);
        }
        DesiFragment.getPlayerFragment(fragment).initialize("YOUR_YOUTUBE_API_KEY",
                new FacebookInterstitialFallback(fragment, fragment.selectedPosition));
    }

    /**
     * A failed or finished load takes no action here; only dismissal starts playback.
     */
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }
}
