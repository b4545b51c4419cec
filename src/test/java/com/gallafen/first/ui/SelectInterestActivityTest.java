/*
 * Tests the interest-topic screen that follows a new user's login. topics() waits until the list
 * shows three rows. The tests tap rows by position, read the picked/3 counter, and reopen the
 * screen to check which topics come back selected. One test enters with two picks; the other
 * toggles one off and skips, after which none are kept.
 */
package com.gallafen.first.ui;

import static com.gallafen.first.ui.NewLoginActivityTest.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.adapter.SelectInterestAdapter;
import com.gallafen.first.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectInterestActivityTest extends AppTest {

    private static RecyclerView topics(SelectInterestActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Both tests tap positions 0 to 2, so at least three rows must be laid out before any
        // getChildAt.
        waitFor(() -> list.getChildCount() >= 3);
        return list;
    }

    @Test
    public void newUserPicksInterestTopics() {
        // Logging in with a phone never used before is followed by this screen starting, which
        // startNext picks up.
        NewLoginActivityTest.logInNewPhone("13600003333");
        SelectInterestActivity pick = startNext(SelectInterestActivity.class).get();
        RecyclerView list = topics(pick);
        // mistake: nothing picked yet
        pick.findViewById(R.id.iv_get_into).performClick();
        assertEquals("至少选择一个！", lastToast());
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        // Rows 0 and 2 are picked, so the counter reads 2 of 3.
        assertEquals("2/3", pick.<TextView>findViewById(R.id.tv_count).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the screen's double-tap guard
        pick.findViewById(R.id.iv_get_into).performClick();
        // Entering with picks made opens the main screen.
        startNext(MainActivity.class);

        // the server kept the picks: the screen shows them selected next time
        SelectInterestActivity again = Robolectric.buildActivity(SelectInterestActivity.class,
                SelectInterestActivity.newsInstance(pick)).setup().get();
        RecyclerView list2 = topics(again);
        SelectInterestAdapter adapter = (SelectInterestAdapter) list2.getAdapter();
        // The selection flags follow the earlier taps: positions 0 and 2 are on and position 1 is
        // off.
        assertTrue(adapter.getData().get(0).isSelected());
        assertFalse(adapter.getData().get(1).isSelected());
        assertTrue(adapter.getData().get(2).isSelected());
    }

    @Test
    public void tappingAgainUnpicksAndSkipSavesNothing() {
        NewLoginActivityTest.startApp();
        logIn(1);
        SelectInterestActivity pick = Robolectric.buildActivity(SelectInterestActivity.class,
                SelectInterestActivity.newsInstance(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = topics(pick);
        for (int i = 0; i < 3; i++) list.getChildAt(i).performClick();
        assertEquals("3/3", pick.<TextView>findViewById(R.id.tv_count).getText().toString());
        // Tapping a picked row again unpicks it, bringing 3/3 down to 2/3.
        list.getChildAt(0).performClick();
        assertEquals("2/3", pick.<TextView>findViewById(R.id.tv_count).getText().toString());
        // Skip goes to the main screen without saving: two rows were still picked, yet on
        // reopening all three are unselected.
        pick.findViewById(R.id.skip).performClick();
        startNext(MainActivity.class);
        SelectInterestAdapter adapter = (SelectInterestAdapter) topics(Robolectric.buildActivity(SelectInterestActivity.class,
                SelectInterestActivity.newsInstance(pick)).setup().get()).getAdapter();
        for (int i = 0; i < 3; i++) assertFalse(adapter.getData().get(i).isSelected());
    }

}
