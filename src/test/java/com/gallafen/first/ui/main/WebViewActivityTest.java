/*
 * Plays the H5 page's side of WebViewActivity. callPage invokes methods on the object the screen
 * registered as the page's Android bridge. The test reads the WebView shadow's last loaded URL to
 * see what the app sent back to the page. One session is walked through: a refused share, a face
 * capture round trip, and two sticker shares that write GIFs to the external cache. It ends with a
 * link to another site opened outside the page, and back.
 */
package com.gallafen.first.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.ui.emoji.FaceCaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends UnityAppTest {

    /** What the H5 page calls on window.Android. */
    static Object callPage(WebView web, String method, Object... args) throws Exception {
        // Looks up the object registered under the name Android and calls the first public method
        // with the same name and argument count, so overloads that differ only in parameter types
        // cannot be told apart.
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                // Lets the reflective call go through even when the bridge's class itself is not
                // public.
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        // No match means the page-facing method is absent or takes a different number of
        // arguments.
        throw new AssertionError(method);
    }

    @Test
    public void studioPageTakesAFaceFromTheCaptureScreen() throws Exception {
        MainActivity main = startApp(1);
        // The creation tab's H5 entries open this screen with the page address.
        WebViewActivity studio = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(main, WebViewActivity.class)
                        .putExtra("urlStr", "https://h5.example/#/pages/emoji-preview?userId=1")).setup().get();
        WebView web = studio.findViewById(R.id.web_view);
        assertEquals("https://h5.example/#/pages/emoji-preview?userId=1", shadowOf(web).getLastLoadedUrl());

        // Sharing with no picture is refused.
        callPage(web, "showIpShareDialog", "", "t", "d");
        assertEquals("分享失败", toastText());

        // The page's request opens FaceCaptureActivity for a result.
        callPage(web, "toFaceCapture");
        ShadowActivity.IntentForResult capture = shadowOf(studio).getNextStartedActivityForResult();
        assertEquals(FaceCaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
        // The capture screen answers with the server's face data.
        shadowOf(studio).receiveResult(capture.intent, 0x1000,
                new Intent().putExtra("faceData", "{\"FaceParameter\":{\"eye\":0.5}}"));
        // Only the inner FaceParameter object reaches the page: {"FaceParameter":{"eye":0.5}}
        // becomes callbackTakePhoto('{"eye":0.5}').
        assertEquals("javascript:callbackTakePhoto('{\"eye\":0.5}')", shadowOf(web).getLastLoadedUrl());

        // Two stickers shared in turn: each is made under its own code, and the share sheet opens.
        shadowOf(studio.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A real 4 by 4 PNG, encoded with the JVM's ImageIO, makes a one-frame base64 data URI,
        // the form in which the page sends its frames.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        String[] frames = {"data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png.toByteArray())};
        for (String code : new String[]{"sticker1", "sticker2"}) {
            // The code argument names the output, so each round must produce its own code.gif in
            // the external cache and show the share fragment before the next round starts.
            callPage(web, "setEmojiFunByType", "shareEmoji", frames, code, false, "shareEmoji");
            java.io.File gif = new java.io.File(studio.getExternalCacheDir(), code + ".gif");
            waitFor(() -> gif.length() > 0 && studio.getSupportFragmentManager().findFragmentByTag("shareEmoji") != null);
        }

        // a link to another site opens in the browser, away from the page's bridge
        String shown = shadowOf(web).getLastLoadedUrl();
        // follow must hand another site's address to a VIEW intent and leave the WebView on the
        // page it was showing.
        com.gallafen.first.WebJs.follow(studio, "https://other.example/page.html");
        assertEquals("https://other.example/page.html", shadowOf(studio).getNextStartedActivity().getDataString());
        assertEquals(shown, shadowOf(web).getLastLoadedUrl());

        // The page's back call finishes the screen.
        callPage(web, "back");
        assertTrue(studio.isFinishing());
    }
}
