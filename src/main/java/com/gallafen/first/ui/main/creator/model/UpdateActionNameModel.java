package com.gallafen.first.ui.main.creator.model;

import com.gallafen.first.model.Response;

/**
 * 修改动作名称的返回。
 */
public class UpdateActionNameModel extends Response<Object> {
}
