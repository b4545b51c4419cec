/*
 * Checks WeChat log-in and share answers that arrive at WXEntryActivity. Without WeChat installed,
 * the log-in button only shows a toast. With a com.tencent.mm package installed under the
 * signature the SDK holds, answer() taps the button, reads the request sent to WeChat, and builds
 * the intent WeChat would send back with the request's state. A cancel answer leaves the user
 * logged out, while a code answer logs in and the new name shows on the mine tab. The share test
 * sends a cancelled share with no listener set and expects no toast.
 */
package com.gallafen.first.wxapi;

import static com.gallafen.first.ui.NewLoginActivityTest.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.TextView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.NewLoginActivityTest;
import com.gallafen.first.ui.main.MainActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest extends AppTest {

    /** The log-in screen's WeChat entry asks the WeChat SDK, which answers that WeChat is not installed. */
    @Test
    public void weChatLogInStopsWhenWeChatIsNotInstalled() {
        NewLoginActivity login = NewLoginActivityTest.openFromMine();
        login.findViewById(R.id.wx_login).performClick();
        assertEquals("请安装微信！", lastToast());
        // The log-in screen stays open.
        assertFalse(login.isFinishing());
        // A false getLoginToken means no user is logged in.
        assertFalse(new UserInfoBean(login).getLoginToken());
    }

    /** WeChat installed (signed as the SDK checks): the button asks WeChat; its answer comes back to WXEntryActivity. */
    @Test
    public void weChatLogIn() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The signature string the SDK compares against is read by reflection, so the installed
        // package passes the SDK's check.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        // The package is registered with the shadow package manager, so the SDK sees WeChat as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        NewLoginActivity login = NewLoginActivityTest.openFromMine();

        // the user cancels in WeChat: still logged out
        ActivityController<WXEntryActivity> cancelled = answer(login, BaseResp.ErrCode.ERR_USER_CANCEL, null);
        // The entry activity finishes after handling the cancel.
        assertTrue(cancelled.get().isFinishing());
        assertFalse(new UserInfoBean(login).getLoginToken());
        cancelled.pause().stop().destroy(); // finished, as Android then destroys it

        WXEntryActivity entry = answer(login, BaseResp.ErrCode.ERR_OK, "0817abcd").get();
        // Log-in completes only later, so the test waits for the activity to finish before reading
        // the stored user.
        waitFor(entry::isFinishing);
        UserInfoBean user = new UserInfoBean(login);
        assertTrue(user.getLoginToken());
        assertEquals("微信用户abcd", user.getName());
        // A new MainActivity reads the stored user, so the name comes from what log-in saved.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_btn).performClick();
        waitFor(() -> main.findViewById(R.id.tv_user_name) != null
                && "微信用户abcd".contentEquals(main.<TextView>findViewById(R.id.tv_user_name).getText()));
    }

    /** The user cancels a share in WeChat and no share listener is set: no toast tells of a share. */
    @Test
    public void cancelledShareShowsNoSuccess() {
        WXEntryActivity.setShareResultListener(null);
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The answer is built by hand, as in answer(), because no request comes before a share
        // here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, Build.SDK_INT, "com.tencent.mm"));
        // setup takes the activity through create, start and resume, so the intent is handled.
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        entry.pause().stop().destroy(); // finished, as Android then destroys it
        assertTrue(entry.get().isFinishing());
        // No toast was shown, so nothing claims a share.
        assertNull(lastToast());
    }

    /** Taps 微信登录, reads the request sent to WeChat, and delivers WeChat's answer with its state, as WeChat does. */
    private static ActivityController<WXEntryActivity> answer(NewLoginActivity login, int errCode, String code) {
        login.findViewById(R.id.wx_login).performClick();
        // The SDK's request is the activity start toward com.tencent.mm that the shadow recorded.
        Intent toWeChat = shadowOf(login).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // The request is rebuilt from the sent extras to copy its state, so the answer carries the
        // state the app sent.
        resp.state = new SendAuth.Req(toWeChat.getExtras()).state;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The extras name WeChat's package and the SDK version used by the test.
        Intent intent = new Intent(login, WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, Build.SDK_INT, "com.tencent.mm"));
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }
}
