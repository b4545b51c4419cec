/*
 * A vertical app bar for CoordinatorLayout that works both as a nested scrolling child and through
 * its attached AppBarBehavior. Touch handling claims a vertical drag once it passes the touch
 * slop. Each move is passed to any nested scrolling parent through NestedScrollingChildHelper
 * before the remainder is kept. AppBarBehavior reacts to a sibling's nested pre-scroll by moving
 * the bar between offset 0 and a negative limit built from its height, scrollViewOffset and the
 * toolbar's height, and it reports progress to the listener. ScrollingViewBehavior keeps the
 * scrolling content below the bar's bottom edge, and ToolbarBehavior only marks which child is the
 * toolbar.
 */
package com.gallafen.first.widget.appbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.gallafen.first.R;

import org.jetbrains.annotations.NotNull;

/**
 * Implements NestedScrollingChild3 by forwarding the nested calls to mChildHelper, which init
 * creates before any touch event or nested call can arrive.
 */
public class AppBarLayoutHome extends ConstraintLayout implements
        CoordinatorLayout.AttachedBehavior,
        NestedScrollingChild3 {
    /**
     * Obtained lazily on the first event either touch method sees, and shared by both methods.
     */
    private VelocityTracker mVelocityTracker;

    /**
     * 是否在拖拽
     */
    private boolean mIsBeingDragged = false;
    /**
     * Rounded y of the tracked pointer at the last step; onTouchEvent subtracts the new y from it
     * to get the scroll delta.
     */
    private int mLastTouchY;
    // 第一次的Y坐标
    private int mInitialTouchY;
    /**
     * Distance in pixels, taken from ViewConfiguration, that a finger must travel before a gesture
     * counts as a drag.
     */
    private int mTouchSlop;

    private OverScroller mScroller;
    /**
     * Fling velocity bounds from ViewConfiguration; the maximum caps the velocity computed on
     * ACTION_UP.
     */
    private int mMinimumVelocity;
    private int mMaximumVelocity;
    /**
     * NestedScrollView 顶部偏移量（由于appbar设定的高度要超出顶部内容，所以为了避免content的遮挡需要内容顶部空出一部分）
     */
    private int scrollViewOffset;
    /**
     * The id of the pointer being tracked.
     */
    private int mScrollPointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Total shift applied to this view by nested parents during the current gesture. It is reset
     * on ACTION_DOWN and added to the copied event, so tracked velocity uses stable coordinates.
     */
    private final int[] mNestedOffsets = new int[2];

    private NestedScrollingChildHelper mChildHelper;
    /**
     * Reused output arrays for dispatchNestedPreScroll: index 1 of mScrollConsumed receives the y
     * the parent consumed, and mScrollOffset receives this view's window shift.
     */
    private final int[] mScrollOffset = new int[2];
    private final int[] mScrollConsumed = new int[2];

    /**
     * Optional receiver of collapse progress, reached by AppBarBehavior through getListener; it
     * may be null.
     */
    private OnAppBarScrollListener listener;
    private AppBarBehavior behavior;

    /**
     * Receives progressY as the absolute value of offset divided by minOffset: 0 with the bar
     * fully shown and 1 at its collapse limit.
     */
    public interface OnAppBarScrollListener {
        void onScroll(float progressY);
    }

    public AppBarLayoutHome(Context context) {
        super(context);
        init(context, null);
    }

    public AppBarLayoutHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AppBarLayoutHome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Called from every constructor, so the helper, scroller and touch thresholds exist before any
     * event or nested call.
     */
    private void init(Context context, AttributeSet attrs) {
        mChildHelper = new NestedScrollingChildHelper(this);

        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());

        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        mChildHelper.setNestedScrollingEnabled(true);
        // Without attributes, as with construction in code, the offset defaults to 0; otherwise it
        // is read as a pixel dimension from the AppBarLayout styleable, with 0 as the fallback.
        if (attrs == null) {
            setScrollViewOffset(0);
        } else {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AppBarLayout);
            setScrollViewOffset(array.getDimensionPixelOffset(R.styleable.AppBarLayout_scrollViewOffset, 0));
            // Recycling returns the TypedArray to the system pool, so it must not be read after
            // this call.
            array.recycle();

        }
    }

    /**
     * NestedScrollView 顶部偏移量（由于appbar设定的高度要超出顶部内容，所以为了避免content的遮挡需要内容顶部空出一部分）
     */
    public int getScrollViewOffset() {
        return scrollViewOffset;
    }

    /**
     * NestedScrollView 顶部偏移量（由于appbar设定的高度要超出顶部内容，所以为了避免content的遮挡需要内容顶部空出一部分）
     */
    public void setScrollViewOffset(int scrollViewOffset) {
        this.scrollViewOffset = scrollViewOffset;
    }

    /**
     * Stops any running OverScroller motion and ends the non-touch nested scroll that such motion
     * belongs to.
     */
    private void abortAnimation() {
        mScroller.abortAnimation();
        stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
    }

    /**
     * Decides whether to take the gesture from children. Returning mIsBeingDragged means that,
     * once a drag begins, the remaining events go to onTouchEvent. Every event is also fed to the
     * velocity tracker.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        int action = ev.getActionMasked();
        int actionIndex = ev.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mScrollPointerId = ev.getPointerId(0);
                // Adding 0.5 before the int cast rounds a non-negative y to the nearest pixel; for
                // example, 12.6 becomes 13.
                mInitialTouchY = mLastTouchY = (int) (ev.getY() + 0.5f);
                if (!mScroller.isFinished()) {
                    /**当前还在滚动中（惯性滚动） 拦截事件*/
                    getParent().requestDisallowInterceptTouchEvent(true);
                    abortAnimation();
                    mIsBeingDragged = true;
                }
                // A nested scroll is opened on every down, so parents are asked about the vertical
                // axis before any move.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // If the tracked pointer is no longer in the event, findPointerIndex gives -1 and
                // the event is not intercepted.
                final int index = ev.findPointerIndex(mScrollPointerId);
                if (index < 0) {
                    return false;
                }
                final int y = (int) (ev.getY(index) + 0.5f);
                if (!mIsBeingDragged) {//非拖拽状态
                    final int yDiff = y - mInitialTouchY;
                    if (Math.abs(yDiff) > mTouchSlop) {
                        // The drag origin moves to the slop edge so the first scroll step does not
                        // jump. Example: start 400, slop 16 and finger at 380 give yDiff -20 and
                        // mLastTouchY 384.
                        mLastTouchY = mInitialTouchY + mTouchSlop * (yDiff < 0 ? -1 : 1);
                        mIsBeingDragged = true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // A new finger becomes the tracked pointer and restarts the touch origin at its
                // own y.
                mScrollPointerId = ev.getPointerId(actionIndex);
                mInitialTouchY = mLastTouchY = (int) (ev.getY(actionIndex) + 0.5f);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                onPointerUp(ev);
                break;
            }
            case MotionEvent.ACTION_UP: {
                mVelocityTracker.clear();
                stopNestedScroll(ViewCompat.TYPE_TOUCH);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (mVelocityTracker != null) {
                    mVelocityTracker.clear();
                }
                stopNestedScroll(ViewCompat.TYPE_TOUCH);
                mIsBeingDragged = false;
                break;
            }
        }
        Log.i("intercept",mIsBeingDragged+"");
        return mIsBeingDragged;
    }

    /**
     * Handles the gesture once it is claimed, or when no child takes the down. It always returns
     * true, so this view keeps receiving the rest of the gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        boolean eventAddedToVelocityTracker = false;
        // A copy is shifted by the nested offset and fed to the velocity tracker, leaving the
        // event itself untouched; each return path recycles the copy.
        MotionEvent vtev = MotionEvent.obtain(event);
        int action = event.getActionMasked();
        int actionIndex = event.getActionIndex();
        if (action == MotionEvent.ACTION_DOWN) {
            mNestedOffsets[0] = mNestedOffsets[1] = 0;
        }
        vtev.offsetLocation(mNestedOffsets[0], mNestedOffsets[1]);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mScrollPointerId = event.getPointerId(0);
                mInitialTouchY = mLastTouchY = (int) (event.getY() + 0.5f);
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int index = event.findPointerIndex(mScrollPointerId);
                if (index < 0) {
                    vtev.recycle();
                    return false;
                }
                final int y = (int) (event.getY(index) + 0.5f);
                // Positive dy means the finger moved up; for example, last 384 and y 370 give dy
                // 14.
                int dy = mLastTouchY - y;
                if (dispatchNestedPreScroll(0, dy, mScrollConsumed, mScrollOffset,
                        ViewCompat.TYPE_TOUCH)) {
                    // Only the part the parent did not consume is kept for the slop check.
                    dy -= mScrollConsumed[1];
                    // 父布局移动了本视图，事件坐标随之偏移
                    vtev.offsetLocation(mScrollOffset[0], mScrollOffset[1]);
                    mNestedOffsets[0] += mScrollOffset[0];
                    mNestedOffsets[1] += mScrollOffset[1];
                }
                // This check uses dy after the parent's share is removed, whereas
                // onInterceptTouchEvent compares against the initial y.
                if (!mIsBeingDragged && Math.abs(dy) > mTouchSlop) {
                    mIsBeingDragged = true;
                }
                if (mIsBeingDragged) {
                    // Subtracting the window shift reported by dispatchNestedPreScroll stops the
                    // parent's movement of this view from counting as finger movement in the next
                    // delta.
                    mLastTouchY = y - mScrollOffset[1];
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                mScrollPointerId = event.getPointerId(actionIndex);
                mInitialTouchY = mLastTouchY = (int) (event.getY(actionIndex) + 0.5f);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                onPointerUp(event);
                break;
            }
            case MotionEvent.ACTION_UP: {
                // On up, the copied event is added here before the velocity is computed in pixels
                // per second, capped at mMaximumVelocity. The flag then skips the second add
                // below.
                mVelocityTracker.addMovement(vtev);
                eventAddedToVelocityTracker = true;
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                mVelocityTracker.getYVelocity(mScrollPointerId);
                stopNestedScroll(ViewCompat.TYPE_TOUCH);
                mIsBeingDragged = false;
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                stopNestedScroll(ViewCompat.TYPE_TOUCH);
                mIsBeingDragged = false;
                break;
            }
        }

        if (!eventAddedToVelocityTracker) {
            mVelocityTracker.addMovement(vtev);
        }
        vtev.recycle();
        return true;
    }

    @Override
    public void computeScroll() {
    }

    /**
     * When the tracked finger lifts, tracking moves to another pointer and that pointer's y
     * becomes the new origin, so the next delta does not jump.
     */
    private void onPointerUp(MotionEvent e) {
        final int actionIndex = e.getActionIndex();
        if (e.getPointerId(actionIndex) == mScrollPointerId) {
            //可能抬起的是第一个触点，那么选出一个
            final int newIndex = actionIndex == 0 ? 1 : 0;
            // If the pointer at index 0 is lifting, the next pointer is index 1; otherwise it is
            // index 0.
            mScrollPointerId = e.getPointerId(newIndex);
            mInitialTouchY = mLastTouchY = (int) (e.getY(newIndex) + 0.5f);
        }
    }

    /**
     * CoordinatorLayout uses this behavior when its layout params set none. Each call creates a
     * new AppBarBehavior and stores it in behavior.
     */
    @Override
    public CoordinatorLayout.Behavior<AppBarLayoutHome> getBehavior() {
        behavior = new AppBarBehavior();
        return behavior;
    }

    /**
     * The nested scrolling methods below delegate to mChildHelper; this is the
     * NestedScrollingChild3 form, which also reports consumed distance through consumed.
     */
    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable @org.jetbrains.annotations.Nullable int[] offsetInWindow, int type, @NonNull @NotNull int[] consumed) {
        mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return mChildHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll(int type) {
        mChildHelper.stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return mChildHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable @org.jetbrains.annotations.Nullable int[] offsetInWindow, int type) {
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable @org.jetbrains.annotations.Nullable int[] consumed, @Nullable @org.jetbrains.annotations.Nullable int[] offsetInWindow, int type) {
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    /**
     * Moves the app bar through its inherited top-and-bottom offset in response to nested
     * pre-scrolls from a scrolling sibling. dependency holds the toolbar view once layoutDependsOn
     * has matched it.
     */
    public static class AppBarBehavior extends ViewOffsetBehavior<AppBarLayoutHome> {
        private View dependency;

        /**
         * Matches any sibling whose CoordinatorLayout behavior is a ToolbarBehavior and remembers
         * it, because its height limits how far the bar may collapse.
         */
        @Override
        public boolean layoutDependsOn(@NonNull @NotNull CoordinatorLayout parent, @NonNull @NotNull AppBarLayoutHome child, @NonNull @NotNull View dependency) {
            ViewGroup.LayoutParams lp = dependency.getLayoutParams();
            if (lp instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) lp;
                if (params.getBehavior() instanceof ToolbarBehavior) {
                    this.dependency = dependency;
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onDependentViewRemoved(@NonNull @NotNull CoordinatorLayout parent, @NonNull @NotNull AppBarLayoutHome child, @NonNull @NotNull View dependency) {
            this.dependency = null;
        }

        /**
         * Runs before the scrolling target scrolls, so whatever it writes into consumed[1] is
         * removed from the target's scroll. Scrolling up collapses the bar first; scrolling down
         * expands it only once the target is back at its top.
         */
        @Override
        public void onNestedPreScroll(@NonNull @NotNull CoordinatorLayout coordinatorLayout, @NonNull @NotNull AppBarLayoutHome child, @NonNull @NotNull View target, int dx, int dy, @NonNull @NotNull int[] consumed, int type) {
            OnAppBarScrollListener listener = child.getListener();
            if (dy > 0) {
                //上滑
                int currentOffset = this.getTopAndBottomOffset();
                Log.i("currentOffset",currentOffset+":"+child.getTop());
                // Example: height 600, scrollViewOffset 100 and toolbar 150 give minOffset -550.
                // From offset 0 with dy 50, the target is -50, consumed is 50 and progress is
                // 50/550, about 0.09.
                int targetOffset = currentOffset - dy;
                //上滑最大偏移量
                int minOffset = -child.getHeight() - child.getScrollViewOffset() + (dependency != null ? dependency.getHeight() : 0);
                // Clamping at minOffset stops the collapse; once there, currentOffset equals
                // targetOffset, nothing is consumed and the whole dy goes to the scrolling target.
                targetOffset = Math.max(targetOffset, minOffset);
                if (currentOffset != targetOffset) {
                    setTopAndBottomOffset(targetOffset);
                    // Consumed is the distance actually moved, which is less than dy when the
                    // clamp cut the move short.
                    consumed[1] = currentOffset - targetOffset;
                    if (listener != null) {
                        listener.onScroll(Math.abs(targetOffset * 1f / minOffset));
                    }
                }
            } else if (dy < 0) {
                //下滑
                if (!target.canScrollVertically(dy)) {
                    //已经无法下滑，即NestedScrollView到顶部
                    int currentOffset = this.getTopAndBottomOffset();
                    // With dy negative the offset rises toward 0; for example, from -50 with dy
                    // -30 the target is -20 and consumed[1] is -30.
                    int targetOffset = currentOffset - dy;
                    int minOffset = -child.getHeight() - child.getScrollViewOffset() + (dependency != null ? dependency.getHeight() : 0);
                    // Offset 0 is the fully expanded position and is never exceeded; minOffset in
                    // this branch only scales the progress value.
                    targetOffset = Math.min(targetOffset, 0);
                    if (currentOffset != targetOffset) {
                        setTopAndBottomOffset(targetOffset);
                        consumed[1] = currentOffset - targetOffset;
                        if (listener != null) {
                            listener.onScroll(Math.abs(targetOffset * 1f / minOffset));
                        }
                    }
                }
            }
        }

        /**
         * Accepts a nested scroll only when axes equals the vertical flag exactly, so a request
         * with both axes set is refused.
         */
        @Override
        public boolean onStartNestedScroll(@NonNull @NotNull CoordinatorLayout coordinatorLayout, @NonNull @NotNull AppBarLayoutHome child, @NonNull @NotNull View directTargetChild, @NonNull @NotNull View target, int axes, int type) {
            return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
        }
    }

    public void setOnAppBarScrollListener(OnAppBarScrollListener listener) {
        this.listener = listener;
    }


    /**
     * Package-private accessor that lets AppBarBehavior reach the listener through the child view.
     */
    OnAppBarScrollListener getListener() {
        return listener;
    }

    /**
     * Has no logic of its own; AppBarBehavior and ScrollingViewBehavior look for this type to find
     * the toolbar.
     */
    public static class ToolbarBehavior extends ViewOffsetBehavior<View> {

        public ToolbarBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    /**
     * Behavior for the scrolling content: it measures the content shorter by the toolbar's height
     * and moves it with the app bar's offset.
     */
    public static class ScrollingViewBehavior extends ViewOffsetBehavior<View> {
        private View dependency;

        public ScrollingViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        private boolean initLayout = false;

        /**
         * Depends on the sibling whose behavior is an AppBarBehavior, so onDependentViewChanged
         * runs whenever the app bar moves.
         */
        @Override
        public boolean layoutDependsOn(@NonNull @NotNull CoordinatorLayout parent, @NonNull @NotNull View child, @NonNull @NotNull View dependency) {
            ViewGroup.LayoutParams lp = dependency.getLayoutParams();
            if (lp instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) lp;
                if (params.getBehavior() instanceof AppBarBehavior) {
                    this.dependency = dependency;
                    initLayout = false;
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onDependentViewRemoved(@NonNull @NotNull CoordinatorLayout parent, @NonNull @NotNull View child, @NonNull @NotNull View dependency) {
            this.dependency = null;
        }

        /**
         * Returns true so CoordinatorLayout uses this measurement instead of its own.
         */
        @Override
        public boolean onMeasureChild(@NonNull @NotNull CoordinatorLayout parent, @NonNull @NotNull View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
            int offsetSpace = 0;
            // The toolbar is measured first so its measured height is known; adding that height to
            // heightUsed gives the content that much less height. Without a toolbar, nothing extra
            // is reserved.
            View toolbar = findToolbar(parent);
            if (toolbar != null) {
                parent.onMeasureChild(toolbar, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, 0);
                offsetSpace += toolbar.getMeasuredHeight();
            }
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, offsetSpace + heightUsed);
            return true;
        }

        /**
         * Returns the first child, in child order, whose behavior is a ToolbarBehavior, or null if
         * none has one.
         */
        private View findToolbar(CoordinatorLayout parent) {
            for (int i = 0, z = parent.getChildCount(); i < z; i++) {
                View view = parent.getChildAt(i);
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp instanceof CoordinatorLayout.LayoutParams) {
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) lp;
                    if (params.getBehavior() instanceof ToolbarBehavior) {
                        return view;
                    }
                }
            }
            return null;
        }

        @Override
        public boolean onDependentViewChanged(@NonNull @NotNull CoordinatorLayout parent, @NonNull @NotNull View child, @NonNull @NotNull View dependency) {
            // The cast relies on layoutDependsOn having accepted only a dependency with
            // CoordinatorLayout params.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
            if (params.getBehavior() instanceof AppBarBehavior) {
                AppBarBehavior behavior = (AppBarBehavior) params.getBehavior();
                // Places the content's top at the app bar's offset plus its height plus
                // scrollViewOffset. With the numbers above, expanded gives 0+600+100 = 700, and
                // collapsed at -550 gives 150, the toolbar's height.
                setTopAndBottomOffset(behavior.getTopAndBottomOffset() + dependency.getHeight() + ((AppBarLayoutHome) dependency).getScrollViewOffset());
            }
            return true;
        }
    }
}
