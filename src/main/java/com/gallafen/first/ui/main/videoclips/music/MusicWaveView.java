package com.gallafen.first.ui.main.videoclips.music;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Waveform of the chosen music under the music clip scroller: rounded vertical bars across the
 * whole length of the music. Its width is the music's length on the scroller (setTotalWidth),
 * so it scrolls with the selection window above it. The bar heights are the amplitudes given to
 * setWaveData (0..1); without them every bar is drawn at half height.
 */
public class MusicWaveView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBar = new RectF();
    private float mBarWidth;
    private float mBarGap;
    private int mTotalWidth = 0;
    private float[] mAmplitudes;

    public MusicWaveView(Context context) {
        super(context);
        init();
    }

    public MusicWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MusicWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mBarWidth = 2 * density;
        mBarGap = 2 * density;
        mPaint.setColor(0xFF716DF5);
    }

    /**
     * Width of the whole music on the scroller, in pixels.
     */
    public void setTotalWidth(int width) {
        mTotalWidth = width;
        requestLayout();
        invalidate();
    }

    /**
     * Amplitudes from the start to the end of the music, each 0..1; they are spread over the bars.
     */
    public void setWaveData(float[] amplitudes) {
        mAmplitudes = amplitudes;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mTotalWidth > 0 ? mTotalWidth : getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int count = (int) (getWidth() / (mBarWidth + mBarGap));
        float radius = mBarWidth / 2f;
        for (int i = 0; i < count; i++) {
            float amplitude = 0.5f;
            if (mAmplitudes != null && mAmplitudes.length > 0) {
                amplitude = mAmplitudes[(int) ((long) i * mAmplitudes.length / count)];
            }
            float barHeight = Math.max(mBarWidth, height * Math.max(0f, Math.min(1f, amplitude)));
            float left = i * (mBarWidth + mBarGap);
            mBar.set(left, (height - barHeight) / 2f, left + mBarWidth, (height + barHeight) / 2f);
            canvas.drawRoundRect(mBar, radius, radius, mPaint);
        }
    }
}
