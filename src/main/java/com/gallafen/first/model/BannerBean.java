/*
 * Models the banner reply: AttributeBean is the payload type given to Response, and it wraps the
 * list of banner entries. Each entry gives a title, a cover image, jump and share addresses, and
 * ids that tie it to a comic or a topic. Reading a banner means going from the attribute to
 * getBannerList and then to each BannerListBean. No step here checks that any link or id is
 * present.
 */
package com.gallafen.first.model;

import java.util.List;

/**
 * getBanner 的返回，轮播图列表在 attribute.bannerList 中。
 */
public class BannerBean extends Response<BannerBean.AttributeBean> {

    public static class AttributeBean {

        /**
         * Null when unset, so code that loops over banners must guard against null as well as an
         * empty list.
         */
        private List<BannerListBean> bannerList;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public static class BannerListBean {

            private String name;
            private String coverUrl;
            private String skipUrl;
            private String shareUrl;
            /**
             * type, appPage, comicId and topicId are plain ints that default to 0, so a banner
             * that lacks them reads 0 rather than absent.
             */
            private int type;
            private int appPage;
            private int comicId;
            private int topicId;
            /**
             * Set separately from topicId, so nothing here keeps the name and the id consistent.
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

            public int getAppPage() {
                return appPage;
            }

            public void setAppPage(int appPage) {
                this.appPage = appPage;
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
}
