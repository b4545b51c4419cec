/*
 * Shows the liked videos for the author id in the arguments as a three-column grid. onResume and
 * the load-more trigger call UserViewModel.getUserLikeVideo with identical arguments. The
 * likeVideo observer replaces the whole list and ends paging, so the list arrives in one response.
 * Fifteen skeleton cells cover the grid until the first result. Tapping a cell opens the internal
 * video deep link with the tapped position, page 1 and a copy of all loaded items.
 */
package com.gallafen.first.ui.user.like;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMineStstBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.viewmodel.UserViewModel;
import com.gallafen.first.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.Locale;

public class VideoFragment extends BaseFragment {
    private ItemMineStstBinding binding;
    private UserViewModel vm;
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * True while the skeleton is up, so the observer hides it only on the first result.
     */
    private boolean isSkeShow = true;

    public VideoFragment() {

    }

    /**
     * The id is stored under author_id. A null id is read back as the empty string through the
     * getString default.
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
        // Gives the user id sent with every request from this fragment.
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
        // One dp in pixels, used as each cell's left and right inset. Adjacent columns are two dp
        // apart and the outer edges one dp.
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

        // Fifteen item_mine_class_skel cells replace mAdapter on screen until hide() restores it.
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
        // Repeats the onResume request. Without a page number it fetches the full list again.
        loadMoreModule.setOnLoadMoreListener(() -> vm.getUserLikeVideo(userInfoBean.getUserId(), requireArguments().getString("author_id", "")));

        vm.likeVideo.observe(getViewLifecycleOwner(), result -> {
            if (isSkeShow) {
                skeletonScreen.hide();
                isSkeShow = false;
            }

            // A null result marks a failed request. The footer shows its failed state and the
            // current cells remain.
            if (result == null) {
                loadMoreModule.loadMoreFail();
            } else {
                mAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot());
                // Replaces all cells. loadMoreComplete then loadMoreEnd puts the footer in its end
                // state, so no further load is requested.
                mAdapter.setNewInstance(result);

                loadMoreModule.loadMoreComplete();
                loadMoreModule.loadMoreEnd();
            }
        });

        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // The page is fixed at 1 because the list is not paged. The type value user_like
                // differs from user_collect in the collection grid.
                intent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/video?type=%s&pos=%d&page=%d", "user_like", position, 1)));
                // Sends a copy of the loaded list, so later adapter changes do not alter what the
                // launched screen receives.
                intent.putParcelableArrayListExtra("data", new ArrayList<>(mAdapter.getData()));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the liked videos again each time the fragment resumes.
        vm.getUserLikeVideo(userInfoBean.getUserId(), requireArguments().getString("author_id", ""));
    }
}
