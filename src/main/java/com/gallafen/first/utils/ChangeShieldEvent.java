/*
 * A plain event holding a video id and whether the change is a cancel. Both fields are public.
 */
package com.gallafen.first.utils;

/**
 * description：刷视频封禁视频广播
 */
public class ChangeShieldEvent {
    public int videoId;
    public boolean isCancel;

    public ChangeShieldEvent(int videoId, boolean isCancel) {
        this.videoId = videoId;
        this.isCancel = isCancel;
    }
}
