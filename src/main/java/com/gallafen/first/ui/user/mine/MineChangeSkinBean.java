/*
 * Serializable data holder for one theme entry: an id, name, cover, resource and config strings,
 * and int flags for default, online and selected. Because it is Serializable, it can be put into a
 * Bundle or an Intent.
 */
package com.gallafen.first.ui.user.mine;

import java.io.Serializable;

public class MineChangeSkinBean implements Serializable {
    private int id;
    private String themeName;
    private String themeCover;
    private String themeRes;
    private String themeConfig;
    private int isDefault;
    private int isOnline;
    /**
     * Int flag from the data, kept apart from the boolean selectState below.
     */
    private int isSelect;
    /**
     * Selection flag for the UI. Nothing here links it to isSelect, so callers must copy one into
     * the other, as the background pickers do for MineChangeBgBean.
     */
    private boolean selectState;

    public boolean isSelectState() {
        return selectState;
    }

    public void setSelectState(boolean selectState) {
        this.selectState = selectState;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemeCover() {
        return themeCover;
    }

    public void setThemeCover(String themeCover) {
        this.themeCover = themeCover;
    }

    public String getThemeRes() {
        return themeRes;
    }

    public void setThemeRes(String themeRes) {
        this.themeRes = themeRes;
    }

    public String getThemeConfig() {
        return themeConfig;
    }

    public void setThemeConfig(String themeConfig) {
        this.themeConfig = themeConfig;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }
}
