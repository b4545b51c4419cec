/*
 * Holds shared editor state as LiveData: display mode, effect tracks, the current text track,
 * paint settings and the chosen filter. The display, paint and filter fields start with default
 * objects, so their getValue is non-null until someone sets null. Each getter returns a fresh copy
 * of the stored status, so a caller can edit it and set it back without changing what observers
 * see in the meantime.
 */
package com.gallafen.first.ui.main.videoclips;

import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.effect.TrackEffectFilter;
import com.gallafen.first.R;
import com.gallafen.first.widget.MultiTrackProgressBar;

import java.util.ArrayList;

public class VideoEditorViewModel extends ViewModel {

    public MutableLiveData<DisplayStatus> displayStatus = new MutableLiveData<>(new DisplayStatus());
    public MutableLiveData<ArrayList<MultiTrackProgressBar.Track>> addEffectList = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<MultiTrackProgressBar.Track> currentTextTrack = new MutableLiveData<>();
    public MutableLiveData<PaintStatus> paintStatus = new MutableLiveData<>(new PaintStatus());
    public MutableLiveData<FilterStatus> addFilter = new MutableLiveData<>(new FilterStatus());

    public static class DisplayStatus {
        public VideoDisplayMode mode = VideoDisplayMode.FILL;
        public int backgroundColor = Color.TRANSPARENT;
        public int scale = R.id.scale_default;
        public int blurId = -1;
    }

    /**
     * Requires displayStatus to hold a value, since a null would throw NullPointerException on the
     * first field read.
     */
    public DisplayStatus getCurrentDisplayStatus() {
        DisplayStatus status = displayStatus.getValue();
        DisplayStatus s = new DisplayStatus();
        s.blurId = status.blurId;
        s.backgroundColor = status.backgroundColor;
        s.scale = status.scale;
        s.mode = status.mode;
        return s;
    }

    public static class PaintStatus {
        public int color = Color.WHITE;
        public int size = 1;
    }

    public PaintStatus getCurrentPaintStatus() {
        PaintStatus status = paintStatus.getValue();
        PaintStatus s = new PaintStatus();
        s.color = status.color;
        s.size = status.size;
        return s;
    }

    public static class FilterStatus {
        public String name = "原图";
        public TrackEffectFilter filter;
    }

    /**
     * The copy is shallow: filter is the same TrackEffectFilter object, so changing that object
     * also changes the stored status.
     */
    public FilterStatus getFilterStatus() {
        FilterStatus status = addFilter.getValue();
        FilterStatus s = new FilterStatus();
        s.name = status.name;
        s.filter = status.filter;
        return s;
    }

}
