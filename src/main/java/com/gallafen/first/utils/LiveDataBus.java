/*
 * A lazily created process-wide singleton maps string keys to shared MutableLiveData channels.
 * Posters and observers that use the same key meet on the same instance.
 */
package com.gallafen.first.utils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于LiveData的事件总线，每个key对应一个进程内共享的MutableLiveData。
 * 与普通LiveData一样，新的观察者会收到该key最后一次的值。
 */
public final class LiveDataBus {

    private final Map<String, MutableLiveData<Object>> bus;

    private LiveDataBus() {
        bus = new HashMap<>();
    }

    private static class SingletonHolder {
        private static final LiveDataBus DATA_BUS = new LiveDataBus();
    }

    public static LiveDataBus get() {
        return SingletonHolder.DATA_BUS;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        // The channel is created on first use, so whichever side asks first creates it. The type
        // argument is never checked, which makes the cast unchecked.
        if (!bus.containsKey(key)) {
            bus.put(key, new MutableLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }
}
