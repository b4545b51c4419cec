/*
 * Collapses a header inside a CoordinatorLayout as the list below it scrolls vertically, keeping
 * the height of a view marked with ToolbarBehavior visible. The header's AppBarBehavior takes
 * nested pre-scroll distance into its top offset and clamps it. It applies an extra translation
 * scaled by updateOffset and reports the collapsed fraction to a listener. A view using
 * ScrollingViewBehavior is measured with the toolbar's height removed. It is moved to sit below
 * the header's bottom edge whenever the header changes. The three find each other through their
 * CoordinatorLayout layout params.
 */
package com.gallafen.first.widget.appbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;
import androidx.core.view.ViewCompat;

import com.gallafen.first.R;

/**
 * AppBarLayout使用方法
 * <li>在RecyclerView的外层{@link AppBarLayout}</li>
 * <li>在{@link AppBarLayout}下方再添加一个{@link ToolbarBehavior}</li>
 */
public class AppBarLayout extends ConstraintLayout implements CoordinatorLayout.AttachedBehavior {

    /**
     * AppBarLayout随滚动的偏移量
     */
    private float updateOffset;
    /**
     * RecyclerView随滚动的偏移量
     */
    private int scrollViewOffset;
    /**
     * 滚动监听
     */
    private OnAppBarScrollListener listener;

    /**
     * Set by the latest getBehavior call and null before CoordinatorLayout asks for one; only this
     * instance receives later listener changes.
     */
    private AppBarBehavior behavior;

    public AppBarLayout(Context context) {
        super(context);
        init(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            setUpdateOffset(0.5f);
            setScrollViewOffset(0);
            return;
        }
        // The defaults match the no-attrs branch.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppBarLayout);
        setUpdateOffset(typedArray.getFloat(R.styleable.AppBarLayout_updateOffset, 0.5f));
        setScrollViewOffset(typedArray.getDimensionPixelOffset(R.styleable.AppBarLayout_scrollViewOffset, 0));
        typedArray.recycle();
    }

    public float getUpdateOffset() {
        return updateOffset;
    }

    public void setUpdateOffset(float updateOffset) {
        this.updateOffset = updateOffset;
    }

    public int getScrollViewOffset() {
        return scrollViewOffset;
    }

    public void setScrollViewOffset(int scrollViewOffset) {
        this.scrollViewOffset = scrollViewOffset;
    }

    /**
     * Builds a fresh behavior on each call and reapplies the stored listener, so a listener set
     * before attachment still reaches it.
     */
    @NonNull
    @Override
    public CoordinatorLayout.Behavior<AppBarLayout> getBehavior() {
        behavior = new AppBarBehavior();
        setOnAppBarScrollListener(listener);
        return behavior;
    }

    /**
     * 滚动监听
     */
    public void setOnAppBarScrollListener(OnAppBarScrollListener listener) {
        this.listener = listener;
        if (behavior != null) {
            behavior.setOnAppBarScrollListener(listener);
        }
    }

    private static class AppBarBehavior extends ViewOffsetBehavior<AppBarLayout> {
        private View dependency;
        private OnAppBarScrollListener listener;

        @Override
        public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View dependency) {
            ViewGroup.LayoutParams params = dependency.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams) {
                Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
                if (behavior instanceof ToolbarBehavior) {
                    this.dependency = dependency;
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View dependency) {
            this.dependency = null;
        }

        @Override
        public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                           @NonNull AppBarLayout child,
                                           @NonNull View directTargetChild,
                                           @NonNull View target,
                                           int axes,
                                           int type) {
            // Only vertical nested scrolls are followed; for other axes the pre-scroll callback is
            // not delivered to this behavior.
            return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
        }

        @Override
        public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target,
                                      int dx, int dy, @NonNull int[] consumed, int type) {
            // On an upward drag (dy > 0) the header collapses before the list scrolls. min is
            // minus the header height and scrollViewOffset, plus the toolbar height. Example:
            // header 600, scrollViewOffset 0 and toolbar 150 give min -450. From top -400 with dy
            // 100, newTop -500 is clamped to -450, 50 pixels are consumed, the rest goes to the
            // list, and the listener gets 1.0.
            if (dy > 0) {
                int oldTop = getTopAndBottomOffset();
                int newTop = oldTop - dy;
                int min = -child.getHeight() - child.getScrollViewOffset() + (dependency != null ? dependency.getHeight() : 0);
                newTop = Math.max(newTop, min);
                if (oldTop != newTop) {
                    updateOffset(child, newTop);
                    setTopAndBottomOffset(newTop);
                    consumed[1] = oldTop - newTop;
                    if (listener != null) {
                        listener.onScroll(Math.abs(newTop * 1.0f / min));
                    }
                }
            } else if (dy < 0 && !target.canScrollVertically(dy)) {
                // Reached on a downward drag only when the list cannot scroll further up. The
                // header then expands with its top offset capped at 0, so consumed[1] is negative.
                // min is used here only for the fraction.
                int oldTop = getTopAndBottomOffset();
                int newTop = oldTop - dy;
                int min = -child.getHeight() - child.getScrollViewOffset() + (dependency == null ? 0 : dependency.getHeight());
                newTop = Math.min(newTop, 0);
                if (oldTop != newTop) {
                    updateOffset(child, newTop);
                    setTopAndBottomOffset(newTop);
                    consumed[1] = oldTop - newTop;
                    if (listener != null) {
                        listener.onScroll(Math.abs(newTop * 1.0f / min));
                    }
                }
            }
        }

        private void updateOffset(AppBarLayout child, int offset) {
            // Offsets are zero or negative, so the translation is zero or positive. With
            // updateOffset 0.5, an offset of -200 gives translationY 100.
            child.setTranslationY(-offset * child.getUpdateOffset());
        }

        public void setOnAppBarScrollListener(OnAppBarScrollListener listener) {
            this.listener = listener;
        }
    }

    public interface OnAppBarScrollListener {
        void onScroll(float fraction);
    }

    /**
     * 标记Toolbar，{@link AppBarLayout}滚动时保留其高度
     */
    public static class ToolbarBehavior extends CoordinatorLayout.Behavior<View> {
        /**
         * Adds no behavior of its own; the other behaviors identify the toolbar by this type.
         */
        public ToolbarBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    /**
     * 使RecyclerView位于{@link AppBarLayout}之下
     */
    public static class ScrollingViewBehavior extends ViewOffsetBehavior<View> {

        public ScrollingViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
            // The toolbar is measured first with nothing used, so its measured height is known;
            // that height is then counted as used, leaving the list the parent height minus the
            // toolbar. Returning true tells CoordinatorLayout the child is measured.
            View dependency = findToolbar(parent);
            if (dependency != null) {
                parent.onMeasureChild(dependency, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, 0);
                heightUsed += dependency.getMeasuredHeight();
            }
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
            return true;
        }

        private View findToolbar(CoordinatorLayout parent) {
            // Returns the first child, in child order, whose behavior is ToolbarBehavior, or null
            // if there is none.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                final ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params instanceof CoordinatorLayout.LayoutParams) {
                    final Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
                    if (behavior instanceof ToolbarBehavior) {
                        return child;
                    }
                }
            }
            return null;
        }

        @Override
        public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
            return dependency instanceof AppBarLayout;
        }

        @Override
        public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
            // Places the list at the header's bottom edge: top offset plus header height plus
            // scrollViewOffset. Example: a 600 header at offset -450 with scrollViewOffset 0 puts
            // the list at 150, just below a 150 toolbar. Assumes the header's layout params are
            // CoordinatorLayout params.
            CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
            if (p.getBehavior() instanceof AppBarBehavior) {
                int offset = ((AppBarBehavior) p.getBehavior()).getTopAndBottomOffset();
                setTopAndBottomOffset(offset + dependency.getHeight() + ((AppBarLayout) dependency).getScrollViewOffset());
            }
            return true;
        }
    }
}
