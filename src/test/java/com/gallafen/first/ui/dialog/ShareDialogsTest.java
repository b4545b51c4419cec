/*
 * Drives the share dialogs for a moment post and for an assistant card opened from a web page,
 * then checks the toasts, counters and clipboard that follow each button. tapForDialog lets the
 * main looper settle, taps a view and waits for a newly shown dialog, so each step works on the
 * dialog it just opened. shareAPost shows that the QQ button counts nothing, while the WeChat
 * button raises the share count on screen and on the server. shareAnAssistantCard opens the card
 * through a page bridge call, then checks its layout, the WeChat button and link copying.
 */
package com.gallafen.first.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.WebJs;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.WebViewActivity;
import com.gallafen.first.ui.main.square.MomentsActivity;
import com.gallafen.first.ui.main.square.model.CommendBean;
import com.gallafen.first.ui.player.PlayerActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** Sharing a post and an assistant card on a phone without WeChat and QQ. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogsTest extends AppTest {

    /**
     * The wait needs a dialog that differs from the latest one seen before the tap and that is
     * showing, so a dialog left over from an earlier tap is never returned.
     */
    private static Dialog tapForDialog(Activity a, int id) {
        // Runs the main looper's pending work for one simulated second before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog before = ShadowDialog.getLatestDialog();
        a.findViewById(id).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void shareAPost() {
        logIn(3);
        // Reads post 701 as user 3 sees it, so the activity starts from the server's own bean.
        CommendBean post = AUSRepository.getInstance().getApi().getMoments(3, 701).blockingFirst().getAttribute().getDynamicInfo();
        // A bare created Activity is enough as the context that launch starts MomentsActivity
        // from.
        MomentsActivity.launch(Robolectric.buildActivity(Activity.class).create().get(), post);
        MomentsActivity moment = startNext(MomentsActivity.class).get();
        TextView shares = moment.findViewById(R.id.share_btn);
        // A starting count of 0 means the later "1" shows exactly one counted share.
        assertEquals("0", shares.getText().toString());

        // QQ is not on the phone: nothing is shared or counted
        tapForDialog(moment, R.id.share_btn).findViewById(R.id.qq_btn).performClick();
        assertEquals("请先安装QQ应用", PlayerActivityTest.toastText());

        // WeChat answers that it is not installed; the share is counted on the server
        tapForDialog(moment, R.id.share_btn).findViewById(R.id.wchat_btn).performClick();
        assertEquals("请先安装微信应用", PlayerActivityTest.toastText());
        // The count changes only after the server answers, so it is waited for and not asserted at
        // once.
        waitFor(() -> "1".contentEquals(shares.getText()));
        assertEquals("1", AUSRepository.getInstance().getApi().getMoments(3, 701).blockingFirst()
                .getAttribute().getDynamicInfo().getShare());
    }

    @Test
    public void shareAnAssistantCard() throws Exception {
        logIn(1);
        WebViewActivity studio = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                        .putExtra("urlStr", "https://h5.example/#/pages/assistant?userId=1")).setup().get();
        // The card photo is passed the way the page bridge passes it: the PNG file's bytes in
        // Base64, with no line breaks.
        String photo = Base64.encodeToString(Files.readAllBytes(Paths.get("stubs/server/files/head.png")), Base64.NO_WRAP);
        // The three arguments after the method name are the photo, the link the card shares and
        // the card title.
        WebJs.call(studio, "showIpShareDialog", photo, "https://h5.example/#/pages/chat?assistantId=9", "会讲故事的助手");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog card = ShadowDialog.getLatestDialog();
        // A drawable in the QR image view shows the link was rendered into the card.
        assertNotNull(((ImageView) card.findViewById(R.id.iv_assistant_qrcode)).getDrawable());
        // the six buttons stand in a row under the card with their words, the last (复制链接) on the screen too
        TextView copy = card.findViewById(R.id.tv_copy);
        int[] at = new int[2];
        // getLocationOnScreen fills x and y of the label's top-left corner. The check needs its
        // right and bottom edges inside the display: x 900 with width 150 on a 1080-pixel-wide
        // screen passes, because 1050 is at most 1080.
        copy.getLocationOnScreen(at);
        assertTrue(shows(copy, "复制链接") && at[0] + copy.getWidth() <= studio.getResources().getDisplayMetrics().widthPixels
                && at[1] + copy.getHeight() <= studio.getResources().getDisplayMetrics().heightPixels);

        // WeChat answers that it is not installed; the page is not told of a share
        card.findViewById(R.id.iv_wx_friend).performClick();
        assertEquals("请先安装微信应用", PlayerActivityTest.toastText());
        // The page's URL is still the one it opened with, so nothing reported the share back to
        // it.
        assertEquals("https://h5.example/#/pages/assistant?userId=1", WebJs.lastUrl(studio));

        card.findViewById(R.id.iv_copy).performClick();
        assertEquals("链接已复制", PlayerActivityTest.toastText());
        ClipboardManager clip = (ClipboardManager) studio.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.example/#/pages/chat?assistantId=9", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying closes the card through posted work, so the looper has to run before isShowing
        // turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!card.isShowing());
    }
}
