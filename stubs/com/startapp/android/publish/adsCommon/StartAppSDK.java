/* Stand-in for the StartApp SDK, which is not served here: no ad ever loads. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
