/*
 * Pairs a list of CuRecAuth entries with an int page number; the page reads as 0 and the list as
 * null when never set.
 */
package com.gallafen.first.model;

import java.util.List;

public class GetNotFollowResult {

    private List<CuRecAuth> notFollowList;
    private int page;

    public List<CuRecAuth> getNotFollowList() {
        return notFollowList;
    }

    public void setNotFollowList(List<CuRecAuth> notFollowList) {
        this.notFollowList = notFollowList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
