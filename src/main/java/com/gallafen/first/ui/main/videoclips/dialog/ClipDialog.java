/*
 * Lets the user trim the first clip on the editor's primary track and roll back the time effects
 * applied to it. initView reads the clip's timeline range in seconds, stores it in microseconds as
 * the original bounds (clipStart/clipEnd) and as an editable track, and wires the progress bar so
 * that dragging updates that track. It also records the time effect in force when the view is
 * built in lastType/lastRate. On ok, onSlowClick writes the track back to the clip. On cancel or
 * revoke, it restores the original range, removes effects and reapplies the recorded one through
 * invert, repeat or rate. mEditor must be set before the view is created, because initView reads
 * the project from it.
 */
package com.gallafen.first.ui.main.videoclips.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.aliyun.svideosdk.common.struct.project.TimeFilter;
import com.aliyun.svideosdk.common.struct.project.VideoTrackClip;
import com.aliyun.svideosdk.editor.AliyunIEditor;
import com.aliyun.svideosdk.editor.TimeEffectType;
import com.google.android.exoplayer2.Player;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogVideoClipBinding;
import com.gallafen.first.ui.main.videoclips.VideoPreviewActivity;
import com.gallafen.first.ui.main.videoclips.crop.bean.MainVideoClipInfo;
import com.gallafen.first.ui.main.videoclips.crop.inc.CropTrackListener;
import com.gallafen.first.ui.main.videoclips.util.TimeFormatUtil;
import com.gallafen.first.widget.MultiTrackProgressBar;

import java.util.ArrayList;
import java.util.List;

public class ClipDialog extends BaseFragment {

    private DialogVideoClipBinding binding;

    private AliyunIEditor mEditor;
    private Player mPlayer;

    private String videoPath;
    /**
     * Duration handed to the progress bar's MainVideoClipInfo as both its end and total length.
     */
    private long mOriginalDuration;
    private long mCropStartTime;
    private long mCropEndTime;

    public static ClipDialog newInstance() {
        Bundle args = new Bundle();
        ClipDialog fragment = new ClipDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private VideoPreviewActivity activity;
    private MultiTrackProgressBar.Track mTrack;
    private VideoTrackClip mVideoClip;
    /**
     * Time effect present when the view was built; it stays null when the editor had none or only
     * a rate close to 1.
     */
    private TimeEffectType lastType;
    private float lastRate;
    /**
     * Original clip range in microseconds, used by cancel and revoke to put the track back.
     */
    private long clipStart;
    private long clipEnd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a VideoPreviewActivity, or the cast throws; the activity is kept so
        // that ok and cancel can call hideBottom.
        activity = (VideoPreviewActivity) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_video_clip, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        try {
            // Any failure while building or handing over the video data is only printed, so the
            // track setup below still runs.
            MainVideoClipInfo mainVideoClipInfo = new MainVideoClipInfo(1, videoPath, 0, mOriginalDuration, mOriginalDuration);
            binding.progress.setVideoData(mainVideoClipInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }
        List<MultiTrackProgressBar.Track> tracks = new ArrayList<>();
        // Only the first clip of the primary track is edited; an empty track makes get(0) throw.
        mVideoClip = mEditor.getEditorProject().getTimeline().getPrimaryTrack().getVideoTrackClips().get(0);
        // Timeline values are seconds as floats; scaling by 1,000,000 gives microseconds, e.g. 1.5
        // s becomes 1,500,000.
        clipStart = (long) (mVideoClip.getTimelineIn() * 1000000);
        clipEnd = (long) (mVideoClip.getTimelineOut() * 1000000);

        mTrack = new MultiTrackProgressBar.Track() {
            // The track keeps its own start and end. setDuration computes end from the current
            // start, so callers set the start first, as the listener and the cancel and revoke
            // branches do; start 2,000,000 with duration 3,000,000 gives end 5,000,000.
            private long start = clipStart, end = clipEnd;

            @Override
            public long getStart() {
                return start;
            }

            @Override
            public long getDuration() {
                return end - start;
            }

            @Override
            public void setStart(long start) {
                this.start = start;

            }

            @Override
            public void setDuration(long duration) {
                this.end = start + duration;
            }

            @Override
            public int getColor() {
                return 0;
            }

            @Override
            public boolean isBlock() {
                return false;
            }
        };
        tracks.add(mTrack);
        // The progress bar reports the trim range in milliseconds; the track keeps it in the
        // microseconds that ok and the time effects use.
        binding.progress.setListener(new CropTrackListener() {
            @Override
            public void onUpdateClipTime(long startTime, long endTime) {
                // Example: a range of 1,000 to 4,000 ms gives a start of 1,000,000 and a duration
                // of 3,000,000.
                mTrack.setStart(startTime * 1000);
                mTrack.setDuration((endTime - startTime) * 1000);
            }

            @Override
            public void onClipTouchPosition(long position) {
            }

            @Override
            public void onScrollChangedTime(long currentTime) {
            }
        });
        // With no time effect, lastType stays null and cancel and revoke reapply nothing.
        if (mEditor.getTimeEffect() != null) {
            switch (mEditor.getTimeEffect()) {
                case TIME_EFFECT_TYPE_INVERT:
                    lastType = TimeEffectType.TIME_EFFECT_TYPE_INVERT;
                    break;
                case TIME_EFFECT_TYPE_REPEAT:
                    lastType = TimeEffectType.TIME_EFFECT_TYPE_REPEAT;
                    break;
                case TIME_EFFECT_TYPE_RATE:
                    // Only remember the rate effect if it actually changes the speed
                    for (TimeFilter timeFilter : mEditor.getEditorProject().getAllTimeFilters()) {
                        // The filter stores its type as an int, so it is compared with the enum's
                        // ordinal.
                        if (TimeEffectType.TIME_EFFECT_TYPE_RATE.ordinal() == timeFilter.getTimeFilterType()) {
                            // A rate of 1.05 is treated as unchanged and not recorded; 0.5 is
                            // recorded. The loop stops at the first rate filter either way.
                            if (Math.abs(timeFilter.getParam() - 1) > 0.1f) {
                                lastType = TimeEffectType.TIME_EFFECT_TYPE_RATE;
                                lastRate = timeFilter.getParam();
                            }
                            break;
                        }
                    }
                    break;

            }
        }
    }


    @Override
    public void onSlowClick(View v) {
        if (v.getId() == R.id.play_btn) {
            if (mEditor.isPlaying()) {
                mEditor.pause();
            } else {
                mEditor.play();
            }
        } else if (v.getId() == R.id.ok) {
            // Microseconds go back to seconds: start 1,000,000 and duration 3,000,000 give in 1.0
            // and out 4.0. Time effects are left as they are.
            mVideoClip.setTimelineIn(mTrack.getStart() / 1000000f);
            mVideoClip.setTimelineOut((mTrack.getStart() + mTrack.getDuration()) / 1000000f);
            activity.hideBottom();
        } else if (v.getId() == R.id.cancel) {
            // The track is reset before any effect is reapplied, because repeat and invert read
            // their range from mTrack.
            mTrack.setStart(clipStart);
            mTrack.setDuration(clipEnd - clipStart);
            // Every filter except the none type is removed, so only the recorded effect comes back
            // below.
            for (TimeFilter timeFilter : mEditor.getEditorProject().getAllTimeFilters()) {
                if (TimeEffectType.TIME_EFFECT_TYPE_NONE.ordinal() != timeFilter.getTimeFilterType()) {
                    mEditor.deleteTimeEffect(timeFilter.getId());
                }
            }


            if (lastType != null) {
                switch (lastType) {
                    case TIME_EFFECT_TYPE_INVERT:
                        invert(true);
                        break;
                    case TIME_EFFECT_TYPE_REPEAT:
                        repeat(true);
                        break;
                    case TIME_EFFECT_TYPE_RATE:
                        // The recorded rate is applied over the whole duration, from 0 to the
                        // editor's current duration.
                        mEditor.rate(lastRate, 0, mEditor.getDuration(), false);
                        break;
                }
            }
            activity.hideBottom();
        } else if (v.getId() == R.id.tv_revoke) {
            // Unlike cancel, revoke leaves the panel open.
            mTrack.setStart(clipStart);
            mTrack.setDuration(clipEnd - clipStart);

            // Invert and repeat filters are removed through invert(false) and repeat(false), which
            // also seek and restore playback; every other non-none filter is deleted directly.
            for (TimeFilter timeFilter : mEditor.getEditorProject().getAllTimeFilters()) {
                if (TimeEffectType.TIME_EFFECT_TYPE_NONE.ordinal() != timeFilter.getTimeFilterType()) {
                    if (TimeEffectType.TIME_EFFECT_TYPE_INVERT.ordinal() == timeFilter.getTimeFilterType()) {
                        invert(false);
                    } else if (TimeEffectType.TIME_EFFECT_TYPE_REPEAT.ordinal() == timeFilter.getTimeFilterType()) {
                        repeat(false);
                    } else {
                        mEditor.deleteTimeEffect(timeFilter.getId());
                    }

                }
            }

            if (lastType != null) {
                switch (lastType) {
                    case TIME_EFFECT_TYPE_INVERT:
                        invert(true);
                        break;
                    case TIME_EFFECT_TYPE_REPEAT:
                        repeat(true);
                        break;
                    case TIME_EFFECT_TYPE_RATE:
                        mEditor.rate(lastRate, 0, mEditor.getDuration(), false);
                        // Only the rate branch resets the timer here, since invert and repeat
                        // already reset it when playback is not resumed.
                        resetTimer();
                        break;
                }
            }
        }
    }


    private void resetTimer() {
        // Shows a position of 0 against the editor's current duration.
        setTimer(0, mEditor.getDuration());
    }

    private void setTimer(long currentPosition, long duration) {
        binding.timer.setText(TimeFormatUtil.formatUs(currentPosition) + "/" + TimeFormatUtil.formatUs(duration));
    }

    private void repeat(boolean add) {
        // Playback state is read before stop() so that it can be resumed after the effect changes.
        boolean isPlaying = mEditor.isPlaying();
        mEditor.stop();
        // Only the first repeat filter found is removed.
        for (TimeFilter timeFilter : mEditor.getEditorProject().getAllTimeFilters()) {
            if (TimeEffectType.TIME_EFFECT_TYPE_REPEAT.ordinal() == timeFilter.getTimeFilterType()) {
                mEditor.deleteTimeEffect(timeFilter.getId());
                break;
            }
        }
        if (add) {
            // Repeats the current track range twice, using the track's start and duration in
            // microseconds.
            mEditor.repeat(2, mTrack.getStart(), mTrack.getDuration(), false);
        }
        mEditor.seek(0);
        if (isPlaying) {
            mEditor.play();
        } else {
            resetTimer();
        }
    }



    private void invert(boolean add) {
        // Follows the same stop, remove, optionally add and resume sequence as repeat.
        boolean isPlaying = mEditor.isPlaying();
        mEditor.stop();
        for (TimeFilter timeFilter : mEditor.getEditorProject().getAllTimeFilters()) {
            if (TimeEffectType.TIME_EFFECT_TYPE_INVERT.ordinal() == timeFilter.getTimeFilterType()) {
                mEditor.deleteTimeEffect(timeFilter.getId());
                break;
            }
        }
        if (add) {
            // After inverting, playback is placed at the end of the track range; without the
            // effect it is placed at the start.
            mEditor.invert();
            mEditor.seek(mTrack.getStart() + mTrack.getDuration());
        } else {
            mEditor.seek(mTrack.getStart());
        }
        if (isPlaying) {
            mEditor.play();
        } else {
            resetTimer();
        }
    }
}
