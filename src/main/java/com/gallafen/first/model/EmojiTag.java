/*
 * Names one emoji category by a string id and a description.
 */
package com.gallafen.first.model;

/**
 * 表情分类。
 */
public class EmojiTag {

    /**
     * The id is a String, not an int, so compare it with equals.
     */
    private String id;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
