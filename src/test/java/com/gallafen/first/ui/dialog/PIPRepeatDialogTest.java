/*
 * Tests the first-run privacy-policy flow on MainActivity. A repeat prompt (PIPRepeatDialog)
 * appears first, and its ok button opens PIPDialog. Accepting there writes ACCEPT_KEY as true to
 * the "pip" shared preferences, and a MainActivity built afterwards then shows no prompt.
 * Declining in the repeat prompt finishes the activity and leaves acceptance unset. find locates
 * the dialogs among the activity's fragments.
 */
package com.gallafen.first.ui.dialog;

import static com.gallafen.first.ui.NewLoginActivityTest.lastToast;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.NewLoginActivityTest;
import com.gallafen.first.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PIPRepeatDialogTest extends AppTest {

    /**
     * Idles the main looper first so that pending fragment transactions are committed. It then
     * searches the top-level fragments and one level of their child fragments, and returns the
     * first instance of the type, or null.
     */
    private static Fragment find(MainActivity main, Class<?> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) return c;
            }
        }
        return null;
    }

    @Test
    public void firstRunAsksForThePrivacyPolicyUntilAccepted() {
        MainActivity main = NewLoginActivityTest.startApp().get();
        PIPRepeatDialog repeat = (PIPRepeatDialog) find(main, PIPRepeatDialog.class);
        assertNotNull(repeat);
        repeat.getView().findViewById(R.id.pip_ok_btn).performClick();
        PIPDialog pip = (PIPDialog) find(main, PIPDialog.class);
        assertNotNull(pip);
        assertTrue(pip.getDialog().isShowing());

        // declining in the policy dialog only stacks a prompt; "再看看" goes back to it
        pip.getView().findViewById(R.id.cancel_btn).performClick();
        // Cancel in the policy dialog stacks a new dialog, so the latest dialog is that prompt and
        // not the policy dialog.
        android.app.Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.ok_btn).performClick();
        assertFalse(tip.isShowing());
        assertTrue(pip.getDialog().isShowing());

        pip.getView().findViewById(R.id.pip_ok_btn).performClick();
        assertNull(find(main, PIPDialog.class));
        assertTrue(main.getSharedPreferences("pip", Context.MODE_PRIVATE).getBoolean(PIPDialog.ACCEPT_KEY, false));

        // A new MainActivity in the same test reads the stored preference, so no repeat prompt is
        // found.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(find(next, PIPRepeatDialog.class));
    }

    @Test
    public void decliningExitsTheApp() {
        MainActivity main = NewLoginActivityTest.startApp().get();
        PIPRepeatDialog repeat = (PIPRepeatDialog) find(main, PIPRepeatDialog.class);
        // Cancelling the repeat prompt finishes MainActivity. The assertions that follow also
        // check that acceptance was not written.
        repeat.getView().findViewById(R.id.cancel_btn).performClick();
        assertTrue(main.isFinishing());
        assertFalse(main.getSharedPreferences("pip", Context.MODE_PRIVATE).getBoolean(PIPDialog.ACCEPT_KEY, false));
    }
}
