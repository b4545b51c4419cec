/*
 * One emoji with a still image address, an animated address and a text description, all Strings
 * that stay null until set.
 */
package com.gallafen.first.model;

/**
 * 表情。
 */
public class EmojiBean {

    private String imgUrl;
    /**
     * gifUrl and imgUrl are set independently, so either one can be null.
     */
    private String gifUrl;
    private String description;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
