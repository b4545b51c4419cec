/*
 * Checks how outside links travel through the app. Each test first brings the app up to
 * MainActivity. It then opens a link the way Android would: it resolves the link through the
 * package manager, builds the activity that resolution names, and takes the MainActivity that
 * activity starts next. The tests check the tab a link selects, which screen a path resolves to,
 * and the link that MainActivity sends on.
 */
package com.gallafen.first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.StartActivity;
import com.gallafen.first.ui.player.PlayerActivity;
import com.gallafen.first.ui.main.square.SquareFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Links from outside (aup://inner/... and aup://outer/...) reach MainActivity.jumpByPath through BroughtToFrontActivity. */
@RunWith(RobolectricTestRunner.class)
public class BroughtToFrontActivityTest extends AppTest {

    @Before
    public void appRunning() {
        // StartActivity's setup starts MainActivity, and startNext starts it, so the app is
        // already running when a link arrives.
        Robolectric.buildActivity(StartActivity.class).setup();
        startNext(MainActivity.class);
    }

    /** Opens the link as Android does: the activity the manifest's filters resolve it to. */
    @SuppressWarnings("unchecked")
    private static MainActivity openLink(String link) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Links from outside carry the BROWSABLE category, so resolution here matches only the
        // filters that accept such links.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // Fails at once if the manifest's filters send the link to another activity.
        assertEquals(BroughtToFrontActivity.class.getName(), info.activityInfo.name);
        // The cast lets buildActivity take the class that was resolved by name.
        Robolectric.buildActivity((Class<Activity>) Class.forName(info.activityInfo.name), intent).setup();
        return startNext(MainActivity.class).get();
    }

    @Test
    public void recommendLinkOpensTheSquareTab() throws Exception {
        MainActivity main = openLink("aup://inner/recommend");

        assertTrue(((RadioButton) main.findViewById(R.id.cu_btn)).isChecked());
        // main_cu is the tag the square tab's fragment is found by; being added is not enough, it
        // must also be visible.
        Fragment square = main.getSupportFragmentManager().findFragmentByTag("main_cu");
        assertTrue(square instanceof SquareFragment && square.isVisible());
    }

    @Test
    public void pathsWithTheirOwnScreenAreNotTakenByMain() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("aup://inner/video?type=share&wid=101"));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(PlayerActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0).activityInfo.name);
        // Exactly one match means no chooser appears and no other filter claims the video path.
        assertEquals(1, RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).size());
    }

    @Test
    public void shareLinkIsSentOnAsAnInnerVideoLink() throws Exception {
        openLink("aup://outer/share?wid=101");
        // MainActivity sends it on after 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // Only the intent is read, not started; its data must be the inner video link with the
        // same wid.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        assertEquals("aup://inner/video?type=share&wid=101", next[0].getDataString());
    }
}
