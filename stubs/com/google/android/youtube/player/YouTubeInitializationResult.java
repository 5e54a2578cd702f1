/* Stand-in for the YouTube Android Player API, which is not served here and needs the YouTube app. */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    /**
     * Only SUCCESS in this stub; the real enum also names the reasons that initialization can
     * fail.
     */
    SUCCESS
}
