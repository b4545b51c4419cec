// Stand-in for the Aliyun short-video SDK's AliyunIThumbnailFetcher (com.aliyun.svideosdk.common): the
// app only releases one it holds.
package com.aliyun.svideosdk.common;

public interface AliyunIThumbnailFetcher {

    void release();
}
