/*
 * Wraps a single list of TopicBean items; the setter stores the given list reference as is.
 */
package com.gallafen.first.ui.main.create.model;

import com.gallafen.first.model.TopicBean;

import java.util.List;

/**
 * getTopicList 的 attribute。
 */
public class TopicEntity {

    private List<TopicBean> topicList;

    /**
     * Returns null until setTopicList has run.
     */
    public List<TopicBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicBean> topicList) {
        this.topicList = topicList;
    }
}
