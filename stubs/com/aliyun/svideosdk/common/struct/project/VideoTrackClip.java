// Stand-in for the Aliyun short-video SDK's VideoTrackClip
// (com.aliyun.svideosdk.common.struct.project):
// one clip on a video track, placed on the timeline between in and out (seconds).
package com.aliyun.svideosdk.common.struct.project;

public class VideoTrackClip {

    private final float timelineIn;
    private final float timelineOut;

    public VideoTrackClip(float timelineIn, float timelineOut) {
        this.timelineIn = timelineIn;
        this.timelineOut = timelineOut;
    }

    public float getTimelineIn() {
        return timelineIn;
    }

    public float getTimelineOut() {
        return timelineOut;
    }
}
