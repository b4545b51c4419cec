/*
 * Exercises the sign-in page that MainActivity's sign button opens as a SignDialog fragment
 * holding a WebView. The page's side is played by calling its JavaScript bridge and its
 * WebViewClient directly. The test opens the page three times: it closes through the bridge's
 * cancel, then through a back-action link, then after signOk. After signOk the mine page must
 * reload and show the server's new coin balance.
 */
package com.gallafen.first.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.WebJs;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SignDialogTest extends MineJobTest {

    /**
     * Finds the object registered under the name "Android" and invokes the first declared method
     * with a matching name, whatever its parameters. It throws AssertionError when no method
     * matches.
     */
    private static void bridge(WebView web, String name, Object... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                // setAccessible lets reflection call methods of a bridge class that is not public.
                m.setAccessible(true);
                m.invoke(bridge, args);
                return;
            }
        }
        throw new AssertionError("no bridge method " + name);
    }

    private static SignDialog openSign(MainActivity main) {
        // taps on one view within 500 ms count once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.sign_btn).performClick();
        // A one-element array lets the lambda store the found fragment, because lambdas may
        // capture only effectively final locals.
        SignDialog[] sign = new SignDialog[1];
        // Waits for both the fragment and its view, because callers go straight to requireView.
        waitFor(() -> (sign[0] = findFragment(main, SignDialog.class)) != null && sign[0].getView() != null);
        return sign[0];
    }

    @Test
    public void signInPageClosesAndTheBalanceIsReloaded() throws Exception {
        logIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_btn).performClick();
        TextView gold = main.findViewById(R.id.tv_mine_gold);
        waitFor(() -> "星耀币：120".contentEquals(((TextView) main.findViewById(R.id.tv_mine_gold)).getText()));

        // closing the page without signing just closes it
        SignDialog sign = openSign(main);
        bridge(sign.requireView().findViewById(R.id.web_view), "cancel", 0);
        waitFor(() -> findFragment(main, SignDialog.class) == null);

        // the page's own back link closes it too
        sign = openSign(main);
        WebView page = sign.requireView().findViewById(R.id.web_view);
        // WebJs.link wraps the URL as the request a tapped link would hand to the client.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, WebJs.link("aup://action/back"));
        waitFor(() -> findFragment(main, SignDialog.class) == null);

        sign = openSign(main);
        WebView web = sign.requireView().findViewById(R.id.web_view);
        // The loaded URL carries logged-in user 1's id and token.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("userSignIn.html?userId=1&tokenId=token-1"));
        // the page signs in on the server (the daily sign-in reward), then tells the app
        AUSRepository.getInstance().getApi().getToDayLogin(1, "token-1").blockingFirst();
        bridge(web, "signOk");
        // the page stays two seconds, then closes and the mine page shows the server's new balance
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> findFragment(main, SignDialog.class) == null);
        waitFor(() -> "星耀币：130".contentEquals(((TextView) main.findViewById(R.id.tv_mine_gold)).getText()));
    }
}
