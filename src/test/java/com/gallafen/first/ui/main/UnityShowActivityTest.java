/*
 * Exercises UnityShowActivity against the UnityPlayer stub, which records each message sent to the
 * engine. The engine's answers are injected through MyApplication.callBlock. Each test first sets
 * MyApplication's static Unity flags, because the activity decides from them whether to wake the
 * engine, log in or go straight to a page. The expected order is: wake, init finished, login, then
 * EnterToPage with a page code. A BackUp from the engine closes the screen.
 */
package com.gallafen.first.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityShowActivityTest extends UnityAppTest {

    /**
     * Returns the second and third fields of the latest recorded message, which the assertions
     * compare as a method name and its argument; the first field is dropped.
     */
    private static String[] lastSent() {
        List<String[]> sent = UnityPlayer.sentMessages();
        String[] m = sent.get(sent.size() - 1);
        return new String[]{m[1], m[2]};
    }

    /** What the engine calls into the app (MyApplication.callBlock) when it answers. */
    private static void engineAnswers(String method, String status, String payload) {
        ((MyApplication) RuntimeEnvironment.getApplication()).callBlock(method, new String[]{method, status, payload});
    }

    @Test
    public void vrCameraWakesUnityLogsInAndEntersCameraPage() {
        MainActivity main = startApp(1);
        // All three flags are reset (Unity not started, init not finished, no role loaded), so
        // opening the screen must wake the engine.
        MyApplication.unityInitViewStart = false;
        MyApplication.unityInitViewFinish = false;
        MyApplication.roleLoadState = 0;
        // The creation tab's 动画派射 entry builds this intent.
        UnityShowActivity show = Robolectric.buildActivity(UnityShowActivity.class,
                new Intent(main, UnityShowActivity.class).putExtra("type", 4)).setup().get();
        assertArrayEquals(new String[]{"WakeUpUnity", ""}, lastSent());
        View guide = show.findViewById(R.id.loading_view);
        // Back is ignored while the guide overlay is up.
        show.onBackPressed();
        assertFalse(show.isFinishing());

        // After init finishes, the activity sends LoginMethod and then one more message, which is
        // why LoginMethod is second from last.
        engineAnswers("UnityInitViewFinish", "True", "");
        assertEquals("LoginMethod", UnityPlayer.sentMessages().get(UnityPlayer.sentMessages().size() - 2)[1]);
        engineAnswers("LoginMethod", "True", "");
        waitFor(() -> guide.getVisibility() == View.INVISIBLE);
        // Type 4 enters the page code dhps with nothing after the #, and the role state becomes 1.
        assertArrayEquals(new String[]{"EnterToPage", "dhps#"}, lastSent());
        assertEquals(1, MyApplication.roleLoadState);

        // The engine asking to go back finishes the screen.
        engineAnswers("BackUp", "", "");
        assertTrue(show.isFinishing());
    }

    @Test
    public void failedLoginOffersReloadAndTheaterCarriesTemplate() {
        MainActivity main = startApp(1);
        // The flags say Unity is already up, so no wake-up is expected; a failed login must clear
        // unityInitViewStart, which the test waits for.
        MyApplication.unityInitViewStart = true;
        MyApplication.unityInitViewFinish = true;
        MyApplication.roleLoadState = 0;
        UnityShowActivity show = Robolectric.buildActivity(UnityShowActivity.class,
                new Intent(main, UnityShowActivity.class).putExtra("type", 5).putExtra("param", 37)).setup().get();
        engineAnswers("LoginMethod", "False", "");
        waitFor(() -> !MyApplication.unityInitViewStart);
        // the theater's guide: its name sits under its role picture and the steps under the name
        View name = show.findViewById(R.id.iv_guide_name);
        assertTrue(name.getTop() >= show.findViewById(R.id.iv_guide_same_role).getBottom()
                && ((View) show.findViewById(R.id.iv_guide_one).getParent()).getTop() >= name.getBottom());
        android.widget.TextView action = show.findViewById(R.id.btn_action);
        assertEquals("开始拍摄", action.getText().toString());

        // The flags are set back to ready with a role loaded, so the action button goes straight
        // to the page.
        MyApplication.unityInitViewStart = true;
        MyApplication.unityInitViewFinish = true;
        MyApplication.roleLoadState = 1;
        action.performClick();
        // For type 5 the param extra follows jc#: 37 gives jc#37.
        assertArrayEquals(new String[]{"EnterToPage", "jc#37"}, lastSent());
    }
}
