package com.gallafen.first.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerLandActivityTest extends AppTest {

    @Test
    public void watchInLandscapeWithTheCommentPanel() {
        logIn(1);
        PlayerActivity portrait = PlayerActivityTest.openShared(101);
        portrait.findViewById(R.id.tv_video_full_screen).performClick();
        PlayerLandActivity land = startNext(PlayerLandActivity.class).get();
        waitFor(() -> land.findViewById(R.id.tv_username) != null
                && "小星".contentEquals(((TextView) land.findViewById(R.id.tv_username)).getText()));

        // the footer's buttons show their words
        View footer = (View) land.findViewById(R.id.iv_land_like).getParent();
        for (String word : new String[]{"点赞", "评论", "分享"}) assertTrue(word, shows(footer, word));

        // one's own work takes no coins
        land.findViewById(R.id.iv_land_video_coin).performClick();
        assertEquals("无法给自己投币", PlayerActivityTest.toastText());

        // the comment panel lists what the server holds for the work
        land.findViewById(R.id.iv_land_comment).performClick();
        waitFor(() -> land.findViewById(R.id.sort_btn) != null
                && ((TextView) land.findViewById(R.id.title)).getText().toString().matches("[1-9]\\d*条评论"));
    }

    @Test
    public void aShieldedWorkIsNoLongerServed() {
        logIn(1);
        PlayerActivityTest.openShared(102).findViewById(R.id.tv_video_full_screen).performClick();
        PlayerLandActivity land = startNext(PlayerLandActivity.class).get();
        waitFor(() -> land.findViewById(R.id.tv_username) != null
                && "阿宇".contentEquals(((TextView) land.findViewById(R.id.tv_username)).getText()));
        land.findViewById(R.id.iv_land_share).performClick();
        waitFor(() -> land.findViewById(R.id.block_btn) != null);
        land.findViewById(R.id.block_btn).performClick();
        waitFor(() -> "操作成功，已为您屏蔽掉此视频".equals(PlayerActivityTest.toastText()));

        // its link now opens the rest of the feed, newest first (104 by 漫画君)
        PlayerActivity again = PlayerActivityTest.openShared(102);
        assertEquals("漫画君", ((TextView) again.findViewById(R.id.nickname)).getText().toString());
        // a shielded work is no shielded user: the settings' shield list (of users) stays empty
        assertTrue(com.gallafen.first.repository.AUSRepository.getInstance().getApi().getUserShield(1).blockingFirst()
                .getAttribute().getUserShieldList().isEmpty());
    }
}
