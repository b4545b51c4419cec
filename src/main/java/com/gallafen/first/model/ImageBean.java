/*
 * Wraps a single image address in one String field that is null until set.
 */
package com.gallafen.first.model;

/**
 * 动态 / 帖子中的图片。
 */
public class ImageBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
