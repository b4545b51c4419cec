/*
 * A view that draws progress as an arc running clockwise from the top of a circle, with the
 * percentage written in its centre. init reads the progress, max, colours, stroke width and text
 * size from the CircleProgressBar styleable attributes. onLayout fits a square mRect inside the
 * padding. onDraw uses one Paint for both the stroked arc and the filled text.
 */
package com.gallafen.first.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.gallafen.first.R;

public class CircleProgressBar extends View {

    private final RectF mRect = new RectF();
    private int mProgress;
    private int max;
    private int mProgressColor;
    private int mTextColor;
    private float mBorderWidth;
    private Paint mPaint;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        mProgress = a.getInt(R.styleable.CircleProgressBar_cpbProgress, 0);
        max = a.getInt(R.styleable.CircleProgressBar_cpbMax, 100);
        mProgressColor = a.getColor(R.styleable.CircleProgressBar_cpbProgressColor, Color.GREEN);
        mTextColor = a.getColor(R.styleable.CircleProgressBar_cpbTextColor, Color.BLACK);
        // The defaults of 1 and 12 are used directly as pixel values.
        mBorderWidth = a.getDimension(R.styleable.CircleProgressBar_cpbBorderWidth, 1);
        float textSize = a.getDimension(R.styleable.CircleProgressBar_cpbTextSize, 12);
        // The attributes are released only after every read, since values cannot be read from a
        // recycled TypedArray.
        a.recycle();
        mPaint = new Paint();
        mPaint.setStrokeWidth(mBorderWidth);
        mPaint.setTextSize(textSize);
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth() - getPaddingStart() - getPaddingEnd();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Subtracting twice the border width leaves room for the stroke, which is drawn centred on
        // the rect's edge. A 200x160 content area with a 4 px border gives a radius of 80 - 8 =
        // 72, so the rect is a 144 px square centred in the padding.
        int radius = Math.min(width, height) / 2 - (int) (mBorderWidth * 2);
        mRect.left = width / 2f - radius + getPaddingStart();
        mRect.top = height / 2f - radius + getPaddingTop();
        mRect.right = mRect.left + radius * 2;
        mRect.bottom = mRect.top + radius * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division gives a whole percent. A progress of 37 out of a max of 50 gives 3700 /
        // 50 = 74, so the arc sweeps 266.4 degrees and grows in whole-percent steps.
        final int progress = mProgress * 100 / max;
        // draw arc
        mPaint.setStrokeWidth(mBorderWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mProgressColor);
        // A start angle of -90 is the top of the circle.
        canvas.drawArc(mRect, -90, progress * 360f / 100, false, mPaint);
        // draw text
        mPaint.setColor(mTextColor);
        // The shared paint is switched to a fill for the text, so the arc settings have to be set
        // again at the start of each draw.
        mPaint.setStrokeWidth(1);
        mPaint.setStyle(Paint.Style.FILL);
        final Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
        final String text = progress + "%";
        final float x = mRect.centerX();
        // This puts the text's vertical centre on the rect's centre. With a top of -30 and a
        // bottom of 8, the baseline lies 38 / 2 - 8 = 11 px below the centre.
        final float y = (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom + mRect.centerY();
        canvas.drawText(text, x, y, mPaint);
    }

    public void setProgress(int progress) {
        // Values above max are stored as max; the change shows on the next draw.
        mProgress = Math.min(max, progress);
        invalidate();
    }

}
