// Stand-in for the Aliyun short-video SDK's AliyunIEditor (com.aliyun.svideosdk.editor): the editor the
// clip dialog drives (play/pause/seek and time effects). No editor implementation exists here.
package com.aliyun.svideosdk.editor;

import com.aliyun.svideosdk.common.struct.project.EditorProject;

public interface AliyunIEditor {

    EditorProject getEditorProject();

    /** The time effect in force, or null when none. */
    TimeEffectType getTimeEffect();

    /** Duration of the edit in microseconds. */
    long getDuration();

    boolean isPlaying();

    int play();

    int pause();

    int stop();

    int seek(long timeUs);

    int deleteTimeEffect(int id);

    int rate(float rate, long startTimeUs, long durationUs, boolean needOriginDuration);

    int repeat(int times, long startTimeUs, long durationUs, boolean needOriginDuration);

    int invert();
}
