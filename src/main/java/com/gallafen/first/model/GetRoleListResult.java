/*
 * Wraps the user's Role list in one field that is null until set and is handed out by reference.
 */
package com.gallafen.first.model;

import java.util.List;

/**
 * getRoleList 的 attribute：用户的角色列表。
 */
public class GetRoleListResult {

    private List<Role> userRoleList;

    public List<Role> getUserRoleList() {
        return userRoleList;
    }

    public void setUserRoleList(List<Role> userRoleList) {
        this.userRoleList = userRoleList;
    }
}
