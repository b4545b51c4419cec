/*
 * Typed response for one work looked up by id. The generic argument makes the response's payload
 * an AttributeBean, which wraps a single WorksBean in its works field. Callers go response, then
 * attribute, then works to reach the fields. A missing works leaves that getter returning null.
 */
package com.gallafen.first.model;

/**
 * getWorksById 的返回，作品在 attribute.works 中。
 */
public class WorksByIdBean extends Response<WorksByIdBean.AttributeBean> {

    /**
     * Wrapper level between the response and the work itself; it holds nothing but the works
     * reference.
     */
    public static class AttributeBean {

        private WorksBean works;

        public WorksBean getWorks() {
            return works;
        }

        public void setWorks(WorksBean works) {
            this.works = works;
        }
    }

    /**
     * Carries one work's author, media and interaction fields. Several fields are boxed Integers,
     * so they can be null, while width and height are primitive and fall back to 0.
     */
    public static class WorksBean {

        /**
         * Boxed: unboxing a null id into an int throws NullPointerException, so callers should
         * check for null first.
         */
        private Integer id;
        private Integer userId;
        /**
         * Named userName and headPhotoUrl here where Video uses nickName and headUrl; the videoUrl
         * field likewise differs from Video's url.
         */
        private String userName;
        private String headPhotoUrl;
        private String videoUrl;
        private String coverUrl;
        private String describe;
        private String topicName;
        private String share;
        private String praiseCount;
        /**
         * isPraise and isFollow are nullable Integers, whereas the matching fields in Video are
         * plain ints that default to 0.
         */
        private Integer isPraise;
        private Integer isFollow;
        /**
         * Primitive, so an absent value reads as 0 rather than null.
         */
        private int width;
        private int height;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadPhotoUrl() {
            return headPhotoUrl;
        }

        public void setHeadPhotoUrl(String headPhotoUrl) {
            this.headPhotoUrl = headPhotoUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public String getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(String praiseCount) {
            this.praiseCount = praiseCount;
        }

        public Integer getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(Integer isPraise) {
            this.isPraise = isPraise;
        }

        public Integer getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(Integer isFollow) {
            this.isFollow = isFollow;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
