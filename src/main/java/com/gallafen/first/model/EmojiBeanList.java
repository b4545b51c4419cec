/*
 * Wraps the emojis of one category in a single list field that is null until set.
 */
package com.gallafen.first.model;

import java.util.List;

/**
 * getEmojiBeanList 的 attribute：某一分类下的表情。
 */
public class EmojiBeanList {

    private List<EmojiBean> list;

    public List<EmojiBean> getList() {
        return list;
    }

    public void setList(List<EmojiBean> list) {
        this.list = list;
    }
}
