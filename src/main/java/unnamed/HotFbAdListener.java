/*
 * Reacts only to the Hot tab's Facebook interstitial being dismissed. setupAds prepares the next
 * ad, the overlay is shown, and the player starts on the row held in position.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.jaltenor.desigandikahaniya.fragment.HotFragment;

/**
 * Once the Hot tab's Facebook interstitial is dismissed, loads the next one and plays the tapped
 * row.
 */
public class HotFbAdListener implements InterstitialAdListener {
    private final HotFragment fragment;

    public HotFbAdListener(HotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        fragment.setupAds();
        // loadingView may still be null here, hence the check.
        if (fragment.loadingView != null) {
            fragment.loadingView.setVisible(true);
        }
        fragment.youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY", new HotFbPlayerInitListener(fragment, fragment.position));
    }

    /**
     * Errors and finished loads need no action here.
     */
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }
}
