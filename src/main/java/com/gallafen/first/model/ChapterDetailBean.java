/*
 * Groups a comic's details with its list of Chapter objects, a collection flag and a cover URL. It
 * only stores values and checks none of them.
 */
package com.gallafen.first.model;

import java.util.List;

public class ChapterDetailBean {
    //话列表
    private List<Chapter> chapterContent;

    public int getIsNotCollect() {
        return isNotCollect;
    }

    public void setIsNotCollect(int isNotCollect) {
        this.isNotCollect = isNotCollect;
    }

    //漫画id
    private int authorId;
    //续订数量
    private int updateComicNum;
    //漫画名称
    private String comicName;
    private String comicProfile;
    //漫画更新至第几话 list.size
    private String chapterName;

    private int isNotCollect;//0是已添加书架 1是未添加书架
    //竖图封面
    private String hCoverUrl;

    public List<Chapter> getChapterContent() {
        return chapterContent;
    }

    /**
     * Stores the given list reference itself, so later edits to that list show through this bean.
     */
    public void setChapterContent(List<Chapter> chapterContent) {
        this.chapterContent = chapterContent;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public int getUpdateComicNum() {
        return updateComicNum;
    }

    public void setUpdateComicNum(int updateComicNum) {
        this.updateComicNum = updateComicNum;
    }

    public String getComicName() {
        return comicName;
    }

    public void setComicName(String comicName) {
        this.comicName = comicName;
    }

    public String getComicProfile() {
        return comicProfile;
    }

    public void setComicProfile(String comicProfile) {
        this.comicProfile = comicProfile;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    /**
     * Bean introspection derives the property HCoverUrl from this getter but hCoverUrl from the
     * setter below, so tools that pair accessors by name treat them as two properties.
     */
    public String getHCoverUrl() {
        return hCoverUrl;
    }

    public void sethCoverUrl(String hCoverUrl) {
        this.hCoverUrl = hCoverUrl;
    }
}
