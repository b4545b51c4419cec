/*
 * Wraps one CreatorMusicModel list behind a getter and setter that pass the reference through
 * unchanged.
 */
package com.gallafen.first.ui.main.creator.model;

import java.util.List;

public class CreatorMusicEntity {
    private List<CreatorMusicModel> modelList;

    public List<CreatorMusicModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<CreatorMusicModel> modelList) {
        this.modelList = modelList;
    }
}
