/*
 * Typed response for the shield list: the inherited attribute holds an AttributeBean whose list
 * has one entry per shielded user, each with an id, name and avatar URL.
 */
package com.gallafen.first.model;

import java.util.List;

/**
 * 屏蔽列表的返回。
 */
public class UserShield extends Response<UserShield.AttributeBean> {

    public static class AttributeBean {

        /**
         * Null until set, so callers must treat a missing list separately from an empty one.
         */
        private List<UserShieldListBean> userShieldList;

        public List<UserShieldListBean> getUserShieldList() {
            return userShieldList;
        }

        public void setUserShieldList(List<UserShieldListBean> userShieldList) {
            this.userShieldList = userShieldList;
        }

        /**
         * Declared static so it can be created without an enclosing AttributeBean instance.
         */
        public static class UserShieldListBean {

            private int userId;
            private String name;
            private String headPhotoUrl;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHeadPhotoUrl() {
                return headPhotoUrl;
            }

            public void setHeadPhotoUrl(String headPhotoUrl) {
                this.headPhotoUrl = headPhotoUrl;
            }
        }
    }
}
