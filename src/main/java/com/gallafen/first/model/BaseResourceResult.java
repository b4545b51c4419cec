/*
 * Wraps a single list of ResourceFileBean items, which stays null until set.
 */
package com.gallafen.first.model;

import java.util.List;

public class BaseResourceResult {
    // 基础素材
    private List<ResourceFileBean> basicResource;

    public List<ResourceFileBean> getBasicResource() {
        return basicResource;
    }

    public void setBasicResource(List<ResourceFileBean> basicResource) {
        this.basicResource = basicResource;
    }
}
