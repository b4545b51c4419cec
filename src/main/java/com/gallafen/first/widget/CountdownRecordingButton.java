/*
 * A round record button that goes through three states: ready, a three-second countdown, and
 * recording with a progress ring. A click while ready starts the countdown. A handler message each
 * second calls countDownTick, which shows 3, 2, 1 and then starts recording. Recording runs a
 * linear ValueAnimator from 0 to the maximum time in milliseconds, so the animated value is the
 * elapsed time. Recording ends when the maximum is reached, or on a click once progress is past
 * the minimum time. A listener is told of each state change and each progress step. Paints and
 * state are dropped on detach and rebuilt on attach.
 */
package com.gallafen.first.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.gallafen.first.R;
import com.gallafen.first.ui.animate.base.BaseHandler;

public class CountdownRecordingButton extends View {

    private final static String TAG = CountdownRecordingButton.class.getCanonicalName();
    // 默认最大录制时长，单位秒
    private static final int DEFAULT_MAX_TIME = 30;
    /**
     * Default minimum time in seconds; a click cannot stop recording until progress passes it.
     */
    private static final int DEFAULT_MIN_TIME = 2;
    /**
     * Sweep, in degrees, of the mark drawn on the ring at the minimum time.
     */
    private static final int MIN_TIME_ANGLE = 2;
    /**
     * Side of the inner square in pixels, reached when its progress hits
     * INNER_SQUARE_MAX_PROGRESS.
     */
    private static final float INNER_SQUARE_SIZE = 60;
    private static final float INNER_SQUARE_RADIUS = 12;
    /**
     * End value of the inner square animation; the square's side is INNER_SQUARE_SIZE * progress /
     * 20.
     */
    private static final int INNER_SQUARE_MAX_PROGRESS = 20;

    // 录制结束监听器
    private OnRecordingStatusChangeListener mOnRecordingStatusChangeListener;

    // 中间小圆的画笔
    private Paint mSmallCirclePaint;
    // 进度条背景的画笔
    private Paint mProgressBgPaint;
    // 进度条的画笔
    private Paint mProgressCirclePaint;

    /**
     * Carries the countdown messages. Every message uses what 0, so removeMessages(0) clears all
     * of them.
     */
    private Handler mHandler;

    // 内部有小方块的画笔
    private Paint mInnerSquarePaint;

    private Paint mTextPaint;

    private int mCountDownTextColor = 0;

    // 最大录制时长
    private float mMaxTime = 0;
    // 最大进度，一般设置为最大录制时长（毫秒）
    private int mMaxProgress = 0;
    // 最小录制时长
    private float mMinTime = 0;
    // 最小进度，小于等于最小进度时录制不能停止
    private int mMiniProgress = 0;

    // 中间小圆的颜色
    private int mSmallCircleColor = 0;
    // 进度条背景的颜色
    private int mProgressBgColor = 0;
    // 进度条的颜色
    private int mProgressCircleColor = 0;
    // 内部小方块的颜色
    private int mInnerSquareColor = 0;

    // 圆的半径
    private float mBigRadius;
    /**
     * Radius of the filled center circle, set in onMeasure inside the ring with an 8-pixel gap.
     */
    private float mSmallRadius;

    // 进度条宽度；
    private float mProgressWidth;
    // 控件高度/宽度
    private int mWidth;
    private int mHeight;

    /**
     * Drives mCurProgress from 0 to mMaxProgress, in milliseconds.
     */
    private ValueAnimator progressAnimator;
    /**
     * Grows the inner square from 0 to full size when recording starts.
     */
    private ValueAnimator mInnerSquareAnimator;

    /**
     * Selects what onDraw paints and how performClick reacts; set to null while the view is
     * detached.
     */
    private CountdownRecordingButton.RecordState mState = CountdownRecordingButton.RecordState.STATE_READY;

    /**
     * Elapsed recording time in milliseconds, taken from progressAnimator; set back to 0 when
     * recording stops.
     */
    private int mCurProgress;
    /**
     * Inner square step, from 0 to INNER_SQUARE_MAX_PROGRESS, set by mInnerSquareListener.
     */
    private int mInnerSquareProgress;

    /**
     * Number shown during the countdown. It goes 3, 2, 1 and is set back to 3 when recording
     * starts.
     */
    private int mCountDownTime = 3;

    /**
     * Optional icon, drawn centered on the small circle.
     */
    private Bitmap mBitmap;

    private ValueAnimator.AnimatorUpdateListener progressListener;
    private ValueAnimator.AnimatorUpdateListener mInnerSquareListener;

    public CountdownRecordingButton(Context context) {
        this(context, null);
    }

    public CountdownRecordingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownRecordingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setClickable(true);
        mHandler = new RecordButtonHandler(this);
        // Without attributes, the times and colors stay 0. startRecording then does nothing until
        // setMaxDuration sets a positive time.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CountdownRecordingButton);
            try {
                mMaxTime = typedArray.getFloat(R.styleable.CountdownRecordingButton_recordMaxTime, DEFAULT_MAX_TIME);
                mMinTime = typedArray.getFloat(R.styleable.CountdownRecordingButton_recordMinTime, DEFAULT_MIN_TIME);

                mSmallCircleColor = typedArray.getColor(R.styleable.CountdownRecordingButton_smallCircleColor, context.getColor(R.color.color_FE2A69));
                mProgressBgColor = typedArray.getColor(R.styleable.CountdownRecordingButton_progressBgColor, context.getColor(R.color.color_EDEDED));
                mProgressCircleColor = typedArray.getColor(R.styleable.CountdownRecordingButton_progressCircleColor, context.getColor(R.color.color_FE2A69));
                mProgressWidth = typedArray.getDimension(R.styleable.CountdownRecordingButton_progressRingWidth, 10);

                mInnerSquareColor = typedArray.getColor(R.styleable.CountdownRecordingButton_innerSquareColor, context.getColor(R.color.white));

                mCountDownTextColor = typedArray.getColor(R.styleable.CountdownRecordingButton_countDownTextColor, context.getColor(R.color.color_FE2A69));

                BitmapDrawable drawable = (BitmapDrawable) typedArray.getDrawable(R.styleable.CountdownRecordingButton_iconBitmap);

                if (drawable != null) {
                    mBitmap = drawable.getBitmap();
                }

            } finally {
                typedArray.recycle();
            }
        }

        // Seconds to milliseconds: 30 s gives 30000, which is also used as the animator duration.
        mMaxProgress = (int) (mMaxTime * 1000);
        mMiniProgress = (int) (mMinTime * 1000);
        initPaint();

        // Called on each animation frame; the animated value is the elapsed time in milliseconds.
        progressListener = valueAnimator -> {
            mCurProgress = ((int) (valueAnimator.getAnimatedValue()));
            invalidate();

            Log.e(TAG, "mCurProgress ===== " + mCurProgress);

            // The last animated value (fraction 1) ends recording at full time, also when
            // setMaxDuration changed mMaxProgress meanwhile. onRecording is not called for it.
            if (mCurProgress >= mMaxProgress || valueAnimator.getAnimatedFraction() >= 1f) {
                stopRecording();
            } else {
                if (mOnRecordingStatusChangeListener != null) {
                    mOnRecordingStatusChangeListener.onRecording(mCurProgress);
                }
            }
        };

        // Only stores the step and redraws; drawInnerSquare turns the step into a size.
        mInnerSquareListener = valueAnimator -> {
            mInnerSquareProgress = ((int) (valueAnimator.getAnimatedValue()));
            invalidate();
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Half the width, divided as integers (201 gives 100). The outer edge of the ring sits on
        // this radius.
        mBigRadius = mWidth / 2;
        // For example, width 200 and ring width 10 give 100 - 10 - 8 = 82.
        mSmallRadius = mBigRadius - mProgressWidth - 8;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // During the countdown only the number is drawn; the ring and circle are not.
        switch (mState) {

            case STATE_READY:
                drawProgressBackground(canvas);
                drawSmallCircle(canvas);
                break;

            case STATE_COUNTDOWN:
                drawCountdownText(canvas);
                break;

            case STATE_RECORDING:
                drawProgressBackground(canvas);
                drawRecordingProgress(canvas);
                drawSmallCircle(canvas);
                drawInnerSquare(canvas);
                break;
        }

    }

    /**
     * 绘制进度条，录制时的
     *
     * @param canvas 画布
     */
    private void drawRecordingProgress(Canvas canvas) {

        mProgressCirclePaint.setStrokeWidth(mProgressWidth);
        mProgressCirclePaint.setStyle(Paint.Style.STROKE);
        // The rectangle is inset by half the stroke so the stroke stays inside the big radius. The
        // arc starts at -90 degrees, the top, and sweeps clockwise: with a 30 s maximum and 15000
        // ms elapsed it sweeps 15000 * 360 / 30 / 1000 = 180 degrees.
        canvas.drawArc(new RectF(
                        mWidth / 2 - (mBigRadius - mProgressWidth / 2),
                        mHeight / 2 - (mBigRadius - mProgressWidth / 2),
                        mWidth / 2 + (mBigRadius - mProgressWidth / 2),
                        mHeight / 2 + (mBigRadius - mProgressWidth / 2)
                ),
                -90,
                mMaxProgress == 0 ? 0 : (mCurProgress * 360f / mMaxTime / 1000),
                false,
                mProgressCirclePaint
        );
    }

    /**
     * 绘制进度条，录制前的准备状态
     */
    private void drawProgressBackground(Canvas canvas) {

        mProgressBgPaint.setColor(mProgressBgColor);
        mProgressBgPaint.setStrokeWidth(mProgressWidth);
        mProgressBgPaint.setStyle(Paint.Style.STROKE);
        RectF rectF = new RectF(
                mWidth / 2 - (mBigRadius - mProgressWidth / 2),
                mHeight / 2 - (mBigRadius - mProgressWidth / 2),
                mWidth / 2 + (mBigRadius - mProgressWidth / 2),
                mHeight / 2 + (mBigRadius - mProgressWidth / 2)
        );
        // Full background ring, drawn in every state that shows the ring.
        canvas.drawArc(rectF, 0, 360, false, mProgressBgPaint);
        // While recording, a short mark in the circle color shows where the minimum time is
        // reached. With a 2 s minimum of 30 s, it starts at 2000 * 360 / 30 / 1000 - 90 = -66
        // degrees and spans 2 degrees.
        if (mState == CountdownRecordingButton.RecordState.STATE_RECORDING) {
            mProgressBgPaint.setColor(mSmallCircleColor);
            canvas.drawArc(
                    rectF,
                    mMiniProgress * 360f / mMaxTime / 1000 - 90,
                    MIN_TIME_ANGLE,
                    false,
                    mProgressBgPaint
            );
        }
    }

    /**
     * 绘制小圆圈
     */
    private void drawSmallCircle(Canvas canvas) {
        // Drawn after the ring, filling the center inside it.
        canvas.drawCircle(mWidth / 2, mHeight / 2, mSmallRadius, mSmallCirclePaint);
        if (mBitmap != null) {
            // Offsets by half the bitmap size so the icon is centered on the view.
            int x = mWidth / 2 - mBitmap.getWidth() / 2;
            int y = mHeight / 2 - mBitmap.getHeight() / 2;
            canvas.drawBitmap(mBitmap, x, y, mSmallCirclePaint);
        }
    }

    private void drawInnerSquare(Canvas canvas) {
        // Centers a square whose side grows with mInnerSquareProgress. With width 200 and step 10,
        // the side is 30 and x1 is (200 - 30) / 2 = 85, so the square runs from 85 to 115.
        float x1 = (mWidth - (INNER_SQUARE_SIZE * mInnerSquareProgress) / INNER_SQUARE_MAX_PROGRESS) / 2;
        float y1 = (mHeight - (INNER_SQUARE_SIZE * mInnerSquareProgress) / INNER_SQUARE_MAX_PROGRESS) / 2;
        canvas.drawRoundRect(x1, y1, mWidth - x1, mHeight - y1, INNER_SQUARE_RADIUS, INNER_SQUARE_RADIUS, mInnerSquarePaint);
    }

    private void drawCountdownText(Canvas canvas) {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float fontHeight = fontMetrics.bottom - fontMetrics.top;
        // Baseline that centers the font's top-to-bottom box vertically in the view.
        float textBaseY = getHeight() - (getHeight() - fontHeight) / 2 - fontMetrics.bottom;

        float len = mTextPaint.measureText(String.valueOf(mCountDownTime));
        // Centers the measured text width horizontally.
        float x = (mWidth - len) / 2f;

        canvas.drawText(String.valueOf(mCountDownTime), x, textBaseY, mTextPaint);
    }

    @Override
    public boolean performClick() {

        // A click during the countdown changes nothing here.
        switch (mState) {

            case STATE_READY:
                startCountDownTime();
                break;

            case STATE_RECORDING:
                // Stopping needs progress beyond the minimum; with a 2 s minimum, a click at 1500
                // ms is ignored.
                if (mCurProgress > mMiniProgress) {
                    stopRecording();
                }
                break;
        }

        return super.performClick();
    }

    private void startCountDownTime() {
        mState = RecordState.STATE_COUNTDOWN;
        // Each message reaches countDownTick through the handler about one second later.
        mHandler.sendEmptyMessageDelayed(0, 1000);
        // The state is already COUNTDOWN when the listener is told.
        if (mOnRecordingStatusChangeListener != null) {
            mOnRecordingStatusChangeListener.onStartCountDown();
        }
        invalidate();
    }

    private void countDownTick() {
        // Pre-decrement: ticks take the number from 3 to 2, 2 to 1, then 1 to 0, which starts
        // recording about three seconds after the click.
        if (--mCountDownTime == 0) {
            if (mOnRecordingStatusChangeListener != null) {
                mOnRecordingStatusChangeListener.onStopCountDown();
            }
            // Set back so the next countdown starts from 3 again.
            mCountDownTime = 3;
            // Clears any countdown message still queued before recording starts.
            mHandler.removeMessages(0);

            startRecording();

        } else {
            mHandler.sendEmptyMessageDelayed(0, 1000);
        }
        invalidate();
    }

    // 开始录制
    private void startRecording() {

        // Recording only starts when the maximum time is positive.
        if (mMaxTime > 0) {

            mState = RecordState.STATE_RECORDING;

            mCurProgress = 0;
            // The inner square grows in 20 steps over 200 ms.
            mInnerSquareAnimator = ValueAnimator.ofInt(0, INNER_SQUARE_MAX_PROGRESS);
            mInnerSquareAnimator.setDuration(200);
            mInnerSquareAnimator.addUpdateListener(mInnerSquareListener);
            mInnerSquareAnimator.start();

            Log.e(TAG, "mMaxTime ===== " + mMaxTime);
            Log.e(TAG, "mMaxProgress ===== " + mMaxProgress);

            // The duration equals the end value, so with the linear interpolator the value follows
            // elapsed milliseconds.
            progressAnimator = ValueAnimator.ofInt(0, mMaxProgress);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.setDuration(mMaxProgress);
            progressAnimator.addUpdateListener(progressListener);
            progressAnimator.start();

            if (mOnRecordingStatusChangeListener != null)
                mOnRecordingStatusChangeListener.onStartRecord();
        }
    }

    // 停止录制
    private void stopRecording() {
        if (mOnRecordingStatusChangeListener != null) {
            // The listener gets the elapsed time before mCurProgress is reset below.
            mOnRecordingStatusChangeListener.onStopRecord(mCurProgress);
        }

        // Cancelling keeps the animators from changing the ring or square after the state is back
        // to ready.
        if (progressAnimator != null && progressAnimator.isRunning())
            progressAnimator.cancel();
        if (mInnerSquareAnimator != null && mInnerSquareAnimator.isRunning())
            mInnerSquareAnimator.cancel();
        mState = RecordState.STATE_READY;
        mCurProgress = 0;
        invalidate();
    }

    /**
     * 设置最大的录制时长，单位秒
     *
     * @param maxDuration 最大时长
     */
    public void setMaxDuration(float maxDuration) {
        // Sets both seconds and milliseconds, since drawing divides by mMaxTime and the stop check
        // compares against mMaxProgress.
        mMaxTime = maxDuration;
        mMaxProgress = (int) (mMaxTime * 1000);
    }

    /**
     * 设置录制时进度监听
     *
     */
    public void setOnRecordingStatusChangeListener(OnRecordingStatusChangeListener listener) {
        mOnRecordingStatusChangeListener = listener;
    }

    private void initPaint() {
        mSmallCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSmallCirclePaint.setColor(mSmallCircleColor);
        mProgressBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressCirclePaint.setColor(mProgressCircleColor);
        mInnerSquarePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInnerSquarePaint.setColor(mInnerSquareColor);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(mCountDownTextColor);
        // Fixed text size in pixels for the countdown number.
        mTextPaint.setTextSize(280);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paints are set to null on detach, so a reattached view recreates them from the stored
        // colors.
        if (mSmallCirclePaint == null) {
            initPaint();
        }
        // A null state means the view was detached; reattaching starts from ready with a fresh
        // countdown.
        if (mState == null) {
            mState = RecordState.STATE_READY;
            mCountDownTime = 3;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mSmallCirclePaint != null) {
            mSmallCirclePaint.reset();
            mSmallCirclePaint = null;
        }
        if (mProgressBgPaint != null) {
            mProgressBgPaint.reset();
            mProgressBgPaint = null;
        }
        if (mProgressCirclePaint != null) {
            mProgressCirclePaint.reset();
            mProgressCirclePaint = null;
        }
        if (mInnerSquarePaint != null) {
            mInnerSquarePaint.reset();
            mInnerSquarePaint = null;
        }
        if (mTextPaint != null) {
            mTextPaint.reset();
            mTextPaint = null;
        }
        // Stops the animators so their listeners no longer update this view.
        if (progressAnimator != null)
            progressAnimator.cancel();
        if (mInnerSquareAnimator != null)
            mInnerSquareAnimator.cancel();
        // onAttachedToWindow sees this null state and resets the view to ready.
        mState = null;
        // Drops pending countdown messages, so countDownTick does not run after the view is
        // detached.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * 录制进度监听器
     *
     */
    public interface OnRecordingStatusChangeListener {

        /**
         * 开始倒计时
         */
        void onStartCountDown();

        /**
         * 结束倒计时
         */
        void onStopCountDown();

        /**
         * 开始录制视频
         */
        void onStartRecord();

        /**
         * 结束录制视频
         *
         * @param time 录制时长
         */
        void onStopRecord(long time);

        /**
         * 正在录制
         *
         * @param pro 进度
         */
        void onRecording(long pro);

    }

    /**
     * States of one cycle in order; stopRecording returns the view to ready.
     */
    public enum RecordState {
        /**
         * 未开始
         */
        STATE_READY,

        /**
         * 倒计时阶段
         */
        STATE_COUNTDOWN,

        /**
         * 录制中
         */
        STATE_RECORDING
    }

    /**
     * Passes each countdown message to countDownTick on the view given to BaseHandler; nothing
     * runs if that view reference is null.
     */
    private final static class RecordButtonHandler extends BaseHandler<CountdownRecordingButton> {

        public RecordButtonHandler(CountdownRecordingButton reference) {
            super(reference);
        }

        @Override
        protected void handleMessage(CountdownRecordingButton handlerReference, Message msg) {
            if (handlerReference != null)
                handlerReference.countDownTick();
        }
    }
}
