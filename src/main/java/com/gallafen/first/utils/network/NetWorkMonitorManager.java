/*
 * Singleton that watches the default network and calls registered @NetWorkMonitor methods on the
 * main thread whenever the classified state (WIFI, GPRS or NONE) changes. init gets
 * ConnectivityManager once, records the starting state and registers a callback. The callback
 * classifies the state and posts it to the main handler, where it is compared with lastState and
 * dispatched only if different. register scans an object's public methods once and caches the
 * matching ones; dispatch calls them over a copy of that map. Nothing is dispatched before init
 * has run.
 */
package com.gallafen.first.utils.network;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络状态分发：监听默认网络的变化，在主线程调用已注册对象中带 @NetWorkMonitor 注解的方法。
 */
public class NetWorkMonitorManager {

    /**
     * volatile so double-checked locking never hands out a half-built instance.
     */
    private static volatile NetWorkMonitorManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 注册对象 -> 它的 @NetWorkMonitor 方法
     */
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    /**
     * Null until init succeeds; init also uses it as its run-once guard.
     */
    private ConnectivityManager connectivityManager;
    /**
     * Starts as the state seen by init, so a first callback reporting the same state is dropped.
     */
    private NetWorkState lastState;

    public static NetWorkMonitorManager getInstance() {
        if (instance == null) {
            synchronized (NetWorkMonitorManager.class) {
                if (instance == null) {
                    instance = new NetWorkMonitorManager();
                }
            }
        }
        return instance;
    }

    private NetWorkMonitorManager() {
    }

    /**
     * 在 Application 中调用一次，开始监听网络
     */
    public void init(Application application) {
        if (connectivityManager != null) {
            return;
        }
        connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no service the field stays null, so a later init call tries again.
        if (connectivityManager == null) {
            return;
        }
        lastState = getNetWorkState();
        // Callbacks arrive off the main thread, hence post.
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                post(getState(networkCapabilities));
            }

            @Override
            public void onLost(Network network) {
                // After a loss another network may already be the default, so the active network
                // is queried again.
                post(getNetWorkState());
            }
        });
    }

    public void register(Object object) {
        synchronized (subscribers) {
            // A second register of the same object is ignored without rescanning.
            if (subscribers.containsKey(object)) {
                return;
            }
            List<Method> methods = new ArrayList<>();
            // getMethods yields public methods only, including inherited ones; an object with no
            // match is still stored with an empty list.
            for (Method method : object.getClass().getMethods()) {
                if (method.isAnnotationPresent(NetWorkMonitor.class)
                        && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0] == NetWorkState.class) {
                    methods.add(method);
                }
            }
            subscribers.put(object, methods);
        }
    }

    public void unregister(Object object) {
        synchronized (subscribers) {
            subscribers.remove(object);
        }
    }

    /**
     * 状态变化时才分发，同一状态不重复通知
     */
    private void post(final NetWorkState state) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The same state posted twice in a row is dispatched once.
                if (state == lastState) {
                    return;
                }
                lastState = state;
                dispatch(state);
            }
        });
    }

    private void dispatch(NetWorkState state) {
        Map<Object, List<Method>> copy;
        synchronized (subscribers) {
            // Iterating a copy lets subscribers register or unregister inside a callback.
            copy = new LinkedHashMap<>(subscribers);
        }
        for (Map.Entry<Object, List<Method>> entry : copy.entrySet()) {
            for (Method method : entry.getValue()) {
                try {
                    // A subscriber's exception is printed and the remaining methods still run.
                    method.invoke(entry.getKey(), state);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private NetWorkState getNetWorkState() {
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return NetWorkState.NONE;
        }
        return getState(connectivityManager.getNetworkCapabilities(network));
    }

    private static NetWorkState getState(NetworkCapabilities capabilities) {
        if (capabilities == null) {
            return NetWorkState.NONE;
        }
        // Wi-Fi wins when both transports are present; any other transport counts as NONE.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetWorkState.WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetWorkState.GPRS;
        }
        return NetWorkState.NONE;
    }
}
