/*
 * Shows the user's comic reading history as a paged vertical list and opens the reader for a
 * tapped comic. It gets its ViewModel from the parent fragment, asks it for page 1 on resume or on
 * the shared reload signal, and asks for currentPage + 1 when the load-more footer appears. The
 * comicHistory observer records the returned page and then replaces, appends or ends the list. A
 * skeleton covers the list until the first emission.
 */
package com.gallafen.first.ui.main.mine.history;

import android.content.Intent;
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
import com.gallafen.first.ui.comic.ComicReadActivity;
import com.gallafen.first.ui.main.mine.adapter.HistoryComicAdapter;
import com.gallafen.first.viewmodel.MineHistoryViewModel;
import com.gallafen.first.widget.CustomLoadMoreView;

public class ComicHistoryFragment extends BaseFragment {

    private ItemMineStstBinding binding;
    private MineHistoryViewModel vm;
    /**
     * Holds the page number taken from the latest result. Load-more derives the next request from
     * it, and reload resets it to 1.
     */
    private int currentPage = 1;
    private RecyclerViewSkeletonScreen skeletonScreen;
    private boolean isSkeShow = true;

    public static ComicHistoryFragment newInstance() {

        Bundle args = new Bundle();

        ComicHistoryFragment fragment = new ComicHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inherited userInfoBean must be set before onViewCreated, since every load request
        // and listener below reads its user id.
        userInfoBean = new UserInfoBean(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_mine_stst, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoping the ViewModel to the parent fragment lets this page share its reload LiveData
        // with the parent and any sibling pages.
        vm = new ViewModelProvider(requireParentFragment()).get(MineHistoryViewModel.class);
        HistoryComicAdapter mAdapter = new HistoryComicAdapter(R.layout.item_mine_comic);
        binding.list.setAdapter(mAdapter);
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setLoadMoreView(new CustomLoadMoreView());
        // Six skeleton rows are built around the real adapter, so hiding the skeleton restores
        // that adapter.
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

        // After page 4 arrives, reaching the footer requests page 5. The answer arrives through
        // the comicHistory observer below.
        loadMoreModule.setOnLoadMoreListener(() -> vm.loadComicHistory(userInfoBean.getUserId(), currentPage + 1));

        vm.comicHistory.observe(getViewLifecycleOwner(), result -> {
            if (isSkeShow) {
                skeletonScreen.hide();
                isSkeShow = false;
            }
            // A null result counts as a failed load. The footer shows its failure state and
            // currentPage is not advanced.
            if (result == null) {
                loadMoreModule.loadMoreFail();
            } else {
                currentPage = result.getCurrentPage();
                // The empty view is re-inflated for every successful result and appears only when
                // the adapter holds no items.
                View empty = DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot();
                mAdapter.setEmptyView(empty);
                // Page 1 replaces the data, so a reload never appends to stale pages. A later page
                // with a null list ends paging, and other later pages are appended.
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
            // Only a resumed page reloads on this signal. Other pages catch up in their own
            // onResume.
            if (o != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                reload();
        });
        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                History item = mAdapter.getItem(position);
                Intent intent = new Intent(requireContext(), ComicReadActivity.class);
                // The reader gets the comic id plus the stored read record, which is taken from
                // the history item as it stands.
                intent.putExtra("comicId", item.getComicId());
                intent.putExtra("readRecordNum", item.getUserReadRecord());
                startActivity(intent);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to this page reloads from page 1.
        reload();
    }

    private void reload() {
        currentPage = 1;
        vm.loadComicHistory(
                userInfoBean.getUserId(),
                currentPage
        );
    }
}
