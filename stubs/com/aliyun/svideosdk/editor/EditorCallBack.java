// Stand-in for the Aliyun short-video SDK's EditorCallBack (com.aliyun.svideosdk.editor): the callbacks
// an editor's player and renderer make; the app subclasses it.
package com.aliyun.svideosdk.editor;

public abstract class EditorCallBack {

    public abstract void onError(int errorCode);

    public abstract void onEnd(int code);

    public abstract void onDataReady();

    public abstract void onPlayProgress(long timeMS, long timeSplit);

    public abstract int onTextureRender(int textureId, int width, int height, long extraData);

    public abstract int onCustomRender(int textureId, int width, int height, long extraData);
}
