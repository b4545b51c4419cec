/*
 * Robolectric test of the path from the Unity engine's finished video, through
 * VideoPreviewActivity, to a published work. The test starts the app, registers fake size metadata
 * for a recorded clip and binds ReleaseService. It then fires the engine's SkipEditPage callback
 * through MyApplication.callBlock. After that it builds each next page from the intent the
 * previous page started, rather than letting Robolectric launch it. At the end it reads the user's
 * works back through the repository API. resolutionStop is called after each step that could reset
 * the edit, to show that the chosen resolution was kept.
 */
package com.gallafen.first.ui.main.videoclips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.model.Opus;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.UnityShowActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest extends UnityAppTest {

    /**
     * Opens the resolution dialog and returns its seek bar's progress, leaving the dialog open.
     * The caller either reuses it through ShadowDialog.getLatestDialog or dismisses it, so that
     * the next open produces a fresh dialog.
     */
    private static int resolutionStop(VideoPreviewActivity preview) {
        preview.findViewById(R.id.tv_resolution_ratio).performClick();
        pause(); // the dialog is drawn (its bindings run) before the user taps
        return ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seekbar1)).getProgress();
    }

    @Test
    public void engineVideoIsResizedCroppedAndPublished() throws IOException {
        MainActivity main = startApp(1);
        File clip = recordedClip("show.mp4");
        // Width 1080 and height 1920 are registered under the clip's path before the preview reads
        // the file. The preview therefore sees a full-width video, and its resolution bar starts
        // at 100.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1080");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1920");
        // Binds ReleaseService before any page asks for it; the release page built at the end
        // relies on this binding.
        VideoReleaseActivityTest.releaseServiceRuns();
        // UnityShowActivity is set up with type 4 before the engine callback below is delivered.
        Robolectric.buildActivity(UnityShowActivity.class, new Intent(main, UnityShowActivity.class).putExtra("type", 4)).setup();
        // The engine has made the video and asks for the edit page (template guid, path).
        ((MyApplication) RuntimeEnvironment.getApplication()).callBlock("SkipEditPage",
                new String[]{"SkipEditPage", "True", "[\"12\",\"" + clip.getPath() + "\"]"});
        // A one-element array lets the lambda store the intent it popped, because a lambda may
        // capture only effectively final locals.
        Intent[] next = new Intent[1];
        // Each poll pops one started intent. Intents for other screens are consumed and dropped
        // until one targets VideoPreviewActivity.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(VideoPreviewActivity.class.getName()));
        // Template 12 is the first element of the JSON array passed to callBlock. The clip path is
        // the second element.
        assertEquals(12, next[0].getIntExtra("template_id", 0));
        // At least one message sent to the engine must carry SkipEditPageFinish in its second
        // field.
        assertTrue(UnityPlayer.sentMessages().stream().anyMatch(m -> m[1].equals("SkipEditPageFinish")));
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, next[0]).setup().get();

        // 1080 wide at first; 720 chosen.
        assertEquals(100, resolutionStop(preview));
        Dialog resolution = ShadowDialog.getLatestDialog();
        ((SeekBar) resolution.findViewById(R.id.seekbar1)).setProgress(50);
        resolution.findViewById(R.id.ok).performClick();
        assertEquals(50, resolutionStop(preview));
        ShadowDialog.getLatestDialog().dismiss();

        // Back with an unsaved edit offers the exit panel instead of leaving.
        preview.onBackPressed();
        // The page must still be alive after back, because the edit is unsaved.
        assertFalse(preview.isFinishing());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.exit_layout).getVisibility());
        // Tapping the mask closes the exit panel without leaving the page.
        preview.findViewById(R.id.mask).performClick();
        assertEquals(View.GONE, preview.findViewById(R.id.exit_layout).getVisibility());

        // Next crops through the release service (the cropper stand-in copies the video), then
        // opens the release page with the cropped copy, which is published as the user's work.
        preview.findViewById(R.id.next_btn).performClick();
        // This time any started activity is taken; the next assertion then checks that it is the
        // release page.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(VideoReleaseActivity.class.getName(), next[0].getComponent().getClassName());
        // a draft saved there comes back as OK, and this page still edits its video
        shadowOf(preview).receiveResult(next[0], Activity.RESULT_OK, null);
        assertEquals(50, resolutionStop(preview));
        ShadowDialog.getLatestDialog().dismiss();
        // The release page gets the cropped copy's path, not the original clip's path, so the
        // frame below is registered under that path.
        String cropped = next[0].getStringExtra("videoPath");
        ShadowMediaMetadataRetriever.addFrame(cropped, 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Overlay drawing is reported as allowed before the release page is built.
        ShadowSettings.setCanDrawOverlays(true);
        VideoReleaseActivity release = Robolectric.buildActivity(VideoReleaseActivity.class, next[0]).setup().get();
        // A condition that is already true gives the inherited waitFor one pass before the
        // description is typed.
        waitFor(() -> true);
        ((EditText) release.findViewById(R.id.et_content)).setText("VR相机的舞");
        pause();
        release.findViewById(R.id.ll_release).performClick();
        // Publishing runs in the background with MyApplication.isReleasing set, so the works are
        // read only after the flag clears.
        waitRunning(() -> !MyApplication.isReleasing);
        // User 1 and token-1 match logIn(1), so this is the logged-in user's first page of works.
        List<Opus> works = AUSRepository.getInstance().getApi().getMyOpus(1, 1, "token-1", 1, 0)
                .blockingFirst().getAttribute().getWorksList();
        assertTrue(works.stream().anyMatch(o -> "VR相机的舞".equals(o.getTitle())));
    }
}
