/*
 * Writes a blank 64×64 PNG into the external cache and passes it to
 * FaceCaptureViewModel.createFace for user 1, with capture.jpg as the second file. The test then
 * waits until faceData carries text containing "FaceParameter". observeForever needs no lifecycle
 * owner, and the one-element array lets the observer lambda keep the value.
 */
package com.gallafen.first.ui.emoji;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.gallafen.first.UnityAppTest;
import com.gallafen.first.viewmodel.FaceCaptureViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The photo taken or picked on FaceCaptureActivity/FacePictureSelectActivity becomes face data. */
@RunWith(RobolectricTestRunner.class)
public class FaceCaptureViewModelTest extends UnityAppTest {

    @Test
    public void photoIsTurnedIntoFaceData() throws IOException {
        logIn(1);
        File dir = RuntimeEnvironment.getApplication().getExternalCacheDir();
        File photo = new File(dir, "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FaceCaptureViewModel model = new FaceCaptureViewModel();
        String[] data = new String[1];
        model.faceData.observeForever(s -> data[0] = s);
        model.createFace(1, photo, new File(dir, "capture.jpg"));
        waitFor(() -> data[0] != null);
        // The received text is the failure message, so a failed run shows what came back.
        assertTrue(data[0], data[0].contains("FaceParameter"));

    }
}
