package com.gallafen.first.ui.main.videoclips.crop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Drag handle at either end of a clip. It reports how far the finger moved sideways since the
 * last report, and when the drag ends.
 */
public class MoveView extends AppCompatImageView {

    private OnMoveListener mOnMoveListener;
    private float mLastRawX;

    public MoveView(Context context) {
        super(context);
    }

    public MoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMoveListener(OnMoveListener listener) {
        mOnMoveListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mOnMoveListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The scrolling track must not take over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastRawX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates, because the handle itself moves with the drag.
                float dx = event.getRawX() - mLastRawX;
                mLastRawX = event.getRawX();
                if (dx != 0) {
                    mOnMoveListener.onMove(this, dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                mOnMoveListener.onMoveEnd(this);
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnMoveListener {
        void onMove(MoveView view, float dx);

        void onMoveEnd(MoveView view);
    }
}
