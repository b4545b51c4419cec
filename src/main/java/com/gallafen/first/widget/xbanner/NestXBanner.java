/*
 * An XBanner whose horizontal-scroll check follows its inner view pager, so enclosing scrolling
 * views can tell whether the banner can still move in a direction.
 */
package com.gallafen.first.widget.xbanner;

import android.content.Context;
import android.util.AttributeSet;

import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.XBannerViewPager;

public class NestXBanner extends XBanner {
    public NestXBanner(Context context) {
        super(context);
    }

    public NestXBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestXBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * With no pager this reports true, so the banner still claims horizontal drags.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        XBannerViewPager viewPager = getViewPager();
        return viewPager == null || viewPager.canScrollHorizontally(direction);
    }
}
