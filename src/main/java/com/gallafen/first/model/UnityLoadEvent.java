package com.gallafen.first.model;

/**
 * Unity初始化完成的事件
 */
public class UnityLoadEvent {
}
