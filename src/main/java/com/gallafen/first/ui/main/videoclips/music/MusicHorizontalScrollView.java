package com.gallafen.first.ui.main.videoclips.music;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports scroll offsets and the end of a touch gesture to a single
 * listener.
 */
public class MusicHorizontalScrollView extends HorizontalScrollView {
    public interface ScrollViewListener {

        void onScrollChanged(HorizontalScrollView scrollView, int x, int y, int oldX, int oldY);

        void onScrollStop();

    }

    /**
     * Only one listener is held; setting another replaces it, and null stops callbacks.
     */
    private ScrollViewListener scrollViewListener = null;

    public MusicHorizontalScrollView(final Context context) {

        super(context);

    }

    public MusicHorizontalScrollView(final Context context, final AttributeSet attrs) {

        super(context, attrs);

    }

    public MusicHorizontalScrollView(final Context context, final AttributeSet attrs, final int defStyle) {

        super(context, attrs, defStyle);

    }

    public void setScrollViewListener(final ScrollViewListener scrollViewListener) {

        this.scrollViewListener = scrollViewListener;

    }

    /**
     * Forwards scroll position changes to the listener.
     *
     * @param x        Current horizontal scroll origin.
     * @param y        Current vertical scroll origin.
     * @param oldX     Previous horizontal scroll origin.
     * @param oldY     Previous vertical scroll origin.
     */
    @Override
    protected void onScrollChanged(final int x, final int y, final int oldX, final int oldY) {

        super.onScrollChanged(x, y, oldX, oldY);

        if (scrollViewListener != null) {

            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);

        }

    }

    /**
     * Notifies the listener that scrolling stopped when the touch is released or cancelled.
     *
     * @param ev The motion event.
     * @return The result of the default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Stop is reported when the finger lifts or the gesture is cancelled. With fling off, no
        // momentum scroll follows.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            if (scrollViewListener != null)
                scrollViewListener.onScrollStop();
        }
        return super.onTouchEvent(ev);
    }

    // Fling momentum is disabled.
    @Override
    public void fling(int velocityX) {
        // super still runs, but with zero velocity it starts no movement.
        super.fling(0);
    }
}
