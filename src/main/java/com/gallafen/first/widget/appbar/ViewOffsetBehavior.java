package com.gallafen.first.widget.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Behavior that keeps a vertical offset for its view across layouts. The view is laid out by the
 * CoordinatorLayout as usual, then moved by the stored offset, so a later layout pass does not
 * undo the offset set while scrolling.
 */
public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private View mView;
    /**
     * Top of the view as laid out, before the offset is applied.
     */
    private int mLayoutTop;
    private int mOffsetTop;
    /**
     * Offset asked for before the first layout; applied once the view is laid out.
     */
    private int mTempTopBottomOffset = 0;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        mView = child;
        mLayoutTop = child.getTop();
        applyOffset();
        if (mTempTopBottomOffset != 0) {
            setTopAndBottomOffset(mTempTopBottomOffset);
            mTempTopBottomOffset = 0;
        }
        return true;
    }

    protected void layoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    /**
     * Moves the view to its laid-out top plus offset. Returns whether the offset changed.
     */
    public boolean setTopAndBottomOffset(int offset) {
        if (mView == null) {
            mTempTopBottomOffset = offset;
            return false;
        }
        if (mOffsetTop != offset) {
            mOffsetTop = offset;
            applyOffset();
            return true;
        }
        return false;
    }

    public int getTopAndBottomOffset() {
        return mOffsetTop;
    }

    private void applyOffset() {
        ViewCompat.offsetTopAndBottom(mView, mOffsetTop - (mView.getTop() - mLayoutTop));
    }
}
