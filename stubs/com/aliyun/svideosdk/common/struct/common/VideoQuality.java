// Stand-in for the Aliyun short-video SDK's VideoQuality (com.aliyun.svideosdk.common.struct.common):
// the encoder quality preset (the app uses HD).
package com.aliyun.svideosdk.common.struct.common;

public enum VideoQuality {
    HD
}
