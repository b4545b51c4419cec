/*
 * Holds the data for the topic page: a banner list of CuBanner and a topic list of CuTopic, where
 * each topic carries its own works. CuBanner has the same fields as BannerBean's banner entry
 * except appPage. The two are separate types, so a change to one does not reach the other.
 */
package com.gallafen.first.model;

import java.util.List;

/**
 * getSquareTopicRecommend 的 attribute：话题页轮播图和话题列表。
 */
public class GetCuTopicResult {

    /**
     * Both lists are null until set and are returned by reference, so a caller's edits change this
     * object.
     */
    private List<CuBanner> bannerList;
    private List<CuTopic> topicList;

    public List<CuBanner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<CuBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public List<CuTopic> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<CuTopic> topicList) {
        this.topicList = topicList;
    }

    /**
     * Static nested, so an instance needs no enclosing GetCuTopicResult.
     */
    public static class CuBanner {

        private String name;
        private String coverUrl;
        private String skipUrl;
        private String shareUrl;
        /**
         * type, comicId and topicId default to 0 when unset, so an unset value cannot be told
         * apart from a real 0.
         */
        private int type;
        private int comicId;
        private int topicId;
        /**
         * Set apart from topicId, so nothing keeps the pair consistent.
         */
        private String topicName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getComicId() {
            return comicId;
        }

        public void setComicId(int comicId) {
            this.comicId = comicId;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }
    }
}
