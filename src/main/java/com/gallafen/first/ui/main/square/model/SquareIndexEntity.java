/*
 * Groups three SquareColumnBean lists for one square index: hotArticle, autoRecommended and
 * sortList. Each is plain get/set state with no default, so a list that is absent stays null and
 * callers must check it before iterating.
 */
package com.gallafen.first.ui.main.square.model;

import java.util.List;

public class SquareIndexEntity {

    private List<SquareColumnBean> hotArticle;
    private List<SquareColumnBean> autoRecommended;
    private List<SquareColumnBean> sortList;

    public List<SquareColumnBean> getHotArticle() {
        return hotArticle;
    }

    public void setHotArticle(List<SquareColumnBean> hotArticle) {
        this.hotArticle = hotArticle;
    }

    public List<SquareColumnBean> getAutoRecommended() {
        return autoRecommended;
    }

    public void setAutoRecommended(List<SquareColumnBean> autoRecommended) {
        this.autoRecommended = autoRecommended;
    }

    public List<SquareColumnBean> getSortList() {
        return sortList;
    }

    public void setSortList(List<SquareColumnBean> sortList) {
        this.sortList = sortList;
    }

}
