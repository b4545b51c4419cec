package com.gallafen.first.model;

/**
 * 是否已屏蔽该用户，resultInt 为结果。
 */
public class YnUserShield extends Response<Object> {
}
