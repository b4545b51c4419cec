/*
 * Plain data holder for one background choice: an image url and two separate boolean flags, each
 * with a getter and setter. Setting one flag never changes the other, and both start false.
 */
package com.gallafen.first.ui.user.mine;

/**
 * 可选的背景图。select 为当前使用，selectState 为本地选中状态。
 */
public class MineChangeBgBean {

    private String backgroundUrl;
    private boolean select;
    /**
     * Defaults to false until a caller sets it, independent of select.
     */
    private boolean selectState;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelectState() {
        return selectState;
    }

    public void setSelectState(boolean selectState) {
        this.selectState = selectState;
    }
}
