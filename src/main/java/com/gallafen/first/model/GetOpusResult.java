/*
 * Bundles several result lists: two lists of OpusCollectionBean, four lists of Opus, and a total
 * page count. Each accessor reads or replaces one reference directly. Lists that are never set
 * stay null, and totalPage stays 0.
 */
package com.gallafen.first.model;

import com.gallafen.first.ui.main.mine.collection.OpusCollectionBean;

import java.util.List;

public class GetOpusResult {
    private List<OpusCollectionBean> collectionList;
    /**
     * The field name starts with a capital letter, so it differs in case from the setter's
     * parameter and the setter assigns it without this.
     */
    private List<OpusCollectionBean> ChasingDramaList;
    /**
     * Total page count for paging; it reads as 0 if never set, so a caller looping up to it runs
     * no pages.
     */
    private int totalPage;
    /**
     * Four Opus lists declared together but independent of each other; any one may be null while
     * the others are filled.
     */
    private List<Opus> homeWorkList,worksFollow,worksList,aiRecommendList;

    public List<OpusCollectionBean> getCollectionList() {
        return collectionList;
    }

    public void setCollectionList(List<OpusCollectionBean> collectionList) {
        this.collectionList = collectionList;
    }


    public List<OpusCollectionBean> getChasingDramaList() {
        return ChasingDramaList;
    }

    public void setChasingDramaList(List<OpusCollectionBean> chasingDramaList) {
        ChasingDramaList = chasingDramaList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<Opus> getHomeWorkList() {
        return homeWorkList;
    }

    public void setHomeWorkList(List<Opus> homeWorkList) {
        this.homeWorkList = homeWorkList;
    }

    public List<Opus> getWorksFollow() {
        return worksFollow;
    }

    public void setWorksFollow(List<Opus> worksFollow) {
        this.worksFollow = worksFollow;
    }

    public List<Opus> getWorksList() {
        return worksList;
    }

    public void setWorksList(List<Opus> worksList) {
        this.worksList = worksList;
    }

    public List<Opus> getAiRecommendList() {
        return aiRecommendList;
    }

    public void setAiRecommendList(List<Opus> aiRecommendList) {
        this.aiRecommendList = aiRecommendList;
    }
}
