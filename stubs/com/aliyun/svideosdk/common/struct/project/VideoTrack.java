// Stand-in for the Aliyun short-video SDK's video track (com.aliyun.svideosdk.common.struct.project):
// the clips of one track, in order.
package com.aliyun.svideosdk.common.struct.project;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack {

    private final List<VideoTrackClip> clips = new ArrayList<>();

    public List<VideoTrackClip> getVideoTrackClips() {
        return clips;
    }
}
