package com.gallafen.first.ui.main.square.model;

/**
 * 专栏列表项（CloumnEntity.specialColumnList 的元素）。
 */
public class CloumnBean {
}
