/*
 * Follows one draft from saving to deletion. A recorded clip is saved as a draft from
 * VideoReleaseActivity and then found in MineDraftActivity's list. A tap on the row must open
 * VideoPreviewActivity on the saved path. The delete dialog must keep the file on cancel, and on
 * confirm remove both the file and the row. Going back ends on WorksManagementActivity.
 */
package com.gallafen.first.ui.user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.model.DraftVideo;
import com.gallafen.first.ui.main.create.works.WorksManagementActivity;
import com.gallafen.first.ui.main.videoclips.VideoPreviewActivity;
import com.gallafen.first.ui.main.videoclips.VideoReleaseActivity;
import com.gallafen.first.ui.main.videoclips.VideoReleaseActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineDraftActivityTest extends UnityAppTest {

    @Test
    public void savedDraftIsListedOpenedAndDeleted() throws IOException {
        logIn(3);
        File clip = recordedClip("draft.mp4");
        // Frames are registered for the clip's absolute path, so frame reads by the shadow
        // retriever return a bitmap instead of nothing.
        for (long t : new long[]{0, 1}) {
            ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), t, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        }
        VideoReleaseActivityTest.releaseServiceRuns();
        Application app = RuntimeEnvironment.getApplication();
        // The videoPath extra points the release screen at the recorded clip, and id and
        // template_id are fixed values.
        VideoReleaseActivity release = Robolectric.buildActivity(VideoReleaseActivity.class,
                new Intent(app, VideoReleaseActivity.class).putExtra("id", "20260301130000")
                        .putExtra("template_id", 0).putExtra("videoPath", clip.getPath())).setup().get();
        release.findViewById(R.id.ll_draft).performClick();
        assertEquals("已存入草稿箱", toastText());

        MineDraftActivity drafts = startNext(MineDraftActivity.class).get();
        RecyclerView list = drafts.findViewById(R.id.list);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<DraftVideo, ?> adapter = (BaseQuickAdapter<DraftVideo, ?>) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 1);
        // The path is taken from the draft, since it is this file that the later steps expect
        // opened and deleted.
        File saved = new File(adapter.getItem(0).getVideoPath());
        assertTrue(saved.exists());

        // A tap opens the draft for editing.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        // The item click goes straight through the adapter's listener, so no touch on the row is
        // needed.
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(saved.getPath(), edit.getStringExtra("path"));

        // A bare View given the delete_btn id stands in for the row's button, so the child-click
        // listener sees the delete id.
        View delete = new View(drafts);
        delete.setId(R.id.delete_btn);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, delete, 0);
        // Cancel keeps it, confirm deletes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        assertTrue(saved.exists());
        pause();
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, delete, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertFalse(saved.exists());
        // Confirming also drops the row from the adapter's data, which leaves it empty.
        assertEquals(0, adapter.getData().size());

        // Back leads to the works management screen.
        drafts.onBackPressed();
        // Back starts WorksManagementActivity.
        assertEquals(WorksManagementActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
