/*
 * Models the login reply: AttributeBean is the payload type given to Response, and it carries the
 * user id, the session token and a set of int flags about the account. A caller reads the
 * attribute and then the token and the flags. Each accessor is a plain get or set, so no flag is
 * checked or converted here.
 */
package com.gallafen.first.model;

/**
 * 登录接口的返回，登录信息在 attribute 中。
 */
public class LoginCode extends Response<LoginCode.AttributeBean> {

    public static class AttributeBean {

        private int userId;
        /**
         * A plain String with no expiry or format check; it is null until set.
         */
        private String token;
        private int userType;
        private int platform;
        /**
         * firstLogin through isOpenAntiaddiction are ints, not booleans, and each reads 0 when
         * unset, so an absent flag and a flag set to 0 look the same.
         */
        private int firstLogin;
        private int isAdult;
        private int isAuthentication;
        private int isFace;
        private int isOpenAntiaddiction;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public int getFirstLogin() {
            return firstLogin;
        }

        public void setFirstLogin(int firstLogin) {
            this.firstLogin = firstLogin;
        }

        public int getIsAdult() {
            return isAdult;
        }

        public void setIsAdult(int isAdult) {
            this.isAdult = isAdult;
        }

        public int getIsAuthentication() {
            return isAuthentication;
        }

        public void setIsAuthentication(int isAuthentication) {
            this.isAuthentication = isAuthentication;
        }

        public int getIsFace() {
            return isFace;
        }

        public void setIsFace(int isFace) {
            this.isFace = isFace;
        }

        public int getIsOpenAntiaddiction() {
            return isOpenAntiaddiction;
        }

        public void setIsOpenAntiaddiction(int isOpenAntiaddiction) {
            this.isOpenAntiaddiction = isOpenAntiaddiction;
        }
    }
}
