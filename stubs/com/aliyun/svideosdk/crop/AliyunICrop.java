// Stand-in for the Aliyun short-video SDK's AliyunICrop (com.aliyun.svideosdk.crop): the cropper the
// app configures with a CropParam and starts.
package com.aliyun.svideosdk.crop;

public interface AliyunICrop {

    void setCropParam(CropParam param);

    void setCropCallback(CropCallback callback);

    /** Starts the crop; the outcome arrives at the CropCallback. */
    int startCrop();

    /** Duration of the video file in microseconds. */
    long getVideoDuration(String path);

    /** Frees the cropper. */
    void dispose();
}
