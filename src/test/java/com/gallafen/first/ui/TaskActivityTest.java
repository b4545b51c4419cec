/*
 * Tests two web-page screens through WebJs, which reads the loaded URL and calls the page's bridge
 * methods. The task page drops its "inner_" prefix, copies text to the clipboard and opens the
 * creator center. The level page closes on back.
 */
package com.gallafen.first.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;

import com.gallafen.first.AppTest;
import com.gallafen.first.WebJs;
import com.gallafen.first.ui.main.creator.CreatorCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest extends AppTest {

    @Test
    public void taskPageCopiesAndOpensTheCreatorCenter() {
        logIn(1);
        TaskActivity a = Robolectric.buildActivity(TaskActivity.class,
                TaskActivity.newsInstance(RuntimeEnvironment.getApplication(), "inner_https://h5.example/api/h5/ai.html?userId=1")).setup().get();
        // The loaded address has the "inner_" prefix removed and may carry the query after it.
        assertTrue(WebJs.lastUrl(a).startsWith("https://h5.example/api/h5/ai.html"));
        WebJs.call(a, "copyTxt", "邀请码 123");
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // copyTxt puts its argument on the system clipboard as the first clip item.
        assertEquals("邀请码 123", cm.getPrimaryClip().getItemAt(0).getText().toString());
        WebJs.call(a, "btn", "");
        assertEquals(CreatorCenterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void levelPageBackCloses() {
        logIn(1);
        LevelActivity a = Robolectric.buildActivity(LevelActivity.class).setup().get();
        // Calling back with the argument 0 is enough to finish the level screen.
        WebJs.call(a, "back", 0);
        assertTrue(a.isFinishing());
    }
}
