package com.gallafen.first.model;

/**
 * 作品点赞 / 取消点赞的返回，resultString 为新的点赞数。
 */
public class OpusLike extends Response<Object> {
}
