package com.gallafen.first.ui.main.creator.model;

import com.gallafen.first.model.Response;

/**
 * 删除创作者资源的返回。
 */
public class DeleteModel extends Response<Object> {
}
