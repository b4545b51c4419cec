/*
 * One row of a multi-type list: getItemType returns the type field, which the adapter library's
 * MultiItemEntity contract uses to pick the view type for the row; the other fields carry id,
 * cover, text and praise data.
 */
package com.gallafen.first.ui.main.mine.collection;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 作品管理列表项，type：0 草稿 / 新建合集 1 合集 2 视频。
 */
public class CollectionAddBean implements MultiItemEntity {

    private int type;
    private int id;
    private String coverUrl;
    private String description;
    /**
     * isPraise and isUpdate are int flags, while praiseCount is text, so the count must be parsed
     * before any arithmetic.
     */
    private int isPraise;
    private int isUpdate;
    private String praiseCount;

    /**
     * Returns the same value as getType, so setType changes which view type the row is shown with.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }
}
