/*
 * Keeps URLSpan's link color and click handling but turns the underline off.
 */
package com.gallafen.first.utils;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * 去掉下划线的URLSpan
 */
public class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // This must run after super, because super turns the underline on.
        ds.setUnderlineText(false);
    }
}
