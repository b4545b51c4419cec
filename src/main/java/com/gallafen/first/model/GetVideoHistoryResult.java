/*
 * Has the same shape as GetHistoryResult, but its entries are Opus items instead of History,
 * alongside the page number.
 */
package com.gallafen.first.model;

import java.util.List;

/**
 * 视频浏览记录的一页。
 */
public class GetVideoHistoryResult {

    private List<Opus> list;
    /**
     * Defaults to 0 when unset.
     */
    private int currentPage;

    public List<Opus> getList() {
        return list;
    }

    public void setList(List<Opus> list) {
        this.list = list;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
