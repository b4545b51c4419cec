package com.gallafen.first.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.main.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen's rules: the login gate on the mine tab with the unread badge, and back twice to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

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
        startNext(NewLoginActivity.class);
        assertTrue(((RadioButton) main.findViewById(R.id.home_btn)).isChecked());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("main_mine"));

        // user 3 follows user 1: user 1 has an unread notice
        String followed = AUSRepository.getInstance().getApi().SquareFollow(3, 1).blockingFirst().getResultString();
        if (!"1".equals(followed)) {
            AUSRepository.getInstance().getApi().SquareFollow(3, 1).blockingFirst();
        }
        logIn(1);
        mine.performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("main_mine") instanceof MineFragment);
        Fragment mineTab = main.getSupportFragmentManager().findFragmentByTag("main_mine");
        assertTrue(mineTab.isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("main_create").isVisible());
        View badge = main.findViewById(R.id.fl_message_count);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        int unread = Integer.parseInt(((TextView) main.findViewById(R.id.tv_message_count)).getText().toString());
        assertTrue(unread >= 1);
    }

    @Test
    public void backOnceWarnsAndBackTwiceExits() throws InterruptedException {
        MainActivity main = open();

        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出", toastText());

        // a second press after more than 2 s only warns again
        Thread.sleep(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aClosedMainScreenLeavesNoTipsTimerRunning() {
        int before = timerThreads();
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class))
                .setup().pause().stop().destroy();
        waitFor(() -> timerThreads() == before);
    }

    private static int timerThreads() {
        return (int) Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getClass().getName().equals("java.util.TimerThread")).count();
    }

    /** The text of the last toast (ToastUtils shows them in the common_toast layout). */
    static String toastText() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        View view = ShadowToast.getLatestToast().getView();
        TextView text = view == null ? null : view.findViewById(R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
