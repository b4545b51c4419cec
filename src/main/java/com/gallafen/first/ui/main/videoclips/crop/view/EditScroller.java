package com.gallafen.first.ui.main.videoclips.crop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroller of the track panel. Half its width is left free on each side, so the
 * start and the end of the track can both be scrolled under the centre line; scrollX is then
 * the track position under that line. Scroll changes are reported with whether the user caused
 * them (a drag or the fling after it).
 */
public class EditScroller extends HorizontalScrollView {

    private OnScrollListener mOnScrollListener;
    private boolean mTouching = false;
    private boolean mUserScrolling = false;
    private final Runnable mScrollEnd = () -> {
        if (!mTouching) {
            mUserScrolling = false;
        }
    };

    public EditScroller(Context context) {
        super(context);
        init();
    }

    public EditScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setClipToPadding(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setPadding(w / 2, getPaddingTop(), w - w / 2, getPaddingBottom());
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    /**
     * True while the user drags the track or it still flings from a drag.
     */
    public boolean isUserScrolling() {
        return mUserScrolling;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                mUserScrolling = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                // A fling may follow; the flag clears once the scroll has been still for a moment.
                removeCallbacks(mScrollEnd);
                postDelayed(mScrollEnd, 100);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mUserScrolling && !mTouching) {
            removeCallbacks(mScrollEnd);
            postDelayed(mScrollEnd, 100);
        }
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(l, mUserScrolling);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollX, boolean fromUser);
    }
}
