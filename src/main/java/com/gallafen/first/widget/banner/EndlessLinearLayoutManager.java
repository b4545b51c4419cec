package com.gallafen.first.widget.banner;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear layout manager without ends: after the last item comes the first again, and before
 * the first comes the last, so the list scrolls forever in both directions. Each adapter position
 * is shown at most once at a time.
 * <p>
 * Subclasses hear about every placed child through {@link #layoutComplete(View, Rect)} (also after
 * each scroll) and update their current position in {@link #computeCurrentPosition()}.
 */
public class EndlessLinearLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    private final int mOrientation;
    private OrientationHelper mOrientationHelper;
    /**
     * Width taken from each child when it is measured, so a child is narrower than the list and
     * its neighbours show beside it.
     */
    private int mWidthUsed;
    private int mPendingScrollPosition = RecyclerView.NO_POSITION;
    private PositionChangeCallback mPositionChangeCallback;
    private final Rect mChildRect = new Rect();

    public EndlessLinearLayoutManager(int orientation) {
        mOrientation = orientation;
    }

    public void setWidthUsed(int widthUsed) {
        mWidthUsed = widthUsed;
        requestLayout();
    }

    public OrientationHelper getOrientationHelper() {
        if (mOrientationHelper == null) {
            mOrientationHelper = OrientationHelper.createOrientationHelper(this, mOrientation);
        }
        return mOrientationHelper;
    }

    public PositionChangeCallback getPositionChangeCallback() {
        return mPositionChangeCallback;
    }

    public void setPositionChangeCallback(PositionChangeCallback callback) {
        mPositionChangeCallback = callback;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == RecyclerView.VERTICAL;
    }

    private int wrap(int position) {
        int count = getItemCount();
        return ((position % count) + count) % count;
    }

    private int fillStart() {
        OrientationHelper helper = getOrientationHelper();
        return getClipToPadding() ? helper.getStartAfterPadding() : 0;
    }

    private int fillEnd() {
        OrientationHelper helper = getOrientationHelper();
        return getClipToPadding() ? helper.getEndAfterPadding() : helper.getEnd();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        OrientationHelper helper = getOrientationHelper();
        // The first child keeps its place across layouts; a pending scrollToPosition starts anew.
        int anchorPosition = 0;
        int anchorOffset = helper.getStartAfterPadding();
        if (mPendingScrollPosition != RecyclerView.NO_POSITION) {
            anchorPosition = wrap(mPendingScrollPosition);
            mPendingScrollPosition = RecyclerView.NO_POSITION;
        } else if (getChildCount() > 0) {
            View first = getChildAt(0);
            anchorPosition = wrap(getPosition(first));
            anchorOffset = helper.getDecoratedStart(first);
        }
        detachAndScrapAttachedViews(recycler);

        View view = addChild(recycler, anchorPosition, false);
        layoutChild(view, anchorOffset);
        fillTowardsEnd(recycler);
        fillTowardsStart(recycler);
        onChildrenPlaced();
    }

    private View addChild(RecyclerView.Recycler recycler, int position, boolean atStart) {
        View view = recycler.getViewForPosition(position);
        if (atStart) {
            addView(view, 0);
        } else {
            addView(view);
        }
        measureChildWithMargins(view, mWidthUsed, 0);
        return view;
    }

    /**
     * Places the measured child with its main-axis start at start; on the cross axis it starts
     * after the padding.
     */
    private void layoutChild(View view, int start) {
        OrientationHelper helper = getOrientationHelper();
        int main = helper.getDecoratedMeasurement(view);
        int cross = helper.getDecoratedMeasurementInOther(view);
        if (mOrientation == RecyclerView.HORIZONTAL) {
            layoutDecoratedWithMargins(view, start, getPaddingTop(), start + main, getPaddingTop() + cross);
        } else {
            layoutDecoratedWithMargins(view, getPaddingLeft(), start, getPaddingLeft() + cross, start + main);
        }
    }

    private boolean isAttached(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getPosition(getChildAt(i)) == position) {
                return true;
            }
        }
        return false;
    }

    private void fillTowardsEnd(RecyclerView.Recycler recycler) {
        OrientationHelper helper = getOrientationHelper();
        while (getChildCount() > 0) {
            View last = getChildAt(getChildCount() - 1);
            int end = helper.getDecoratedEnd(last);
            if (end >= fillEnd()) {
                return;
            }
            int next = wrap(getPosition(last) + 1);
            // With few items every position may already be on screen; a position is never shown
            // twice.
            if (isAttached(next)) {
                return;
            }
            layoutChild(addChild(recycler, next, false), end);
        }
    }

    private void fillTowardsStart(RecyclerView.Recycler recycler) {
        OrientationHelper helper = getOrientationHelper();
        while (getChildCount() > 0) {
            View first = getChildAt(0);
            int start = helper.getDecoratedStart(first);
            if (start <= fillStart()) {
                return;
            }
            int previous = wrap(getPosition(first) - 1);
            if (isAttached(previous)) {
                return;
            }
            View view = addChild(recycler, previous, true);
            layoutChild(view, start - helper.getDecoratedMeasurement(view));
        }
    }

    /**
     * Recycles the children that lie wholly outside the visible range.
     */
    private void recycleOutside(RecyclerView.Recycler recycler) {
        OrientationHelper helper = getOrientationHelper();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (helper.getDecoratedEnd(child) < fillStart() || helper.getDecoratedStart(child) > fillEnd()) {
                removeAndRecycleView(child, recycler);
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (mOrientation != RecyclerView.HORIZONTAL) {
            return 0;
        }
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (mOrientation != RecyclerView.VERTICAL) {
            return 0;
        }
        return scrollBy(dy, recycler);
    }

    /**
     * Without ends the whole distance is always consumed: the children move first, the ones that
     * left the screen are recycled, and the gaps are filled with the wrapped neighbours.
     */
    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        OrientationHelper helper = getOrientationHelper();
        int remaining = delta;
        // Moves in steps that keep the edge child in range, so the gaps can be filled from it.
        while (remaining != 0 && getChildCount() > 0) {
            int step;
            if (remaining > 0) {
                step = Math.min(remaining, Math.max(1, helper.getDecoratedEnd(getChildAt(getChildCount() - 1)) - fillStart()));
            } else {
                step = Math.max(remaining, Math.min(-1, helper.getDecoratedStart(getChildAt(0)) - fillEnd()));
            }
            helper.offsetChildren(-step);
            recycleOutside(recycler);
            fillTowardsEnd(recycler);
            fillTowardsStart(recycler);
            remaining -= step;
        }
        if (getChildCount() == 0) {
            return delta;
        }
        onChildrenPlaced();
        return delta;
    }

    private void onChildrenPlaced() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            mChildRect.set(getDecoratedLeft(child), getDecoratedTop(child), getDecoratedRight(child), getDecoratedBottom(child));
            layoutComplete(child, mChildRect);
        }
        computeCurrentPosition();
    }

    /**
     * Called for each child after it has been placed or moved; childRect holds its decorated
     * bounds.
     */
    protected void layoutComplete(View child, Rect childRect) {
    }

    /**
     * Called after each layout and scroll. By default it reports the position of the first child
     * when it changes.
     */
    protected void computeCurrentPosition() {
        if (getChildCount() > 0 && mPositionChangeCallback != null) {
            int position = getPosition(getChildAt(0));
            if (position != mLastReportedPosition) {
                mLastReportedPosition = position;
                mPositionChangeCallback.onChange(position);
            }
        }
    }

    private int mLastReportedPosition = RecyclerView.NO_POSITION;

    @Override
    public void scrollToPosition(int position) {
        if (getItemCount() == 0) {
            return;
        }
        mPendingScrollPosition = wrap(position);
        requestLayout();
    }

    /**
     * Scrolls to position, which may lie past either end: past the last item it goes forwards to
     * the wrapped position, below zero backwards. The target ends up centred.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (getItemCount() == 0 || getChildCount() == 0) {
            return;
        }
        final int direction;
        int reference = getPosition(getChildAt(0));
        if (position >= getItemCount() || position > reference) {
            direction = 1;
        } else {
            direction = -1;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return mOrientation == RecyclerView.HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 100f / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(wrap(position));
        startSmoothScroll(scroller);
    }

    /**
     * Forwards is always towards the end; a fling and a snap look for their target that way.
     */
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        int direction = targetPosition < getPosition(getChildAt(0)) ? -1 : 1;
        return mOrientation == RecyclerView.HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    public interface PositionChangeCallback {
        void onChange(int position);
    }
}
