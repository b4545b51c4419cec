/*
 * Tracks one resource by name, a progress string and an int state; it shares its simple name with
 * java.util.ResourceBundle, so imports decide which one a file sees.
 */
package com.gallafen.first.model;

/**
 * 可下载资源。
 */
public class ResourceBundle {

    private String name;
    private String progress;
    private int state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
