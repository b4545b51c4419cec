/*
 * A horizontal row of TextView tabs, built by setTabs, that keeps the tab at currentIndex centred
 * and animates to another tab when one is tapped or a swipe is detected. onMeasure sizes the row
 * from its children. onLayout places the children once, so that the current tab sits in the
 * middle. moveTo works out the scroll distance, restyles the old and new tab through scrollToNext,
 * and updates currentIndex at once. computeScroll then drives the Scroller frame by frame and
 * reports the new index to the listener once the scroll ends.
 */
package com.gallafen.first.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 相机Mode指示器
 */

public class CameraIndicator extends LinearLayout {

    /**
     * Tabs from the last setTabs call, in the same order as the child views; computeScroll indexes
     * this array with currentIndex when it notifies the listener.
     */
    private Tab[] tabs;
    private OnSelectedChangedListener listener;
    /**
     * Animates the horizontal scroll offset; moveTo starts it and computeScroll reads it on each
     * frame.
     */
    public Scroller mScroller;
    /**
     * 滑动时长
     */
    private int mDuration = 300;
    /**
     * 显示在中间的view下标
     */
    private int currentIndex;
    /**
     * 选中后的文字颜色
     */
    private int selectedTextColor = 0xFF000000;
    /**
     * 正常的文字颜色
     */
    private int normalTextColor = 0xFFFFFFFF;

    /**
     * 选中的背景Drawable
     */
    private Drawable selectedTextBackgroundDrawable;
    /**
     * 选中的背景颜色
     */
    private int selectedTextBackgroundColor;
    /**
     * 选中的背景图片
     */
    private int selectedTextBackgroundResources;
    /**
     * 正常的背景图片
     */
    private int normalTextBackgroundResources = 0;
    /**
     * 是否正在滚动
     */
    private boolean isScrolling = false;
    /**
     * onLayout重复调用会多次执行布局，只需要第一次执行
     */
    private int onLayoutCount = 0;
    /**
     * The index last given to the listener, or -1 before the first call after setTabs
     */
    private int notifiedIndex = -1;

    public CameraIndicator(Context context) {
        this(context, null);
    }

    public CameraIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One Scroller serves every move, so a new startScroll replaces whatever animation is
        // still running.
        mScroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Under AT_MOST width the row is as wide as the sum of its children's measured widths,
        // with margins not counted; under AT_MOST height it is as tall as its tallest child; any
        // other mode takes the spec size. For example, tabs 80, 60 and 100 px wide under AT_MOST
        // width give a measured width of 240.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Children are measured here with the parent's specs, so the sums below read fresh child
        // sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() == 0) {
            setMeasuredDimension(0, 0);
        } else if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            int measuredWidth = 0;
            int measuredHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View childAt = getChildAt(i);
                measuredWidth += childAt.getMeasuredWidth();
                measuredHeight = Math.max(measuredHeight, childAt.getMeasuredHeight());
            }
            setMeasuredDimension(measuredWidth, measuredHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            int measuredWidth = 0;
            for (int i = 0; i < getChildCount(); i++) {
                measuredWidth += getChildAt(i).getMeasuredWidth();
            }
            setMeasuredDimension(measuredWidth, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            int measuredHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                measuredHeight = Math.max(measuredHeight, getChildAt(i).getMeasuredHeight());
            }
            setMeasuredDimension(widthSize, measuredHeight);
        } else {
            setMeasuredDimension(widthSize, heightSize);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the first call, or the first after setTabs, positions the children and applies the
        // selected style. Later layout passes return early, so children keep their first positions
        // and any scroll offset stays as it is.
        if (onLayoutCount > 0) { //只需要执行一次
            return;
        }
        onLayoutCount++;
        int itemSum = getChildCount();
        //目标item左边的位置
        int offsetWidth = 0;
        // offsetWidth sums the width plus the left and right margins of every tab before
        // currentIndex, which is how far tab 0 must sit to the left of the centred tab.
        for (int i = 0; i < currentIndex; i++) {
            View childAt = getChildAt(i);
            offsetWidth += (childAt.getMeasuredWidth() + getMargins(childAt).get(0) + getMargins(childAt).get(2));
        }
        for (int i = 0; i < itemSum; i++) {
            int startLeft;
            View childAt = getChildAt(i);
            // Every tab gets a click handler, so tapping any tab runs moveTo on it.
            childAt.setOnClickListener(view -> {
                moveTo(view);
            });
            if (i == 0) {
                // With a width of 1000, a current tab 100 wide and an offsetWidth of 200, tab 0
                // starts at 450 - 200 = 250. Because setTabs gives every tab equal left and right
                // margins, chaining the tabs then puts the current tab at 450..550.
                startLeft = (getWidth() - getChildAt(currentIndex).getMeasuredWidth()) / 2 - offsetWidth;
            } else {
                View childLeft = getChildAt(i - 1);
                // This relies on the previous child having already been laid out in this loop, so
                // the children must be placed in index order.
                startLeft = childLeft.getRight() + getMargins(childLeft).get(2) + getMargins(childAt).get(0);
            }
            childAt.layout(startLeft,
                    (getHeight() - childAt.getMeasuredHeight()) / 2,
                    startLeft + childAt.getMeasuredWidth(),
                    (getHeight() + childAt.getMeasuredHeight()) / 2);
        }
        // The cast works because setTabs adds only TextViews.
        changeSelectedUIState((TextView) getChildAt(currentIndex));
    }

    /**
     * 获取View的外边距
     */
    private List<Integer> getMargins(View view) {
        // The list order is left, top, right, bottom, so callers read get(0) for the left margin
        // and get(2) for the right.
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        List<Integer> margins = new ArrayList<>();
        margins.add(layoutParams.leftMargin);
        margins.add(layoutParams.topMargin);
        margins.add(layoutParams.rightMargin);
        margins.add(layoutParams.bottomMargin);
        return margins;
    }

    @Override
    public void computeScroll() {
        // While the scroller is running, each frame scrolls and invalidates again. Otherwise the
        // flag is cleared and the listener is given currentIndex if it differs from the index last
        // given. That happens on the first computeScroll call with no active scroll after a change,
        // so tabs must have been set once a listener exists.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        } else {
            isScrolling = false;
            if (listener != null && notifiedIndex != currentIndex) {
                notifiedIndex = currentIndex;
                listener.onChange(currentIndex, tabs[currentIndex]);
            }
        }
        super.computeScroll();
    }

    /**
     * 切换到上一个或者下一个选择的样式，下标为from to
     *
     * @param from 下标
     * @param to 下标
     */
    public final void scrollToNext(int from, int to) {
        // The tab being left loses its selected style: it takes the normal colour and the normal
        // background resource, or no background if none is set. getChildAt gives null for an index
        // out of range, and the null checks then skip that side.
        TextView childAt = (TextView) getChildAt(from);
        if (childAt != null) {
            childAt.setTextColor(normalTextColor);
            if (normalTextBackgroundResources != 0) {
                childAt.setBackgroundResource(normalTextBackgroundResources);
            } else {
                childAt.setBackground(null);
            }
        }
        TextView childAt1 = (TextView) getChildAt(to);
        if (childAt1 != null) {
            changeSelectedUIState(childAt1);
        }
    }

    /**
     * The three background settings are applied in turn, so a set resource overrides a set colour,
     * which overrides a drawable.
     */
    private void changeSelectedUIState(TextView textView) {
        if (textView != null) {
            textView.setTextColor(selectedTextColor);
            if (selectedTextBackgroundDrawable != null) {
                textView.setBackground(selectedTextBackgroundDrawable);
            }
            if (selectedTextBackgroundColor != 0) {
                textView.setBackgroundColor(selectedTextBackgroundColor);
            }
            if (selectedTextBackgroundResources != 0) {
                textView.setBackgroundResource(selectedTextBackgroundResources);
            }
        }
    }

    /**
     * 向右移动
     */
    public void moveToRight() {
        // Selects the tab at the lower index, which brings the row's content to the right. At
        // index 0, getChildAt(-1) is null, moveTo finds no match and nothing happens.
        moveTo(getChildAt(currentIndex - 1));
    }

    /**
     * 向左移动
     */
    public void moveToLeft() {
        moveTo(getChildAt(currentIndex + 1));
    }

    /**
     * A null view, or one that is not a child, matches no index and leaves everything unchanged.
     */
    private void moveTo(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            if (view == getChildAt(i)) {
                if (i == currentIndex) {
                    return;
                }
                if (i < currentIndex) { //向右
                    if (isScrolling) {
                        return;
                    }
                    isScrolling = true;
                    //目标view的left-原来view的left，得到偏移量，其次再把当前view居中
                    int dx = -(getChildAt(currentIndex).getLeft() - view.getLeft() + ((getChildAt(currentIndex).getMeasuredWidth() - view.getMeasuredWidth()) / 2));
                    // The scroll starts from the present getScrollX, so successive moves add up
                    // rather than being measured from zero.
                    mScroller.startScroll(getScrollX(), 0, dx, 0, mDuration);
                    // The style and the index change before the animation runs; the listener hears
                    // of the change only when computeScroll sees the scroller finish.
                    scrollToNext(currentIndex, i);
                    setCurrentIndex(i);
                    invalidate();
                } else if (i > currentIndex) { //向左
                    if (isScrolling) {
                        return;
                    }
                    isScrolling = true;
                    //目标view的left-原来view的left，得到偏移量，其次再把当前view居中
                    int dx = view.getLeft() - getChildAt(currentIndex).getLeft() + ((view.getMeasuredWidth() - getChildAt(currentIndex).getMeasuredWidth()) / 2);
                    mScroller.startScroll(getScrollX(), 0, dx, 0, mDuration);
                    scrollToNext(currentIndex, i);
                    setCurrentIndex(i);
                    invalidate();
                }
            }
        }
    }

    /**
     * Resetting onLayoutCount lets the next onLayout place the new children. Resetting
     * notifiedIndex makes the listener fire again even for an unchanged index. scrollTo(0, 0)
     * matches onLayout, which places tabs as if there were no scroll. currentIndex is kept as it
     * is.
     */
    public void setTabs(Tab... tabs) {
        this.tabs = tabs;
        onLayoutCount = 0;
        notifiedIndex = -1;
        scrollTo(0, 0);
        if (getChildCount() > 0) {
            removeAllViews();
        }
        for (Tab tab : tabs) {
            TextView textView = new TextView(getContext());
            textView.setText(tab.getText());
            // The size is in sp, and the padding and margins below are converted from dp through
            // dp2px. Setting the same margin on both sides keeps the centring in onLayout exact.
            textView.setTextSize(14);
            textView.setTextColor(normalTextColor);
            if (normalTextBackgroundResources != 0) {
                textView.setBackgroundResource(normalTextBackgroundResources);
            }
            textView.setPadding(dp2px(getContext(), 10), dp2px(getContext(), 3),
                    dp2px(getContext(), 10), dp2px(getContext(), 3));
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = dp2px(getContext(), 3.5f);
            layoutParams.leftMargin = dp2px(getContext(), 3.5f);
            textView.setLayoutParams(layoutParams);
            addView(textView);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * This only stores the index: nothing is restyled or scrolled. Layout uses it on the next
     * onLayout that is not skipped, which is the first one after setTabs.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setDuration(int mDuration) {
        this.mDuration = mDuration;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    public void setSelectedTextBackgroundDrawable(Drawable selectedTextBackgroundDrawable) {
        this.selectedTextBackgroundDrawable = selectedTextBackgroundDrawable;
    }

    public void setSelectedTextBackgroundColor(int selectedTextBackgroundColor) {
        this.selectedTextBackgroundColor = selectedTextBackgroundColor;
    }

    public void setSelectedTextBackgroundResources(int selectedTextBackgroundResources) {
        this.selectedTextBackgroundResources = selectedTextBackgroundResources;
    }

    public void setNormalTextBackgroundResources(int normalTextBackgroundResources) {
        this.normalTextBackgroundResources = normalTextBackgroundResources;
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener onSelectedChangedListener) {
        // A null argument is ignored, so passing null does not remove an existing listener.
        if (onSelectedChangedListener != null) {
            this.listener = onSelectedChangedListener;
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, at density 2.75, 3.5
     * dp gives 9.625 + 0.5, which truncates to 10 px.
     */
    private int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public interface OnSelectedChangedListener {
        void onChange(int currentIndex, Tab tab);
    }

    public interface Tab {
        /**
         * The text is the only thing the indicator reads from a tab.
         */
        String getText();
    }

    private float startX = 0f;
    private float lastX = 0f;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                lastX = startX;
                // A swipe is judged 300 ms after ACTION_DOWN by the latest X against the down X,
                // with a 50 px threshold. The index checks keep the move within the children.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        float stopX = lastX;
                        if (stopX - startX > 50 && currentIndex > 0) //右滑
                        {
                            moveToRight();
                        }
                        if (startX - stopX > 50 && currentIndex < getChildCount() - 1) //左滑
                        {
                            moveToLeft();
                        }
                    }
                }, 300);

                break;
            case MotionEvent.ACTION_MOVE:
                lastX = event.getX();
                break;
        }
        // Returning true for every event keeps ACTION_MOVE events coming after ACTION_DOWN, so
        // lastX stays current until the delayed check runs.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                lastX = startX;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        float stopX = lastX;
                        if (stopX - startX > 50 && currentIndex > 0) //右滑
                        {
                            moveToRight();
                        }
                        if (startX - stopX > 50 && currentIndex < getChildCount() - 1) //左滑
                        {
                            moveToLeft();
                        }
                    }
                }, 300);
                break;
            case MotionEvent.ACTION_MOVE:
                lastX = event.getX();
                break;
        }
        // The inherited result is returned rather than claiming the gesture, so a tap on a tab can
        // still reach its click handler.
        return super.onInterceptTouchEvent(event);
    }
}
