/*
 * Groups one search result into five lists: works, special columns, comics, users and topics. Each
 * getter returns its list as stored, and every list stays null until its setter is called, so
 * callers need a null check before iterating. The getters are not in the same order as the field
 * declarations, but each one returns its matching field.
 */
package com.gallafen.first.model;

import com.gallafen.first.ui.main.square.model.SquareColumnBean;

import java.util.List;

public class SquareSearchResultBean {
    private List<Opus> worksList;//作品
    private List<SquareColumnBean> specialList;//专刊
    private List<Comic> comicList;//漫画
    private List<CuRecAuth> userList;//用户
    private List<CuTopic> topicList;//话题

    public List<Opus> getWorksList() {
        return worksList;
    }

    public void setWorksList(List<Opus> worksList) {
        this.worksList = worksList;
    }

    public List<SquareColumnBean> getSpecialList() {
        return specialList;
    }

    public void setSpecialList(List<SquareColumnBean> specialList) {
        this.specialList = specialList;
    }

    public List<Comic> getComicList() {
        return comicList;
    }

    public void setComicList(List<Comic> comicList) {
        this.comicList = comicList;
    }

    public List<CuTopic> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<CuTopic> topicList) {
        this.topicList = topicList;
    }

    public List<CuRecAuth> getUserList() {
        return userList;
    }

    public void setUserList(List<CuRecAuth> userList) {
        this.userList = userList;
    }
}
