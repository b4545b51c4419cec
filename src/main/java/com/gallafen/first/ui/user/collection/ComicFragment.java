/*
 * Shows a paged vertical list of UserWorks for the author id in its arguments and opens the comic
 * reader for a tapped entry. Requests go through this fragment's own UserViewModel with 2 as the
 * third argument. onResume fetches page 1, and the load-more footer fetches the page after
 * currentPage. The one praise observer hides the skeleton, then replaces the list for page 1 or
 * appends later pages.
 */
package com.gallafen.first.ui.user.collection;

import android.content.Intent;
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
import com.gallafen.first.ui.comic.ComicReadActivity;
import com.gallafen.first.viewmodel.UserViewModel;
import com.gallafen.first.widget.CustomLoadMoreView;

import java.util.List;

public class ComicFragment extends BaseFragment {
    private ItemMineStstBinding binding;
    private RecyclerViewSkeletonScreen skeletonScreen;
    private UserViewModel vm;
    /**
     * Page number of the last response merged into the list. Load-more requests currentPage + 1,
     * and an empty page does not advance it.
     */
    private int currentPage = 1;
    /**
     * Cleared by the first response, null or not. After that the skeleton stays hidden until the
     * view is recreated.
     */
    private boolean isSkeShow = true;
    /**
     * The author id is kept in the arguments. Requests read it with an empty-string default, so a
     * null id is sent as "".
     */
    public static ComicFragment newInstance(String author_id){
        Bundle args = new Bundle();
        args.putString("author_id", author_id);
        ComicFragment fragment = new ComicFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so the user id is available before onViewCreated and onResume build
        // requests from it.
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
        ComicAdapter mAdapter = new ComicAdapter(R.layout.item_mine_comic);
        binding.list.setAdapter(mAdapter);
        BaseLoadMoreModule loadMore = mAdapter.getLoadMoreModule();
        loadMore.setLoadMoreView(new CustomLoadMoreView());
        // Six placeholder rows stand in for mAdapter until the observer hides them. The layout
        // manager set afterwards also arranges these placeholders.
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

        // Asks for the page after the last merged one. How it is merged depends on the page number
        // the response carries.
        loadMore.setOnLoadMoreListener(() -> vm.getPraise(userInfoBean.getUserId(), currentPage + 1,2, requireArguments().getString("author_id","")));
        // A null response puts the footer into its failure state. Page 1 replaces the rows. A
        // later page is appended, or ends loading when empty. Example: with currentPage 3, a
        // response for page 4 with 5 rows is appended and currentPage becomes 4. An empty page 4
        // ends loading and leaves currentPage at 3.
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
                // when no rows remain.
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
                Intent intent = new Intent(requireContext(), ComicReadActivity.class);
                intent.putExtra("comicId",userWorks.getComicId());
                // The reader receives the same last-read chapter number that the row displays.
                intent.putExtra("readRecordNum",userWorks.getUserReadRecord());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets paging to page 1, and the page-1 answer replaces the rows that are
        // showing.
        currentPage = 1;
        vm.getPraise(userInfoBean.getUserId(), currentPage,2, requireArguments().getString("author_id",""));
    }
}
