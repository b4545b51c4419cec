package com.gallafen.first;

import com.gallafen.first.ui.dialog.PIPDialog;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.StartActivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.app.Application;
import android.content.Context;
import android.media.MediaMetadataRetriever;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.shadows.ShadowToast;

/**
 * For the creation jobs, which run through the Unity stand-in: starts the app as its user does
 * (StartActivity, then MainActivity) and waits until the engine stand-in has registered its bridge.
 */
public abstract class UnityAppTest extends AppTest {

    protected static MainActivity startApp(int userId) {
        logIn(userId);
        // a user who accepted the privacy policy on the first run (else MainActivity asks first)
        RuntimeEnvironment.getApplication().getSharedPreferences("pip", Context.MODE_PRIVATE)
                .edit().putBoolean(PIPDialog.ACCEPT_KEY, true).commit();
        Robolectric.buildActivity(StartActivity.class).setup();
        MainActivity main = startNext(MainActivity.class).get();
        waitFor(() -> MyApplication.CallUnity != null);
        return main;
    }

    /** A recorded clip as VideoClipActivity leaves it (the media framework reports its length). */
    protected static File recordedClip(String name) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File clip = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[2048]);
        }
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "4200");
        return clip;
    }

    /** Waits for the condition while app time runs on (the app polls with delayed posts). */
    protected static void waitRunning(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return condition.getAsBoolean();
        });
    }

    /**
     * The upload queue (ActionUploadManager) is a process-wide singleton: an upload left by an earlier
     * test, whose answer went to that test's main looper, would hold the queue. Removes such entries
     * the way the action manager's delete does.
     */
    protected static void clearUploads() {
        com.gallafen.first.utils.ActionUploadManager manager = com.gallafen.first.utils.ActionUploadManager.getInstance();
        while (!manager.getQueue().isEmpty()) {
            manager.deleteItem(0);
        }
    }

    /**
     * Puts a recorded clip on the server for the user as the upload queue does (same form, through
     * the app's API). The queue itself is a singleton that keeps the first test's context, so tests
     * that need the action under a given user post it this way.
     */
    protected static void uploadAction(int userId, File clip) {
        okhttp3.MultipartBody body = new okhttp3.MultipartBody.Builder()
                .setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("uid", userId + "")
                .addFormDataPart("task", userId + "")
                .addFormDataPart("duration", "00:04")
                .addFormDataPart("platform", "Android")
                .addFormDataPart("file", clip.getName(), okhttp3.RequestBody.create(clip, okhttp3.MediaType.parse("multipart/form-data")))
                .build();
        com.gallafen.first.repository.AUSRepository.getInstance().getApi().uploadAction(body).blockingFirst();
    }

    /** Lets a second of app time pass, so the app's slow-click guards take the next tap. */
    protected static void pause() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The text of the last toast shown (the app's toasts carry their own layout), or null. */
    protected static String toastText() {
        waitFor(() -> true);
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : findText(toast.getView());
    }

    private static String findText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = findText(((ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
