/* Stand-in for the StartApp SDK, which is not served here: no ad ever loads. */
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class Mrec extends FrameLayout {
    public Mrec(Context context) {
        super(context);
    }
}
