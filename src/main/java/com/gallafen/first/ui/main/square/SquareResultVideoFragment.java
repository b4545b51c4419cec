/*
 * Shows the video results of a plaza search in a two-column grid, behind a loading dialog that the
 * first result closes. As with the other result tabs, the keyword comes from the arguments, a
 * video-type fuzzy query goes through a fragment-scoped view model, and resultBean fills the
 * adapter. Tapping a cell opens the video screen with the whole result list and the tapped
 * position. The fragment also takes sticky Opus events from EventBus, from onViewCreated until
 * onDestroy, and copies their counters and flags onto the cached item with the same wid.
 */
package com.gallafen.first.ui.main.square;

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

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentSquareResultItemBinding;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.animate.dialog.LoadingDialog;
import com.gallafen.first.ui.main.square.adapter.SearchVideoAdapter;
import com.gallafen.first.ui.main.square.vmodel.SquareSearchViewModel;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SquareResultVideoFragment extends BaseFragment {

    private String mKeyWord;
    private FragmentSquareResultItemBinding binding;
    private SearchVideoAdapter mAdapter;
    private SquareSearchViewModel mSearchViewModel;

    private RecyclerViewSkeletonScreen skeletonScreenT;

    public static SquareResultVideoFragment newInstance(@NonNull String keyWord) {
        SquareResultVideoFragment fragment = new SquareResultVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKeyWord", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mKeyWord = getArguments().getString("searchKeyWord", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_square_result_item, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subscription is sticky, so the last posted Opus is delivered when this registers,
        // before the adapter exists. That is why onEvent checks mAdapter for null.
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check matters because EventBus throws if the same subscriber
            // registers twice, and onViewCreated can run again while the fragment itself lives on.
            EventBus.getDefault().register(this);
        }
        // The dialog is shown before the query, and the resultBean observer closes it on every
        // result, whether the bean is null or not.
        showLoading("加载中...", LoadingDialog.LOADING);
        initViewModel();

        binding.rvSquareSearchResult.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        int dp5 = getResources().getDimensionPixelSize(R.dimen.dp_5);
        int dp8 = getResources().getDimensionPixelSize(R.dimen.dp_8);
        // Adding the decoration only when none is attached keeps the offsets from stacking if this
        // setup runs on a view that already has one.
        if (binding.rvSquareSearchResult.getItemDecorationCount() == 0) {
            binding.rvSquareSearchResult.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Even positions fall in the left column and odd positions in the right. For a
                    // row holding positions 0 and 1, the result is 8dp at the outer left, 5dp plus
                    // 0 between the cells, and 8dp at the outer right, with every cell 5dp from
                    // the one above.
                    int itemPos = parent.getChildAdapterPosition(view);
                    outRect.top = dp5;
                    if (itemPos % 2 == 0) {
                        outRect.left = dp8;
                        outRect.right = dp5;
                    } else {
                        outRect.left = 0;
                        outRect.right = dp8;
                    }
                }
            });
        }
        mAdapter = new SearchVideoAdapter(R.layout.item_square_search_video);
        View root = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_search_empty_view, null, false).getRoot();
        mAdapter.setEmptyView(root);
        binding.rvSquareSearchResult.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/video?type=%s&pos=%d&page=%d",
                                                   "search_video", position, 1)));
            intent.putExtra("searchData", mKeyWord);
            // The adapter list is copied into an ArrayList, as putParcelableArrayListExtra
            // requires, so the opened screen can move through the same results. This means each
            // Opus must be Parcelable.
            intent.putParcelableArrayListExtra("data", new ArrayList<>(mAdapter.getData()));
            startActivity(intent);
        });

        mSearchViewModel.getPlazaFuzzyQuery(userInfoBean.getUserId(), mKeyWord, SquareResultFragment.SEARCH_TYPE_VIDEO);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViewModel() {
        userInfoBean = new UserInfoBean(requireContext());

        mSearchViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SquareSearchViewModel.class);

        mSearchViewModel.resultBean.observe(getViewLifecycleOwner(), bean -> {
            cancelLoading();
            if (bean != null) {
                mAdapter.setNewInstance(bean.getWorksList());
                // A freshly inflated empty view is set after each result, so an empty list still
                // shows the empty-state layout.
                mAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_search_empty_view, null, false).getRoot());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(Opus opus) {
        if (opus==null)return;
        // Items are matched by wid, and the loop does not stop at the first match, so every item
        // with that wid is updated. The fields are changed in place on the objects held in the
        // adapter's list.
        if (mAdapter!=null&&mAdapter.getData()!=null&&mAdapter.getData().size()>0){
            for (int i=0;i<mAdapter.getData().size();i++){
                if (mAdapter.getData().get(i).getWid()==opus.getWid()){
                    mAdapter.getData().get(i).setShare(opus.getShare());
                    mAdapter.getData().get(i).setPraiseCount(opus.getPraiseCount());
                    mAdapter.getData().get(i).setIsPraise(opus.getIsPraise());
                    mAdapter.getData().get(i).setWorksCommentCount(opus.getWorksCommentCount());
                    mAdapter.getData().get(i).setIsFollow(opus.getIsFollow());
                    mAdapter.getData().get(i).setIsNotCollect(opus.getIsNotCollect());
                    mAdapter.getData().get(i).setIsReward(opus.getIsReward());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unregister is guarded because unregistering a subscriber that was never registered
        // is not a no-op in EventBus.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
