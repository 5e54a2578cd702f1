/* Stand-in for the StartApp SDK, which is not served here: no ad ever loads. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }
}
