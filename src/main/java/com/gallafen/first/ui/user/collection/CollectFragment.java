/*
 * Shows a paged three-column grid of UserWorks for the author id in its arguments and opens a
 * playback list for a tapped entry. onResume asks this fragment's own UserViewModel for page 1,
 * and the load-more footer asks for the page after currentPage. Both answers come back through the
 * one praise observer, which uses the response's page number to decide whether to replace or
 * extend the adapter's list. A skeleton grid covers the list until the first answer arrives.
 */
package com.gallafen.first.ui.user.collection;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMineStstBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.model.UserWorks;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.player.CollectionListActivity;
import com.gallafen.first.viewmodel.UserViewModel;
import com.gallafen.first.widget.CustomLoadMoreView;

import java.util.List;

public class CollectFragment extends BaseFragment {
    private ItemMineStstBinding binding;
    private RecyclerViewSkeletonScreen skeletonScreen;
    private UserViewModel vm;
    /**
     * Page number of the last response merged into the list. Load-more requests currentPage + 1,
     * and an empty page leaves this value unchanged.
     */
    private int currentPage = 1;
    /**
     * Set while the skeleton covers the list. The observer hides the skeleton once and then clears
     * this flag, so later responses skip hide().
     */
    private boolean isSkeShow = true;

    /**
     * The author id is kept in the arguments bundle. Requests read it back with an empty-string
     * default, so a null id is sent as "".
     */
    public static CollectFragment newInstance(String author_id) {
        Bundle args = new Bundle();
        args.putString("author_id", author_id);
        CollectFragment fragment = new CollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so the user id is ready before onViewCreated and onResume build requests
        // from it.
        userInfoBean = new UserInfoBean(requireContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_mine_stst, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        vm = new ViewModelProvider(this).get(UserViewModel.class);
        CollectionAdapter mAdapter = new CollectionAdapter(R.layout.item_user_collection);
        int dp_1 = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        // Each cell gets dp_1 pixels on its left and right. Neighbouring cells therefore sit 2 ×
        // dp_1 apart and the outer cells sit dp_1 from the edges, with no vertical offset.
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = dp_1;
                outRect.right = dp_1;
            }
        });
        binding.list.setAdapter(mAdapter);
        BaseLoadMoreModule loadMore = mAdapter.getLoadMoreModule();
        loadMore.setLoadMoreView(new CustomLoadMoreView());

        isSkeShow = true;
        // Fifteen placeholder cells stand in for mAdapter until the first response. The grid
        // manager set below lays out these placeholders too.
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

        int spanCount = 3;
        binding.list.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));

        // The third argument is 3 here, 2 in ComicFragment and 1 in ColumnFragment.
        loadMore.setOnLoadMoreListener(() -> {
            vm.getPraise(userInfoBean.getUserId(), currentPage + 1, 3, requireArguments().getString("author_id", ""));
        });
        // A null response switches the footer to its failure state. Page 1 replaces every row. A
        // later page is appended, or ends loading when it has no rows. Example: with currentPage
        // 2, load-more asks for page 3. Ten rows for page 3 are appended and currentPage becomes
        // 3, while an empty page 3 ends loading and leaves currentPage at 2.
        vm.praise.observe(getViewLifecycleOwner(), resp -> {
            if (isSkeShow) {
                skeletonScreen.hide();
                isSkeShow = false;
            }
            if (resp == null) {
                loadMore.loadMoreFail();
            } else {
                List<UserWorks> userWorksResp = JSON.parseArray(resp.getList(), UserWorks.class);
                mAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot());
                if (resp.getCurrentPage() == 1) {
                    mAdapter.setNewInstance(userWorksResp);
                    loadMore.loadMoreComplete();
                    currentPage = resp.getCurrentPage();
                } else {
                    if (userWorksResp.isEmpty()) {
                        loadMore.loadMoreEnd();
                    } else {
                        mAdapter.addData(userWorksResp);
                        loadMore.loadMoreComplete();
                        currentPage = resp.getCurrentPage();
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View clickView, int pos) {
                UserWorks userWorks = mAdapter.getItem(pos);
                Intent intent = new Intent(requireContext(), CollectionListActivity.class);
                intent.putExtra("speedValue", 1.0f);
                intent.putExtra("isAuto", true);
                // The playback list is identified by the tapped entry's collect id and starts at
                // position 0, at speed 1.0, with isAuto set.
                intent.putExtra("collectId", userWorks.getCollectId());
                intent.putExtra("type", "collection");
                intent.putExtra("pos", 0);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every time the fragment resumes, paging restarts from page 1, and the page-1 answer
        // replaces the current rows.
        currentPage = 1;
        vm.getPraise(userInfoBean.getUserId(), currentPage, 3, requireArguments().getString("author_id", ""));
    }
}
