package com.gallafen.first.ui.main.square.model;

/**
 * 专栏标题。
 */
public class CloumnTitleBean {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
