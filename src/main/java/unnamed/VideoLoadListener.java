/*
 * Handles the YouTube player's initialization: either outcome hides the overlay, and a video
 * starts only on success with an item.
 */
package unnamed;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Once the player is ready, hides the tab's loading overlay and loads the video of the item, if
 * one was chosen.
 */
public class VideoLoadListener implements YouTubePlayer.OnInitializedListener {
    private final LoadingView overlay;
    private final VideoItem item;

    public VideoLoadListener(LoadingView overlay, VideoItem item) {
        this.overlay = overlay;
        this.item = item;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        hideOverlay();
        // With a null item the player initializes but loads nothing.
        if (item != null) {
            player.loadVideo(item.link);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        hideOverlay();
    }

    /**
     * Both callbacks share this, so a null overlay is tolerated and the overlay never stays
     * visible after a failure.
     */
    private void hideOverlay() {
        if (overlay != null) {
            overlay.setVisible(false);
        }
    }
}
