/*
 * Carries the Opus list from a topic search, which the topic fragments pass to their adapters.
 */
package com.gallafen.first.ui.topic;

import com.gallafen.first.model.Opus;

import java.util.List;

public class GetTopicSearchResult {

    private List<Opus> topicDataList;

    public List<Opus> getTopicDataList() {
        return topicDataList;
    }

    public void setTopicDataList(List<Opus> topicDataList) {
        this.topicDataList = topicDataList;
    }
}
