/*
 * A ProgressBar that, on construction, adds itself centred and wrap-sized to the player's
 * FrameLayout, so it is drawn above views added earlier.
 */
package unnamed;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinner over a tab's player, shown while the player gets ready.
 */
public class LoadingOverlay extends ProgressBar implements LoadingView {
    public LoadingOverlay(FrameLayout player) {
        super(player.getContext());
        player.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden spinner takes no layout space.
        setVisibility(visible ? VISIBLE : GONE);
    }
}
