/*
 * Implements the SDK's EditorCallBack with no action on errors, end, data ready or progress.
 * onTextureRender returns 0, and onCustomRender passes the incoming texture id back unchanged.
 */
package com.gallafen.first.ui.main.videoclips.util;

import com.aliyun.svideosdk.editor.EditorCallBack;

public class EditorCallback extends EditorCallBack {
    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onEnd(int code) {

    }

    @Override
    public void onDataReady() {

    }

    @Override
    public void onPlayProgress(long timeMS, long timeSplit) {

    }

    @Override
    public int onTextureRender(int textureId, int width, int height, long extraData) {
        return 0;
    }

    @Override
    public int onCustomRender(int textureId, int width, int height, long extraData) {
        return textureId;
    }
}
