package com.gallafen.first.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.model.History;
import com.gallafen.first.model.Opus;
import com.gallafen.first.sqlite.history.HistoryDao;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.mine.history.CollectionHistoryFragment;
import com.gallafen.first.ui.main.mine.history.ColumnHistoryFragment;
import com.gallafen.first.ui.main.mine.history.HistoryFragment;
import com.gallafen.first.ui.main.mine.history.VideoHistoryFragment;
import com.gallafen.first.ui.main.square.ColumnWebActivity;
import com.gallafen.first.ui.player.PlayerActivity;
import com.gallafen.first.ui.user.collection.VideoFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** The mine page's lower tabs: 收藏 (what I collected on the server) and 历史 (what I watched, kept on the device). */
@RunWith(RobolectricTestRunner.class)
public class ClassificationFragmentTest extends MineJobTest {

    /** The history store is a process singleton bound to the application it was made with: each test is a new app. */
    @Before
    public void freshHistoryStore() throws ReflectiveOperationException {
        Field instance = HistoryDao.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The first work the page's list shows, once the server's answer has filled it. */
    private static Opus firstShown(MainActivity main, Class<? extends Fragment> page) {
        BaseQuickAdapter<?, ?>[] adapter = new BaseQuickAdapter[1];
        waitFor(() -> {
            Fragment f = findFragment(main, page);
            RecyclerView list = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.list);
            // the skeleton's placeholder adapter stands in until the first answer
            adapter[0] = list == null || !(list.getAdapter() instanceof BaseQuickAdapter) ? null : (BaseQuickAdapter<?, ?>) list.getAdapter();
            return adapter[0] != null && !adapter[0].getData().isEmpty();
        });
        assertEquals(1, adapter[0].getData().size());
        return (Opus) adapter[0].getData().get(0);
    }

    @Test
    public void collectionAndHistoryTabsShowWhatIKeptAndWatched() {
        logIn(1);
        // watch a work: the player keeps it in the history when it pauses
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("aup://inner/video?type=share&opusId=104"))).setup();
        waitFor(() -> player.get().findViewById(R.id.nickname) != null);
        player.pause();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_btn).performClick();
        waitFor(() -> findFragment(main, ClassificationFragment.class) != null
                && findFragment(main, ClassificationFragment.class).getView() != null);
        TabLayout tabs = findFragment(main, ClassificationFragment.class).requireView().findViewById(R.id.tab_layout);
        assertEquals("收藏", tabs.getTabAt(0).getText());
        // the seed: user 1 collected 横屏小剧场 (and liked 街头舞步, which stays under 喜欢)
        assertEquals("横屏小剧场", firstShown(main, VideoFragment.class).getTitle());
        // the work's count says it counts likes, and its mark turns once liked (the adapter marks it selected)
        RecyclerView kept = findFragment(main, VideoFragment.class).requireView().findViewById(R.id.list);
        kept.measure(0, 0);
        kept.layout(0, 0, 1080, 2000);
        android.widget.TextView likes = kept.getChildAt(0).findViewById(R.id.view_count);
        Object unliked = likes.getCompoundDrawablesRelative()[0].getCurrent().getConstantState();
        likes.setSelected(true);
        org.junit.Assert.assertTrue(shows((android.view.View) likes.getParent(), "点赞") && unliked != likes.getCompoundDrawablesRelative()[0].getCurrent().getConstantState());
        // the refresh button beside the delete icon has its word
        org.junit.Assert.assertTrue(shows(findFragment(main, VideoFragment.class).requireParentFragment().requireView(), "刷新"));
        // the trash, which only the history page handles (and shows), is not shown here
        org.junit.Assert.assertFalse(findFragment(main, VideoFragment.class).requireParentFragment().requireView().findViewById(R.id.delete_btn).isShown());

        assertEquals("历史", tabs.getTabAt(2).getText());
        tabs.getTabAt(2).select();
        assertEquals("漫画预告", firstShown(main, VideoHistoryFragment.class).getTitle());
    }

    @Test
    public void historyListsTheCollectionsAndColumnsIRead() {
        logIn(1);
        // watch episode 2 of collection 201 (the player keeps it as it pauses), read two columns (kept as each opens)
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("aup://inner/video?type=share&opusId=103"))).setup();
        waitFor(() -> player.get().findViewById(R.id.nickname) != null);
        player.pause();
        for (int[] c : new int[][]{{1, 601}, {3, 602}}) {
            Robolectric.buildActivity(ColumnWebActivity.class, ColumnWebActivity.newsInstance(org.robolectric.RuntimeEnvironment.getApplication(),
                    "https://h5.example/specDetails.html?specialId=" + c[1] + "&authorId=" + c[0], c[0], c[1])).setup();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_btn).performClick();
        waitFor(() -> findFragment(main, ClassificationFragment.class) != null && findFragment(main, ClassificationFragment.class).getView() != null);
        ((TabLayout) findFragment(main, ClassificationFragment.class).requireView().findViewById(R.id.tab_layout)).getTabAt(2).select();
        waitFor(() -> findFragment(main, HistoryFragment.class) != null && findFragment(main, HistoryFragment.class).getView() != null);
        TabLayout kinds = findFragment(main, HistoryFragment.class).requireView().findViewById(R.id.tab);

        kinds.getTabAt(1).select();
        History collection = (History) shown(main, CollectionHistoryFragment.class, 1).getData().get(0);
        assertEquals(201, collection.getId());
        assertEquals(2, collection.getEpisode());

        assertEquals("文章", kinds.getTabAt(2).getText());
        kinds.getTabAt(2).select();
        BaseQuickAdapter<?, ?> read = shown(main, ColumnHistoryFragment.class, 2);
        // newest first
        assertEquals("漫画分镜入门", ((History) read.getData().get(0)).getTitle());
        assertEquals("新手做动画的三个技巧", ((History) read.getData().get(1)).getTitle());

        // deleting the history empties the page and closes the question
        findFragment(main, HistoryFragment.class).requireView().findViewById(R.id.delete_btn).performClick();
        Dialog ask = latestDialog();
        ask.findViewById(R.id.ok_btn).performClick();
        shown(main, ColumnHistoryFragment.class, 0);
        assertFalse(ask.isShowing());
    }

    /** The list of a history page once it holds size rows. */
    private static BaseQuickAdapter<?, ?> shown(MainActivity main, Class<? extends Fragment> page, int size) {
        BaseQuickAdapter<?, ?>[] shown = new BaseQuickAdapter[1];
        waitFor(() -> {
            Fragment f = findFragment(main, page);
            RecyclerView list = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.list);
            shown[0] = list != null && list.getAdapter() instanceof BaseQuickAdapter ? (BaseQuickAdapter<?, ?>) list.getAdapter() : null;
            return shown[0] != null && shown[0].getData().size() == size;
        });
        return shown[0];
    }
}
