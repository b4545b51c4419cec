package com.gallafen.first.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.adapter.ActionManagerAdapter;
import com.gallafen.first.ui.album.AlbumSelectActivity;
import com.gallafen.first.widget.RecordingButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RecordingActivityTest extends UnityAppTest {

    @Test
    public void pickedClipIsTrimmedAndTakesRecordOnTheCamera() throws IOException, InterruptedException {
        logIn(1);
        clearUploads();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActionManagerActivity manager = Robolectric.buildActivity(ActionManagerActivity.class,
                new Intent(app, ActionManagerActivity.class)).setup().get();
        manager.findViewById(R.id.create_action_btn).performClick();
        RecordingActivity recording = startNext(RecordingActivity.class).get();
        assertEquals(View.GONE, recording.findViewById(R.id.permission_layout).getVisibility());

        // A clip picked from the album (one video) goes to the trim screen.
        recording.findViewById(R.id.upload_btn).performClick();
        ShadowActivity.IntentForResult album = shadowOf(recording).getNextStartedActivityForResult();
        assertEquals(AlbumSelectActivity.class.getName(), album.intent.getComponent().getClassName());
        assertEquals(1, album.intent.getIntExtra("type", -1));
        File clip = recordedClip("jump.mp4");
        Uri uri = Uri.fromFile(clip);
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 1920, 1080);
        format.setLong(MediaFormat.KEY_DURATION, 4_200_000);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, uri, null), format, new byte[16]);
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(uri);
        shadowOf(recording).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("uris", uris));

        ShadowActivity.IntentForResult trim = shadowOf(recording).getNextStartedActivityForResult();
        assertEquals(uri, trim.intent.getData());
        VideoClipActivity clipper = Robolectric.buildActivity(VideoClipActivity.class, trim.intent).setup().get();
        waitFor(() -> ((TextView) clipper.findViewById(R.id.duration)).getText().toString().contains("00:04"));
        // the trim bar draws its window and handles (onDrawForeground of a layout without background)
        assertFalse(clipper.findViewById(R.id.progress).willNotDraw());
        // play and pause look different: the screen starts paused (selected); onIsPlayingChanged unselects it while playing
        ImageView play = clipper.findViewById(R.id.play_pause_btn);
        Drawable paused = play.getDrawable().getCurrent();
        play.setSelected(false);
        assertTrue(play.getDrawable().getCurrent() != paused);
        play.setSelected(true);
        // Back asks first; "stay" keeps the trim screen.
        clipper.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        assertFalse(clipper.isFinishing());
        // The composer stand-in copies the clip into clip_video/ on its own thread; before the main
        // looper runs its completion, the media framework is told the copy's length, as for the clip.
        clipper.findViewById(R.id.submit_btn).performClick();
        File[] made = null;
        for (int i = 0; i < 1500 && (made == null || made.length == 0); i++, Thread.sleep(20)) {
            made = new File(clipper.getCacheDir(), "clip_video").listFiles();
        }
        ShadowMediaMetadataRetriever.addMetadata(made[0].getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "4200");
        // The trimmed clip is uploaded and listed as the user's action once the server has it.
        ActionManagerActivity listed = startNext(ActionManagerActivity.class).get();
        assertTrue(clipper.isFinishing());
        ActionManagerAdapter adapter = (ActionManagerAdapter) ((RecyclerView) listed.findViewById(R.id.list)).getAdapter();
        waitFor(() -> adapter.getData().stream().anyMatch(a -> a.getMotionId() > 0 && "00:04".equals(a.getTimeLen())));

        // A take: 3-2-1, then the camera records until the ring is full.
        while (shadowOf(app).getNextStartedActivity() != null) ; // what was opened so far
        RecordingButton button = recording.findViewById(R.id.recording_btn);
        button.performClick();
        assertEquals(View.VISIBLE, recording.findViewById(R.id.countdown).getVisibility());
        // The camera stand-in has no device: it answers with an error and no file, so no trim screen opens.
        waitFor(() -> ShadowLog.getLogsForTag("onError").stream().anyMatch(l -> l.msg.contains("no camera device")));
        // The controls hidden for the countdown come back, so the user can leave or pick a clip.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, recording.findViewById(R.id.back_btn).getVisibility());
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(VideoClipActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** Camera and microphone allowed after the screen was rebuilt while the system asked (say, turned): the screen stays up. */
    @Test
    public void cameraAllowedAfterTheScreenWasRebuilt() {
        logIn(1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<RecordingActivity> controller = Robolectric.buildActivity(RecordingActivity.class,
                new Intent(app, RecordingActivity.class)).setup();
        RecordingActivity recording = controller.get();
        recording.findViewById(R.id.request_btn).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(recording).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        RecordingActivity rebuilt = controller.recreate().get();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        rebuilt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertFalse(rebuilt.isFinishing());
    }

    /** Camera refused at once (the system asks no more): the prompt to open the settings shows. */
    private static ActivityController<RecordingActivity> refusedForGood(Intent intent) {
        ActivityController<RecordingActivity> controller = Robolectric.buildActivity(RecordingActivity.class, intent).setup();
        RecordingActivity recording = controller.get();
        recording.findViewById(R.id.request_btn).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(recording).getLastRequestedPermission();
        recording.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return controller;
    }

    /** The app ended by Android while the settings prompt is up, then restored: the prompt is back. */
    @Test
    public void settingsPromptIsBackAfterTheAppWasRestored() {
        logIn(1);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, RecordingActivity.class);
        Bundle state = new Bundle();
        refusedForGood(intent).pause().saveInstanceState(state).stop().destroy();

        Robolectric.buildActivity(RecordingActivity.class, intent).setup(state);
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.request_camera_rationale2),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** The prompt opens the app's system settings; their result comes back to the screen, which checks again and brings the camera up with its tip. */
    @Test
    public void settingsResultComesBackToTheScreen() {
        logIn(1);
        Application app = RuntimeEnvironment.getApplication();
        RecordingActivity recording = refusedForGood(new Intent(app, RecordingActivity.class)).get();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings;
        do settings = shadowOf(recording).getNextStartedActivityForResult(); // after the permission request
        while (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.intent.getAction()));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        shadowOf(recording).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(recording.getSupportFragmentManager().findFragmentByTag("clip_tip"));
    }
}
