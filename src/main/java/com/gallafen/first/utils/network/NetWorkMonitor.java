package com.gallafen.first.utils.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记网络状态变化时要调用的方法。方法须为 public，且只有一个 NetWorkState 参数。
 * 所在对象通过 NetWorkMonitorManager.register 注册。
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NetWorkMonitor {
}
