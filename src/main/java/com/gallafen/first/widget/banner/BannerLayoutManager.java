/*
 * Horizontal layout manager for the banner, built on EndlessLinearLayoutManager. On a layout that
 * starts with no children it scrolls so the first child is centered. It passes each laid-out
 * child's offset from the center to a PageTransformer. It also tracks the adapter position of the
 * child nearest the center and reports changes through the position-change callback.
 */
package com.gallafen.first.widget.banner;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class BannerLayoutManager extends EndlessLinearLayoutManager {
    private int mPosition = RecyclerView.NO_POSITION;
    private PageTransformer transformer;

    /**
     * BannerView passes its page padding size as widthUsed.
     */
    BannerLayoutManager(int widthUsed){
        super(RecyclerView.HORIZONTAL);
        setWidthUsed(widthUsed);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Checked before super lays out, so only a layout that starts with no children, such as
        // the first one, gets re-centered.
        boolean needAdjust = false;
        if(getChildCount() == 0){
            needAdjust = true;
        }
        super.onLayoutChildren(recycler, state);
        if(needAdjust){
            if(getChildCount()>0){
                int centerPos = (getWidth()-getPaddingLeft()-getPaddingRight())/2 + getPaddingLeft();
                View first = getChildAt(0);
                // Example: width 1080 with no padding gives centerPos 540; a first child starting
                // at 0 and 960 wide gives 480 + 0 - 540 = -60, so the content shifts 60px right
                // and the child's center lands at 540.
                int scroll = getOrientationHelper().getDecoratedMeasurement(first)/2 + getOrientationHelper().getDecoratedStart(first) - centerPos;
                scrollHorizontallyBy(scroll,recycler,state);
            }
        }
    }

    @Override
    public View findViewByPosition(int position) {
        // Scans from the last child to the first and matches by adapter position, so if two
        // children report the same position the later one is returned; returns null when none
        // match.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != null && getPosition(child) == position) {
                return child;
            }
        }
        return null;
    }

    /**
     * The offset is measured in page widths and is positive for children left of center. Example:
     * width 1080 and childRect 100..700 give center 400, offset 140, and 140/600 ≈ 0.23 passed to
     * the transformer.
     */
    @Override
    protected void layoutComplete(View child, Rect childRect) {
        if(transformer != null){
            int childCenter = (childRect.right-childRect.left)/2 + childRect.left;
            float offset = getWidth()/2F - childCenter;
            transformer.transformPage(child, offset/childRect.width());
        }
    }

    @Override
    protected void computeCurrentPosition() {
        int checkedPos = getCenterChildPosition();
        if(mPosition != checkedPos){
            mPosition = checkedPos;
            PositionChangeCallback callback = getPositionChangeCallback();
            if(callback != null){
                callback.onChange(mPosition);
            }
        }
    }

    /**
     * RecyclerView.NO_POSITION until computeCurrentPosition has run at least once.
     */
    public int getCurrentItem() {
        return mPosition;
    }


    /**
     * Returns 0 with no children; otherwise returns the adapter position of the child whose
     * decorated center is closest to the layout center, and on ties the earlier child wins because
     * the comparison is strict.
     */
    private int getCenterChildPosition() {
        if (getChildCount() == 0) {
            return 0;
        }
        View finalCanditate = null;
        OrientationHelper helper = getOrientationHelper();
        int childCenter = 0;
        if(getClipToPadding()){ // 如果要处理padding因素，则child的中心点要考虑padding,所以在算位置的时候同样要考虑
            int layoutSpace = helper.getTotalSpace();
            int layoutStart = helper.getStartAfterPadding();
            childCenter = layoutStart + (layoutSpace/2);
        } else {
            // Without clipToPadding, half of the end coordinate is used as the center.
            childCenter = helper.getEnd()/2;
        }
        int childDistanceFromCenter = Integer.MAX_VALUE;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) { // 求距離中心點最小的view
            View child = getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int childMeasureWidth = helper.getDecoratedMeasurement(child);
            int childCenterDis = childStart + (childMeasureWidth / 2);
            int distance = Math.abs(childCenterDis - childCenter);
            if (distance < childDistanceFromCenter) {
                childDistanceFromCenter = distance;
                finalCanditate = child;
            }
        }
        // Never null here: with at least one child, the first distance is always below
        // Integer.MAX_VALUE, so a candidate is picked.
        return getPosition(Objects.requireNonNull(finalCanditate));
    }


    void setTransformer(PageTransformer pt){
        transformer = pt;
    }

    public interface PageTransformer{
        void transformPage(View v, float distance);
    }
}
