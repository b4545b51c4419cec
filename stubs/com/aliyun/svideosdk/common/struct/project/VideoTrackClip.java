// Stand-in for the Aliyun short-video SDK's VideoTrackClip
// (com.aliyun.svideosdk.common.struct.project):
// one clip on a video track, placed on the timeline between in and out (seconds).
package com.aliyun.svideosdk.common.struct.project;

public class VideoTrackClip {

    private float timelineIn;
    private float timelineOut;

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

    public void setTimelineIn(float timelineIn) {
        this.timelineIn = timelineIn;
    }

    public void setTimelineOut(float timelineOut) {
        this.timelineOut = timelineOut;
    }
}
