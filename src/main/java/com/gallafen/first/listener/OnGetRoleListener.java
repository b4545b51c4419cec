package com.gallafen.first.listener;

/**
 * 获取用户角色列表的回调
 */
public interface OnGetRoleListener {
    /**
     * @param hasUsedRole   是否有正在使用的角色
     * @param requestFailed 请求是否失败
     */
    void getRoleCallBack(boolean hasUsedRole, boolean requestFailed);
}
