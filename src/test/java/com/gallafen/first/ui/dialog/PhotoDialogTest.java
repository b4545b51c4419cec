/*
 * Tests the engine-screenshot flow and its preview dialog. In the first test, a real PNG is
 * written and its path is reported through MyApplication.callBlock, which opens a fragment tagged
 * "photo" in UnityShowActivity. Its release button starts video encoding; while that runs, another
 * tap starts nothing. When encoding ends, the fragment closes and VideoPreviewActivity starts with
 * the file path, and the preview is checked to stay open once metadata for that path is
 * registered. The second test opens PhotoWindowDialog directly and closes it as soon as its view
 * exists.
 */
package com.gallafen.first.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.fragment.app.Fragment;

import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.UnityShowActivity;
import com.gallafen.first.ui.main.videoclips.VideoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PhotoDialogTest extends UnityAppTest {

    @Test
    public void engineScreenshotIsShownAndTurnedIntoAVideo() throws IOException {
        MainActivity main = startApp(1);
        // The static load state is set before UnityShowActivity is built, so the activity sees it
        // when it is created.
        MyApplication.roleLoadState = 1;
        UnityShowActivity show = Robolectric.buildActivity(UnityShowActivity.class,
                new Intent(main, UnityShowActivity.class).putExtra("type", 4)).setup().get();
        // The engine saves a screenshot and reports its path.
        File shot = new File(show.getExternalCacheDir(), "shot.png");
        // A real 16x16 PNG is written so that the reported path names a file that exists and
        // decodes.
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((MyApplication) RuntimeEnvironment.getApplication()).callBlock("ScreenShotPNG", new String[]{"ScreenShotPNG", "True", shot.getPath()});
        Fragment[] photo = new Fragment[1];
        // Polls until the "photo" fragment exists and has a view, since the report is handled
        // asynchronously.
        waitFor(() -> (photo[0] = show.getSupportFragmentManager().findFragmentByTag("photo")) != null && photo[0].getView() != null);

        // the button that makes the video shows its word
        assertTrue(shows(photo[0].getView(), "生成视频"));
        android.view.View release = photo[0].getView().findViewById(R.id.tv_release);
        release.performClick();
        // The first tap starts encoding and shows the "合成中" toast.
        assertEquals("合成中", toastText());
        // A second tap while the frames are encoded starts nothing new.
        ShadowToast.reset();
        release.performClick();
        waitFor(() -> true);
        assertEquals(null, ShadowToast.getLatestToast());

        // The encoder stand-in writes the frames (PNG images one after another); the preview opens on them.
        Intent[] next = new Intent[1];
        // Polls the application's started activities until the preview activity starts, which
        // happens only after encoding has finished.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(VideoPreviewActivity.class.getName(), next[0].getComponent().getClassName());
        String video = next[0].getStringExtra("path");
        assertTrue(new File(video).length() > 0);
        // Opening the preview also removes the photo fragment.
        assertNull(show.getSupportFragmentManager().findFragmentByTag("photo"));
        // What the media framework reads from 20 frames of 16x16 at 10 fps.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "16");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "16");
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, next[0]).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4)); // a file it cannot read closes it in 3 s
        assertFalse(preview.isFinishing());
    }

    /** The screenshot preview closed at once, before its picture starts loading: the app goes on. */
    @Test
    public void screenshotPreviewClosedAtOnce() throws IOException {
        MainActivity main = startApp(1);
        File shot = new File(main.getExternalCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoWindowDialog preview = PhotoWindowDialog.newInstance(android.net.Uri.fromFile(shot));
        // The dialog is shown under the same "photo" tag, so the check after closing can look it
        // up by that tag.
        preview.show(main.getSupportFragmentManager(), "photo");
        waitFor(() -> preview.getView() != null);
        // Back is tapped as soon as the view exists, before the picture has loaded.
        preview.getView().findViewById(R.id.iv_back).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // After a second of looper time the dialog is gone, and nothing raised an error on the
        // way.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("photo"));
    }
}
