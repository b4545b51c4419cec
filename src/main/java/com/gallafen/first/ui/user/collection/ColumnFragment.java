/*
 * Shows a paged vertical list of UserWorks for the author id in its arguments and opens a web
 * detail page for a tapped entry. Requests go through this fragment's own UserViewModel with 1 as
 * the third argument. onResume fetches page 1 and the load-more footer fetches the page after
 * currentPage. The single praise observer replaces the list for page 1 and appends later pages. A
 * six-row skeleton covers the list until the first response.
 */
package com.gallafen.first.ui.user.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.gallafen.first.ui.main.square.ColumnWebActivity;
import com.gallafen.first.viewmodel.UserViewModel;
import com.gallafen.first.widget.CustomLoadMoreView;

import java.util.List;

public class ColumnFragment extends BaseFragment {
    private ItemMineStstBinding binding;
    private RecyclerViewSkeletonScreen skeletonScreen;
    private UserViewModel vm;
    /**
     * Page number of the last response merged into the list. Load-more asks for currentPage + 1,
     * and an empty page leaves this value unchanged.
     */
    private int currentPage = 1;
    private boolean isSkeShow = true;
    /**
     * The author id is stored in the arguments bundle. Requests read it with an empty-string
     * default, so a null id goes out as "".
     */
    public static ColumnFragment newInstance(String author_id){
        Bundle args = new Bundle();
        args.putString("author_id", author_id);
        ColumnFragment fragment = new ColumnFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so the user id is ready before onViewCreated and onResume use it in
        // requests.
        userInfoBean = new UserInfoBean(requireContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_mine_stst, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        vm = new ViewModelProvider(this).get(UserViewModel.class);
        ColumnAdapter mAdapter = new ColumnAdapter(R.layout.item_mine_post);
        binding.list.setAdapter(mAdapter);
        BaseLoadMoreModule loadMore = mAdapter.getLoadMoreModule();
        loadMore.setLoadMoreView(new CustomLoadMoreView());
        // Six placeholder rows stand in for mAdapter until the first response hides them. The
        // linear layout manager set below also lays out these placeholders.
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

        // Requests the page after the last merged one. The observer decides from the returned page
        // number how to merge it.
        loadMore.setOnLoadMoreListener(() -> vm.getPraise(userInfoBean.getUserId(), currentPage + 1,1, requireArguments().getString("author_id","")));
        // A null response puts the footer into its failure state. Page 1 replaces the rows, and a
        // later page is appended or, if it has no rows, ends loading. Example: with currentPage 1,
        // a response for page 2 with 8 rows is appended and currentPage becomes 2. An empty page 2
        // ends loading and leaves currentPage at 1.
        vm.praise.observe(getViewLifecycleOwner(), resp -> {
            if (isSkeShow) {
                skeletonScreen.hide();
                isSkeShow = false;
            }
            if (resp == null) {
                loadMore.loadMoreFail();
            } else {
                List<UserWorks> userWorksResp = JSON.parseArray(resp.getList(), UserWorks.class);
                // A new empty view is inflated on every non-null response. The adapter displays it
                // when the list has no rows.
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
                // The page address carries the current user's id, the entry's special column id
                // and its author id. The last two are also passed to the activity as separate
                // arguments.
                startActivity(ColumnWebActivity.newsInstance(getContext(),
                        "https://web.example/api/h5/specDetails.html?userId="+userInfoBean.getUserId()+"&system=0&specialId="+userWorks.getSpecialColumnId()+"&authorId="+userWorks.getAuthorId(),
                        userWorks.getAuthorId(),userWorks.getSpecialColumnId()
                ));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts paging at page 1, and the page-1 response replaces whatever rows
        // are showing.
        currentPage = 1;
        vm.getPraise(userInfoBean.getUserId(), currentPage,1, requireArguments().getString("author_id",""));
    }
}
