/*
 * Opens FeedbackActivity from the settings screen as user 1 and checks both submit paths: text of
 * spaces only is refused with a toast and the screen stays, while real text finishes the screen
 * with a success toast.
 */
package com.gallafen.first.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends MineJobTest {

    @Test
    public void sendFeedbackFromSettings() {
        logIn(1);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.feedback_btn).performClick();
        // openNext takes the activity the feedback button just started.
        FeedbackActivity feedback = openNext(FeedbackActivity.class).get();

        // blank text is refused and the screen stays
        ((EditText) feedback.findViewById(R.id.feedback_input)).setText("   ");
        feedback.findViewById(R.id.submit_btn).performClick();
        // Waited for rather than read at once, since the refusal toast may be posted after the
        // click returns.
        waitFor(() -> "意见内容为空无法提交".equals(toastText()));
        assertFalse(feedback.isFinishing());

        // taps on one view within 500 ms count once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) feedback.findViewById(R.id.feedback_input)).setText("希望多一些模板");
        // The looper was moved on a full second first, past the 500 ms window, so this click
        // counts as a new tap rather than a repeat of the refused one.
        feedback.findViewById(R.id.submit_btn).performClick();
        waitFor(feedback::isFinishing);
        assertEquals("成功", toastText());
    }
}
