package com.gallafen.first.widget.vcprogress;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Circular download progress of the video download dialog (layout video_download). It is the
 * ring of {@link com.gallafen.first.widget.CircleProgressBar}, with the same attributes.
 */
public class CircleProgressBar extends com.gallafen.first.widget.CircleProgressBar {

    public CircleProgressBar(Context context) {
        super(context);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
