/*
 * Carries one type string, set through the one-argument constructor or setType; the no-argument
 * constructor leaves it null, so receivers should expect null.
 */
package com.gallafen.first.model;

/**
 * 通知作品 / 草稿列表重新加载。
 */
public class RefreshWorksManageEvent {

    private String type;

    public RefreshWorksManageEvent() {
    }

    public RefreshWorksManageEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
