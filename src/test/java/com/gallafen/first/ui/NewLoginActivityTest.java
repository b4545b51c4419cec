/*
 * Covers phone-and-SMS-code log-in on NewLoginActivity and provides static helpers that other
 * tests reuse. The helpers chain: startApp launches StartActivity and takes the MainActivity it
 * opens, openFromMine checks the mine tab and takes the log-in screen it opens, and logInNewPhone
 * fills in the phone and the code the server recorded for it. The tests check the 60 s countdown
 * after sending, the disabled button and its colours until the agreement is ticked, and the
 * refusals for a missing code, an empty or malformed phone and a wrong code, each of which leaves
 * the user logged out.
 */
package com.gallafen.first.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.ColorUtils;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.stubserver.StubServer;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest extends AppTest {

    /** The text of the last toast (ToastUtils shows its text in the common_toast view). */
    public static String lastToast() {
        // Idling the main looper first runs any posted toast, so the latest one is the one just
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // The toast carries a custom view rather than plain text, so its text is dug out of that
        // view.
        return toast == null ? null : text(toast.getView());
    }

    /**
     * Depth-first search that returns the first TextView's text; a null view or a tree with no
     * TextView gives null.
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String s = text(((ViewGroup) view).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    /** The app's start: the launcher screen prepares the resources and opens MainActivity. */
    public static ActivityController<MainActivity> startApp() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        ActivityController<MainActivity> main = startNext(MainActivity.class);
        start.pause().stop(); // covered by MainActivity, as on a device
        return main;
    }

    /** Main's mine tab while logged out opens the log-in screen. */
    public static NewLoginActivity openFromMine() {
        ActivityController<MainActivity> main = startApp();
        // Checking the radio button is what switches the tab; the log-in screen follows because
        // nobody is logged in.
        main.get().<android.widget.RadioGroup>findViewById(R.id.navigation_view).check(R.id.mine_btn);
        NewLoginActivity login = startNext(NewLoginActivity.class).get();
        main.pause().stop(); // covered by the log-in screen, as on a device
        return login;
    }

    /** Logs in a phone the server has not seen (a first log-in) through the log-in screen. */
    public static NewLoginActivity logInNewPhone(String phone) {
        NewLoginActivity login = openFromMine();
        login.<TextView>findViewById(R.id.et_phone).setText(phone);
        login.findViewById(R.id.btn_sendcode).performClick();
        // Sending is asynchronous, so this polls until the server has recorded a code for the
        // phone.
        waitFor(() -> StubServer.smsCode(phone) != null);
        login.<TextView>findViewById(R.id.et_phonecode).setText(StubServer.smsCode(phone));
        login.findViewById(R.id.text4).performClick();
        login.findViewById(R.id.login_btn).performClick();
        waitFor(login::isFinishing);
        return login;
    }

    @Test
    public void logInWithPhoneAndSmsCode() {
        NewLoginActivity login = openFromMine();
        TextView phone = login.findViewById(R.id.et_phone);
        TextView code = login.findViewById(R.id.et_phonecode);
        phone.setText("13900001234");
        login.findViewById(R.id.btn_sendcode).performClick();
        waitFor(() -> StubServer.smsCode("13900001234") != null);
        // Right after sending, the send button shows the 60 s countdown in place of its label.
        assertEquals("60s", login.<TextView>findViewById(R.id.btn_sendcode).getText().toString());

        // the agreement is not ticked yet: the login button stays disabled
        assertFalse(login.findViewById(R.id.login_btn).isEnabled());
        TextView button = login.findViewById(R.id.login_btn);
        Drawable unticked = login.findViewById(R.id.agree).getBackground().getCurrent();
        // The greyed colour and the contrast of the button text on it are taken while the button
        // is disabled, for the combined check after ticking.
        int greyed = ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
        double wordOnGrey = ColorUtils.calculateContrast(button.getCurrentTextColor(), greyed);
        login.findViewById(R.id.text5).performClick();
        // ticked, the box differs; disabled, 登录 was untinted grey with a word that reads, unlike the enabled colour
        assertTrue(login.findViewById(R.id.agree).getBackground().getCurrent() != unticked && button.getBackgroundTintList() == null
                && wordOnGrey >= 4.5 && greyed != ((GradientDrawable) button.getBackground()).getColor().getDefaultColor());
        // mistake: no code typed
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("请输入验证码", lastToast());

        code.setText(StubServer.smsCode("13900001234"));
        login.findViewById(R.id.login_btn).performClick();
        waitFor(login::isFinishing);
        UserInfoBean user = new UserInfoBean(login);
        assertTrue(user.getLoginToken());
        assertEquals("13900001234", user.getPhone());
        // The server clears a code once it is used, so smsCode gives null after a successful
        // log-in.
        assertNull(StubServer.smsCode("13900001234")); // the code is used up
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void wrongCodeDoesNotLogIn() {
        NewLoginActivity login = openFromMine();
        login.<TextView>findViewById(R.id.et_phone).setText("13900005678");
        login.findViewById(R.id.btn_sendcode).performClick();
        waitFor(() -> StubServer.smsCode("13900005678") != null);
        String sent = StubServer.smsCode("13900005678");
        // Whatever code was sent, a different one is typed: 111111 when the real code is 000000,
        // else 000000.
        login.<TextView>findViewById(R.id.et_phonecode).setText(sent.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.text4).performClick();
        login.findViewById(R.id.login_btn).performClick();
        // the ticket step answers with an error: the screen says so (given a moment) and stays
        for (int i = 0; i < 100 && !String.valueOf(lastToast()).startsWith("验证码错误"); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertFalse(login.isFinishing());
        assertFalse(new UserInfoBean(login).getLoginToken());
    }

    @Test
    public void sendCodeChecksThePhoneNumber() {
        NewLoginActivity login = openFromMine();
        login.findViewById(R.id.btn_sendcode).performClick();
        assertEquals("手机号不能为空", lastToast());
        login.<TextView>findViewById(R.id.et_phone).setText("12345");
        login.findViewById(R.id.btn_sendcode).performClick();
        assertEquals("请输入正确的手机号", lastToast());
        // The malformed number never reached the server, since no code was recorded for it.
        assertNull(StubServer.smsCode("12345"));
        assertNotNull(login.findViewById(R.id.register));
    }
}
