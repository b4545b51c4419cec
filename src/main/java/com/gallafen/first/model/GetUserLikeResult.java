/*
 * Pairs a list of UserWorks entries with a list of Opus items. Despite its name, specialColumnList
 * holds UserWorks objects. Both lists are stored and returned by reference.
 */
package com.gallafen.first.model;

import java.util.List;

public class GetUserLikeResult {
    private List<UserWorks> specialColumnList;
    private List<Opus> worksList;

    public List<UserWorks> getSpecialColumnList() {
        return specialColumnList;
    }

    public void setSpecialColumnList(List<UserWorks> specialColumnList) {
        this.specialColumnList = specialColumnList;
    }

    public List<Opus> getWorksList() {
        return worksList;
    }

    public void setWorksList(List<Opus> worksList) {
        this.worksList = worksList;
    }
}
