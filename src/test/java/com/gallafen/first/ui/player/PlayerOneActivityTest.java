/*
 * Tests that tapping a message target on MineMessageActivity's web page either only toasts that
 * the work was deleted or starts PlayerOneActivity on it. It then checks that dragging the
 * player's seek bar prints the dragged time correctly even when the default time zone is not a
 * whole hour off UTC.
 */
package com.gallafen.first.ui.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.user.mine.MineMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class PlayerOneActivityTest extends AppTest {

    /** What the message page calls on its "Android" bridge when a message's target is tapped. */
    private static void tapMessageTarget(MineMessageActivity messages, int type, int itemId, int deleted) throws Exception {
        WebView page = messages.findViewById(R.id.web_view);
        // The bridge is the object the page registered under the name "Android", as JavaScript on
        // the page would reach it.
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        // Reflection is used because the bridge's class is not named here; setAccessible also lets
        // a non-public class's method be invoked.
        Method tap = bridge.getClass().getMethod("handleClickTarget", int.class, int.class, int.class, int.class, int.class);
        tap.setAccessible(true);
        // Five ints are passed: the message type, a fixed 1, the work id, the deleted flag and a
        // fixed 0.
        tap.invoke(bridge, type, 1, itemId, deleted, 0);
    }

    @Test
    public void playTheWorkOfAMessage() throws Exception {
        logIn(1);
        MineMessageActivity messages = Robolectric.buildActivity(MineMessageActivity.class).setup().get();
        // a message whose work is gone only says so
        tapMessageTarget(messages, 1, 101, 1);
        assertEquals("原视频已被删除", PlayerActivityTest.toastText());

        tapMessageTarget(messages, 1, 104, 0);
        PlayerOneActivity player = startNext(PlayerOneActivity.class).get();
        waitFor(() -> player.findViewById(R.id.nickname) != null);
        assertEquals("漫画君", ((TextView) player.findViewById(R.id.nickname)).getText().toString());

        // dragging the bar shows the time dragged to, also in a zone half an hour off the hour
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // Kolkata is UTC+5:30, so a formatter that reads 65000 ms as a wall-clock time in the
        // default zone would be 30 minutes off rather than showing 01:05.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            android.widget.SeekBar bar = player.findViewById(R.id.sb_video_progress);
            // Calling the listener directly with fromUser true acts as a drag; 65000 ms is 1
            // minute 5 seconds.
            org.robolectric.Shadows.shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 65000, true);
            assertEquals("01:05", ((TextView) player.findViewById(R.id.tv_cur_time)).getText().toString());
        } finally {
            // The previous default zone is restored even when the assertion fails, so later tests
            // in the same JVM are not shifted.
            java.util.TimeZone.setDefault(zone);
        }
    }
}
