/*
 * Holds a topic text together with an integer id.
 */
package com.gallafen.first.model;

/**
 * 话题（联想结果或用户输入）。
 */
public class TopicModel {

    private int id;
    private String topic;

    public TopicModel() {
    }

    /**
     * Sets only the text; id stays 0 until setId is called.
     */
    public TopicModel(String topic) {
        this.topic = topic;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
