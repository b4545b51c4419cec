/*
 * Holds two independent lists of Opus items declared on one line, each with its own getter and
 * setter; either may be null while the other is set.
 */
package com.gallafen.first.model;

import java.util.List;

public class GetTopicVideoResult {
    private List<Opus> topicVideoList,topicDataVideo;

    public List<Opus> getTopicVideoList() {
        return topicVideoList;
    }

    public void setTopicVideoList(List<Opus> topicVideoList) {
        this.topicVideoList = topicVideoList;
    }

    public List<Opus> getTopicDataVideo() {
        return topicDataVideo;
    }

    public void setTopicDataVideo(List<Opus> topicDataVideo) {
        this.topicDataVideo = topicDataVideo;
    }
}
