/*
 * Callback receiving the list of permission names a request resolved into.
 */
package com.gallafen.first.utils.permissions;

import java.util.List;

public interface Function {
    // 权限结果回调
    void apply(List<String> permissions);
}
