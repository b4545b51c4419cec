/*
 * Walks from the main screen's Mine tab to its settings button, then through MineSettingsActivity
 * to SettingsActivity, and checks signing out there. Cancelling the confirm dialog keeps the login
 * token. Confirming clears the token, opens the login screen and starts MainActivity again beneath
 * it.
 */
package com.gallafen.first.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.user.mine.MineSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends MineJobTest {

    @Test
    public void signOutFromMineSettings() {
        logIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_btn).performClick();
        // The wait covers both the Mine page's settings button appearing and its loading view
        // going away, so the tap lands on a loaded page.
        waitFor(() -> main.findViewById(R.id.settings_btn) != null
                && main.findViewById(R.id.loading).getVisibility() != android.view.View.VISIBLE);
        main.findViewById(R.id.settings_btn).performClick();
        MineSettingsActivity mineSettings = openNext(MineSettingsActivity.class).get();
        mineSettings.findViewById(R.id.settings_btn).performClick();
        SettingsActivity settings = openNext(SettingsActivity.class).get();
        // the login way's label stands inside its row
        assertSame(settings.findViewById(R.id.phone_btn), settings.findViewById(R.id.tv_phone).getParent());

        // cancelling the sign-out question keeps the user logged in
        settings.findViewById(R.id.logout_btn).performClick();
        Dialog ask = latestDialog();
        ask.findViewById(R.id.cancel_btn).performClick();
        assertFalse(ask.isShowing());
        // getLoginToken still being true after the cancel shows that the session survived.
        assertTrue(new UserInfoBean(settings).getLoginToken());

        settings.findViewById(R.id.logout_btn).performClick();
        latestDialog().findViewById(R.id.ok_btn).performClick();
        // Confirming the dialog opens the login screen; openNext takes that start.
        openNext(NewLoginActivity.class);
        assertFalse(new UserInfoBean(RuntimeEnvironment.getApplication()).getLoginToken());
        // beneath the login screen the main screen (singleTask) is brought back, closing the settings screens
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
