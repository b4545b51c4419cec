package com.gallafen.first.ui.main.videoclips.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.View;

/**
 * Strip of video thumbnails along a clip: one frame per interval, each thumbWidth pixels wide.
 * The frames are read on a background thread and appear as they arrive; until then a grey cell
 * stands in. Outside the kept range the strip is darkened.
 */
public class ClipFrameView extends View {

    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mPlaceholderPaint = new Paint();
    private final Paint mShadePaint = new Paint();
    private final Rect mSrc = new Rect();
    private final Rect mDst = new Rect();

    private Bitmap[] mFrames = new Bitmap[0];
    private int mThumbWidth;
    private int mContentWidth;
    private float mSelectStart = -1;
    private float mSelectEnd = -1;
    private Thread mLoader;

    public ClipFrameView(Context context) {
        super(context);
        init();
    }

    public ClipFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClipFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPlaceholderPaint.setColor(0xFF3A3A3A);
        mShadePaint.setColor(0x99000000);
    }

    /**
     * Shows the frames of the video at path: one every intervalMs over durationMs, each
     * thumbWidth wide, so the strip is durationMs / intervalMs * thumbWidth wide.
     */
    public void setVideo(final String path, long durationMs, final long intervalMs, int thumbWidth) {
        if (mLoader != null) {
            mLoader.interrupt();
        }
        mThumbWidth = thumbWidth;
        mContentWidth = (int) (durationMs * thumbWidth / intervalMs);
        final int count = (int) ((durationMs + intervalMs - 1) / intervalMs);
        final Bitmap[] frames = new Bitmap[count];
        mFrames = frames;
        requestLayout();
        invalidate();
        mLoader = new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                for (int i = 0; i < count && !Thread.currentThread().isInterrupted(); i++) {
                    frames[i] = retriever.getFrameAtTime(i * intervalMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    postInvalidate();
                }
            } catch (RuntimeException e) {
                // An unreadable file keeps the grey cells.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }, "clip-frames");
        mLoader.start();
    }

    /**
     * The kept range in pixels from the strip's start; the rest is darkened.
     */
    public void setSelection(float startPx, float endPx) {
        mSelectStart = startPx;
        mSelectEnd = endPx;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(resolveSize(mContentWidth, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        for (int i = 0; i < mFrames.length; i++) {
            int left = i * mThumbWidth;
            int right = Math.min(left + mThumbWidth, mContentWidth);
            mDst.set(left, 0, right, h);
            Bitmap frame = mFrames[i];
            if (frame == null) {
                canvas.drawRect(mDst, mPlaceholderPaint);
                continue;
            }
            // Centre crop of the frame into the cell.
            float cellRatio = (float) (right - left) / h;
            int fw = frame.getWidth();
            int fh = frame.getHeight();
            if ((float) fw / fh > cellRatio) {
                int w = (int) (fh * cellRatio);
                mSrc.set((fw - w) / 2, 0, (fw + w) / 2, fh);
            } else {
                int hh = (int) (fw / cellRatio);
                mSrc.set(0, (fh - hh) / 2, fw, (fh + hh) / 2);
            }
            canvas.drawBitmap(frame, mSrc, mDst, mPaint);
        }
        if (mSelectStart >= 0 && mSelectEnd >= 0) {
            canvas.drawRect(0, 0, mSelectStart, h, mShadePaint);
            canvas.drawRect(mSelectEnd, 0, mContentWidth, h, mShadePaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mLoader != null) {
            mLoader.interrupt();
            mLoader = null;
        }
        super.onDetachedFromWindow();
    }
}
