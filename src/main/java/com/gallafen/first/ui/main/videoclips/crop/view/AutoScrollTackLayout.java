package com.gallafen.first.ui.main.videoclips.crop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

/**
 * Track layout for sub tracks that scrolls its horizontal scroller by itself while a finger
 * drags something in it near the left or right edge of the visible part, so a handle can be
 * dragged past what is on screen.
 */
public class AutoScrollTackLayout extends FrameLayout {

    private HorizontalScrollView mScroller;
    /**
     * Pixels scrolled per frame while the finger is in an edge zone; negative towards the start.
     */
    private int mStep = 0;
    private final Runnable mAutoScroll = new Runnable() {
        @Override
        public void run() {
            if (mStep != 0 && mScroller != null) {
                mScroller.scrollBy(mStep, 0);
                postOnAnimation(this);
            }
        }
    };

    public AutoScrollTackLayout(Context context) {
        super(context);
    }

    public AutoScrollTackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollTackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private HorizontalScrollView findScroller() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof HorizontalScrollView) {
                return (HorizontalScrollView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mScroller == null) {
                    mScroller = findScroller();
                }
                if (mScroller != null) {
                    // The finger's place inside the visible part of the scroller.
                    int[] location = new int[2];
                    mScroller.getLocationOnScreen(location);
                    float x = ev.getRawX() - location[0];
                    int edge = (int) (48 * getResources().getDisplayMetrics().density);
                    int speed = (int) (6 * getResources().getDisplayMetrics().density);
                    int step = x < edge ? -speed : (x > mScroller.getWidth() - edge ? speed : 0);
                    if (step != mStep) {
                        mStep = step;
                        removeCallbacks(mAutoScroll);
                        if (step != 0) {
                            postOnAnimation(mAutoScroll);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mStep = 0;
                removeCallbacks(mAutoScroll);
                break;
        }
        return handled;
    }
}
