package com.gallafen.first;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

/**
 * What every app test shares: the app's backend is the stand-in server of stubs/server, started once
 * per test run on a free loopback port, and the app is pointed at it through its app.api.base setting.
 * Each test starts from the server's seed: what earlier tests stored is gone.
 */
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws IOException {
        if (System.getProperty("app.api.base") == null) {
            int port = StubServer.start(0);
            System.setProperty("app.api.base", "http://127.0.0.1:" + port + "/api/");
        }
    }

    @Before
    public void freshServer() throws IOException {
        StubServer.stop();
        StubServer.start(URI.create(System.getProperty("app.api.base")).getPort());
    }

    /** Robolectric's MediaPlayer plays any source as a two-second clip. */
    @Before
    public void mediaPlays() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /**
     * Leaves the app in the state a finished log-in leaves it (what NewLoginActivity commits), for a
     * user of the server's seed (stubs/server/seed.json: users 1, 2, 3...). The server keeps no session.
     */
    protected static void logIn(int userId) {
        UserInfoBean.Editor.edit(RuntimeEnvironment.getApplication())
                .setUserId(userId).setId(userId).setToken("token-" + userId)
                .setAdult(1).setLoginToken(true).commit();
    }

    /** Runs the main looper until the condition holds (background requests post their results to it). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** Whether a text view under root shows exactly this text (as a button's word) on the screen. */
    protected static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root.isShown();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The view as it draws now (with real drawing, tests tell two looks apart by it). */
    protected static Bitmap drawn(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Starts the activity the app started last (as Android would), and returns its controller. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> startNext(Class<T> expected) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!expected.getName().equals(next[0].getComponent().getClassName())) {
            fail("started " + next[0].getComponent().getClassName() + ", expected " + expected.getName());
        }
        return Robolectric.buildActivity(expected, next[0]).setup();
    }
}
