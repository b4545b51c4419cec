/*
 * Actions a player list page offers: reload, toggling nested swiping, opening landscape playback.
 */
package com.gallafen.first.ui.player;

import com.gallafen.first.model.Opus;

public interface PlayerList {
    //刷新页面
    void refreshPage();

    //设置是否可嵌套滑动
    void setNestEnable(boolean enable);

    //播放横屏
    void gotoLandVideoPage(Opus video, float speedValue, boolean isAuto);
}
