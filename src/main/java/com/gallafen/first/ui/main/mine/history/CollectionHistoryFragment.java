/*
 * Shows the user's collection history as a paged three-column grid and opens the collection player
 * for a tapped entry. Pages come from a ViewModel owned by the parent fragment. This fragment asks
 * for page 1 when it resumes or when the shared reload signal fires, and for currentPage + 1 when
 * the load-more footer is reached. The collectionHistory observer writes each returned page number
 * back into currentPage and either replaces or appends the list. A skeleton placeholder covers the
 * grid until the first result arrives.
 */
package com.gallafen.first.ui.main.mine.history;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMineStstBinding;
import com.gallafen.first.model.History;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.main.mine.adapter.HistoryCollectionAdapter;
import com.gallafen.first.ui.player.CollectionListActivity;
import com.gallafen.first.viewmodel.MineHistoryViewModel;
import com.gallafen.first.widget.CustomLoadMoreView;

public class CollectionHistoryFragment extends BaseFragment {

    private ItemMineStstBinding binding;
    private MineHistoryViewModel vm;
    /**
     * Holds the last page number the observer received. Load-more asks for the page after it, and
     * reload resets it to 1.
     */
    private int currentPage = 1;
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * True while the skeleton covers the list, so the observer hides it only once per view.
     */
    private boolean isSkeShow = true;

    public static CollectionHistoryFragment newInstance() {

        Bundle args = new Bundle();

        CollectionHistoryFragment fragment = new CollectionHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userInfoBean is inherited and is set here so the user id is ready before onViewCreated
        // builds the listeners that read it.
        userInfoBean = new UserInfoBean(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_mine_stst, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The ViewModel is scoped to the parent fragment, so sibling pages created under the same
        // parent share one instance and its reload signal.
        vm = new ViewModelProvider(requireParentFragment()).get(MineHistoryViewModel.class);
        HistoryCollectionAdapter mAdapter = new HistoryCollectionAdapter(R.layout.item_mine_history_collection);
        final int dp_1 = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each cell gets one dp on both sides, so neighbouring cells end up two dp apart.
                outRect.left = dp_1;
                outRect.right = dp_1;
            }
        });
        binding.list.setAdapter(mAdapter);
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setLoadMoreView(new CustomLoadMoreView());
        // Fifteen placeholder cells in the three-column grid give five rows of skeleton. The
        // skeleton is bound with the real adapter so that hiding it brings that adapter back.
        skeletonScreen = Skeleton.bind(binding.list)
                .adapter(mAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1500)
                .count(15)
                .color(R.color.color_F5F5F5)
                .load(R.layout.item_mine_class_skel)
                .show();
        isSkeShow = true;
        binding.list.setLayoutManager(new GridLayoutManager(requireContext(), 3));

        // Asks for the page after the last one received, for example page 3 once page 2 has
        // arrived. The answer comes back through the collectionHistory observer below.
        loadMoreModule.setOnLoadMoreListener(() -> vm.loadCollectionHistory(userInfoBean.getUserId(), currentPage + 1));

        vm.collectionHistory.observe(getViewLifecycleOwner(), result -> {
            // The skeleton is hidden on the first emission even if it is a failure, and never
            // shown again for this view.
            if (isSkeShow) {
                skeletonScreen.hide();
                isSkeShow = false;
            }
            // A null result is treated as a failed load, so the footer shows its failure state and
            // currentPage keeps its old value.
            if (result == null) {
                loadMoreModule.loadMoreFail();
            } else {
                currentPage = result.getCurrentPage();
                // A fresh empty view is inflated for every successful result, and the adapter
                // displays it only while its list is empty.
                View empty = DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot();
                mAdapter.setEmptyView(empty);
                // Page 1 replaces the whole list, which is how a reload drops older pages. A later
                // page with a null list ends paging, and any other later page is appended.
                if (result.getCurrentPage() == 1) {
                    mAdapter.setNewInstance(result.getList());
                    loadMoreModule.loadMoreComplete();
                } else if (result.getList() == null) {
                    loadMoreModule.loadMoreEnd();
                } else {
                    mAdapter.addData(result.getList());
                    loadMoreModule.loadMoreComplete();
                }
            }
        });

        vm.reload.observe(getViewLifecycleOwner(), o -> {
            // Only a resumed page reacts. A page that is not resumed skips this signal and loads
            // page 1 in its own onResume instead.
            if (o != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                reload();
        });

        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                History item = mAdapter.getItem(position);
                Intent intent = new Intent(requireContext(), CollectionListActivity.class);
                intent.putExtra("speedValue", 1f);
                intent.putExtra("isAuto", true);
                intent.putExtra("collectId", item.getId());
                intent.putExtra("type", "collection");
                // The position extra is the episode minus one, so episode 1 opens at position 0.
                intent.putExtra("pos", item.getEpisode() - 1);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The reload is posted to the root view's message queue, so it runs after onResume has
        // returned rather than inside it.
        binding.getRoot().post(this::reload);
    }

    private void reload() {
        // Resetting to 1 makes the observer replace the list instead of appending to it.
        currentPage = 1;
        vm.loadCollectionHistory(
                userInfoBean.getUserId(),
                currentPage
        );
    }
}
