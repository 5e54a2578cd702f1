/* Stand-in for the YouTube Android Player API, which is not served here and needs the YouTube app. */
package com.google.android.youtube.player;

import android.support.v4.app.Fragment;

/** Initializes at once; its player keeps the id of the video it was told to load. */
public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    public final Player player = new Player();

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // The developer key is ignored and failure is never reported, unlike the real player API,
        // which may call onInitializationFailure.
        listener.onInitializationSuccess(this, player, false);
    }

    public static final class Player implements YouTubePlayer {
        public String videoId;

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
        }
    }
}
