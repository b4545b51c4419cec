package com.gallafen.first.ui.main.mine.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.player.PlayerActivity;
import com.gallafen.first.ui.player.PlayerActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateAuthorityDialogTest extends AppTest {

    /** Opens my works in the player (as the creation tab's works list does) and its settings dialog. */
    private static Dialog openSettings(Dialog before, int chosen) {
        // type=my_opus with pos=0 and page=1 asks the player for the first of my works on the
        // first page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("aup://inner/video?type=my_opus&pos=0&page=1"));
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.nickname) != null);
        activity.findViewById(R.id.personalize_btn).performClick();
        // The wait needs a dialog other than before, because after a reopen the latest dialog is
        // still the old one until the new one shows. The chosen box being selected shows the
        // current settings have loaded.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(chosen).isSelected());
        return ShadowDialog.getLatestDialog();
    }

    private static Object box(Dialog dialog, int id) {
        // Returns the current drawable's constant state, so two boxes showing the same image can
        // be compared by identity.
        return ((android.widget.ImageView) dialog.findViewById(id)).getDrawable().getCurrent().getConstantState();
    }

    @Test
    public void onlyMeCanSeeMyWork() {
        // User 2's work is expected to open with everyone selected, which openSettings waits for.
        logIn(2);
        Dialog dialog = openSettings(null, R.id.cb_all);
        // "everyone" is already chosen: tapping it again sends nothing
        dialog.findViewById(R.id.cb_all).performClick();
        assertNull(PlayerActivityTest.toastText());

        dialog.findViewById(R.id.cb_mine).performClick();
        waitFor(() -> "更新成功".equals(PlayerActivityTest.toastText()));
        assertTrue(dialog.findViewById(R.id.cb_mine).isSelected());
        // the ticked box shows its tick: another image than the boxes left empty
        assertNotSame(box(dialog, R.id.cb_all), box(dialog, R.id.cb_mine));

        // the server kept it: the settings open on "only me"
        Dialog again = openSettings(dialog, R.id.cb_mine);
        assertTrue(!again.findViewById(R.id.cb_all).isSelected());
    }

    @Test
    public void untickingAllowDownloadStopsViewersDownloading() {
        logIn(1);
        // my work 101 may be downloaded: the box is ticked
        Dialog dialog = openSettings(null, R.id.cb_down);
        dialog.findViewById(R.id.cb_down).performClick();
        waitFor(() -> "更新成功".equals(PlayerActivityTest.toastText()));

        // Switching to user 3 checks the change from a viewer's side, on the same work 101.
        logIn(3);
        PlayerActivityTest.openShared(101).findViewById(R.id.iv_share).performClick();
        // The share sheet has to be a different dialog from the settings one, so the wait excludes
        // the dialog opened earlier.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.download_btn).performClick();
        assertEquals("该视频不支持下载", PlayerActivityTest.toastText());
    }
}
