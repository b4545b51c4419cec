// Stand-in for the Aliyun short-video SDK's timeline (com.aliyun.svideosdk.common.struct.project):
// holds
// the primary video track of an edit project.
package com.aliyun.svideosdk.common.struct.project;

public class Timeline {

    private final VideoTrack primaryTrack = new VideoTrack();

    public VideoTrack getPrimaryTrack() {
        return primaryTrack;
    }
}
