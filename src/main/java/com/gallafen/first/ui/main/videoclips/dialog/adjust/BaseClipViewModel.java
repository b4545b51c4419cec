/*
 * View models extending this must react when the current clip changes, given a mode.
 */
package com.gallafen.first.ui.main.videoclips.dialog.adjust;

import com.aliyun.svideosdk.common.struct.project.VideoTrackClip;

public abstract class BaseClipViewModel extends BaseNotifyViewModel {
    public abstract void onCurrentClipChanged(int mode, VideoTrackClip clip);
}
