package com.gallafen.first.ui.main.videoclips.crop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gallafen.first.databinding.LayoutVideoClipBinding;
import com.gallafen.first.ui.main.videoclips.crop.bean.MainVideoClipInfo;

/**
 * The main video track: one clip (layout_video_clip) as wide as the whole video, with a handle
 * at each end. Dragging a handle moves the clip's in or out point; the part outside is darkened.
 */
public class MainTrackLayout extends FrameLayout {

    /**
     * The kept range never gets shorter than this, in milliseconds.
     */
    private static final long MIN_CLIP_DURATION = 1000;

    private LayoutVideoClipBinding mClip;
    private MainVideoClipInfo mInfo;
    private float mPxPerMs;
    private long mStart;
    private long mEnd;
    private OnTrimListener mOnTrimListener;

    public MainTrackLayout(Context context) {
        super(context);
    }

    public MainTrackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainTrackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTrimListener(OnTrimListener listener) {
        mOnTrimListener = listener;
    }

    /**
     * Builds the clip for info. pxPerMs sets the track scale; one thumbnail of thumbWidth pixels
     * stands for intervalMs.
     */
    public void setVideoData(MainVideoClipInfo info, float pxPerMs, long intervalMs, int thumbWidth) {
        mInfo = info;
        mPxPerMs = pxPerMs;
        mStart = info.getStartTime();
        mEnd = info.getEndTime();
        removeAllViews();
        mClip = LayoutVideoClipBinding.inflate(LayoutInflater.from(getContext()), this, false);
        int width = Math.round(info.getDuration() * pxPerMs);
        addView(mClip.getRoot(), new LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        // A single clip has no transitions.
        mClip.ivTransition.setVisibility(View.GONE);
        mClip.ivNextTransition.setVisibility(View.GONE);
        mClip.itemFrameView.setVideo(info.getPath(), info.getDuration(), intervalMs, thumbWidth);

        MoveView.OnMoveListener moveListener = new MoveView.OnMoveListener() {
            @Override
            public void onMove(MoveView view, float dx) {
                long dMs = (long) (dx / mPxPerMs);
                boolean left = view == mClip.leftMoveBar;
                if (left) {
                    mStart = Math.max(0, Math.min(mStart + dMs, mEnd - MIN_CLIP_DURATION));
                } else {
                    mEnd = Math.min(mInfo.getDuration(), Math.max(mEnd + dMs, mStart + MIN_CLIP_DURATION));
                }
                applyTrim();
                if (mOnTrimListener != null) {
                    mOnTrimListener.onTrim(mStart, mEnd, left);
                }
            }

            @Override
            public void onMoveEnd(MoveView view) {
                if (mOnTrimListener != null) {
                    mOnTrimListener.onTrimEnd(mStart, mEnd);
                }
            }
        };
        mClip.leftMoveBar.setOnMoveListener(moveListener);
        mClip.rightMoveBar.setOnMoveListener(moveListener);
        applyTrim();
    }

    /**
     * Puts handles, border lines and shading at the current in and out points. The views are laid
     * out over the whole clip; they are shifted (and the top and bottom lines shortened) rather
     * than laid out again.
     */
    private void applyTrim() {
        float fullPx = mInfo.getDuration() * mPxPerMs;
        float startPx = mStart * mPxPerMs;
        float endPx = mEnd * mPxPerMs;
        mClip.leftMoveBar.setTranslationX(startPx);
        mClip.rightMoveBar.setTranslationX(endPx - fullPx);
        mClip.trackLeftLine.setTranslationX(startPx);
        mClip.trackRightLine.setTranslationX(endPx - fullPx);
        for (View line : new View[]{mClip.trackTopLine, mClip.trackBottomLine}) {
            line.setPivotX(0);
            line.setTranslationX(startPx);
            line.setScaleX(fullPx > 0 ? (endPx - startPx) / fullPx : 1f);
        }
        mClip.itemFrameView.setSelection(startPx, endPx);
    }

    public interface OnTrimListener {
        /**
         * While a handle moves; left tells which one.
         */
        void onTrim(long start, long end, boolean left);

        void onTrimEnd(long start, long end);
    }
}
