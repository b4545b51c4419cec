/*
 * A single-line text view that scrolls its text as a marquee while it or its window has focus, and
 * shows a plain trailing ellipsis otherwise. Starting and stopping only switch the ellipsize mode
 * and the selected state, since a TextView runs its marquee only while selected.
 */
package com.gallafen.first.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        super(context);
        setupMarquee();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupMarquee();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupMarquee();
    }

    private void setupMarquee() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the scroll forever.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
        post(new Runnable() {

            @Override
            public void run() {
                // Runs after the first layout, when both sizes are known; setup has already
                // started the marquee, so this only applies it again.
                if (getWidth() < getMeasuredWidth()) {
                    startMarquee_2();
                }
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing view focus stops the scroll only when the window has lost focus too.
        if (focused || hasWindowFocus()) {
            startMarquee_2();
        } else {
            stopMarquee_2();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            startMarquee_2();
        } else {
            stopMarquee_2();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopMarquee_2();
    }

    /**
     * END truncates with an ellipsis, so the text stays readable while still.
     */
    private void stopMarquee_2() {
        setEllipsize(TextUtils.TruncateAt.END);
        setSelected(false);
    }

    private void startMarquee_2() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSelected(true);
    }
}
