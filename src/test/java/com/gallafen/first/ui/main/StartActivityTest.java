/*
 * Checks the launch flow and the download rules of ResourceRepository. The first test runs
 * StartActivity and expects MainActivity as the next started screen. It then asks the repository
 * for the base files and the main screen for its default tab. The second test serves a truncated
 * HTTP response from a one-shot local socket and checks that the failed file is not reported as
 * present. It then loads the same key from the real files host.
 */
package com.gallafen.first.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.repository.ResourceRepository;
import com.gallafen.first.ui.main.create.CreateNewFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends AppTest {

    @Test
    public void startDownloadsBaseResourcesAndOpensMain() throws Exception {
        // setup() runs StartActivity through its launch; startNext then yields the MainActivity
        // that the launch started.
        Robolectric.buildActivity(StartActivity.class).setup();
        MainActivity main = startNext(MainActivity.class).get();

        ResourceRepository resources = ResourceRepository.getInstance();
        // the base resources of the server's list are in place
        assertTrue(resources.hasResource("BundleAssets/base", "base_shaders.data", 1));
        assertTrue(resources.hasResource("BundleAssets/role", "base_role.data", 1));
        // the tabs are shown, the "创作" tab first, with its two pages
        assertEquals(View.VISIBLE, main.findViewById(R.id.navigation_view).getVisibility());
        // The home button is the checked tab, and the fragment under the tag main_create is the
        // visible one.
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.home_btn)).isChecked());
        Fragment create = main.getSupportFragmentManager().findFragmentByTag("main_create");
        assertTrue(create instanceof CreateNewFragment && create.isVisible());
        TabLayout tabs = create.requireView().findViewById(R.id.tab_create);
        assertEquals("动画", tabs.getTabAt(0).getText().toString());
        assertEquals("AI", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void aDownloadCutOffMidwayIsNotKeptAndIsFetchedAgain() throws Exception {
        ResourceRepository resources = ResourceRepository.getInstance();
        // a server that promises 100 bytes and hangs up after 3
        try (ServerSocket cut = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket s = cut.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
                    // Reads request lines up to the blank line that ends the headers before
                    // answering.
                    while (!in.readLine().isEmpty()) { }
                    // Declares a 100-byte body but writes only 3 bytes; leaving the try block
                    // closes the socket, so the client sees the stream end early.
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\nabc".getBytes(StandardCharsets.ISO_8859_1));
                } catch (IOException ignored) { }
            }).start();
            // The short body must surface as an IOException from loadResourceSync.
            assertThrows(IOException.class, () -> resources.loadResourceSync("BundleAssets/cut", "cut.data", 1, "http://127.0.0.1:" + cut.getLocalPort() + "/cut.data"));
        }
        // A partial file kept under this key would make hasResource true here.
        assertFalse(resources.hasResource("BundleAssets/cut", "cut.data", 1));
        // the next load fetches it whole
        String base = System.getProperty("app.api.base").replace("api/", "files/");
        // The content comes from another file, but hasResource checks only the key: directory,
        // name and version 1.
        resources.loadResourceSync("BundleAssets/cut", "cut.data", 1, base + "base_shaders.data");
        assertTrue(resources.hasResource("BundleAssets/cut", "cut.data", 1));
    }
}
