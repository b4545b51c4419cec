/*
 * Wraps a comment-list payload: the CommentBean list plus two AtUserBean lists, one from a fuzzy
 * user query and one of friends. MomentsViewModel reads only commentList, and only after checking
 * that the wrapper itself is not null.
 */
package com.gallafen.first.ui.main.square.model;

import com.gallafen.first.model.AtUserBean;

import java.util.List;

public class CommentEntity {


    private List<CommentBean> commentList;
    private List<AtUserBean> userFuzzyQuery;
    private List<AtUserBean> userFriend;

    public List<CommentBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentBean> commentList) {
        this.commentList = commentList;
    }

    public List<AtUserBean> getUserFuzzyQuery() {
        return userFuzzyQuery;
    }

    public void setUserFuzzyQuery(List<AtUserBean> userFuzzyQuery) {
        this.userFuzzyQuery = userFuzzyQuery;
    }

    public List<AtUserBean> getUserFriend() {
        return userFriend;
    }

    public void setUserFriend(List<AtUserBean> userFriend) {
        this.userFriend = userFriend;
    }
}
