/*
 * Holds a list of interest models read from hotTopicList; the getter returns null until a list is
 * set.
 */
package com.gallafen.first.model;

import java.util.List;

public class SelectInterestEntity {
    private List<SelectInterestModel> hotTopicList;

    public List<SelectInterestModel> getHotTopicList() {
        return hotTopicList;
    }

    public void setHotTopicList(List<SelectInterestModel> hotTopicList) {
        this.hotTopicList = hotTopicList;
    }
}
