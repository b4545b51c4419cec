/*
 * Drives the settings screen's document page through clearing downloaded Unity bundles. It writes
 * two files under BundleAssets, opens the page from MineSettingsActivity and checks the size it
 * shows. It then cancels the clear dialog and later confirms it. After confirming, it expects the
 * folder gone, a toast, StartActivity started three seconds later, and UnloadUnusedAssets as the
 * last message sent to Unity.
 */
package com.gallafen.first.ui.user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.main.StartActivity;
import com.gallafen.first.utils.FileUtil;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DocumentManagementActivityTest extends MineJobTest {

    @Test
    public void clearDownloadedResourcesAndRestart() throws IOException {
        logIn(1);
        // downloaded Unity bundles: 1536 bytes in two files
        File bundles = new File(FileUtil.getFilesPath(RuntimeEnvironment.getApplication()) + "/BundleAssets/role");
        // mkdirs must return true, so the folder must not exist before the test; the call also
        // creates BundleAssets above it.
        assertTrue(bundles.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(bundles, "a.data"))) {
            out.write(new byte[1024]);
        }
        // b.data sits in BundleAssets itself, not in role, so the shown size must count the whole
        // tree.
        try (FileOutputStream out = new FileOutputStream(new File(bundles.getParentFile(), "b.data"))) {
            out.write(new byte[512]);
        }

        MineSettingsActivity settings = Robolectric.buildActivity(MineSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineSettingsActivity.class)).setup().get();
        settings.findViewById(R.id.document_btn).performClick();
        DocumentManagementActivity documents = openNext(DocumentManagementActivity.class).get();
        // the Unity engine runs beside the app and has registered its bridge
        ((android.view.ViewGroup) documents.findViewById(android.R.id.content)).addView(new UnityPlayer(documents));
        // The clear is expected to message Unity, so the test waits until the UnityPlayer has set
        // MyApplication.CallUnity.
        waitFor(() -> com.gallafen.first.MyApplication.CallUnity != null);
        // 1024 + 512 = 1536 bytes, and 1536 / 1024 = 1.5, shown with two decimals and a K as
        // 1.50K.
        assertEquals("1.50K", ((TextView) documents.findViewById(R.id.tv_files)).getText().toString());

        // cancelling keeps the files
        documents.findViewById(R.id.clear_files).performClick();
        latestDialog().findViewById(R.id.cancel_btn).performClick();
        assertTrue(bundles.exists());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        documents.findViewById(R.id.clear_files).performClick();
        latestDialog().findViewById(R.id.ok_btn).performClick();
        // The parent BundleAssets, which held both files, must be gone, not only role.
        assertFalse(bundles.getParentFile().exists());
        waitFor(() -> "缓存已清除".equals(toastText()));
        // three seconds later the app starts over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(StartActivity.class.getName(), nextIntent().getComponent().getClassName());
        // Each sent message is a string array whose index 1 is checked here, so the last call into
        // Unity must be UnloadUnusedAssets.
        String[] last = UnityPlayer.sentMessages().get(UnityPlayer.sentMessages().size() - 1);
        assertEquals("UnloadUnusedAssets", last[1]);
    }
}
