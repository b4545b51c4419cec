/*
 * Pairs the page number with list text that is left unparsed, so the same class fits every item
 * kind.
 */
package com.gallafen.first.model;

/**
 * 点赞 / 收藏列表的一页。list 为列表的 JSON 文本，由调用方按类型解析。
 */
public class GetPraiseResult {

    private String list;
    /**
     * Defaults to 0 when unset.
     */
    private int currentPage;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
