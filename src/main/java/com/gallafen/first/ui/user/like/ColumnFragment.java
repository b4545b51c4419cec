/*
 * Lists the liked columns for the author id in the arguments, one row per entry. onResume and the
 * load-more trigger call UserViewModel.getUserLikeColumn with the same arguments. The likeColumn
 * observer replaces the whole list and ends paging at once, so the list arrives in a single
 * response. Six skeleton rows cover the list until the first result. Tapping a row opens
 * ColumnWebActivity on a detail page built from the user id and that row's column and author ids.
 */
package com.gallafen.first.ui.user.like;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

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

public class ColumnFragment extends BaseFragment {
    private ItemMineStstBinding binding;
    private UserViewModel vm;
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Set while the skeleton is shown and cleared by the first result, so hide() runs once.
     */
    private boolean isSkeShow = true;

    public ColumnFragment() {

    }

    /**
     * A null author id is read back as the empty string through the getString default.
     */
    public static ColumnFragment newInstance(String authorId) {
        Bundle bundle = new Bundle();
        bundle.putString("author_id", authorId);

        ColumnFragment fragment = new ColumnFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        ColumnAdapter mAdapter = new ColumnAdapter(R.layout.item_mine_post);
        binding.list.setAdapter(mAdapter);

        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setLoadMoreView(new CustomLoadMoreView());

        // Six item_mine_bs_skel placeholders stand in for mAdapter until hide().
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
        // Sends the same unpaged request as onResume, with no page number.
        loadMoreModule.setOnLoadMoreListener(() -> vm.getUserLikeColumn(userInfoBean.getUserId(), requireArguments().getString("author_id", "")));

        vm.likeColumn.observe(getViewLifecycleOwner(), result -> {
            if (isSkeShow) {
                skeletonScreen.hide();
                isSkeShow = false;
            }
            // A null result marks a failed request. The footer shows its failed state and the
            // current rows stay.
            if (result == null) {
                loadMoreModule.loadMoreFail();
            } else {
                mAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot());
                // Replaces every row. loadMoreComplete followed by loadMoreEnd leaves the footer
                // in its end state, so no further load is requested.
                mAdapter.setNewInstance(result);

                loadMoreModule.loadMoreComplete();
                loadMoreModule.loadMoreEnd();
            }
        });

        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is looked up by the tapped position. The detail address joins the
                // signed-in user id, the column id and the author id, and the last two are also
                // passed to the activity separately.
                UserWorks opusBean = mAdapter.getItem(position);

                startActivity(ColumnWebActivity.newsInstance(getContext(),
                        "https://mobile.columns.example/api/h5/specDetails.html?userId=" + userInfoBean.getUserId() + "&system=0&specialId=" + opusBean.getSpecialColumnId() + "&authorId=" + opusBean.getAuthorId(),
                        opusBean.getAuthorId(),
                        opusBean.getSpecialColumnId()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the whole list again every time the fragment resumes.
        vm.getUserLikeColumn(userInfoBean.getUserId(), requireArguments().getString("author_id", ""));
    }
}
