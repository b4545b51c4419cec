package com.gallafen.first.ui.main.create.works;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.mine.collection.CreateCollectionActivity;
import com.gallafen.first.ui.main.mine.collection.MineOpuAndCollectionAdapter;
import com.gallafen.first.ui.player.CollectionListActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorksManagementActivityTest extends MineJobTest {

    /** The grid of the video tab that lists one kind (1 works, 4 collections), once it holds size rows. */
    private static MineOpuAndCollectionAdapter grid(WorksManagementActivity activity, int kind, int size) {
        MineOpuAndCollectionAdapter[] found = new MineOpuAndCollectionAdapter[1];
        waitFor(() -> {
            VideoManagementFragment videos = findFragment(activity, VideoManagementFragment.class);
            for (Fragment f : videos == null ? new java.util.ArrayList<Fragment>() : videos.getChildFragmentManager().getFragments()) {
                RecyclerView list = f.getView() == null ? null : f.getView().findViewById(R.id.list);
                if (f instanceof WorksVideoFragment && f.requireArguments().getInt("type") == kind && list != null && list.getAdapter() instanceof MineOpuAndCollectionAdapter) {
                    found[0] = (MineOpuAndCollectionAdapter) list.getAdapter();
                }
            }
            return found[0] != null && found[0].getData().size() == size;
        });
        return found[0];
    }

    @Test
    public void worksAndCollectionsTabsListWhatTheServerHolds() {
        logIn(2);
        // user 2 makes a second collection (what CreateCollectionActivity sends)
        AUSRepository.getInstance().getApi().addCollection(2, "阿宇的横屏合集", "", "103").blockingFirst();
        WorksManagementActivity activity = Robolectric.buildActivity(WorksManagementActivity.class).setup().get();
        // 作品: the drafts entry, then user 2's two works
        MineOpuAndCollectionAdapter works = grid(activity, 1, 3);
        assertEquals(2, works.getData().get(1).getType());
        assertEquals(2, works.getData().get(2).getType());

        // 合集: the 新建合集 entry, then both collections, newest first
        ((TabLayout) findFragment(activity, VideoManagementFragment.class).requireView().findViewById(R.id.tab)).getTabAt(1).select();
        MineOpuAndCollectionAdapter collections = grid(activity, 4, 3);
        assertEquals(1, collections.getData().get(1).getType());
        assertEquals(201, collections.getData().get(2).getId());
        collections.getRecyclerView().measure(0, 0);
        collections.getRecyclerView().layout(0, 0, 1080, 4000);
        // a collection's tile says what it is
        org.junit.Assert.assertTrue(shows((View) collections.getViewByPosition(2, R.id.type).getParent(), "合集"));
        // the new collection, with no cover yet, shows a plain placeholder where its cover goes
        org.junit.Assert.assertTrue(collections.getViewByPosition(1, R.id.img).getBackground() instanceof android.graphics.drawable.ColorDrawable);
        // its count says it counts likes, and its mark turns once liked (the adapter marks it selected)
        android.widget.TextView likes = (android.widget.TextView) collections.getViewByPosition(2, R.id.view_count);
        Object unliked = likes.getCompoundDrawablesRelative()[0].getCurrent().getConstantState();
        likes.setSelected(true);
        org.junit.Assert.assertTrue(shows((View) likes.getParent(), "点赞") && unliked != likes.getCompoundDrawablesRelative()[0].getCurrent().getConstantState());
        View any = new View(activity);
        collections.getOnItemClickListener().onItemClick(collections, any, 0);
        assertEquals(CreateCollectionActivity.class.getName(), nextIntent().getComponent().getClassName());
        collections.getOnItemClickListener().onItemClick(collections, any, 2);
        assertEquals(CollectionListActivity.class.getName(), nextIntent().getComponent().getClassName());
    }
}
