package com.gallafen.first.model;

import java.util.List;

/**
 * getMyRole 的 attribute：用户的角色。
 */
public class GetMyRoleResult {

    private List<Role> userRoleList;

    public List<Role> getUserRoleList() {
        return userRoleList;
    }

    public void setUserRoleList(List<Role> userRoleList) {
        this.userRoleList = userRoleList;
    }
}
