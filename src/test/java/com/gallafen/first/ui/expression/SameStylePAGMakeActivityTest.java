/*
 * Tests the template strip of SameStylePAGMakeActivity: tapping a template downloads its .pag file
 * into the external files folder under BundleAssets/pag/ and plays it, which enables the right
 * button. openWithPhoto logs in as user 2, writes an 8×8 PNG, starts the activity with the PNG's
 * file Uri as "photoPath" and waits for both templates to load. Playback is detected from
 * "PAGView" log lines naming the downloaded file's path. The second test serves the template from
 * a local socket that cuts the first download short and sends it whole on the next.
 */
package com.gallafen.first.ui.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.adapter.PAGAdapter;
import com.gallafen.first.repository.ResourceRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SameStylePAGMakeActivityTest extends UnityAppTest {

    /** The resource store is a process singleton whose caches lie in the files of the app it first served: each test is a new app. */
    @Before
    public void freshResourceStore() throws ReflectiveOperationException {
        // Setting the private static instance to null makes the next use build a new store for
        // this test's app.
        Field instance = ResourceRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void templateIsDownloadedAndPlayedWithThePhoto() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        SameStylePAGMakeActivity make = openWithPhoto();
        RecyclerView list = make.findViewById(R.id.template_list);
        PAGAdapter adapter = (PAGAdapter) list.getAdapter();
        assertEquals("heart.pag", adapter.getItem(0).getSourceName());
        assertEquals("spin.pag", adapter.getItem(1).getSourceName());
        // Nothing to keep before a template plays.
        assertFalse(make.findViewById(R.id.right).isEnabled());
        // The text colour is recorded while the button is disabled, to be compared once a template
        // plays.
        int offColour = make.<TextView>findViewById(R.id.right).getCurrentTextColor();

        pause();
        // the two templates stand side by side in the strip
        assertTrue(list.getChildCount() == 2 && list.getChildAt(1).getLeft() >= list.getChildAt(0).getRight()
                && list.getChildAt(1).getRight() <= list.getWidth());
        View row = list.getChildAt(0);
        // the mark of a template still to download lies on its picture (not below it, white on the white page)
        assertTrue(row.findViewById(R.id.download).isShown() && row.findViewById(R.id.download).getBottom() <= row.findViewById(R.id.img).getBottom());
        // Calls the adapter's click listener directly with the first row and position 0, as a tap
        // on the first template would.
        adapter.getOnItemClickListener().onItemClick(adapter, row, 0);
        File pag = new File(app.getExternalFilesDir("BundleAssets/pag/"), "heart.pag");
        // The PAG stand-in plays the downloaded template (the photo goes into its image slot 0).
        waitFor(() -> ShadowLog.getLogsForTag("PAGView").stream().anyMatch(l -> l.msg.contains(pag.getPath())));
        // The played path is a real file, so the download reached the disk before playback.
        assertTrue(pag.isFile());
        assertTrue(make.findViewById(R.id.right).isEnabled());
        // 生成 enabled looks different from disabled
        assertTrue(make.<TextView>findViewById(R.id.right).getCurrentTextColor() != offColour);
        assertEquals(View.VISIBLE, make.findViewById(R.id.pag_view).getVisibility());
        // The progress overlay is hidden once the download has finished.
        assertEquals(View.GONE, row.findViewById(R.id.cl_progress).getVisibility());
    }

    @Test
    public void aTemplateWhoseDownloadBreaksOffIsFetchedOnTheNextTap() throws IOException {
        SameStylePAGMakeActivity make = openWithPhoto();
        RecyclerView list = make.findViewById(R.id.template_list);
        PAGAdapter adapter = (PAGAdapter) list.getAdapter();
        // the template's server hangs up after 3 of 100 bytes the first time, and sends it whole the second
        try (ServerSocket server = new ServerSocket(0, 2, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                // The first reply promises 100 bytes but sends 3 before the socket closes, so the
                // client gets a cut-off body. The second reply's length of 3 matches its body.
                for (String reply : new String[]{"Content-Length: 100\r\n\r\nabc", "Content-Length: 3\r\n\r\nabc"}) {
                    try (Socket s = server.accept()) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
                        // Reads and drops the request header lines up to the blank line that ends
                        // them, then answers.
                        while (!in.readLine().isEmpty()) { }
                        s.getOutputStream().write(("HTTP/1.1 200 OK\r\n" + reply).getBytes(StandardCharsets.ISO_8859_1));
                    } catch (IOException ignored) { }
                }
            }).start();
            // Points the first template at this server; the port comes from the socket because it
            // was chosen at bind time.
            adapter.getItem(0).setSourceUrl("http://127.0.0.1:" + server.getLocalPort() + "/heart.pag");
            pause();
            View row = list.getChildAt(0);
            adapter.getOnItemClickListener().onItemClick(adapter, row, 0);
            // The download mark showing again and the toast naming the file mark the failed
            // download.
            waitFor(() -> row.findViewById(R.id.download).getVisibility() == View.VISIBLE);
            assertEquals("heart.pag下载失败", toastText());

            // The second tap must fetch again and get the whole body, so the broken first try
            // leaves no usable file behind.
            adapter.getOnItemClickListener().onItemClick(adapter, row, 0);
            File pag = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("BundleAssets/pag/"), "heart.pag");
            waitFor(() -> ShadowLog.getLogsForTag("PAGView").stream().anyMatch(l -> l.msg.contains(pag.getPath())));
            assertTrue(pag.isFile() && make.findViewById(R.id.right).isEnabled());
        }
    }

    /** Opens the page as DraftShowActivity does for a saved picture (its toPagList), with both templates listed. */
    private static SameStylePAGMakeActivity openWithPhoto() throws IOException {
        logIn(2);
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getFilesDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SameStylePAGMakeActivity make = Robolectric.buildActivity(SameStylePAGMakeActivity.class,
                new Intent(app, SameStylePAGMakeActivity.class).putExtra("photoPath", Uri.fromFile(photo))).setup().get();
        PAGAdapter adapter = (PAGAdapter) make.<RecyclerView>findViewById(R.id.template_list).getAdapter();
        // Waits until the adapter holds both templates, which arrive asynchronously after setup.
        waitFor(() -> adapter.getData().size() == 2);
        return make;
    }
}
