/*
 * Holds one page of a user's posts with the page number, but types the entries only as Object.
 */
package com.gallafen.first.model;

import java.util.List;

/**
 * getUserPost 的 attribute：用户帖子的一页。
 */
public class MinePostResult {

    /**
     * Each element needs a cast or a conversion before use.
     */
    private List<Object> list;
    private int currentPage;

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
