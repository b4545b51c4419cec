/*
 * Carries one menu entry's values (ids, names, URLs, counters, type and page values) with plain
 * accessors and no logic. CreateMenuResult holds a list of these.
 */
package com.gallafen.first.model;

/**
 * 制作发布
 */

public class CreateMenuBean {
    private int menuId;
    private String coverUrl;
    private String name;
    private String remark;
    private String skipUrl;
    private int participateNum;
    private int generateNum;
    private int type;
    /**
     * appPage is the only field a constructor can set. appPageName is a separate String and is not
     * derived from it.
     */
    private int appPage;
    private String appPageName;

    /**
     * Leaves every int at 0 and every String null until setters fill them.
     */
    public CreateMenuBean() {

    }

    /**
     * Sets only appPage. An entry built this way has 0 for menuId, type and both counters, and
     * null for every String, including appPageName.
     */
    public CreateMenuBean(int appPage) {
        this.appPage = appPage;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public int getParticipateNum() {
        return participateNum;
    }

    public void setParticipateNum(int participateNum) {
        this.participateNum = participateNum;
    }

    public int getGenerateNum() {
        return generateNum;
    }

    public void setGenerateNum(int generateNum) {
        this.generateNum = generateNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAppPage() {
        return appPage;
    }

    public void setAppPage(int appPage) {
        this.appPage = appPage;
    }

    public String getAppPageName() {
        return appPageName;
    }

    public void setAppPageName(String appPageName) {
        this.appPageName = appPageName;
    }
}
