/*
 * Wraps one list of Opus items; the reference is stored and returned unchanged.
 */
package com.gallafen.first.model;

import java.util.List;

public class GetCuTopicMoreResult {

    private List<Opus> topicList;

    public List<Opus> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<Opus> topicList) {
        this.topicList = topicList;
    }
}
