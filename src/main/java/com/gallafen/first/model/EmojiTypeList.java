/*
 * Wraps a list of EmojiTag items in one field, which stays null until it is set.
 */
package com.gallafen.first.model;

import java.util.List;

public class EmojiTypeList {
    private List<EmojiTag> list;

    public List<EmojiTag> getList() {
        return list;
    }

    public void setList(List<EmojiTag> list) {
        this.list = list;
    }
}
