/*
 * Typed response for a user's profile: the inherited attribute holds an AttributeBean with
 * follower, following and praise counts as strings, plus a nested UserBaseInfoBean. Both nested
 * classes are static, so each can be built on its own and filled through setters.
 */
package com.gallafen.first.model;

/**
 * 用户详情的返回。
 */
public class UserDetails extends Response<UserDetails.AttributeBean> {

    public static class AttributeBean {

        /**
         * userBaseInfo is null until set, so reading a user's name needs two null checks, first on
         * attribute and then on userBaseInfo.
         */
        private UserBaseInfoBean userBaseInfo;
        /**
         * The three counts are strings rather than numbers; any arithmetic, such as adjusting
         * fansNum, needs parsing and has to handle null or non-numeric text.
         */
        private String fansNum;
        private String followNum;
        private String userPraise;

        public UserBaseInfoBean getUserBaseInfo() {
            return userBaseInfo;
        }

        public void setUserBaseInfo(UserBaseInfoBean userBaseInfo) {
            this.userBaseInfo = userBaseInfo;
        }

        public String getFansNum() {
            return fansNum;
        }

        public void setFansNum(String fansNum) {
            this.fansNum = fansNum;
        }

        public String getFollowNum() {
            return followNum;
        }

        public void setFollowNum(String followNum) {
            this.followNum = followNum;
        }

        public String getUserPraise() {
            return userPraise;
        }

        public void setUserPraise(String userPraise) {
            this.userPraise = userPraise;
        }

        /**
         * Profile fields of one user; when a field is not set, ints default to 0 and strings to
         * null, so an unset age reads as 0.
         */
        public static class UserBaseInfoBean {

            private int userId;
            private String name;
            private String headPhotoUrl;
            /**
             * sex and identity are plain ints; this class gives no meaning to particular values.
             */
            private int sex;
            private int age;
            private String cityName;
            private String constellation;
            private String signature;
            private String teamName;
            private int identity;
            /**
             * isFollow is an int, like Opus.isFollow, not a boolean.
             */
            private int isFollow;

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

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getConstellation() {
                return constellation;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public int getIdentity() {
                return identity;
            }

            public void setIdentity(int identity) {
                this.identity = identity;
            }

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }
        }
    }
}
