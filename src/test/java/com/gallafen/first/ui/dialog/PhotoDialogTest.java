package com.gallafen.first.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.UnityShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PhotoDialogTest extends UnityAppTest {

    @Test
    public void engineScreenshotIsShownAndTurnedIntoAVideo() throws IOException {
        MainActivity main = startApp(1);
        MyApplication.roleLoadState = 1;
        UnityShowActivity show = Robolectric.buildActivity(UnityShowActivity.class,
                new Intent(main, UnityShowActivity.class).putExtra("type", 4)).setup().get();
        // The engine saves a screenshot and reports its path.
        File shot = new File(show.getExternalCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((MyApplication) RuntimeEnvironment.getApplication()).callBlock("ScreenShotPNG", new String[]{"ScreenShotPNG", "True", shot.getPath()});
        Fragment[] photo = new Fragment[1];
        waitFor(() -> (photo[0] = show.getSupportFragmentManager().findFragmentByTag("photo")) != null && photo[0].getView() != null);

        photo[0].getView().findViewById(R.id.tv_release).performClick();
        assertEquals("合成中", toastText());
        // A second tap while the frames are encoded starts nothing new.
        ShadowToast.reset();
        photo[0].getView().findViewById(R.id.tv_release).performClick();
        waitFor(() -> true);
        assertEquals(null, ShadowToast.getLatestToast());
    }
}
