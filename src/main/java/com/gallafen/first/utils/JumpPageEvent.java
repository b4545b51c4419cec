/*
 * Event object carrying one int page type, which is set once in the constructor and read through
 * getType.
 */
package com.gallafen.first.utils;

/**
 * 跳转Unity页面的事件，type: 4 VR相机，5 剧场
 */
public class JumpPageEvent {

    private int type;

    public JumpPageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
