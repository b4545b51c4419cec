/*
 * Holds one page of a user's moments as CommendBean entries from the square model, together with
 * the page number.
 */
package com.gallafen.first.model;

import com.gallafen.first.ui.main.square.model.CommendBean;

import java.util.List;

/**
 * getUserMoments 的 attribute：用户动态的一页。
 */
public class MineMomentsResult {

    /**
     * Null until set, and returned by reference.
     */
    private List<CommendBean> list;
    /**
     * Reads 0 when unset.
     */
    private int currentPage;

    public List<CommendBean> getList() {
        return list;
    }

    public void setList(List<CommendBean> list) {
        this.list = list;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
