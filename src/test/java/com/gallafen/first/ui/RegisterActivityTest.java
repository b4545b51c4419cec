/*
 * Drives registration under Robolectric the way a user reaches it. open() goes from the Mine tab's
 * login screen through its register button. fill() enters a phone, requests an SMS code and copies
 * in the code the stub server issued for that phone. One test checks the refusal of mismatched
 * passwords, a successful sign-up, and the server then refusing the same phone. The other checks
 * that 注册 stays disabled until text5 is tapped, and that form errors are reported phone first,
 * then password, then SMS code.
 */
package com.gallafen.first.ui;

import static com.gallafen.first.ui.NewLoginActivityTest.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends AppTest {

    private static RegisterActivity open() {
        // screens the first run started and the test did not open
        while (org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        NewLoginActivity login = NewLoginActivityTest.openFromMine();
        login.findViewById(R.id.register).performClick();
        return startNext(RegisterActivity.class).get();
    }

    /** Fills the form with a code the server sent, as the user reads it from the phone. */
    private static void fill(RegisterActivity register, String phone, String password2) {
        register.<TextView>findViewById(R.id.et_phone).setText(phone);
        register.findViewById(R.id.btn_sendcode).performClick();
        // The code is read only after the send-code toast shows that the request has been
        // answered.
        waitFor(() -> "已发送短信验证码".equals(lastToast()));
        register.<TextView>findViewById(R.id.et_phonecode).setText(StubServer.smsCode(phone));
        register.<TextView>findViewById(R.id.password1).setText("abc123");
        register.<TextView>findViewById(R.id.password2).setText(password2);
        register.findViewById(R.id.text4).performClick();
    }

    @Test
    public void registerAnAccount() {
        RegisterActivity register = open();
        // fill always sets password1 to "abc123", so "abc124" gives a second password that differs
        // by one digit.
        fill(register, "13700001111", "abc124");
        // mistake: the second password differs
        register.findViewById(R.id.register).performClick();
        assertEquals("请与密码保持一致", lastToast());
        register.<TextView>findViewById(R.id.password2).setText("abc123");
        register.findViewById(R.id.register).performClick();
        // Success finishes the screen, and waiting for that means the toast checked next is the
        // success one.
        waitFor(register::isFinishing);
        assertEquals("注册成功", lastToast());

        // the server kept the account: the same phone cannot register again
        RegisterActivity again = open();
        fill(again, "13700001111", "abc123");
        again.findViewById(R.id.register).performClick();
        // The duplicate-phone refusal comes back from the server, so the toast is awaited rather
        // than read at once.
        waitFor(() -> "手机号已注册".equals(lastToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void registerNeedsTheAgreementAndAValidForm() {
        RegisterActivity register = open();
        assertFalse(register.findViewById(R.id.register).isEnabled());
        TextView button = register.findViewById(R.id.register);
        Drawable unticked = register.<ImageView>findViewById(R.id.agree).getDrawable().getCurrent();
        int greyed = ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
        double wordOnGrey = ColorUtils.calculateContrast(button.getCurrentTextColor(), greyed);
        // Tapping text5 ticks the agreement: after it the button is enabled and the agree image's
        // current drawable changes.
        register.findViewById(R.id.text5).performClick();
        assertTrue(register.findViewById(R.id.register).isEnabled());
        // ticked, the box differs; disabled, 注册 was grey with a word that reads, unlike the enabled colour
        assertTrue(register.<ImageView>findViewById(R.id.agree).getDrawable().getCurrent() != unticked && wordOnGrey >= 4.5
                && greyed != ((GradientDrawable) button.getBackground()).getColor().getDefaultColor());
        // Seven digits is too short for a phone. The password fields are still empty, yet the
        // phone message shows, so the phone is checked first.
        register.<TextView>findViewById(R.id.et_phone).setText("1370000");
        register.findViewById(R.id.register).performClick();
        assertEquals("请输入正确的手机号", lastToast());
        register.<TextView>findViewById(R.id.et_phone).setText("13700002222");
        // With a valid phone, a password holding "_" and "!" gets the password message, and the
        // empty SMS code is not reported yet.
        register.<TextView>findViewById(R.id.password1).setText("ab_12!");
        register.findViewById(R.id.register).performClick();
        assertEquals("请输入正确的密码", lastToast());
        register.<TextView>findViewById(R.id.password1).setText("abc123");
        register.<TextView>findViewById(R.id.password2).setText("abc123");
        register.findViewById(R.id.register).performClick();
        assertEquals("请输入正确的短信验证码", lastToast());
    }
}
