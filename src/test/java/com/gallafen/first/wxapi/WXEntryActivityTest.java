package com.gallafen.first.wxapi;

import static com.gallafen.first.ui.NewLoginActivityTest.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.NewLoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest extends AppTest {

    /** The log-in screen's WeChat entry asks the WeChat SDK, which answers that WeChat is not installed. */
    @Test
    public void weChatLogInStopsWhenWeChatIsNotInstalled() {
        NewLoginActivity login = NewLoginActivityTest.openFromMine();
        login.findViewById(R.id.wx_login).performClick();
        assertEquals("请安装微信！", lastToast());
        assertFalse(login.isFinishing());
        assertFalse(new UserInfoBean(login).getLoginToken());
    }
}
