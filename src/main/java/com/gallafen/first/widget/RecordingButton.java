package com.gallafen.first.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.gallafen.first.R;

/**
 * Record button of the recording screen. start() begins a take: a ring fills over the maximum
 * time and the centre turns from a circle into a rounded square. stop() ends the take; reaching
 * the maximum time stops it too. The progress is the recorded time in milliseconds.
 */
public class RecordingButton extends View {

    // 最大录制时长，单位毫秒
    private static final int MAX_PROGRESS = 30 * 1000;

    private OnStateChangeListener mOnStateChangeListener;

    // 进度条背景的画笔
    private Paint mProgressBgPaint;
    // 进度条的画笔
    private Paint mProgressPaint;
    // 中间按钮的画笔
    private Paint mCenterPaint;

    private final RectF mRingRect = new RectF();
    private final RectF mCenterRect = new RectF();
    private float mProgressWidth;

    private ValueAnimator mProgressAnimator;
    private boolean mRecording = false;
    private int mProgress = 0;

    public RecordingButton(Context context) {
        super(context);
        init(context);
    }

    public RecordingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setClickable(true);
        mProgressWidth = 4 * getResources().getDisplayMetrics().density;

        mProgressBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressBgPaint.setStyle(Paint.Style.STROKE);
        mProgressBgPaint.setStrokeWidth(mProgressWidth);
        mProgressBgPaint.setColor(context.getColor(R.color.color_EDEDED));

        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mProgressWidth);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(context.getColor(R.color.color_FE2A69));

        mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterPaint.setStyle(Paint.Style.FILL);
        mCenterPaint.setColor(context.getColor(R.color.color_FE2A69));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        // The ring sits inside the view with half the stroke as margin.
        float r = size / 2f - mProgressWidth / 2f;
        mRingRect.set(cx - r, cy - r, cx + r, cy + r);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(mRingRect, 0, 360, false, mProgressBgPaint);
        if (mProgress > 0) {
            // Clockwise from the top, one full turn at the maximum time.
            canvas.drawArc(mRingRect, -90, 360f * mProgress / MAX_PROGRESS, false, mProgressPaint);
        }
        float cx = mRingRect.centerX();
        float cy = mRingRect.centerY();
        if (mRecording) {
            // 录制中：圆角小方块
            float half = mRingRect.width() / 5f;
            mCenterRect.set(cx - half, cy - half, cx + half, cy + half);
            canvas.drawRoundRect(mCenterRect, half / 3f, half / 3f, mCenterPaint);
        } else {
            // 未录制：实心圆
            canvas.drawCircle(cx, cy, mRingRect.width() / 2f - mProgressWidth * 2, mCenterPaint);
        }
    }

    /**
     * Starts a take from zero. Does nothing while already recording.
     */
    public void start() {
        if (mRecording) {
            return;
        }
        mRecording = true;
        mProgress = 0;
        cancelAnimator();
        mProgressAnimator = ValueAnimator.ofInt(0, MAX_PROGRESS);
        mProgressAnimator.setDuration(MAX_PROGRESS);
        mProgressAnimator.setInterpolator(new LinearInterpolator());
        mProgressAnimator.addUpdateListener(animation -> {
            mProgress = (int) animation.getAnimatedValue();
            if (mOnStateChangeListener != null) {
                mOnStateChangeListener.onProgressChanged(mProgress);
            }
            invalidate();
        });
        mProgressAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reaching the maximum time ends the take as a stop() would.
                if (!canceled) {
                    stop();
                }
            }
        });
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onChange(true);
        }
        mProgressAnimator.start();
        invalidate();
    }

    /**
     * Ends the take. The progress stays where it stopped until reset() or the next start().
     */
    public void stop() {
        if (!mRecording) {
            return;
        }
        mRecording = false;
        cancelAnimator();
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onChange(false);
        }
        invalidate();
    }

    /**
     * Back to the ready state with no progress, without telling the listener.
     */
    public void reset() {
        mRecording = false;
        cancelAnimator();
        mProgress = 0;
        invalidate();
    }

    private void cancelAnimator() {
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
            mProgressAnimator = null;
        }
    }

    public boolean isRecording() {
        return mRecording;
    }

    /**
     * Recorded time of the current or last take, in milliseconds.
     */
    public int getProgress() {
        return mProgress;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    public interface OnStateChangeListener {
        /**
         * true when a take starts, false when it ends.
         */
        void onChange(boolean recording);

        /**
         * Recorded time in milliseconds.
         */
        void onProgressChanged(int progress);
    }
}
