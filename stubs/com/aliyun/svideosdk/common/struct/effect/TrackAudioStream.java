// Stand-in for the Aliyun short-video SDK's TrackAudioStream
// (com.aliyun.svideosdk.common.struct.effect): the app
// only keeps references to it; no editor exists here to produce one.
package com.aliyun.svideosdk.common.struct.effect;

public class TrackAudioStream {
}
