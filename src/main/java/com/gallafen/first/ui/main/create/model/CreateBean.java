package com.gallafen.first.ui.main.create.model;

/**
 * 创作列表项（CreateEntity.creationList 的元素）。
 */
public class CreateBean {
}
