package com.gallafen.first.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose whole content can be pinch-zoomed between 1x and 3x once scaling is enabled.
 * The children are drawn through a scaled canvas; while zoomed, a one-finger drag pans sideways
 * (clamped to the content) and scrolls the list vertically, panning vertically only where the
 * list cannot scroll further. A tap clicks the list itself, so its click listener gets list taps.
 */
public class ScaleRecyclerView extends RecyclerView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private boolean mEnableScale = false;
    private float mScale = 1f;
    /** Screen position of the content's top-left corner. */
    private float mTranslateX = 0f;
    private float mTranslateY = 0f;
    private float mLastX;
    private float mLastY;
    /** Set from the second finger down until the next gesture starts; the list does not scroll then. */
    private boolean mScaling;
    private final Matrix mMatrix = new Matrix();
    private final Matrix mInverse = new Matrix();
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mTapDetector;

    public ScaleRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ScaleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScaleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(MIN_SCALE, Math.min(mScale * detector.getScaleFactor(), MAX_SCALE));
                // The point under the focus stays in place.
                float fx = detector.getFocusX();
                float fy = detector.getFocusY();
                mTranslateX = fx - (fx - mTranslateX) * scale / mScale;
                mTranslateY = fy - (fy - mTranslateY) * scale / mScale;
                mScale = scale;
                clampTranslate();
                invalidate();
                return true;
            }
        });
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                performClick();
                return true;
            }
        });
    }

    public void setEnableScale(boolean enableScale) {
        mEnableScale = enableScale;
        if (!enableScale) {
            mScale = 1f;
            mTranslateX = 0f;
            mTranslateY = 0f;
            invalidate();
        }
    }

    private void clampTranslate() {
        mTranslateX = Math.max(getWidth() * (1 - mScale), Math.min(mTranslateX, 0f));
        mTranslateY = Math.max(getHeight() * (1 - mScale), Math.min(mTranslateY, 0f));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(mTranslateX, mTranslateY);
        canvas.scale(mScale, mScale);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mTapDetector.onTouchEvent(ev);
        if (!mEnableScale) {
            return super.dispatchTouchEvent(ev);
        }
        mScaleDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScaling = false;
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!mScaling) {
                    // The pinch takes over: the list ends its own gesture.
                    mScaling = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(transform(cancel));
                    cancel.recycle();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mScaling && mScale > MIN_SCALE) {
                    float dx = ev.getX() - mLastX;
                    float dy = ev.getY() - mLastY;
                    mTranslateX += dx;
                    // Vertically the list scrolls; only at its ends is the zoomed view panned.
                    if ((dy > 0 && !canScrollVertically(-1)) || (dy < 0 && !canScrollVertically(1))) {
                        mTranslateY += dy;
                    }
                    clampTranslate();
                    invalidate();
                }
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;
        }
        if (mScaling) {
            return true;
        }
        // The list sees the touch in its unscaled coordinates.
        MotionEvent event = MotionEvent.obtain(ev);
        boolean handled = super.dispatchTouchEvent(transform(event));
        event.recycle();
        return handled;
    }

    private MotionEvent transform(MotionEvent event) {
        mMatrix.setScale(mScale, mScale);
        mMatrix.postTranslate(mTranslateX, mTranslateY);
        mMatrix.invert(mInverse);
        event.transform(mInverse);
        return event;
    }
}
