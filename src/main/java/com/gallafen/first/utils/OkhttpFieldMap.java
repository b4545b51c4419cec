package com.gallafen.first.utils;

import java.util.HashMap;

/**
 * 表单字段集合，作为请求的 @FieldMap 传给接口。
 */
public class OkhttpFieldMap extends HashMap<String, Object> {
}
