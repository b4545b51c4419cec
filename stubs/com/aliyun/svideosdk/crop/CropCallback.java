// Stand-in for the Aliyun short-video SDK's CropCallback (com.aliyun.svideosdk.crop): progress and the
// outcome of a crop.
package com.aliyun.svideosdk.crop;

public interface CropCallback {

    void onProgress(int progress);

    void onError(int errorCode);

    void onComplete(long duration);

    void onCancelComplete();
}
