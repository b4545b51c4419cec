package com.gallafen.first.ui.main.videoclips.crop.inc;

/**
 * Events of the crop track (CropTrackContainer). Times are in milliseconds.
 */
public interface CropTrackListener {
    /**
     * The in or out point was dragged to a new place.
     */
    void onUpdateClipTime(long startTime, long endTime);

    /**
     * While a handle is dragged: the time under it, counted from the in point.
     */
    void onClipTouchPosition(long position);

    /**
     * The user scrolled the track: the time under the centre line, counted from the in point.
     */
    void onScrollChangedTime(long currentTime);
}
