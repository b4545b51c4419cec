/*
 * Carries the result of an appeal lookup: an AppealInfo record, plus an Opus, a Column and four
 * CommentBean references stored next to it. Every accessor stores or returns the reference exactly
 * as given, with no checks or copies. Any of these fields stays null until a setter, or whatever
 * populates this object, fills it. AppealInfo gathers the appeal's numeric ids, flags and text
 * fields into one static nested class that can be created on its own.
 */
package com.gallafen.first.model;

import com.gallafen.first.ui.main.square.model.CommentBean;

public class GetAppealResult {

    /**
     * Nested record with the appeal's ids, status and text; it is null until set, so callers must
     * check it before reading its fields.
     */
    private GetAppealResult.AppealInfo appealInfo;
    private Opus appealWork;
    private Column appealSpecial;
    /**
     * Four comment references share one declaration but are otherwise independent; each has its
     * own getter and setter and starts as null.
     */
    private CommentBean worksComment,worksSonComment,specialComment,specialSonComment;


    public GetAppealResult.AppealInfo getAppealInfo() {
        return appealInfo;
    }

    public void setAppealInfo(GetAppealResult.AppealInfo appealInfo) {
        this.appealInfo = appealInfo;
    }


    public Opus getAppealWork() {
        return appealWork;
    }

    public void setAppealWork(Opus appealWork) {
        this.appealWork = appealWork;
    }

    public Column getAppealSpecial() {
        return appealSpecial;
    }

    public void setAppealSpecial(Column appealSpecial) {
        this.appealSpecial = appealSpecial;
    }

    public CommentBean getWorksComment() {
        return worksComment;
    }

    public void setWorksComment(CommentBean worksComment) {
        this.worksComment = worksComment;
    }

    public CommentBean getWorksSonComment() {
        return worksSonComment;
    }

    public void setWorksSonComment(CommentBean worksSonComment) {
        this.worksSonComment = worksSonComment;
    }

    public CommentBean getSpecialComment() {
        return specialComment;
    }

    public void setSpecialComment(CommentBean specialComment) {
        this.specialComment = specialComment;
    }

    public CommentBean getSpecialSonComment() {
        return specialSonComment;
    }

    public void setSpecialSonComment(CommentBean specialSonComment) {
        this.specialSonComment = specialSonComment;
    }

    /**
     * Static nested class, so it can be created without an enclosing GetAppealResult instance.
     * When never set, its twelve int fields read as 0 and its five String fields read as null.
     */
    public static class AppealInfo {
        /**
         * Primitive ints, so a value that was never supplied reads back as 0, and that cannot be
         * told apart from a real 0 id or flag.
         */
        private int id,userId,commentId,creationId,dynamicId,episodeId,specialId,contentId,reportType,status,userInformant,worksInformant;
        private String type,info,picture,appealType,createdAt;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserInformant() {
            return userInformant;
        }

        public void setUserInformant(int userInformant) {
            this.userInformant = userInformant;
        }

        public int getWorksInformant() {
            return worksInformant;
        }

        public void setWorksInformant(int worksInformant) {
            this.worksInformant = worksInformant;
        }

        public int getSpecialId() {
            return specialId;
        }

        public void setSpecialId(int specialId) {
            this.specialId = specialId;
        }

        public int getEpisodeId() {
            return episodeId;
        }

        public void setEpisodeId(int episodeId) {
            this.episodeId = episodeId;
        }

        /**
         * The return type is Object, so the int field is autoboxed to an Integer. A caller must
         * cast, for example (Integer) info.getDynamicId(), to get 42 back after setDynamicId(42).
         */
        public Object getDynamicId() {
            return dynamicId;
        }

        /**
         * Takes a plain int, unlike the getter above, which hands the value back as an Object.
         */
        public void setDynamicId(int dynamicId) {
            this.dynamicId = dynamicId;
        }

        public int getCreationId() {
            return creationId;
        }

        public void setCreationId(int creationId) {
            this.creationId = creationId;
        }

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        /**
         * A numeric report code, kept separately from the String fields type and appealType.
         */
        public int getReportType() {
            return reportType;
        }

        public void setReportType(int reportType) {
            this.reportType = reportType;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAppealType() {
            return appealType;
        }

        public void setAppealType(String appealType) {
            this.appealType = appealType;
        }

        /**
         * The timestamp is kept as the raw String it was given; nothing here parses or checks its
         * format.
         */
        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }
    }
}
