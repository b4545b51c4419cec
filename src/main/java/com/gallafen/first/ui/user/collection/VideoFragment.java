/*
 * Shows a paged three-column grid of Opus items fetched through UserViewModel.getPraise for the
 * author id in the arguments. onResume always requests page 1, and the load-more trigger requests
 * currentPage + 1. The praise observer replaces the list for page 1 and appends later pages,
 * moving currentPage only when data arrived. A skeleton covers the grid until the first result,
 * successful or failed. Tapping a cell opens an internal video deep link with the tapped position,
 * the current page and a copy of every loaded item.
 */
package com.gallafen.first.ui.user.collection;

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
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.viewmodel.UserViewModel;
import com.gallafen.first.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VideoFragment extends BaseFragment {
    private ItemMineStstBinding binding;
    private UserViewModel vm;
    /**
     * Last page shown in the grid. It is reset to 1 on resume, raised only when a non-empty later
     * page is appended, and sent as the page value of the click deep link.
     */
    private int currentPage = 1;
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * True while the skeleton covers the list, so the observer calls hide() only once.
     */
    private boolean isSkeShow = true;

    public VideoFragment() {

    }

    /**
     * The author id is stored under author_id. Both requests read it back with an empty-string
     * default, so a null id becomes the empty string.
     */
    public static VideoFragment newInstance(String authorId) {
        Bundle bundle = new Bundle();
        bundle.putString("author_id", authorId);

        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the user id that onViewCreated and onResume send with each request.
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
        VideoAdapter mAdapter = new VideoAdapter(R.layout.item_user_video);
        // One dp in pixels, set as the left and right inset of every cell. Neighbouring columns
        // end up two dp apart and the outer edges one dp.
        int dp_1 = getResources().getDimensionPixelOffset(R.dimen.dp_1);

        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                rect.left = dp_1;
                rect.right = dp_1;
            }
        });
        binding.list.setAdapter(mAdapter);

        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setLoadMoreView(new CustomLoadMoreView());

        // The skeleton stands in for mAdapter with 15 item_mine_class_skel cells until hide() puts
        // the real adapter back.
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
        // Requests the page after the last one shown. The result comes back through the same
        // praise observer below.
        loadMoreModule.setOnLoadMoreListener(() -> vm.getPraise(userInfoBean.getUserId(), currentPage + 1, 4, requireArguments().getString("author_id", "")));

        // Handles results from both onResume and load-more. Example: after page 1, load-more asks
        // for page 2. A non-empty page 2 is appended and currentPage becomes 2. An empty page 2
        // calls loadMoreEnd and leaves currentPage at 1.
        vm.praise.observe(getViewLifecycleOwner(), result -> {
            if (isSkeShow) {
                skeletonScreen.hide();
                isSkeShow = false;
            }

            // A null result marks a failed request. The footer switches to its failed state and
            // the loaded items stay.
            if (result == null) {
                loadMoreModule.loadMoreFail();
            } else {
                List<Opus> opus = JSON.parseArray(result.getList(), Opus.class);
                // The empty view is set only once a non-null result arrives, so an empty first
                // page shows mine_item_empty.
                mAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot());

                // Page 1 replaces every item, so a reload on resume discards earlier pages.
                if (result.getCurrentPage() == 1) {
                    mAdapter.setNewInstance(opus);

                    loadMoreModule.loadMoreComplete();
                    currentPage = result.getCurrentPage();
                } else {
                    if (opus.isEmpty()) {
                        loadMoreModule.loadMoreEnd();
                    } else {
                        mAdapter.addData(opus);

                        loadMoreModule.loadMoreComplete();
                        currentPage = result.getCurrentPage();
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // position indexes the full loaded list, and currentPage is the last page loaded.
                // Both are formatted with the default locale.
                intent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/video?type=%s&pos=%d&page=%d", "user_collect", position, currentPage)));
                // Sends a copy of the adapter's list as a parcelable array list, which requires
                // Opus to be Parcelable.
                intent.putParcelableArrayListExtra("data", new ArrayList<>(mAdapter.getData()));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resetting before the request makes every resume reload from the first page. The observer
        // then replaces the whole grid.
        currentPage = 1;
        vm.getPraise(userInfoBean.getUserId(), currentPage, 4, requireArguments().getString("author_id", ""));
    }
}
