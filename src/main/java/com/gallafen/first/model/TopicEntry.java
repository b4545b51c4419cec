/*
 * Wraps a list of suggested topics; the list is null until set, so callers should check before
 * iterating.
 */
package com.gallafen.first.model;

import java.util.List;

/**
 * getUserTopic 的 attribute：联想的话题。
 */
public class TopicEntry {

    private List<TopicModel> topicList;

    public List<TopicModel> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicModel> topicList) {
        this.topicList = topicList;
    }
}
