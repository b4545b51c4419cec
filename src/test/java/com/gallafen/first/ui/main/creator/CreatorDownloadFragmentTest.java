/*
 * Opens the creator center for user 1, selects the third tab, and takes page 0 of its child pager,
 * which is the cloud download list. Both tests wait until it holds two videos. The first test
 * checks that delete does nothing with no selection and that edit mode shows the selection bar. It
 * then ticks row 0, downloads it into Pictures/Au_Media/Video as its describe plus ".mp4" with
 * exactly fileSize bytes, and deletes it. The server's own list, read through cloud(), must then
 * lack it. The second test stops StubServer before the download and expects the failed text, not
 * the complete one.
 */
package com.gallafen.first.ui.main.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.model.VideoLibCreate;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.stubserver.StubServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreatorDownloadFragmentTest extends UnityAppTest {

    /**
     * Reads user 1's cloud works straight from the API with a blocking call, so the server state
     * is checked apart from what the screen shows.
     */
    private static List<VideoLibCreate> cloud(int userId) {
        return AUSRepository.getInstance().getApi().getCreation(userId).blockingFirst().getAttribute().getCreationWorksList();
    }

    @Test
    public void cloudVideoIsDownloadedThenDeleted() {
        // The folder the app saves the user's videos in: not there yet on a new phone.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Au_Media/Video");
        // Precondition: the save folder must not exist yet, so the folder and file that follow can
        // only come from this download.
        assertFalse(dir.exists());
        CreatorCenterActivity center = CreatorCenterActivityTest.openCenter();
        ((TabLayout) center.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // page() finds pager pages by the tags "f0", "f1", "f2" and waits until the page has a
        // view.
        Fragment library = CreatorCenterActivityTest.page(center.getSupportFragmentManager(), 2);
        CreatorDownloadFragment download = (CreatorDownloadFragment) CreatorCenterActivityTest.page(library.getChildFragmentManager(), 0);
        View page = download.getView();
        RecyclerView list = page.findViewById(R.id.list);
        TextView total = page.findViewById(R.id.total);
        // Both tests start from these two server-side videos; any count below assumes it.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // Nothing selected: delete asks nothing.
        page.findViewById(R.id.delete_btn).performClick();
        // No dialog has been shown in this test, so null means the delete button asked nothing.
        assertNull(ShadowDialog.getLatestDialog());

        // Manage, select the first video, download it.
        library.getView().findViewById(R.id.edit_btn).performClick();
        // The edit button on the parent page turns on the selection bar R.id.el.
        assertEquals(View.VISIBLE, page.findViewById(R.id.el).getVisibility());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        VideoLibCreate first = (VideoLibCreate) adapter.getItem(0);
        // each cover's count says what it counts
        assertTrue(shows(list.findViewHolderForAdapterPosition(0).itemView, "播放"));
        ImageView check = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_btn);
        Drawable unticked = check.getDrawable().getCurrent();
        // In edit mode a row click toggles its selection instead of opening it.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        // the ticked box looks ticked
        waitFor(check::isSelected);
        // The state drawable now picks another frame, so comparing identity shows the tick is
        // drawn, not just set.
        assertTrue(check.getDrawable().getCurrent() != unticked);
        page.findViewById(R.id.progress).performClick();
        waitRunning(() -> center.getString(R.string.vl_download_complete).equals(total.getText().toString()));
        File saved = new File(dir, first.getDescribe() + ".mp4");
        // Equal length means the whole body was written, not an empty or cut-off file.
        assertEquals(first.getFileSize(), saved.length());

        // Select it again and delete it: the list the app reads back no longer has it.
        pause();
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        page.findViewById(R.id.delete_btn).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.ok_btn).performClick();
        // Going from two rows to one shows the screen dropped only the deleted video.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Matching by wid checks the server removed this exact video, and the count confirms
        // nothing else went.
        assertFalse(cloud(1).stream().anyMatch(v -> v.getWid() == first.getWid()));
        assertEquals(1, cloud(1).size());
    }

    /** The network gone when the download starts: the bar says it failed, not that it finished. */
    @Test
    public void failedDownloadIsNotShownAsComplete() {
        CreatorCenterActivity center = CreatorCenterActivityTest.openCenter();
        ((TabLayout) center.findViewById(R.id.tab_layout)).getTabAt(2).select();
        Fragment library = CreatorCenterActivityTest.page(center.getSupportFragmentManager(), 2);
        CreatorDownloadFragment download = (CreatorDownloadFragment) CreatorCenterActivityTest.page(library.getChildFragmentManager(), 0);
        View page = download.getView();
        RecyclerView list = page.findViewById(R.id.list);
        TextView total = page.findViewById(R.id.total);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        library.getView().findViewById(R.id.edit_btn).performClick();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        // Stopped before the tap, so the download request itself meets no server.
        StubServer.stop();
        page.findViewById(R.id.progress).performClick();
        waitRunning(() -> center.getString(R.string.vl_download_failed).equals(total.getText().toString()));
    }
}
