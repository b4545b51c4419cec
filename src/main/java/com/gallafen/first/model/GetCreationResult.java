/*
 * Wraps a list of VideoLibCreate items in one field with plain accessors; the list is null until
 * it is set.
 */
package com.gallafen.first.model;

import java.util.List;

public class GetCreationResult {
    private List<VideoLibCreate> creationWorksList;

    public List<VideoLibCreate> getCreationWorksList() {
        return creationWorksList;
    }

    public void setCreationWorksList(List<VideoLibCreate> creationWorksList) {
        this.creationWorksList = creationWorksList;
    }
}
