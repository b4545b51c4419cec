/*
 * Checks the fans and follows lists reached from the mine tab of MainActivity. One test follows
 * back a fan by name and waits for the adapter data to mark that fan as followed. It then sees the
 * follow button's drawable change, finds both users in the follows list, and opens a user page
 * from a row's picture. The other test adds nine fans through the API before logging in, loads the
 * first page of user 1's fans, then pulls up at the end of the list and expects one more.
 */
package com.gallafen.first.ui.user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.user.UserPageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFansActivityTest extends MineJobTest {

    private static MainActivity openMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_btn).performClick();
        // fans_num exists and has text only after the mine page has loaded its counts, so the
        // count read later is not empty.
        waitFor(() -> main.findViewById(R.id.fans_num) != null
                && ((TextView) main.findViewById(R.id.fans_num)).getText().length() > 0);
        return main;
    }

    /** The row of the list whose name is the given one. */
    private static View row(RecyclerView list, String name) {
        // lets the next frame lay out the rows the adapter got
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Only laid-out children are searched, so a row that is not currently laid out gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView tv = row.findViewById(R.id.tv_name);
            if (tv != null && name.contentEquals(tv.getText())) {
                return row;
            }
        }
        return null;
    }

    /** What the row's follow button draws for its present state. */
    private static Drawable.ConstantState followLook(View row) {
        // Index 0 of the relative compound drawables is the start one, and getCurrent takes the
        // state drawable's present frame, so its ConstantState changes with the follow state.
        return ((TextView) row.findViewById(R.id.iv_follow)).getCompoundDrawablesRelative()[0].getCurrent().getConstantState();
    }

    @Test
    public void followBackAFanThenSeeThemAmongMyFollows() {
        logIn(1);
        MainActivity main = openMine();
        // User 1 starts with two fans.
        assertEquals("2", ((TextView) main.findViewById(R.id.fans_num)).getText().toString());
        main.findViewById(R.id.fans_num).performClick();
        MineFansActivity fans = openNext(MineFansActivity.class).get();
        RecyclerView list = fans.findViewById(R.id.list);
        waitFor(() -> row(list, "漫画君") != null);
        Drawable.ConstantState unfollowed = followLook(row(list, "漫画君"));
        // The wait below watches fan id 3, the fan behind the row tapped here.
        row(list, "漫画君").findViewById(R.id.iv_follow).performClick();
        MineFansAdapter adapter = (MineFansAdapter) list.getAdapter();
        // The wait is on the adapter data rather than the view, and it returns false until fan 3
        // is present and marked followed.
        waitFor(() -> {
            for (MineFansBean fan : adapter.getData()) {
                if (fan.getFansId() == 3) {
                    return fan.getIsFollow() == 1;
                }
            }
            return false;
        });
        // followed looks different from not followed
        assertNotSame(unfollowed, followLook(row(list, "漫画君")));

        // The follows count is on the MainActivity opened earlier, which still exists under the
        // fans screen.
        main.findViewById(R.id.follow_num).performClick();
        MineLiveActivity follows = openNext(MineLiveActivity.class).get();
        RecyclerView followList = follows.findViewById(R.id.list);
        // The newly followed fan and an existing follow must both be present.
        waitFor(() -> row(followList, "漫画君") != null && row(followList, "阿宇") != null);

        // a tap on a row's picture opens that user's page
        row(followList, "阿宇").findViewById(R.id.iv_cover).performClick();
        assertTrue(openNext(UserPageActivity.class).get() != null);
    }

    /** Eleven fans come in two pages: pulling for more adds the 11th under the first ten. */
    @Test
    public void loadMoreFansKeepsTheFirstPage() {
        // These are nine calls, for ids 100 to 108, each waited for with blockingFirst before
        // log-in.
        for (int fan = 100; fan < 109; fan++) {
            AUSRepository.getInstance().getApi().momentsFollow(fan, 1).blockingFirst();
        }
        logIn(1);
        MineFansActivity fans = Robolectric.buildActivity(MineFansActivity.class).setup().get();
        MineFansAdapter adapter = (MineFansAdapter) ((RecyclerView) fans.findViewById(R.id.list)).getAdapter();
        // The first page holds ten fans.
        waitFor(() -> adapter.getData().size() == 10);
        // at the end of the list, drag up past the footer and let go
        ((RecyclerView) fans.findViewById(R.id.list)).scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        SmartRefreshLayout refresh = fans.findViewById(R.id.refresh_layout);
        long time = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // The drag starts 10 px above the bottom and moves up 20 px every 20 ms until y is 10 or
        // less. For a height of 500 it moves from 490 through 470 and so on, and the last move is
        // at 10.
        float y = refresh.getHeight() - 10;
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (; y > 10; y -= 20) {
            time += 20;
            refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The up event, one step later at the last y, lets go of the drag.
        refresh.dispatchTouchEvent(MotionEvent.obtain(time + 20, time + 20, MotionEvent.ACTION_UP, x, y, 0));
        // Eleven rows means the second page was added after the first ten, not put in place of
        // them.
        waitFor(() -> adapter.getData().size() == 11);
    }
}
