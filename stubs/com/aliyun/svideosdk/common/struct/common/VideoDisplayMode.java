// Stand-in for the Aliyun short-video SDK's VideoDisplayMode
// (com.aliyun.svideosdk.common.struct.common): the two ways the app lets a video fill its output
// frame.
package com.aliyun.svideosdk.common.struct.common;

public enum VideoDisplayMode {
    FILL,
    SCALE
}
