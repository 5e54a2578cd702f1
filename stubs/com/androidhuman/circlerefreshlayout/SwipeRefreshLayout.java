/* Stand-in for the circlerefreshlayout library, which is not served here: the support library's
 * SwipeRefreshLayout does the pull, the spinner and the listener. */
package com.androidhuman.circlerefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {
    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Where the pull starts, as a Gravity value: the support layout pulls from the top alone. */
    public void setPullPosition(int gravity) {
    }
}
