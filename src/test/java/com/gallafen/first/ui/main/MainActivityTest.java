/*
 * Drives MainActivity under Robolectric against the app's API. Each test builds the activity,
 * either through open() or through its own controller. It then checks behaviour through views,
 * fragment tags, toasts and live threads. The login test makes user 3 follow user 1 through the
 * API before logging in as user 1, so the mine tab has an unread notice to show. The back test
 * relies on wall-clock sleeps around a 2 s window. The night-notice test swaps the default time
 * zone and uncaught-exception handler and restores both in finally, so later tests see neither
 * change.
 */
package com.gallafen.first.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.main.mine.MineFragment;
import com.gallafen.first.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/** The main screen's rules: the login gate on the mine tab with the unread badge, and back twice to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    /**
     * Builds MainActivity with an explicit intent and runs setup(), so the returned activity is
     * created, started and resumed with its views inflated.
     */
    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    @Test
    public void mineTabAsksLoggedOutUserToLogInAndShowsUnreadBadgeOnceLoggedIn() {
        MainActivity main = open();
        RadioButton mine = main.findViewById(R.id.mine_btn);

        // logged out: the login screen opens and the "创作" tab stays
        mine.performClick();
        // The login screen is expected as the next started activity, and the mine fragment must
        // not have been added, so its tag lookup stays null.
        startNext(NewLoginActivity.class);
        assertTrue(((RadioButton) main.findViewById(R.id.home_btn)).isChecked());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("main_mine"));

        // user 3 follows user 1: user 1 has an unread notice
        String followed = AUSRepository.getInstance().getApi().SquareFollow(3, 1).blockingFirst().getResultString();
        // A result other than "1" makes the test call SquareFollow(3, 1) a second time; the test
        // relies on that pair of calls leaving user 3 following user 1 before user 1 logs in.
        if (!"1".equals(followed)) {
            AUSRepository.getInstance().getApi().SquareFollow(3, 1).blockingFirst();
        }
        logIn(1);
        mine.performClick();
        // The mine fragment arrives after the click, so the test polls for its tag before checking
        // that it is shown and the create tab is hidden.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("main_mine") instanceof MineFragment);
        Fragment mineTab = main.getSupportFragmentManager().findFragmentByTag("main_mine");
        assertTrue(mineTab.isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("main_create").isVisible());
        View badge = main.findViewById(R.id.fl_message_count);
        // The badge becomes visible only once the unread count is in; its text must parse as an
        // integer of at least 1, the notice made by the follow above.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        int unread = Integer.parseInt(((TextView) main.findViewById(R.id.tv_message_count)).getText().toString());
        assertTrue(unread >= 1);
    }

    @Test
    public void backOnceWarnsAndBackTwiceExits() throws InterruptedException {
        MainActivity main = open();

        // First press: the activity keeps running and only shows the warning toast.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出", toastText());

        // a second press after more than 2 s only warns again
        Thread.sleep(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());

        // Made at once after the second press, well inside the 2 s window that press opened, so
        // this one finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aClosedMainScreenLeavesNoTipsTimerRunning() {
        // Counts live Timer threads before the screen exists; after a full create-to-destroy cycle
        // the count must fall back to the same number, so any timer the screen started must have
        // ended.
        int before = timerThreads();
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class))
                .setup().pause().stop().destroy();
        waitFor(() -> timerThreads() == before);
    }

    /** The minute timer's night notice for a minor does not crash a stopped main screen, nor shows on it. */
    @Test
    public void aStoppedMainScreenTakesTheNightNoticeTickWithoutACrash() throws InterruptedException {
        TimeZone zone = TimeZone.getDefault();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        try {
            // a zone where it is now 23:00 or so, inside the minors' night (22:00 to 8:00)
            int offset = (23 - ZonedDateTime.now(ZoneOffset.UTC).getHour() + 24) % 24;
            offset = offset > 11 ? offset - 24 : offset;
            // Etc/GMT zone names carry the inverted sign of the tz database, so offset -6 becomes
            // Etc/GMT+6, six hours behind UTC, and offset 3 becomes Etc/GMT-3. The fold keeps
            // offsets within -12..11, each of which exists as an Etc zone.
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT" + (offset > 0 ? "-" + offset : "+" + -offset)));
            // Guards the setup: the rest of the test means nothing unless the app's own check
            // agrees that it is now between 22:00 and 8:00.
            assertTrue(TimeUtils.atTheCurrentTime(22, 0, 8, 0));
            // An exception on the timer thread would otherwise only be printed; collecting it lets
            // the assertion below fail the test.
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));

            long opened = System.currentTimeMillis();
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().pause().stop();
            // a minor logs in elsewhere; the timer ticks again a minute after the opening
            UserInfoBean.Editor.edit(RuntimeEnvironment.getApplication())
                    .setUserId(1).setId(1).setToken("token-1").setAdult(0).setLoginToken(true).commit();
            // Sleeps until 62 s after the screen opened, 2 s past the first minute tick, then runs
            // whatever that tick posted to the main looper.
            Thread.sleep(Math.max(0, opened + 62000 - System.currentTimeMillis()));
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(List.of(), crashes);
            // The stopped screen must not have added the tips fragment.
            assertNull(main.get().getSupportFragmentManager().findFragmentByTag("tips"));
            main.destroy();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
            TimeZone.setDefault(zone);
        }
    }

    /**
     * java.util.TimerThread is the package-private thread class behind java.util.Timer, so
     * matching its class name counts running Timer instances.
     */
    private static int timerThreads() {
        return (int) Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getClass().getName().equals("java.util.TimerThread")).count();
    }

    /** The text of the last toast (ToastUtils shows them in the common_toast layout). */
    static String toastText() {
        // Polls until a toast exists. A toast built on the custom layout holds its text in
        // R.id.message; a plain toast has no such view, so its text comes from the shadow.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        View view = ShadowToast.getLatestToast().getView();
        TextView text = view == null ? null : view.findViewById(R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
