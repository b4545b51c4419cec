// Stand-in for the Aliyun short-video SDK's MediaType (com.aliyun.svideosdk.common.struct.common): the
// kind of media a crop reads (the app uses ANY_VIDEO_TYPE).
package com.aliyun.svideosdk.common.struct.common;

public enum MediaType {
    ANY_VIDEO_TYPE
}
