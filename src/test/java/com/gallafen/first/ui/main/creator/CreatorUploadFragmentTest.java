/*
 * Writes placeholder .mp4 files of zero bytes into the public Pictures/Au_Media/Video folder and
 * opens the upload page. That is page 1 of the creator center's third tab, reached through the
 * tab2 radio button. The tests select rows and tap the progress button to upload. Success is
 * judged by user 1's cloud list on the server, read through cloud(), and by the status text in
 * R.id.total. Failures are made either by taking the registration route out of StubServer's static
 * routes map through reflection, or by stopping the server. Each failure test restores the server
 * and sends the same selection again. chooseSavedVideo() holds the shared setup for both failure
 * tests.
 */
package com.gallafen.first.ui.main.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.widget.RadioButton;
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
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CreatorUploadFragmentTest extends UnityAppTest {

    private static List<VideoLibCreate> cloud(int userId) {
        return AUSRepository.getInstance().getApi().getCreation(userId).blockingFirst().getAttribute().getCreationWorksList();
    }

    @Test
    public void localVideoIsUploadedToTheCloudLibrary() throws IOException, InterruptedException {
        // The page lists files from shared storage, so both storage permissions are granted before
        // the screen is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A video the app saved for the user (Pictures/Au_Media/Video, as the publish screen does).
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Au_Media/Video/");
        dir.mkdirs();
        // Only the size matters: later checks compare the server's fileSize with the file's
        // length, here 4096 bytes.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "20260301120000.mp4"))) {
            out.write(new byte[4096]);
        }
        // and an older one, uploaded after it
        File older = new File(dir, "20260228120000.mp4");
        try (FileOutputStream out = new FileOutputStream(older)) {
            out.write(new byte[8192]);
        }
        // 86400000 ms is one day, so this 8192-byte file sorts after the newer one in the list.
        older.setLastModified(System.currentTimeMillis() - 86400000L);
        CreatorCenterActivity center = CreatorCenterActivityTest.openCenter();
        // Counted after openCenter has logged in user 1, and before any upload, so every later
        // check is relative to what the server already held.
        int before = cloud(1).size();
        ((TabLayout) center.findViewById(R.id.tab_layout)).getTabAt(2).select();
        Fragment library = CreatorCenterActivityTest.page(center.getSupportFragmentManager(), 2);
        ((RadioButton) library.getView().findViewById(R.id.tab2)).setChecked(true);
        CreatorUploadFragment upload = (CreatorUploadFragment) CreatorCenterActivityTest.page(library.getChildFragmentManager(), 1);
        RecyclerView list = upload.getView().findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // a placeholder stands behind the thumbnail, so the white date reads before it loads
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // The thumbnail view needs a background of its own; null would mean no placeholder.
        org.junit.Assert.assertNotNull(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img).getBackground());

        // Nothing chosen yet: the upload button does nothing.
        library.getView().findViewById(R.id.edit_btn).performClick();
        // Edit mode is already on, so the tap reaches the upload action with an empty selection.
        upload.getView().findViewById(R.id.progress).performClick();
        assertEquals(before, cloud(1).size());

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Row 0 is the newer 4096-byte file; the check at the end shows row 1 is the older one.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        pause();
        upload.getView().findViewById(R.id.progress).performClick();
        // The server list growing by one is the proof of upload; the status text is checked after
        // it.
        waitRunning(() -> cloud(1).size() == before + 1);
        waitRunning(() -> ((android.widget.TextView) upload.getView().findViewById(R.id.total)).getText().toString()
                .equals(center.getString(R.string.vl_upload_complete)));

        // The next upload is stored as that video, not as the first one again (a second later on
        // the wall clock, as upload task ids are stamped to the second).
        Thread.sleep(1000);
        // Row 1, the older 8192-byte file.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 1);
        upload.getView().findViewById(R.id.progress).performClick();
        waitRunning(() -> cloud(1).size() == before + 2);
        // A server entry with 8192 bytes shows the second upload sent the older file, not the
        // first one again.
        assertTrue(cloud(1).stream().anyMatch(v -> v.getFileSize() == older.length()));
    }

    /** The local library page with one saved video chosen for upload. */
    private static CreatorUploadFragment chooseSavedVideo() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Au_Media/Video/");
        dir.mkdirs();
        // Uses a name unlike the first test's files, so this file is known apart from theirs.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "20260302120000.mp4"))) {
            out.write(new byte[4096]);
        }
        CreatorCenterActivity center = CreatorCenterActivityTest.openCenter();
        ((TabLayout) center.findViewById(R.id.tab_layout)).getTabAt(2).select();
        Fragment library = CreatorCenterActivityTest.page(center.getSupportFragmentManager(), 2);
        ((RadioButton) library.getView().findViewById(R.id.tab2)).setChecked(true);
        CreatorUploadFragment upload = (CreatorUploadFragment) CreatorCenterActivityTest.page(library.getChildFragmentManager(), 1);
        RecyclerView list = upload.getView().findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        library.getView().findViewById(R.id.edit_btn).performClick();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Ticks row 0 in edit mode; the fragment comes back with that selection still in place.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        pause();
        return upload;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void failedRegistrationEndsTheUploadAndItCanBeSentAgain() throws Exception {
        CreatorUploadFragment upload = chooseSavedVideo();
        int before = cloud(1).size();
        // The server takes the video but cannot register it in the cloud library.
        Field field = StubServer.class.getDeclaredField("routes");
        field.setAccessible(true);
        Map<Object, Object> routes = (Map<Object, Object>) field.get(null);
        // remove returns the route's handler, kept so it can be put back under the same key later.
        Object register = routes.remove("creator/addUserYunWorks");
        upload.getView().findViewById(R.id.progress).performClick();
        TextView total = upload.getView().findViewById(R.id.total);
        // The upload ends with the network error text instead of staying in progress.
        waitRunning(() -> total.getText().toString().equals(upload.getString(R.string.u_net_error)));
        // Nothing was registered, so the server list is unchanged.
        assertEquals(before, cloud(1).size());

        // The video is still chosen, and sending it again works.
        routes.put("creator/addUserYunWorks", register);
        // No row is tapped again: the earlier selection must have lasted through the failure.
        upload.getView().findViewById(R.id.progress).performClick();
        waitRunning(() -> cloud(1).size() == before + 1);
        waitRunning(() -> total.getText().toString().equals(upload.getString(R.string.vl_upload_complete)));
    }

    @Test
    public void failedUploadEndsTheUploadAndItCanBeSentAgain() throws Exception {
        CreatorUploadFragment upload = chooseSavedVideo();
        int before = cloud(1).size();
        // The connection is lost while the video is sent.
        StubServer.stop();
        upload.getView().findViewById(R.id.progress).performClick();
        TextView total = upload.getView().findViewById(R.id.total);
        waitRunning(() -> total.getText().toString().equals(upload.getString(R.string.u_net_error)));

        // Restarts on the port from the app.api.base system property, so the app's base URL
        // reaches the server again.
        StubServer.start(URI.create(System.getProperty("app.api.base")).getPort());
        upload.getView().findViewById(R.id.progress).performClick();
        waitRunning(() -> cloud(1).size() == before + 1);
        waitRunning(() -> total.getText().toString().equals(upload.getString(R.string.vl_upload_complete)));
    }
}
