/*
 * Wraps a list of VideoEditorRes entries in one field with plain accessors; the list is null until
 * set.
 */
package com.gallafen.first.model;

import java.util.List;

public class GetVideoEditorResResult {

    private List<VideoEditorRes> clipsResource;

    public List<VideoEditorRes> getClipsResource() {
        return clipsResource;
    }

    public void setClipsResource(List<VideoEditorRes> clipsResource) {
        this.clipsResource = clipsResource;
    }
}
