package com.gallafen.first.ui.main.videoclips.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.gallafen.first.databinding.LayoutCropTrackPanelBinding;
import com.gallafen.first.ui.main.videoclips.crop.bean.MainVideoClipInfo;
import com.gallafen.first.ui.main.videoclips.crop.inc.CropTrackListener;
import com.gallafen.first.ui.main.videoclips.crop.view.MainTrackLayout;

/**
 * 剪辑轨道：a scrolling strip of the video's frames under a fixed centre line (the play
 * position), with handles at both ends of the clip to set its in and out point. Scrolling the
 * strip picks a time, dragging a handle trims, and during playback the strip follows the player.
 * Built from layout_crop_track_panel.
 */
public class CropTrackContainer extends FrameLayout {

    /**
     * At most this many thumbnails span the whole video; one thumbnail stands for at least a
     * second.
     */
    private static final int MAX_THUMBS = 20;
    private static final long MIN_THUMB_INTERVAL = 1000;

    private final LayoutCropTrackPanelBinding mBinding;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CropTrackListener mListener;
    private MainVideoClipInfo mInfo;
    private float mPxPerMs;
    private long mStartTime;
    private long mEndTime;

    public CropTrackContainer(Context context) {
        this(context, null);
    }

    public CropTrackContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropTrackContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LayoutCropTrackPanelBinding.inflate(LayoutInflater.from(context), this, true);
        mLinePaint.setColor(0xFFFFFFFF);
        mLinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // The centre line is drawn over the children.
        setWillNotDraw(false);

        mBinding.editScroller.setOnScrollListener((scrollX, fromUser) -> {
            if (!fromUser || mListener == null || mPxPerMs <= 0) {
                return;
            }
            // scrollX is the track position under the centre line.
            long time = (long) (scrollX / mPxPerMs) - mStartTime;
            mListener.onScrollChangedTime(Math.max(0, Math.min(time, mEndTime - mStartTime)));
        });
        mBinding.mMultiTrackLayout.setOnTrimListener(new MainTrackLayout.OnTrimListener() {
            @Override
            public void onTrim(long start, long end, boolean left) {
                mStartTime = start;
                mEndTime = end;
                if (mListener != null) {
                    mListener.onUpdateClipTime(start, end);
                    // The preview shows the frame under the moving handle.
                    mListener.onClipTouchPosition(left ? 0 : end - start);
                }
            }

            @Override
            public void onTrimEnd(long start, long end) {
                if (mListener != null) {
                    mListener.onUpdateClipTime(start, end);
                }
            }
        });
    }

    public void setListener(CropTrackListener listener) {
        mListener = listener;
    }

    /**
     * Shows the clip: its frames over the whole video length and the handles at its in and out
     * point. The track is scrolled to the in point.
     */
    public void setVideoData(MainVideoClipInfo info) {
        mInfo = info;
        mStartTime = info.getStartTime();
        mEndTime = info.getEndTime();
        long duration = Math.max(1, info.getDuration());
        long interval = Math.max(MIN_THUMB_INTERVAL, (duration + MAX_THUMBS - 1) / MAX_THUMBS);
        // Thumbnails are square to the track height; 48dp until the track has been laid out.
        int thumbWidth = mBinding.mMultiTrackLayout.getHeight() > 0
                ? mBinding.mMultiTrackLayout.getHeight()
                : (int) (48 * getResources().getDisplayMetrics().density);
        mPxPerMs = (float) thumbWidth / interval;
        mBinding.mMultiTrackLayout.setVideoData(info, mPxPerMs, interval, thumbWidth);
        scrollToTime(mStartTime);
    }

    /**
     * Moves the track with playback: currentPos is counted from the in point. It does nothing
     * while the user scrolls the track.
     */
    public void updatePlayProgress(long currentPos, long duration) {
        if (mInfo == null || mBinding.editScroller.isUserScrolling()) {
            return;
        }
        scrollToTime(mStartTime + Math.max(0, Math.min(currentPos, duration)));
    }

    private void scrollToTime(long time) {
        final int x = Math.round(time * mPxPerMs);
        // Before the first layout the scroller has no range yet, so the scroll waits for it.
        mBinding.editScroller.post(() -> mBinding.editScroller.scrollTo(x, 0));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float x = getWidth() / 2f;
        canvas.drawLine(x, 0, x, getHeight(), mLinePaint);
    }
}
