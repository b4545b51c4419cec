/*
 * Wraps a single resource bean, which stays null until set.
 */
package com.gallafen.first.model;

public class ResourceUrlResult {
    private ResourceFileBean resource;

    public ResourceFileBean getResource() {
        return resource;
    }

    public void setResource(ResourceFileBean resource) {
        this.resource = resource;
    }
}
