/*
 * Draws a 0..100 progress value as a ring with its percentage text. setProgress clamps the value
 * and asks for a redraw; onSizeChanged fits the largest centred square into mRect; onDraw then
 * paints the full background circle, the progress arc over it and the label at the centre, all
 * from mRect and mProgress.
 */
package com.gallafen.first.ui.main.videoclips.crop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress of the crop export: a grey ring that fills clockwise from the top, with the
 * percentage in the middle.
 */
public class AVCircleProgressView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress = 0;
    private final int mMax = 100;

    public AVCircleProgressView(Context context) {
        super(context);
        init();
    }

    public AVCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AVCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(4 * density);
        mBgPaint.setColor(0x4DFFFFFF);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(4 * density);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(0xFF716DF5);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(14 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped rather than rejected: 150 gives 100 and -5 gives 0.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rect is inset by half the stroke so the 4dp ring stays inside the view; at density 2
        // with w=200 and h=100 the stroke is 8, size is 100 and mRect is (54, 4, 146, 96).
        float inset = mBgPaint.getStrokeWidth() / 2f;
        float size = Math.min(w, h);
        mRect.set((w - size) / 2f + inset, (h - size) / 2f + inset, (w + size) / 2f - inset, (h + size) / 2f - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(mRect, 0, 360, false, mBgPaint);
        if (mMax > 0) {
            // -90 degrees is the top; progress 25 sweeps 360*25/100 = 90 degrees clockwise.
            canvas.drawArc(mRect, -90, 360f * mProgress / mMax, false, mProgressPaint);
        }
        int percent = mMax > 0 ? mProgress * 100 / mMax : 0;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the text sits vertically centred on the ring.
        float y = mRect.centerY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(percent + "%", mRect.centerX(), y, mTextPaint);
    }
}
