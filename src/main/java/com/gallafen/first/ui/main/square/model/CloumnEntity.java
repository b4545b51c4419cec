/*
 * Holds one page of a special-column listing: the CloumnBean entries plus the total page count,
 * kept as plain mutable state with no defaults beyond null and 0.
 */
package com.gallafen.first.ui.main.square.model;

import java.util.List;

public class CloumnEntity {

    private int totalPage;
    private List<CloumnBean> specialColumnList;

    public List<CloumnBean> getSpecialColumnList() {
        return specialColumnList;
    }

    public void setSpecialColumnList(List<CloumnBean> specialColumnList) {
        this.specialColumnList = specialColumnList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

}
