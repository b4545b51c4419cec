package com.gallafen.first.widget.atuserview;

import android.text.style.ForegroundColorSpan;

/**
 * Colour span over an @mention (or #topic) in an edit field. It carries the mention's data so
 * the text can be turned back into the raw marker or into a link when sent.
 */
public class AtUserForegroundColorSpan extends ForegroundColorSpan {
    /**
     * 显示的昵称
     */
    public String name;
    /**
     * 编码后的用户id
     */
    public String uid;
    /**
     * 原始标记，如 @(name:xx,id:xx)
     */
    public String atContent;
    /**
     * 发送时替换成的链接文本
     */
    public String linkContent;

    public AtUserForegroundColorSpan(int color) {
        super(color);
    }
}
