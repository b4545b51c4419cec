// Replacement for XBannerViewPager (com.stx.xhb.androidx), written from the app's callers: the pager
// inside XBanner, returned by XBanner.getViewPager().
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class XBannerViewPager extends ViewPager {

    public XBannerViewPager(Context context) {
        super(context);
    }

    public XBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
