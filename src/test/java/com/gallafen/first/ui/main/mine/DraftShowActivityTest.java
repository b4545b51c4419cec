package com.gallafen.first.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.ui.main.videoclips.VideoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Nothing in the app starts DraftShowActivity; it is opened here with the extras it reads (a saved
 * picture: its media uri, its path and the type "png").
 */
@RunWith(RobolectricTestRunner.class)
public class DraftShowActivityTest extends UnityAppTest {

    @Test
    public void savedPictureIsShownSharedAndEncodedForRelease() throws IOException {
        logIn(1);
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getFilesDir(), "sticker.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DraftShowActivity show = Robolectric.buildActivity(DraftShowActivity.class, new Intent(app, DraftShowActivity.class)
                .putExtra("uri", Uri.fromFile(picture)).putExtra("path", picture.getPath()).putExtra("type", "png")).setup().get();
        assertEquals(View.VISIBLE, show.findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, show.findViewById(R.id.video).getVisibility());

        // The template list is not open yet.
        show.findViewById(R.id.pag_list).performClick();
        assertEquals("敬请期待！", toastText());

        show.findViewById(R.id.share).performClick();
        waitFor(() -> show.getSupportFragmentManager().findFragmentByTag("share") != null);
        assertNotNull(show.getSupportFragmentManager().findFragmentByTag("share"));

        // Release encodes the picture as frames (the encoder stand-in writes them to a file of its
        // own form) and hands the file to the video preview.
        while (shadowOf(app).getNextStartedActivity() != null) ; // what was opened so far
        show.findViewById(R.id.submit_btn).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(VideoPreviewActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(new File(next[0].getStringExtra("path")).length() > 0);
        assertTrue(show.isFinishing());
    }
}
