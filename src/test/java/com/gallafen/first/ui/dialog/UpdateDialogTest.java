/*
 * Checks the dialog MainActivity shows when the server lists a newer app release: the optional
 * kind downloads and then installs, and the forced kind stays open. publishRelease writes the seed
 * data plus an extra appVersion entry to a file, points StubServer at it through a system property
 * and restarts the server on the API port. The @After method restarts the server without that
 * property, so later tests get the usual data. openMain resets MainActivity's static isInit so the
 * check runs again, then wraps the "update" fragment for reading its texts and tapping. Downloads
 * are followed through Robolectric's DownloadManager shadow and the "update_download_id" entry in
 * the "common" preferences.
 */
package com.gallafen.first.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.stubserver.StubServer;
import com.gallafen.first.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** MainActivity's update check (once per process) against a server that has a newer release of the app. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest extends AppTest {

    /**
     * Restarts the stand-in server on the app's port with the seed plus a newer release (isUpdate "1" optional,
     * "2" forced). Returns the release's download address.
     */
    private static String publishRelease(String isUpdate) throws Exception {
        // Reads seed.json as UTF-8 and parses it with fastjson, so an entry can be added before
        // the data is written back.
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(new File("stubs/server/seed.json").toPath()), StandardCharsets.UTF_8));
        // versionCode 4000 and vName "2.0.0" describe the newer release, whose title the dialog
        // shows as "V2.0.0". The address keeps its ${base} placeholder, which must resolve to the
        // server's base URL for the returned address to match.
        seed.getJSONArray("appVersion").add(new JSONObject()
                .fluentPut("versionCode", 4000).fluentPut("vName", "2.0.0").fluentPut("isUpdate", isUpdate)
                .fluentPut("updatecontent", "新的动画模板").fluentPut("address", "${base}files/update.apk"));
        File file = new File("target/update-seed/seed.json");
        // mkdirs creates the target/update-seed folder when it is missing, so the write below does
        // not fail.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), seed.toJSONString().getBytes(StandardCharsets.UTF_8));
        // The property is set only around the restart and cleared in finally, even when starting
        // throws, so it does not carry over to other restarts.
        System.setProperty("stubserver.seed", file.getPath());
        try {
            restartServer();
        } finally {
            System.clearProperty("stubserver.seed");
        }
        // The download address comes from the API base by swapping its "/api/" part for
        // "/files/update.apk", so a base ending in "…/api/" gives "…/files/update.apk".
        return System.getProperty("app.api.base").replace("/api/", "/files/update.apk");
    }

    private static void restartServer() throws Exception {
        // The server is stopped before it starts again, and the port is taken from app.api.base,
        // so the app's configured API address still reaches it.
        StubServer.stop();
        StubServer.start(URI.create(System.getProperty("app.api.base")).getPort());
    }

    @After
    public void usualServer() throws Exception {
        restartServer();
    }

    /** Opens MainActivity as the first in a new process (its update check runs once per process). */
    private static UpdateDialogHolder openMain() throws Exception {
        // isInit is static, so its value outlives earlier activities in the same test process.
        // Setting it to true before building is what lets this MainActivity run the check.
        Field isInit = MainActivity.class.getDeclaredField("isInit");
        isInit.setAccessible(true);
        isInit.set(null, true);
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("update") != null
                && main.getSupportFragmentManager().findFragmentByTag("update").getView() != null);
        // The holder calls requireView, which is safe here because the wait above already saw a
        // non-null view.
        return new UpdateDialogHolder(main.getSupportFragmentManager().findFragmentByTag("update"));
    }

    private static final class UpdateDialogHolder {
        final Fragment dialog;
        final View view;

        UpdateDialogHolder(Fragment dialog) {
            this.dialog = dialog;
            // The root view is captured once; text and tap look up child views under it.
            this.view = dialog.requireView();
        }

        String text(int id) {
            return ((TextView) view.findViewById(id)).getText().toString();
        }

        void tap(int id) {
            view.findViewById(id).performClick();
            // taps closer than 500 ms apart count once
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
    }

    @Test
    public void optionalUpdateIsDownloadedAndInstalledThroughTheFileProvider() throws Exception {
        String address = publishRelease("1");
        Application app = RuntimeEnvironment.getApplication();
        UpdateDialogHolder update = openMain();
        // isUpdate "1" gives the plain UpdateDialog, while "2" gives ForceUpdateDialog in the
        // other test.
        assertTrue(update.dialog instanceof UpdateDialog);
        assertEquals("发现新版本 V2.0.0", update.text(R.id.title));
        assertEquals("新的动画模板", update.text(R.id.msg));

        update.tap(R.id.ok_btn);
        // Confirming an optional update closes the dialog at once.
        assertFalse(update.dialog.isAdded());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        SharedPreferences common = app.getSharedPreferences("common", 0);
        // The saved download id fetches the request; the -1 default would find none if nothing had
        // been saved.
        long id = common.getLong("update_download_id", -1);
        DownloadManager.Request request = downloads.getRequest(id);
        assertEquals(address, shadowOf(request).getUri().toString());

        // the download manager has written the file and reports it done
        File apk = new File(app.getExternalCacheDir(), "update.apk");
        // These four bytes are the ZIP file signature, which an APK file begins with.
        Files.write(apk.toPath(), new byte[]{'P', 'K', 3, 4});
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Mirrors what the system does when a download finishes: the request is marked successful
        // and a completion broadcast carries its id.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));

        Intent[] install = new Intent[1];
        // The install activity starts asynchronously after the broadcast, so it is polled for and
        // captured into the array.
        waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The install URI comes from the app's FileProvider authority, not a plain file URI.
        assertEquals("com.gallafen.first.fileprovider", install[0].getData().getAuthority());
        // The saved download id is removed once installing starts.
        assertFalse(common.contains("update_download_id"));
    }

    @Test
    public void forcedUpdateStaysOpenAndAsksToWaitWhileDownloading() throws Exception {
        publishRelease("2");
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // a phone's download ids start at 1, Robolectric's at 0: an earlier download takes id 0
        dm.enqueue(new DownloadManager.Request(android.net.Uri.parse("http://127.0.0.1/other")));
        UpdateDialogHolder update = openMain();
        assertTrue(update.dialog instanceof ForceUpdateDialog);

        update.tap(R.id.ok_btn);
        ShadowDownloadManager downloads = shadowOf(dm);
        // The request made before opening MainActivity plus the update's own request make two.
        assertEquals(2, downloads.getRequestCount());
        long id = RuntimeEnvironment.getApplication().getSharedPreferences("common", 0).getLong("update_download_id", -1);
        // A running download makes the second tap find the update already downloading.
        shadowOf(downloads.getRequest(id)).setStatus(DownloadManager.STATUS_RUNNING);

        update.tap(R.id.ok_btn);
        assertEquals("请先更新到最新版本", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The second tap only shows the toast: it adds no request and leaves the forced dialog
        // open.
        assertEquals(2, downloads.getRequestCount());
        assertTrue(update.dialog.isAdded());
    }
}
