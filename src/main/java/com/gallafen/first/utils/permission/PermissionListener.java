/*
 * Callback contract for a permission request outcome: all granted, denied but askable again, or
 * denied with further asking blocked.
 */
package com.gallafen.first.utils.permission;

import java.util.List;

public interface PermissionListener {
    /**
     * 允许授权
     */
    void onGranted();

    /**
     * 拒绝权限,可以再次显示获取权限弹框
     */
    void onShouldShowRationale(List<String> deniedPermission);

    /**
     * 拒绝权限，并且点击“不再提醒”，再获取权限只能到对应的把设置获取
     */
    void onDenied(List<String> deniedPermission);
}
