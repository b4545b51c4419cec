package com.gallafen.first.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.model.UserShield;
import com.gallafen.first.ui.player.PlayerActivity;
import com.gallafen.first.ui.player.PlayerActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The dialogs the vertical player opens: coins, more settings, share. */
@RunWith(RobolectricTestRunner.class)
public class PlayerDialogsTest extends AppTest {

    /** The dialog a tap opened (dialog fragments show after the main looper runs). */
    private static Dialog opened(Dialog before) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void payCoinsToAWork() {
        logIn(2);
        // one's own work takes no coins
        PlayerActivity own = PlayerActivityTest.openShared(102);
        own.findViewById(R.id.iv_video_coin).performClick();
        assertEquals("无法给自己投币", PlayerActivityTest.toastText());

        PlayerActivity activity = PlayerActivityTest.openShared(104);
        activity.findViewById(R.id.iv_video_coin).performClick();
        Dialog coins = ShadowDialog.getLatestDialog();
        TextView balance = coins.findViewById(R.id.coins_num);
        waitFor(() -> "星耀币余额50".contentEquals(balance.getText()));
        coins.findViewById(R.id.coin2).performClick();
        // a second tap before the answer spends nothing more
        coins.findViewById(R.id.coin2).performClick();
        waitFor(() -> "投币成功".equals(PlayerActivityTest.toastText()));
        assertEquals("48", AUSRepository.getInstance().getApi().getUserTotolAmount(2).blockingFirst().getResultString());
        assertTrue(activity.findViewById(R.id.iv_video_coin).isSelected());

        // the server kept it: the work opens as paid
        PlayerActivity again = PlayerActivityTest.openShared(104);
        again.findViewById(R.id.iv_video_coin).performClick();
        assertEquals("已投币", PlayerActivityTest.toastText());

        // coins are per viewer: another user sees the work unpaid
        logIn(1);
        assertFalse(PlayerActivityTest.openShared(104).findViewById(R.id.iv_video_coin).isSelected());
    }

    @Test
    public void changeSpeedAndAutoPlay() {
        PlayerActivity activity = PlayerActivityTest.openShared(103);
        activity.findViewById(R.id.more_btn).performClick();
        Dialog settings = opened(null);
        // the current speed is shown checked
        assertTrue(((RadioButton) settings.findViewById(R.id.rb_speed_normal)).isChecked());
        assertEquals("自动连播", ((TextView) settings.findViewById(R.id.tv_setting_auto)).getText().toString());
        ((RadioButton) settings.findViewById(R.id.rb_speed_fast)).setChecked(true);
        settings.findViewById(R.id.cb_setting_auto).performClick();
        settings.dismiss();
        waitFor(() -> true);

        // opening the settings again shows what was chosen
        activity.findViewById(R.id.more_btn).performClick();
        Dialog again = opened(settings);
        assertTrue(((RadioButton) again.findViewById(R.id.rb_speed_fast)).isChecked());
        assertTrue(((android.widget.CheckBox) again.findViewById(R.id.cb_setting_auto)).isChecked());
    }

    /** Android ended the app while the more settings were open: restored, the player is back without them, as no choice would reach it. */
    @Test
    public void moreSettingsOpenWhenTheAppIsRestored() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("aup://inner/video?type=share&opusId=103"));
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        waitFor(() -> controller.get().findViewById(R.id.nickname) != null);
        controller.get().findViewById(R.id.more_btn).performClick();
        Dialog settings = opened(null);
        Bundle state = new Bundle();
        controller.pause().saveInstanceState(state).stop().destroy();

        PlayerActivity restored = Robolectric.buildActivity(PlayerActivity.class, intent).setup(state).get();
        waitFor(() -> restored.findViewById(R.id.more_btn) != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shareAWorkToWeChat() {
        logIn(3);
        PlayerActivity activity = PlayerActivityTest.openShared(101);
        TextView shares = activity.findViewById(R.id.share_btn);
        assertEquals("2", shares.getText().toString());
        activity.findViewById(R.id.iv_share).performClick();
        Dialog share = opened(null);
        share.findViewById(R.id.wchat_btn).performClick();
        waitFor(() -> "3".contentEquals(shares.getText()));

        // the server kept the count
        PlayerActivity again = PlayerActivityTest.openShared(101);
        assertEquals("3", ((TextView) again.findViewById(R.id.share_btn)).getText().toString());
    }

    @Test
    public void shieldTheAuthorOfAWork() {
        logIn(1);
        PlayerActivity activity = PlayerActivityTest.openShared(103);
        activity.findViewById(R.id.iv_share).performClick();
        Dialog share = opened(null);
        // this work may not be downloaded
        share.findViewById(R.id.download_btn).performClick();
        assertEquals("该视频不支持下载", PlayerActivityTest.toastText());

        TextView shield = share.findViewById(R.id.block_btn);
        waitFor(() -> "屏蔽".contentEquals(shield.getText()));
        shield.performClick();
        waitFor(() -> "已加入到屏蔽名单，你可以在设置中取消该操作".equals(PlayerActivityTest.toastText()));

        // the server kept it: the author is in my shield list (what the settings' shield page reads)
        UserShield list = AUSRepository.getInstance().getApi().getUserShield(1).blockingFirst();
        assertEquals(2, list.getAttribute().getUserShieldList().get(0).getUserId());
    }
}
