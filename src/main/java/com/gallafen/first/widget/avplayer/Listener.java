package com.gallafen.first.widget.avplayer;

import java.io.IOException;

/**
 * Callbacks of PlayerImpl2, delivered on the main looper.
 */
interface Listener {
    void onIsPlayingChanged(boolean isPlaying);

    /**
     * Display size of the video, already swapped for a rotation of 90 or 270 degrees.
     */
    void onVideoSizeChange(int width, int height);

    /**
     * The source could not be opened or lacks an audio or video track; the player has ended as
     * on release.
     */
    void onError(IOException e);
}
