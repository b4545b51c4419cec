/*
 * Html.fromHtml calls handleTag only for tags it does not handle itself; at each closing one,
 * every plain URLSpan in the text so far is swapped for a FontURLSpan over the same range, whose
 * drawing ends with the subclass's updateDraw.
 */
package com.gallafen.first.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;

import org.xml.sax.XMLReader;

/**
 * Html.TagHandler：HTML解析到结束标签时，把文本中的链接换成由 updateDraw 决定画笔（颜色、下划线等）的链接
 */
public abstract class FontCHandle implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening) {
            return;
        }
        URLSpan[] spans = output.getSpans(0, output.length(), URLSpan.class);
        for (URLSpan span : spans) {
            // Spans already replaced at an earlier closing tag are skipped.
            if (span instanceof FontURLSpan) {
                continue;
            }
            int start = output.getSpanStart(span);
            int end = output.getSpanEnd(span);
            output.removeSpan(span);
            output.setSpan(new FontURLSpan(span.getURL()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 设置链接文字的画笔
     */
    public abstract void updateDraw(TextPaint tp);

    private class FontURLSpan extends URLSpan {

        FontURLSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The default link look is applied first, so updateDraw can override its color and
            // underline.
            super.updateDrawState(ds);
            updateDraw(ds);
        }
    }
}
