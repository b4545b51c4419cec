package com.gallafen.first.listener;

/**
 * 本地视频上传的回调
 */
public interface UploadFileCallBackListener {
    /**
     * 上传进度，0~100
     */
    void onProgress(int progress);

    /**
     * 上传完成
     *
     * @param videoId 服务端返回的视频id
     */
    void onSuccess(String videoId);

    /**
     * 上传失败
     */
    void onError();
}
