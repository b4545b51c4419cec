/*
 * Holds one draft video's path, time text, title, source label and last-modified time as plain
 * values, with accessors and no logic.
 */
package com.gallafen.first.model;

public class DraftVideo {
    private String VideoPath;
    private String VideoTime;
    private String VideoTitle;
    private String from;
    private long lastModifiedTime;

    /**
     * This is the only constructor and it takes all five values, so the class has no no-argument
     * form. The capitalised fields VideoPath, VideoTime and VideoTitle are assigned without "this"
     * because the parameter names differ from them in case.
     */
    public DraftVideo(String videoPath, String videoTime, String videoTitle, String from, long lastModifiedTime) {
        VideoPath = videoPath;
        VideoTime = videoTime;
        VideoTitle = videoTitle;
        this.from = from;
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getVideoPath() {
        return VideoPath;
    }

    public void setVideoPath(String videoPath) {
        VideoPath = videoPath;
    }

    public String getVideoTime() {
        return VideoTime;
    }

    public void setVideoTime(String videoTime) {
        VideoTime = videoTime;
    }

    public String getVideoTitle() {
        return VideoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        VideoTitle = videoTitle;
    }

    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
