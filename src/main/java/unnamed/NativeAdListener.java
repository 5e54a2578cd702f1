/*
 * Waits for the start screen's Facebook native ad to load, then renders it into
 * native_ad_container.
 */
package unnamed;

import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdView;
import com.jaltenor.desigandikahaniya.StartActivity;
import com.kahaniya.desigandikahaniya.R;

/**
 * Puts the start screen's Facebook native ad on the screen once it has loaded.
 */
public class NativeAdListener implements com.facebook.ads.NativeAdListener {
    private final StartActivity activity;

    public NativeAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        LinearLayout container = activity.findViewById(R.id.native_ad_container);
        // Renders the activity's nativeAd field, not the ad argument, so that field has to hold
        // the loaded ad.
        container.addView(NativeAdView.render(activity, activity.nativeAd));
    }

    /**
     * On error nothing is added, so the container stays as it was.
     */
    @Override
    public void onError(Ad ad, AdError error) {
    }
}
