/*
 * Groups five lists into one object: four of CreatorModel and one of CreatorMusicModel. Each
 * getter and setter passes the list reference through unchanged, so callers share the same
 * instance, and a field stays null until it is set.
 */
package com.gallafen.first.ui.main.creator.model;

import java.util.List;

public class CreatorEntity {
    private List<CreatorModel> modelList;
    /**
     * The capitalised field name gives the accessors getAETemplateList and setAETemplateList.
     */
    private List<CreatorModel> AETemplateList;
    private List<CreatorModel> actionList;
    private List<CreatorModel> copywritingList;
    private List<CreatorMusicModel> musicList;

    public List<CreatorModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<CreatorModel> modelList) {
        this.modelList = modelList;
    }

    public List<CreatorModel> getAETemplateList() {
        return AETemplateList;
    }

    public void setAETemplateList(List<CreatorModel> AETemplateList) {
        this.AETemplateList = AETemplateList;
    }

    public List<CreatorModel> getActionList() {
        return actionList;
    }

    public void setActionList(List<CreatorModel> actionList) {
        this.actionList = actionList;
    }

    public List<CreatorModel> getCopywritingList() {
        return copywritingList;
    }

    public void setCopywritingList(List<CreatorModel> copywritingList) {
        this.copywritingList = copywritingList;
    }

    public List<CreatorMusicModel> getMusicList() {
        return musicList;
    }

    public void setMusicList(List<CreatorMusicModel> musicList) {
        this.musicList = musicList;
    }
}
