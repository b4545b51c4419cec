/*
 * Closes an account through the logout web page. A fresh account comes from a first third-party
 * log-in, so seeded users are left alone. LogoutActivity loads the page, and the test calls the
 * page's JavaScript bridge directly, as the page's confirm button would. The outcome is checked on
 * each side: the screen finishes with a toast, the stored log-in token is cleared, the log-in
 * screen opens next, the engine's last message is DeleteRole, and the server returns an empty name
 * for the account.
 */
package com.gallafen.first.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.model.LoginCode;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class LogoutActivityTest extends MineJobTest {

    /**
     * Invokes the first method it meets with the given name on the object registered under
     * "Android"; matching is by name only, so overloads are not told apart, setAccessible lets it
     * reach non-public methods, and an unknown name fails the test.
     */
    private static void bridge(WebView web, String name, Object... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                m.invoke(bridge, args);
                return;
            }
        }
        throw new AssertionError("no bridge method " + name);
    }

    @Test
    public void closeMyAccount() throws Exception {
        // an account of its own (a first third-party log-in), so the seeded users stay
        HashMap<String, Object> params = new HashMap<>();
        params.put("openId", "close-account-test");
        params.put("nickName", "临时用户");
        LoginCode login = AUSRepository.getInstance().getApi().thirdLogin(params).blockingFirst();
        int userId = login.getAttribute().getUserId();
        logIn(userId);
        assertEquals("临时用户", AUSRepository.getInstance().getApi().getMineInfo(userId, "").blockingFirst()
                .getAttribute().getUserBaseInfo().getName());

        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class,
                LogoutActivity.newsInstance(RuntimeEnvironment.getApplication(), "https://mobile.service.example/api/h5/logout.html")).setup().get();
        ((ViewGroup) logout.findViewById(android.R.id.content)).addView(new UnityPlayer(logout));
        waitFor(() -> MyApplication.CallUnity != null);
        WebView web = logout.findViewById(R.id.web_view);
        assertEquals("https://mobile.service.example/api/h5/logout.html", shadowOf(web).getLastLoadedUrl());

        // Reflection passes the argument through boxed, so the bridge method's parameter must
        // accept an Integer.
        bridge(web, "confirmOk", 1);
        waitFor(logout::isFinishing);
        assertEquals("注销完成，您的账号已释放", toastText());
        assertFalse(new UserInfoBean(logout).getLoginToken());
        assertEquals(NewLoginActivity.class.getName(), nextIntent().getComponent().getClassName());
        // Each recorded message is an array whose index 1 holds the method name, so this reads the
        // method of the latest message.
        String[] last = UnityPlayer.sentMessages().get(UnityPlayer.sentMessages().size() - 1);
        assertEquals("DeleteRole", last[1]);

        // the account is gone: its profile no longer loads
        assertEquals("", AUSRepository.getInstance().getApi().getMineInfo(userId, "").blockingFirst()
                .getAttribute().getUserBaseInfo().getName());
    }
}
