/*
 * Holds one parsed response carrying a list of resource beans and a list of motions.
 */
package com.gallafen.first.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * fastjson fills resourceFile from either a resourceFile or an actionList key, and writes it back
 * out under resourceFile.
 */
public class ResourceFileEntity {
    //同时接受 actionList 字段
    @JSONField(alternateNames = {"resourceFile", "actionList"}, name = "resourceFile")
    private List<ResourceFileBean> resourceFile;
    private List<Action> motionList;

    public List<Action> getMotionList() {
        return motionList;
    }

    public void setMotionList(List<Action> motionList) {
        this.motionList = motionList;
    }

    public List<ResourceFileBean> getResourceFile() {
        return resourceFile;
    }

    public void setResourceFile(List<ResourceFileBean> resourceFile) {
        this.resourceFile = resourceFile;
    }
}
