/*
 * Carries a single int type code; the no-argument constructor leaves it at 0.
 */
package com.gallafen.first.model;

/**
 * Unity / 角色加载状态（粘性事件）。
 */
public class UnityProgressEvent {

    private int type;

    public UnityProgressEvent() {
    }

    public UnityProgressEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
