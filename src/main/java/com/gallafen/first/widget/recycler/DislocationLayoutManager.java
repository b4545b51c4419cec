package com.gallafen.first.widget.recycler;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 错位布局：items flow from left to right and wrap into rows, and every second row starts half
 * an item further in, so the rows sit staggered against each other (the topic chips of the
 * topic dialog). The list scrolls vertically.
 */
public class DislocationLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Bounds of every item in content coordinates, before the scroll offset.
     */
    private final SparseArray<Rect> mItemRects = new SparseArray<>();
    private int mScrollOffset = 0;
    private int mContentHeight = 0;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mItemRects.clear();
            mScrollOffset = 0;
            mContentHeight = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        computeItemRects(recycler);
        // The offset stays inside the new content, e.g. after items were removed.
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, maxScroll()));
        fill(recycler);
    }

    /**
     * Measures every item once and places them row by row. Odd rows are indented by half the
     * width of their first item.
     */
    private void computeItemRects(RecyclerView.Recycler recycler) {
        mItemRects.clear();
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        int row = 0;
        boolean rowStart = true;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            detachAndScrapView(view, recycler);

            if (rowStart && row % 2 == 1) {
                x = left + w / 2;
            }
            // Wraps when the item does not fit, unless it is the first of its row.
            if (!rowStart && x + w > right) {
                y += rowHeight;
                rowHeight = 0;
                row++;
                x = left + (row % 2 == 1 ? w / 2 : 0);
            }
            mItemRects.put(i, new Rect(x, y, x + w, y + h));
            x += w;
            rowHeight = Math.max(rowHeight, h);
            rowStart = false;
        }
        mContentHeight = y + rowHeight + getPaddingBottom();
    }

    private int maxScroll() {
        return Math.max(0, mContentHeight - getHeight());
    }

    /**
     * Adds the items that intersect the visible area at their scrolled place.
     */
    private void fill(RecyclerView.Recycler recycler) {
        Rect visible = new Rect(0, mScrollOffset, getWidth(), mScrollOffset + getHeight());
        for (int i = 0; i < getItemCount(); i++) {
            Rect rect = mItemRects.get(i);
            if (rect == null || !Rect.intersects(visible, rect)) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, rect.left, rect.top - mScrollOffset,
                    rect.right, rect.bottom - mScrollOffset);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }
        // Consumes only what is left up to either end of the content.
        int target = Math.max(0, Math.min(mScrollOffset + dy, maxScroll()));
        int consumed = target - mScrollOffset;
        if (consumed == 0) {
            return 0;
        }
        mScrollOffset = target;
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mScrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return mContentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }
}
