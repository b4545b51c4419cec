package com.gallafen.first.model;

/**
 * 是否已拉黑该用户，resultInt 为结果。
 */
public class YnUserBlock extends Response<Object> {
}
