/*
 * Holds a list of background rows and a list of MineChangeSkinBean theme rows. Either may be null,
 * and the pickers check background for null before using it.
 */
package com.gallafen.first.ui.user.mine;

import java.util.List;

public class MineChangeEntity {
    private List<MineChangeBgBean> background;
    private List<MineChangeSkinBean> themeList;

    public List<MineChangeBgBean> getBackground() {
        return background;
    }

    public void setBackground(List<MineChangeBgBean> background) {
        this.background = background;
    }

    public List<MineChangeSkinBean> getThemeList() {
        return themeList;
    }

    public void setThemeList(List<MineChangeSkinBean> themeList) {
        this.themeList = themeList;
    }

}
