package com.gallafen.first.model;

import java.util.List;

/**
 * 点赞 / 收藏列表的一页，list 的元素由调用方按类型解析。
 */
public class GetPraiseResult {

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
