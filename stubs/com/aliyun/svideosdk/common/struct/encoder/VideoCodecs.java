// Stand-in for the Aliyun short-video SDK's VideoCodecs (com.aliyun.svideosdk.common.struct.encoder):
// the encoder to use (the app uses H264_HARDWARE).
package com.aliyun.svideosdk.common.struct.encoder;

public enum VideoCodecs {
    H264_HARDWARE
}
