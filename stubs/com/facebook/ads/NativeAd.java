/* Stand-in for the Facebook Audience Network SDK, whose classes fail the JVM verifier here: no ad ever loads. */
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
    }

    public void loadAd() {
    }
}
