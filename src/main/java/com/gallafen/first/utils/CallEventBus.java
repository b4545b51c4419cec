/*
 * Immutable pair of an int event id and a typed payload, both fixed in the constructor.
 */
package com.gallafen.first.utils;

/**
 * LiveDataBus 传递的消息：id 区分事件，data 为携带的数据
 */
public class CallEventBus<T> {

    private int id;
    private T data;

    public CallEventBus(int id, T data) {
        this.id = id;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public T getData() {
        return data;
    }
}
