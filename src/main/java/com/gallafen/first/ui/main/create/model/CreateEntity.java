/*
 * Holds one page of creation results: the list of CreateBean items, the total page count and a
 * CloumnTitleBean type. It has plain getters and setters with no checks, so any field stays null
 * or zero until it is set.
 */
package com.gallafen.first.ui.main.create.model;

import com.gallafen.first.ui.main.square.model.CloumnTitleBean;

import java.util.List;

public class CreateEntity {
    private List<CreateBean> creationList;
    private int totalPage;
    private CloumnTitleBean creationType;

    public List<CreateBean> getCreationList() {
        return creationList;
    }

    public void setCreationList(List<CreateBean> creationList) {
        this.creationList = creationList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public CloumnTitleBean getCreationType() {
        return creationType;
    }

    public void setCreationType(CloumnTitleBean creationType) {
        this.creationType = creationType;
    }
}
