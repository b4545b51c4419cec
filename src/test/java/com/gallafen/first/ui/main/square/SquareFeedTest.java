package com.gallafen.first.ui.main.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.gallafen.first.R;
import com.gallafen.first.adapter.OpusAdapter;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.player.PlayerItemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class SquareFeedTest extends SquareTest {

    private static PlayerListFragment list(Fragment page, String tag) {
        PlayerListFragment[] list = new PlayerListFragment[1];
        waitFor(() -> {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof PlayerListFragment && f.getView() != null) list[0] = (PlayerListFragment) f;
            }
            return list[0] != null;
        });
        return list[0];
    }

    /** The page the feed shows now, once it is resumed and its video plays. */
    private static PlayerItemFragment playing(PlayerListFragment list) {
        PlayerItemFragment[] item = new PlayerItemFragment[1];
        waitFor(() -> {
            item[0] = null;
            for (Fragment f : list.getChildFragmentManager().getFragments()) {
                if (f instanceof PlayerItemFragment && f.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    item[0] = (PlayerItemFragment) f;
                }
            }
            return item[0] != null && ((VideoView) item[0].requireView().findViewById(R.id.player_view)).isPlaying();
        });
        return item[0];
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static String author(PlayerItemFragment item) {
        return ((TextView) item.requireView().findViewById(R.id.nickname)).getText().toString();
    }

    /** Without a log-in the square opens on the recommend feed; search asks for a log-in, after it opens the search. */
    @Test
    public void squareLandsOnRecommendAndSearchNeedsLogIn() {
        SquareFragment square = openSquare();
        RecFragment rec = page(square, 3);
        PlayerListFragment feed = list(rec, "square");
        waitFor(() -> ((ViewPager2) feed.requireView().findViewById(R.id.view_pager)).getAdapter().getItemCount() == 4);
        // the selected tab's text stands out from the strip under it
        int strip = ((android.graphics.drawable.ColorDrawable) square.requireView().getBackground()).getColor();
        int selected = ((com.google.android.material.tabs.TabLayout) square.requireView().findViewById(R.id.tab_layout))
                .getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected}, 0);
        assertTrue(strip != selected);
        // the chosen tab's indicator, drawn at the tabs' bottom, lies above the pages (not under them)
        View tabs = square.requireView().findViewById(R.id.tab_layout);
        assertTrue(top(tabs) + tabs.getHeight() <= top(square.requireView().findViewById(R.id.view_pager)));
        // the interest and search buttons show their words
        assertTrue(shows(square.requireView(), "兴趣") && shows(square.requireView(), "搜索"));

        square.requireView().findViewById(R.id.search_btn).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());

        logIn(1);
        SquareFragment again = openSquare();
        again.requireView().findViewById(R.id.search_btn).performClick();
        startNext(SquareSearchActivity.class);
    }

    /** The discovery feed plays its first work; swiping plays the next one, a tap on the video pauses it. */
    @Test
    public void discoveryFeedPlaysAndSwipes() {
        logIn(2);
        SquareFragment square = openSquare();
        DiscoveryFragment discovery = page(square, 2);
        PlayerListFragment feed = list(discovery, "discover");
        ViewPager2 pager = feed.requireView().findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter().getItemCount() == 4);
        OpusAdapter adapter = (OpusAdapter) pager.getAdapter();
        PlayerItemFragment first = playing(feed);
        assertEquals(adapter.getList().get(0).getUserName(), author(first));
        // the video page reaches the navigation (its progress bar ends at the navigation's top, not ~108dp above it),
        // and its button column shows whole on another author's work: the author's picture stays inside the page
        float dp = first.getResources().getDisplayMetrics().density;
        int barBottom = top(first.requireView().findViewById(R.id.cl_progress)) + first.requireView().findViewById(R.id.cl_progress).getHeight();
        assertTrue(top(square.requireActivity().findViewById(R.id.navigation_view)) - barBottom <= 4 * dp
                && top(first.requireView().findViewById(R.id.profile)) >= top(first.requireView()));

        pager.setCurrentItem(1, false);
        PlayerItemFragment second = playing(feed);
        assertEquals(adapter.getList().get(1).getUserName(), author(second));
        assertFalse(((VideoView) first.requireView().findViewById(R.id.player_view)).isPlaying());

        second.requireView().findViewById(R.id.content).performClick();
        VideoView video = second.requireView().findViewById(R.id.player_view);
        assertFalse(video.isPlaying());
        assertEquals(View.VISIBLE, second.requireView().findViewById(R.id.play_btn).getVisibility());
        second.requireView().findViewById(R.id.content).performClick();
        assertTrue(video.isPlaying());
    }

    /** Near the end of the recommend feed the app asks for more, naming the works it holds; none are left, so nothing is repeated. */
    @Test
    public void recommendLoadMoreRepeatsNothing() {
        logIn(3);
        RecFragment rec = page(openSquare(), 3);
        PlayerListFragment feed = list(rec, "square");
        ViewPager2 pager = feed.requireView().findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter().getItemCount() == 4);
        pager.setCurrentItem(2, false);
        PlayerItemFragment playing = playing(feed);
        // let the load-more answer arrive (about a second of requests and main-thread work)
        int[] rounds = {0};
        waitFor(() -> ++rounds[0] > 50);
        assertEquals(4, pager.getAdapter().getItemCount());
        // the load-more keeps the pages it had: the third still plays, on the same page
        PlayerItemFragment third = playing(feed);
        assertSame(playing, third);
        assertEquals(((OpusAdapter) pager.getAdapter()).getList().get(2).getUserName(), author(third));
    }
}
