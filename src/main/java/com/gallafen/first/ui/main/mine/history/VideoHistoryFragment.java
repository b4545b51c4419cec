/*
 * Shows the user's video history as a three-column grid that fills page by page, with a
 * placeholder skeleton until the first result arrives. Data comes from a MineHistoryViewModel
 * shared with the parent fragment: onResume and the view model's reload signal both call reload(),
 * which asks for page 1. Load-more asks for currentPage + 1. The videoHistory observer then either
 * replaces the list, appends to it or ends paging, depending on the page number in the result.
 * Tapping a cell opens a view intent that carries just that video.
 */
package com.gallafen.first.ui.main.mine.history;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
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
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.main.mine.adapter.HistoryVideoAdapter;
import com.gallafen.first.viewmodel.MineHistoryViewModel;
import com.gallafen.first.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.Locale;

//视频历史
public class VideoHistoryFragment extends BaseFragment {
    private MineHistoryViewModel vm;
    private ItemMineStstBinding binding;
    /**
     * Page number last reported by the view model's result, not a local counter, so load-more
     * requests stay in step with what the server returned.
     */
    private int currentPage = 1;
    /**
     * True while the skeleton covers the list, so only the first emission hides it.
     */
    private boolean isSkeShow = true;

    private RecyclerViewSkeletonScreen skeletonScreen;

    public static VideoHistoryFragment newInstance() {
        Bundle args = new Bundle();
        VideoHistoryFragment fragment = new VideoHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set here, before onViewCreated, because the load-more listener and reload() both
        // read the user id from it.
        userInfoBean = new UserInfoBean(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_mine_stst, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Scoped to the parent fragment, so sibling pages under the same parent get the same
        // instance and see the same reload LiveData.
        vm = new ViewModelProvider(requireParentFragment()).get(MineHistoryViewModel.class);
        HistoryVideoAdapter mAdapter = new HistoryVideoAdapter(R.layout.item_mine_history_video);

        int dp_1 = getResources().getDimensionPixelOffset(R.dimen.dp_1);

        //设置间距
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = dp_1;
                outRect.right = dp_1;
            }
        });
        binding.list.setAdapter(mAdapter);

        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setLoadMoreView(new CustomLoadMoreView());

        // Stands in for the real adapter with 15 placeholder items until the first videoHistory
        // emission swaps the adapter back.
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




        // Asks for the next page after the last one received: with currentPage at 2, this requests
        // page 3.
        loadMoreModule.setOnLoadMoreListener(() -> vm.loadVideoHistory(userInfoBean.getUserId(), currentPage + 1));
        vm.videoHistory.observe(getViewLifecycleOwner(), result -> {
            // A null result also counts as a first emission, so a failed first load still removes
            // the skeleton.
            if (isSkeShow) {
                skeletonScreen.hide();
                isSkeShow = false;
            }

            // A null result means the request failed, so the load-more footer switches to its
            // retry state and the list stays as it was.
            if (result == null) {
                loadMoreModule.loadMoreFail();
                return;
            }

            currentPage = result.getCurrentPage();
            mAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty,
                    null, false).getRoot());

            // Page 1 replaces the whole list, which is how reload() clears stale rows. A later
            // page with a null list marks the end of paging. Any other later page is appended.
            if (result.getCurrentPage() == 1) {
                mAdapter.setNewInstance(result.getList());
                loadMoreModule.loadMoreComplete();

            } else if (result.getList() == null) {
                loadMoreModule.loadMoreEnd();

            } else {
                mAdapter.addData(result.getList());
                loadMoreModule.loadMoreComplete();
            }

        });

        vm.reload.observe(getViewLifecycleOwner(), (o) -> {

            // Ignores null signals and any signal that arrives while this fragment is not resumed,
            // so a page that is not showing does not refetch.
            if (o == null || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                return;

            reload();
        });

        //查看视频
        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // Builds the in-app video link with the clicked adapter position and page 1. The
                // clicked Opus is passed in a one-item list under "data".
                String format = String.format(Locale.getDefault(), "aup://inner/video?type=%s&pos=%d&page=%d", "single", i,1);
                intent.setData(Uri.parse(format));
                ArrayList<Opus> videoData = new ArrayList<>();
                videoData.add(mAdapter.getItem(i));
                intent.putParcelableArrayListExtra("data", videoData);

                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted to the root view's message queue, so the load starts after onResume returns
        // instead of inside it.
        binding.getRoot().post(this::reload);
    }

    private void reload() {
        currentPage = 1;
        vm.loadVideoHistory(userInfoBean.getUserId(), currentPage);
    }
}
