/*
 * One page of read history: the entries and the page number they belong to.
 */
package com.gallafen.first.model;

import java.util.List;

/**
 * 合集 / 漫画 / 专栏浏览记录的一页。
 */
public class GetHistoryResult {

    private List<History> list;
    /**
     * An int that reads 0 when the field was never set.
     */
    private int currentPage;

    public List<History> getList() {
        return list;
    }

    public void setList(List<History> list) {
        this.list = list;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
