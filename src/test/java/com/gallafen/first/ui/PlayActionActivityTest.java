/*
 * Checks that PlayActionActivity plays an uploaded action on the shared avatar. After user 2
 * uploads a clip and the server lists it with a source URL, the screen takes over the engine view
 * and stores the clip in the resource cache under its fbx file's base name. It then sends
 * AddAndPlayAnimation and ResetRoleRotation to the engine. A second case points at a file the
 * server does not hold and expects the failure toast. playIntent is also used by
 * CompleteActionActivityTest, which retargets the same intent.
 */
package com.gallafen.first.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.model.Action;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.repository.ResourceRepository;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.utils.ActionUploadManager;
import com.gallafen.first.utils.UrlSuffixUtils;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayActionActivityTest extends UnityAppTest {

    /**
     * True when any recorded engine message has this method at index 1 and exactly this text at
     * index 2.
     */
    private static boolean sent(String method, String message) {
        return UnityPlayer.sentMessages().stream().anyMatch(m -> m[1].equals(method) && m[2].equals(message));
    }

    /** What ActionManagerActivity sends when an action row is tapped. */
    static Intent playIntent(MainActivity main, Action action) {
        // The name extra is the fbx URL's file name without its suffix; the cache check and the
        // play message below look for the same name.
        return new Intent(main, PlayActionActivity.class)
                .putExtra("id", action.getMotionId())
                .putExtra("url", action.getSourceFileUrl())
                .putExtra("name", UrlSuffixUtils.extractFileNameWithoutSuffix(action.getFbxFileUrl()));
    }

    @Test
    public void uploadedActionIsDownloadedAndPlayedOnTheAvatar() throws IOException {
        MainActivity main = startApp(2);
        clearUploads();
        uploadAction(2, recordedClip("jump.mp4"));
        Action[] mine = new Action[1];
        waitFor(() -> {
            List<Action> list = AUSRepository.getInstance().getApi().getActions(2).blockingFirst().getAttribute().getMotionList();
            // The assignment inside the lambda keeps the listed action for later; the wait ends
            // only once that action also has a source URL.
            return !list.isEmpty() && (mine[0] = list.get(0)).getSourceFileUrl() != null;
        });
        String name = UrlSuffixUtils.extractFileNameWithoutSuffix(mine[0].getFbxFileUrl());

        PlayActionActivity play = Robolectric.buildActivity(PlayActionActivity.class, playIntent(main, mine[0])).setup().get();
        // The shared avatar view moves into this screen.
        ViewGroup root = play.findViewById(R.id.root);
        assertTrue(root.getChildAt(0) instanceof UnityPlayer);
        // The clip is fetched into the resource cache, then the avatar is told to play it.
        waitFor(() -> UnityPlayer.sentMessages().stream().anyMatch(m -> m[1].equals("AddAndPlayAnimation") && m[2].contains("#" + name + "#")));
        assertTrue(ResourceRepository.getInstance().hasResource(ResourceRepository.TYPE_UR + "Animations/Unity", name + ".data", 100));
        assertTrue(sent("ResetRoleRotation", ""));
    }

    @Test
    public void missingClipIsReported() {
        MainActivity main = startApp(2);
        Action gone = new Action();
        gone.setMotionId(999);
        // Built on the app.api.base system property, so the download goes to the test server and
        // asks for a file it does not hold.
        gone.setSourceFileUrl(System.getProperty("app.api.base") + "files/no-such-clip.data");
        gone.setFbxFileUrl("no-such-clip.fbx");
        Robolectric.buildActivity(PlayActionActivity.class, playIntent(main, gone)).setup();
        waitFor(() -> "加载动作失败！".equals(toastText()));
    }
}
