/*
 * A plain event pairing an item id with its comment count. Both fields are public and writable.
 */
package com.gallafen.first.utils;

/**
 * description：刷视频评论数广播
 */
public class CommentCountEvent {
    public int id;
    public int commentCount;

    public CommentCountEvent(int id, int commentCount) {
        this.id = id;
        this.commentCount = commentCount;
    }
}
