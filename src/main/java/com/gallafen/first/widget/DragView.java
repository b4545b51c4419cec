package com.gallafen.first.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

/**
 * Swipe-to-reveal row. The first child is the content and fills the width; the following children
 * (e.g. a delete button) sit to its right, off-screen, and are revealed by dragging the content
 * left. On release the row opens (state 1) when dragged past half of the action width, otherwise it
 * closes (state 0).
 */
public class DragView extends FrameLayout {

    /**
     * Told the new state (0 closed, 1 open) each time it changes.
     */
    public interface OnExpandStateChangeListener {
        void onExpandStateChange(int expandState);
    }

    private final ViewDragHelper mDragHelper;
    private final int mTouchSlop;
    private OnExpandStateChangeListener mListener;
    /** 0 closed, 1 open. */
    private int mExpandState = 0;
    /** Horizontal offset of the content from its closed position, between -actionWidth and 0. */
    private int mOffset = 0;
    private float mDownX;
    /** Whether the current gesture moved sideways past the touch slop; such a gesture is no click. */
    private boolean mDragged;

    public DragView(@NonNull Context context) {
        this(context, null);
    }

    public DragView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    /**
     * Opens (1) or closes (0) the row at once, without animation.
     */
    public void setExpandState(int expandState) {
        mDragHelper.abort();
        updateExpandState(expandState);
        requestLayout();
    }

    private void updateExpandState(int expandState) {
        if (mExpandState != expandState) {
            mExpandState = expandState;
            if (mListener != null) {
                mListener.onExpandStateChange(expandState);
            }
        }
    }

    /**
     * Total width of the children after the content.
     */
    private int getActionWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // While idle the offset follows the state; during a drag or settle it keeps its place.
        if (mDragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            mOffset = mExpandState == 1 ? -getActionWidth() : 0;
        }
        int x = getPaddingLeft() + mOffset;
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDragged = false;
        }
        boolean intercept = mDragHelper.shouldInterceptTouchEvent(ev);
        if (intercept) {
            startDrag();
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragged && Math.abs(event.getX() - mDownX) > mTouchSlop) {
                    startDrag();
                }
                break;
        }
        mDragHelper.processTouchEvent(event);
        if (mDragged) {
            // A drag is no click: the click handling sees the gesture as cancelled.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        } else {
            super.onTouchEvent(event);
        }
        return true;
    }

    private void startDrag() {
        mDragged = true;
        // The list must not take the sideways drag for a scroll.
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return getChildCount() > 1 && child == getChildAt(0);
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return getActionWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int min = getPaddingLeft() - getActionWidth();
            return Math.max(min, Math.min(left, getPaddingLeft()));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            mOffset = left - getPaddingLeft();
            // The action views move along with the content.
            for (int i = 1; i < getChildCount(); i++) {
                getChildAt(i).offsetLeftAndRight(dx);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int actionWidth = getActionWidth();
            boolean open = -mOffset > actionWidth / 2;
            mDragHelper.settleCapturedViewAt(getPaddingLeft() - (open ? actionWidth : 0), releasedChild.getTop());
            postInvalidateOnAnimation();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                if (mOffset == 0) {
                    updateExpandState(0);
                } else if (mOffset == -getActionWidth()) {
                    updateExpandState(1);
                }
            }
        }
    }
}
