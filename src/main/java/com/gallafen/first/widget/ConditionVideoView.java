/*
 * Makes a VideoView take the size its parent offers, instead of VideoView's own aspect-ratio
 * measurement, so the video fills the view.
 */
package com.gallafen.first.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class ConditionVideoView extends VideoView {

    public ConditionVideoView(Context context) {
        super(context);
    }

    public ConditionVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConditionVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 告知 SurfaceView 适应 宽高
        int width = getDefaultSize(0, widthMeasureSpec);
        // getDefaultSize gives the spec size for EXACTLY and AT_MOST, and 0 when the size is
        // unspecified.
        int height = getDefaultSize(0, heightMeasureSpec);

        // 设置 SurfaceView 的宽高
        setMeasuredDimension(width, height);
    }
}
