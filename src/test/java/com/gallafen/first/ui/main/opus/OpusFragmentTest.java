/*
 * Covers the opus tab of MainActivity. OpusItemFragment lists the user's works and a tap opens the
 * player at that row. OpusLikeFragment lists the liked works. Logged out, the works list is hidden
 * and a refresh leads to login. openOpusTab and filled do the waiting, so the tests can read rows
 * right away.
 */
package com.gallafen.first.ui.main.opus;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.adapter.OpusItemAdapter;
import com.gallafen.first.adapter.OpusLikeAdapter;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.player.PlayerActivity;
import com.gallafen.first.ui.player.PlayerListFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpusFragmentTest extends MineJobTest {

    /**
     * Sets up MainActivity, taps the opus button and waits until OpusItemFragment has a view, so
     * callers can use requireView at once.
     */
    private static MainActivity openOpusTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.opus_btn).performClick();
        waitFor(() -> findFragment(main, OpusItemFragment.class) != null
                && findFragment(main, OpusItemFragment.class).getView() != null);
        return main;
    }

    /** The page's list once the server's answer has filled it and its rows are laid out. */
    private static RecyclerView filled(Fragment page, int listId) {
        // The wait is on child count rather than adapter data, because getChildAt only returns
        // rows that are laid out.
        RecyclerView list = page.requireView().findViewById(listId);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void opusTabListsMyWorksAndTheWorksILiked() {
        logIn(1);
        MainActivity main = openOpusTab();
        OpusItemFragment mine = findFragment(main, OpusItemFragment.class);
        OpusItemAdapter works = (OpusItemAdapter) filled(mine, R.id.opus_item_recycler).getAdapter();
        assertEquals("第一支动画", works.getItem(0).getTitle());
        assertEquals("1个作品", ((TextView) mine.requireView().findViewById(R.id.tv_opus_num)).getText().toString());

        // a tap plays my works: the player shows the work (shared twice)
        filled(mine, R.id.opus_item_recycler).getChildAt(0).findViewById(R.id.img).performClick();
        PlayerActivity player = openNext(PlayerActivity.class).get();
        // The share count text showing "2" is the sign that the work's data reached the player, so
        // the nickname is read only after it.
        waitFor(() -> player.findViewById(R.id.share_btn) != null
                && "2".contentEquals(((TextView) player.findViewById(R.id.share_btn)).getText()));
        assertEquals("小星", ((TextView) player.findViewById(R.id.nickname)).getText().toString());

        // tab_layout is looked up on the activity; its tab at index 1 has to be the likes tab.
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals("喜欢", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        waitFor(() -> findFragment(main, OpusLikeFragment.class) != null
                && findFragment(main, OpusLikeFragment.class).getView() != null);
        OpusLikeFragment liked = findFragment(main, OpusLikeFragment.class);
        OpusLikeAdapter likes = (OpusLikeAdapter) filled(liked, R.id.opus_like_recycler).getAdapter();
        assertEquals(1, likes.getItemCount());
        assertEquals("街头舞步", likes.getItem(0).getTitle());
    }

    @Test
    public void theTappedWorkIsTheOnePlayed() {
        logIn(2);
        OpusItemFragment mine = findFragment(openOpusTab(), OpusItemFragment.class);
        RecyclerView list = filled(mine, R.id.opus_item_recycler);
        // User 2 has two works, and waiting for both rows makes child 1 exist before it is tapped.
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(1).findViewById(R.id.img).performClick();
        PlayerActivity player = openNext(PlayerActivity.class).get();
        waitFor(() -> findFragment(player, PlayerListFragment.class) != null);
        androidx.viewpager2.widget.ViewPager2 pager = findFragment(player, PlayerListFragment.class).requireView().findViewById(R.id.view_pager);
        // A pager holding both works and sitting at index 1 shows that the player starts at the
        // tapped row rather than the first.
        waitFor(() -> pager.getAdapter().getItemCount() == 2 && pager.getCurrentItem() == 1);
    }

    @Test
    public void loggedOutTheOpusTabIsEmptyAndRefreshAsksForLogIn() {
        // No logIn call is made here, so the tab opens in the logged-out state.
        MainActivity main = openOpusTab();
        OpusItemFragment mine = findFragment(main, OpusItemFragment.class);
        assertEquals(View.VISIBLE, mine.requireView().findViewById(R.id.tv_dynamic_nullnet).getVisibility());
        assertEquals(View.GONE, mine.requireView().findViewById(R.id.opus_item_recycler).getVisibility());

        ((SmartRefreshLayout) mine.requireView().findViewById(R.id.refresh_layout)).autoRefresh();
        assertEquals(NewLoginActivity.class.getName(), nextIntent().getComponent().getClassName());
    }
}
