/*
 * Drives the naming of a freshly uploaded action from start to finish. User 1 uploads a recorded
 * clip, and the test waits until the server lists it with a source file. It then opens
 * CompleteActionActivity with the same extras the play screen gets. An empty name and an all-space
 * name are refused with the same toast. A real name makes the activity ask the engine for a
 * screenshot; the test writes a small PNG where the engine would, reports it through the
 * application's block callback, and expects ActionManagerActivity to be opened and the server to
 * hold the new name.
 */
package com.gallafen.first.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.model.Action;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.MainActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompleteActionActivityTest extends UnityAppTest {

    /**
     * Each call queries the API again and blocks for its first answer, so callers always see the
     * server's current list; null while the user has no actions.
     */
    private static Action first(int userId) {
        List<Action> list = AUSRepository.getInstance().getApi().getActions(userId).blockingFirst().getAttribute().getMotionList();
        return list.isEmpty() ? null : list.get(0);
    }

    @Test
    public void finishedActionIsNamedWithItsSnapshot() throws IOException {
        MainActivity main = startApp(1);
        clearUploads();
        uploadAction(1, recordedClip("bow.mp4"));
        // The source URL is waited for as well because the intent built from the action reads it.
        waitFor(() -> first(1) != null && first(1).getSourceFileUrl() != null);
        Action action = first(1);
        // ActionManagerActivity's complete button builds the same intent as its play tap.
        Intent intent = PlayActionActivityTest.playIntent(main, action).setClass(main, CompleteActionActivity.class);
        CompleteActionActivity complete = Robolectric.buildActivity(CompleteActionActivity.class, intent).setup().get();

        complete.findViewById(R.id.save_btn).performClick();
        assertEquals("请输入动作名称", toastText());
        // a name of spaces only is no name either
        ((EditText) complete.findViewById(R.id.edit)).setText("   ");
        pause();
        // Without the reset, toastText could still return the first refusal, and the assertion
        // would pass even if this click showed nothing.
        ShadowToast.reset();
        complete.findViewById(R.id.save_btn).performClick();
        assertEquals("请输入动作名称", toastText());

        ((EditText) complete.findViewById(R.id.edit)).setText("鞠躬");
        pause();
        complete.findViewById(R.id.save_btn).performClick();
        // The request carries the user id and the file name joined by '#'; the file is written
        // only after this, so the activity is already waiting for it.
        waitFor(() -> UnityPlayer.sentMessages().stream().anyMatch(m -> m[1].equals("ScreenShot") && m[2].equals("1#screenshot.png")));
        // The engine saves its snapshot and reports it.
        try (FileOutputStream out = new FileOutputStream(new File(complete.getExternalFilesDir(""), "screenshot.png"))) {
            // A 4 by 4 ARGB bitmap is enough to give the activity a readable PNG at the expected
            // path.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((MyApplication) RuntimeEnvironment.getApplication()).callBlock("ScreenShot", new String[]{"ScreenShot", "True", "screenshot.png"});

        // The activity polls for the file on the engine's thread with delayed posts: app time runs on.
        Intent[] next = new Intent[1];
        // Assigning inside the lambda keeps the matching intent for the extras check; each poll
        // takes one started activity, so earlier ones are passed over until ActionManagerActivity
        // turns up.
        waitRunning(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(ActionManagerActivity.class.getName()));
        assertTrue(next[0].getBooleanExtra("completed", false));
        Action named = first(1);
        assertEquals("鞠躬", named.getMotionName());
        assertEquals(2, named.getMotionStatus());
    }
}
