/*
 * Typed response for the block list: the inherited attribute holds an AttributeBean whose list has
 * one entry per blocked user, each with an id, name and avatar URL.
 */
package com.gallafen.first.model;

import java.util.List;

/**
 * 黑名单列表的返回。
 */
public class UserBlock extends Response<UserBlock.AttributeBean> {

    public static class AttributeBean {

        /**
         * Null until set, so callers must treat a missing list separately from an empty one.
         */
        private List<UserRlockListBean> userRlockList;

        public List<UserRlockListBean> getUserRlockList() {
            return userRlockList;
        }

        public void setUserRlockList(List<UserRlockListBean> userRlockList) {
            this.userRlockList = userRlockList;
        }

        /**
         * Declared static so it can be created without an enclosing AttributeBean instance.
         */
        public static class UserRlockListBean {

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
