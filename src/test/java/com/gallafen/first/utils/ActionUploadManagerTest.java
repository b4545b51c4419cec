/*
 * Tests uploading recorded action clips through ActionUploadManager's queue, through
 * ActionVideoUploadManager and through UploadActionService, all as user 2. The queue tests
 * register a LoadingListener, upload clips, and wait for onCreate or onUploadFailed, checking the
 * queue size and that the local clip is removed. The last three tests each feed a clip whose
 * metadata gives 65600 ms and read back the server's newest action to find its length stored as
 * 01:06. Each listener is cleared at the end, since the managers are shared through getInstance.
 */
package com.gallafen.first.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;

import com.gallafen.first.UnityAppTest;
import com.gallafen.first.model.Action;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.services.UploadActionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActionUploadManagerTest extends UnityAppTest {

    @Test
    public void uploadedClipIsCreatedOnTheServer() throws IOException {
        logIn(2);
        clearUploads();
        ActionUploadManager manager = ActionUploadManager.getInstance();
        boolean[] created = new boolean[1];
        manager.setListener(new ActionUploadManager.LoadingListener() {
            @Override
            public void onCreate() {
                created[0] = true;
            }
        }, false);
        File clip = recordedClip("kick.mp4");
        // true means the existing file was accepted into the queue.
        assertTrue(manager.upload(clip));
        // The queue shows it until the server has made the action (polled every 5 s).
        assertEquals(1, manager.getQueueSize());
        waitFor(() -> created[0]);
        assertEquals(0, manager.getQueueSize());
        // A successful upload removes the local clip.
        assertFalse(clip.exists());
        // The listener is cleared so it cannot fire for clips in later tests on the shared
        // manager.
        manager.setListener(null, false);
    }

    @Test
    public void deletingTheUploadingClipSendsTheWaitingOne() throws IOException {
        logIn(2);
        clearUploads();
        ActionUploadManager manager = ActionUploadManager.getInstance();
        boolean[] created = new boolean[1];
        manager.setListener(new ActionUploadManager.LoadingListener() {
            @Override
            public void onCreate() {
                created[0] = true;
            }
        }, false);
        File first = recordedClip("jump.mp4");
        File second = recordedClip("spin.mp4");
        assertTrue(manager.upload(first));
        // Both clips are accepted: the first starts uploading and the second waits.
        assertTrue(manager.upload(second));
        // The first clip is being uploaded and lists last; the user deletes it.
        manager.deleteItem(1);
        // Only the second clip is left, so onCreate here shows that removing the running upload
        // lets the waiting one go.
        waitFor(() -> created[0]);
        assertEquals(0, manager.getQueueSize());
        // The second clip's file is gone, so it was the one uploaded.
        assertFalse(second.exists());
        manager.setListener(null, false);
    }

    @Test
    public void unusableClipsAreRefusedOrListedAsFailed() throws IOException {
        logIn(2);
        clearUploads();
        ActionUploadManager manager = ActionUploadManager.getInstance();
        // A file that does not exist is refused with false.
        assertFalse(manager.upload(new File(RuntimeEnvironment.getApplication().getFilesDir(), "none.mp4")));

        // A clip whose length cannot be read fails at once and is kept for a retry.
        Throwable[] failed = new Throwable[1];
        manager.setListener(new ActionUploadManager.LoadingListener() {
            @Override
            public void onUploadFailed(Throwable throwable) {
                failed[0] = throwable;
            }
        }, false);
        File broken = new File(RuntimeEnvironment.getApplication().getFilesDir(), "broken.mp4");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            // Sixteen bytes with no registered metadata give a clip whose length cannot be read.
            out.write(new byte[16]);
        }
        // The broken clip is still accepted, and its failure comes through onUploadFailed, not the
        // return value.
        assertTrue(manager.upload(broken));
        waitFor(() -> failed[0] != null);
        List<Action> queue = manager.getQueue();
        // The last entry is the broken clip, left with motion status 4.
        assertEquals(4, queue.get(queue.size() - 1).getMotionStatus());
        // The failed clip's file is removed as well, while its entry stays in the queue.
        assertFalse(broken.exists());
        manager.deleteItem(queue.size() - 1);
        // Deleting that entry shortens the queue by one.
        assertEquals(queue.size() - 1, manager.getQueue().size());
        manager.setListener(null, false);
    }

    /** A clip of 65.6 s: the server takes its length as mm:ss, rounded to the second. */
    private static File longClip(File clip) throws IOException {
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[2048]);
        }
        // 65600 ms is 65.6 s, which rounds to 66 s, that is 1 min 6 s, or 01:06.
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65600");
        return clip;
    }

    /** The length the server stored for the user's newest action, or null before there is one. */
    private static String sentDuration(int userId) {
        List<Action> actions = AUSRepository.getInstance().getApi().getActions(userId).blockingFirst().getAttribute().getMotionList();
        // null with no actions keeps the wait polling, and index 0 is taken as the newest action.
        return actions == null || actions.isEmpty() ? null : actions.get(0).getTimeLen();
    }

    @Test
    public void clipLengthIsSentAsMinutesAndSeconds() throws IOException {
        logIn(2);
        clearUploads();
        assertTrue(ActionUploadManager.getInstance().upload(longClip(new File(RuntimeEnvironment.getApplication().getFilesDir(), "long.mp4"))));
        waitFor(() -> sentDuration(2) != null);
        // Rounding gives 01:06, whereas cutting off the fraction would give 01:05.
        assertEquals("01:06", sentDuration(2));
        clearUploads();
    }

    @Test
    public void cachedClipLengthIsSentAsMinutesAndSeconds() throws IOException {
        logIn(2);
        // tryUpload is given no file, so the clip is written to the cache folder under clip.mp4,
        // where the manager is expected to find it.
        longClip(new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4"));
        ActionVideoUploadManager manager = ActionVideoUploadManager.getInstance();
        boolean[] created = new boolean[1];
        manager.setListener(new ActionVideoUploadManager.LoadingListener() {
            @Override
            public void onCreate() {
                created[0] = true;
            }
        }, false);
        assertTrue(manager.tryUpload());
        waitFor(() -> created[0]);
        assertEquals("01:06", sentDuration(2));
        manager.setListener(null, false);
    }

    @Test
    public void serviceSendsClipLengthAsMinutesAndSeconds() throws IOException {
        logIn(2);
        longClip(new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4"));
        // Only create() is called, so creating the service alone must start the upload.
        ServiceController<UploadActionService> service = Robolectric.buildService(UploadActionService.class).create();
        waitFor(() -> sentDuration(2) != null);
        assertEquals("01:06", sentDuration(2));
        service.destroy();
    }
}
