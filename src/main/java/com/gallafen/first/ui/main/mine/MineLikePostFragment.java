/*
 * Shows the current user's liked items as a paged list that loads more on scroll, and opens the
 * matching screen when a row is tapped. Pages are requested through an activity-scoped
 * MineViewModel and come back on its likes LiveData, where page 1 replaces the list and later
 * pages are appended. currentPage, isInitData and isSkeShow are shared by that observer, the
 * load-more callback, the refresh button and reload(). onCreateView must run before onViewCreated,
 * because the latter uses the binding and the user id source set there, and reload() does nothing
 * until viewModel exists.
 */
package com.gallafen.first.ui.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.gallafen.first.R;
import com.gallafen.first.adapter.MineLikeAdapter;
import com.gallafen.first.databinding.ItemMineBinding;
import com.gallafen.first.model.MineLikeEntity;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.comic.ComicReadActivity;
import com.gallafen.first.ui.main.create.CreateWebActivity;
import com.gallafen.first.ui.main.square.ColumnWebActivity;
import com.gallafen.first.viewmodel.MineViewModel;
import com.gallafen.first.widget.CustomLoadMoreView;

import java.util.List;

public class MineLikePostFragment extends MineItemFragment {
    /**
     * Last page that returned rows; 0 means nothing has loaded yet, and load-more always asks for
     * currentPage + 1.
     */
    private int currentPage = 0;
    private MineViewModel viewModel;
    private MineLikeAdapter mMultiAdapter;
    private RecyclerViewSkeletonScreen skeletonScreen;
    private UserInfoBean userInfoBean;
    private com.gallafen.first.databinding.ItemMineBinding binding;
    /**
     * Set after the first non-null result, so a later failure leaves the loaded rows on screen
     * instead of the network error layout.
     */
    private boolean isInitData = false;
    /**
     * True while the skeleton covers the list, so the observer hides it once on the next result,
     * whether that result succeeded or failed.
     */
    private boolean isSkeShow = true;

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static MineLikePostFragment newInstance() {
        Bundle args = new Bundle();
        MineLikePostFragment fragment = new MineLikePostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_mine, container, false);
        binding.setF(this);
        // Supplies the user id sent with every likes request and put into the web detail
        // addresses.
        userInfoBean = new UserInfoBean(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        // Scoped to the activity, so likes and reload are the same LiveData instances that any
        // other holder of MineViewModel in this activity sees.
        viewModel = new ViewModelProvider(requireActivity()).get(MineViewModel.class);
        mMultiAdapter = new MineLikeAdapter();
        BaseLoadMoreModule loadMoreModule = mMultiAdapter.getLoadMoreModule();
        // Example: once page 2 has loaded, scrolling to the end requests page 3.
        loadMoreModule.setOnLoadMoreListener(
                () -> viewModel.getUserLikes(userInfoBean.getUserId(), currentPage + 1));
        loadMoreModule.setLoadMoreView(new CustomLoadMoreView());
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(mMultiAdapter);
        // Six placeholder rows stand in for the list until the first result arrives.
        skeletonScreen = Skeleton.bind(binding.list)
                .adapter(mMultiAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1500)
                .count(6)
                .color(R.color.color_F5F5F5)
                .load(R.layout.item_mine_bs_skel)
                .show();
        isSkeShow = true;
        mMultiAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick( BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MineLikeEntity like = mMultiAdapter.getItem(position);
                int type = like.getType();
                // Type 3 rows open a web detail page chosen by specialType (0 for a column, 1 for
                // a creation, any other value does nothing), type 4 opens the comic reader, and
                // every other type is ignored.
                switch (type) {
                    case 3://专栏
                        if (like.getSpecialType() == 0) {//专栏
                            // The column factory takes the author id before the column id, while
                            // the creation factory below takes them the other way round.
                            startActivity(ColumnWebActivity.newsInstance(getContext(),
                                    "https://h5.comicapp.example/api/h5/specDetails.html?userId=" + userInfoBean.getUserId() + "&system=0&specialId=" + like.getSpecialColumnId() + "&authorId=" + like.getAuthorId(),
                                    like.getAuthorId(), like.getSpecialColumnId()));
                        } else if (like.getSpecialType() == 1) {//创作
                            startActivity(CreateWebActivity.newsInstance(getContext(),
                                    "https://h5.comicapp.example/api/h5/creationDetails.html?userId=" + userInfoBean.getUserId() + "&system=0&creationId=" + like.getSpecialColumnId() + "&authorId=" + like.getAuthorId(),
                                    like.getSpecialColumnId(), like.getAuthorId()));
                        }
                        break;
                    case 4://漫画
                        Intent iw = new Intent(getActivity(), ComicReadActivity.class);
                        iw.putExtra("comicId", like.getComicId());
                        // Passes the saved read position along with the comic id.
                        iw.putExtra("readRecordNum", like.getUserReadRecord());
                        startActivity(iw);
                        break;
                }
            }
        });
        viewModel.likes.observe(getViewLifecycleOwner(), result -> {
            if(isSkeShow){
                skeletonScreen.hide();
                isSkeShow = false;
            }
            if (result != null) {
                isInitData = true;
                binding.netErrLayout.setVisibility(View.GONE);
                // Set again on every success, so an empty first page shows the empty layout even
                // after a failure removed it.
                mMultiAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot());
                List<MineLikeEntity> likes = JSON.parseArray(result.getList(), MineLikeEntity.class);
                // Example: page 2 with 10 rows is appended and currentPage becomes 2; if page 3
                // then returns no rows, load-more ends and currentPage stays 2.
                if (likes.size() > 0) {
                    if (result.getCurrentPage() == 1) {
                        mMultiAdapter.setNewInstance(likes);
                    } else {
                        mMultiAdapter.addData(likes);
                    }
                    currentPage =  result.getCurrentPage();
                    loadMoreModule.loadMoreComplete();
                } else {
                    if (result.getCurrentPage() == 1) {
                        // An empty first page clears any old rows so the empty view appears.
                        mMultiAdapter.setNewInstance(likes);
                    }
                    loadMoreModule.loadMoreEnd();
                }
            } else {
                // A null result counts as a failure; the full-screen error shows only if nothing
                // has ever loaded.
                if (!isInitData) {
                    binding.netErrLayout.setVisibility(View.VISIBLE);
                }
                // Without this the empty placeholder would show alongside the error layout.
                mMultiAdapter.removeEmptyView();
                loadMoreModule.loadMoreFail();
            }

        });

        // A reload signal is dropped unless the fragment is resumed; onResume reloads anyway once
        // it becomes resumed.
        viewModel.reload.observe(getViewLifecycleOwner(), a -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) reload();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches page 1 again each time the fragment comes back to the foreground.
        reload();
    }

    @Override
    public void onSlowClick( View view) {
        if (view.getId() == R.id.refresh_btn) {
            binding.netErrLayout.setVisibility(View.GONE);
            // The skeleton returns only when there are no rows, so existing data stays visible
            // during the refresh.
            if (mMultiAdapter != null && mMultiAdapter.getData().isEmpty()) {
                skeletonScreen.show();
                isSkeShow = true;
            }
            reload();
        }
    }

    @Override
    void reload() {
        if (viewModel != null) {
            currentPage = 0;
            viewModel.getUserLikes(userInfoBean.getUserId(), currentPage + 1);
        }
    }
}
