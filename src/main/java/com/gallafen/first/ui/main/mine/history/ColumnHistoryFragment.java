/*
 * Shows the user's article history as a paged vertical list and opens the article page for a
 * tapped entry. The page number flows in a loop: reload asks the shared parent-scoped ViewModel
 * for page 1, and load-more asks for currentPage + 1. The columnHistory observer stores the
 * returned page and then replaces, appends or ends the list. A skeleton hides the list until the
 * first result arrives, and a reload signal from the parent triggers a fresh load only while this
 * page is resumed.
 */
package com.gallafen.first.ui.main.mine.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.gallafen.first.ui.main.mine.adapter.HistoryColumnAdapter;
import com.gallafen.first.ui.main.square.ColumnWebActivity;
import com.gallafen.first.viewmodel.MineHistoryViewModel;
import com.gallafen.first.widget.CustomLoadMoreView;

public class ColumnHistoryFragment extends BaseFragment {

    private ItemMineStstBinding binding;
    private MineHistoryViewModel vm;
    /**
     * Holds the last page the observer received. The load-more listener adds one to it, and reload
     * sets it back to 1.
     */
    private int currentPage = 1;
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Guards the one-time skeleton hide on the first emission of each view.
     */
    private boolean isSkeShow = true;

    public static ColumnHistoryFragment newInstance() {

        Bundle args = new Bundle();

        ColumnHistoryFragment fragment = new ColumnHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the inherited userInfoBean before the view exists, because the load and click
        // listeners read its user id.
        userInfoBean = new UserInfoBean(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_mine_stst, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The ViewModel comes from the parent fragment, so the parent and its sibling pages can
        // post to the shared reload LiveData that this page observes.
        vm = new ViewModelProvider(requireParentFragment()).get(MineHistoryViewModel.class);
        HistoryColumnAdapter mAdapter = new HistoryColumnAdapter(R.layout.item_mine_post);
        binding.list.setAdapter(mAdapter);
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setLoadMoreView(new CustomLoadMoreView());
        // Six placeholder rows stand in for the list. Binding the skeleton with the real adapter
        // lets hide swap the adapter back in.
        skeletonScreen = Skeleton.bind(binding.list)
                .adapter(mAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1500)
                .count(6)
                .color(R.color.color_F5F5F5)
                .load(R.layout.item_mine_bs_skel)
                .show();
        isSkeShow = true;
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Requests the next page, for example page 2 after page 1. The result comes back through
        // the columnHistory observer rather than as a return value.
        loadMoreModule.setOnLoadMoreListener(() -> vm.loadColumnHistory(userInfoBean.getUserId(), currentPage + 1));

        vm.columnHistory.observe(getViewLifecycleOwner(), result -> {
            if (isSkeShow) {
                skeletonScreen.hide();
                isSkeShow = false;
            }
            // A null emission marks a failed request. The footer switches to its failure state and
            // the page counter is left alone.
            if (result == null) {
                loadMoreModule.loadMoreFail();
            } else {
                currentPage = result.getCurrentPage();
                View empty = DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot();
                mAdapter.setEmptyView(empty);
                // Page 1 replaces the list, so a reload clears earlier pages. A later page with a
                // null list ends load-more, and any other later page is appended.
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
            // The state check keeps a page that is not resumed from reloading. That page instead
            // reloads in its own onResume.
            if (o != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                reload();
        });

        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                History item = mAdapter.getItem(position);
                // The article page receives the user id, special column id and author id, both
                // inside the query string and as separate arguments.
                startActivity(ColumnWebActivity.newsInstance(getContext(), "https://mobile.app.example/api/h5/specDetails.html?userId=" +
                                userInfoBean.getUserId() + "&system=0&specialId=" + item.getSpecialColumnId() +
                                "&authorId=" + item.getAuthorId(),
                        item.getAuthorId(), item.getSpecialColumnId()));
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every return to this page restarts from page 1, which discards earlier pages when the
        // result arrives.
        reload();
    }

    private void reload() {
        // Setting the counter before the request means a load-more that fires afterwards asks for
        // page 2.
        currentPage = 1;
        vm.loadColumnHistory(
                userInfoBean.getUserId(),
                currentPage
        );
    }
}
