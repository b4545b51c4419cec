package com.gallafen.first.ui.main.square.model;

/**
 * 创作分类标题（CreateEntity.creationType）。
 */
public class CloumnTitleBean {
}
