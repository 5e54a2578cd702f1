/* Stand-in for the Facebook Audience Network SDK, whose classes fail the JVM verifier here: no ad ever loads. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeAdView {
    /** The view that shows a loaded native ad. */
    public static View render(Context context, NativeAd nativeAd) {
        // An empty view in this stub; the Audience Network SDK's render builds a view that shows
        // the ad's content.
        return new View(context);
    }
}
