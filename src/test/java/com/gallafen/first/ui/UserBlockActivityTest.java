package com.gallafen.first.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.dialog.BanDialog;
import com.gallafen.first.ui.user.UserPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UserBlockActivityTest extends MineJobTest {

    private static View row(RecyclerView list, int nameId, String name) {
        // Idling 20 ms lets queued list updates run before the scan. Only attached children are
        // searched, so a row outside the laid-out views reads as absent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(nameId);
            // contentEquals compares the shown CharSequence, which need not be a String.
            if (tv != null && name.contentEquals(tv.getText())) {
                return list.getChildAt(i);
            }
        }
        // A null return means no matching row; the tests use this both to wait for a row and to
        // wait for its removal.
        return null;
    }

    /** Opens user 3's page and its more menu (BanDialog), as a tap on "..." does. */
    private static View banMenu() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("aup://inner/user?userId=3"));
        // setClass pins the intent to UserPageActivity, so the deep link does not have to be
        // resolved.
        link.setClass(RuntimeEnvironment.getApplication(), UserPageActivity.class);
        UserPageActivity page = Robolectric.buildActivity(UserPageActivity.class, link).setup().get();
        // Waiting for the name means the user's data has loaded before the menu is opened.
        waitFor(() -> ((TextView) page.findViewById(R.id.a_name)).getText().length() > 0);
        page.findViewById(R.id.more_btn).performClick();
        // A one-element array lets the waitFor lambda store the fragment it finds, because the
        // locals it captures must be effectively final.
        BanDialog[] dialog = new BanDialog[1];
        // The dialog appears asynchronously, so the wait needs the fragment, its view, and a
        // filled-in label before it returns.
        waitFor(() -> (dialog[0] = findFragment(page, BanDialog.class)) != null
                && dialog[0].getView() != null
                && ((TextView) dialog[0].getView().findViewById(R.id.blacklist_t)).getText().length() > 0);
        return dialog[0].requireView();
    }

    private static SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void blockFromUserPageThenUnblockInSettings() {
        logIn(1);
        View menu = banMenu();
        assertEquals("拉黑", ((TextView) menu.findViewById(R.id.blacklist_t)).getText().toString());
        // The label reads 拉黑, so the user is not yet blocked.
        menu.findViewById(R.id.blacklist_btn).performClick();
        // done: the menu closes
        waitFor(() -> !menu.isAttachedToWindow());

        settings().findViewById(R.id.blacklist_btn).performClick();
        UserBlockActivity blocked = openNext(UserBlockActivity.class).get();
        RecyclerView list = blocked.findViewById(R.id.list);
        waitFor(() -> row(list, R.id.tv_userblock_name, "漫画君") != null);
        // Tapping the row's tv_userblock button unblocks the user, and the wait below checks that
        // the row goes away.
        row(list, R.id.tv_userblock_name, "漫画君").findViewById(R.id.tv_userblock).performClick();
        waitFor(() -> row(list, R.id.tv_userblock_name, "漫画君") == null);

        // the menu offers blocking again
        assertEquals("拉黑", ((TextView) banMenu().findViewById(R.id.blacklist_t)).getText().toString());
    }

    @Test
    public void shieldFromUserPageThenUnshieldInSettings() {
        logIn(2);
        View menu = banMenu();
        assertEquals("屏蔽", ((TextView) menu.findViewById(R.id.block_t)).getText().toString());
        menu.findViewById(R.id.block_btn).performClick();
        waitFor(() -> !menu.isAttachedToWindow());

        settings().findViewById(R.id.block_list_btn).performClick();
        UserShieldListActivity shielded = openNext(UserShieldListActivity.class).get();
        RecyclerView list = shielded.findViewById(R.id.list);
        waitFor(() -> row(list, R.id.tv_usershield_name, "漫画君") != null);
        row(list, R.id.tv_usershield_name, "漫画君").findViewById(R.id.tv_usershield).performClick();
        waitFor(() -> row(list, R.id.tv_usershield_name, "漫画君") == null);
        assertEquals("屏蔽", ((TextView) banMenu().findViewById(R.id.block_t)).getText().toString());
    }
}
