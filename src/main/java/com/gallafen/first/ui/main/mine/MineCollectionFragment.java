/*
 * Shows the user's followed collections in a three-column grid, backed by the activity-scoped
 * MineViewModel. onViewCreated builds the adapter, a skeleton placeholder and two observers.
 * reload asks the view model to fetch, and the getChasingDramaList observer either rebuilds the
 * list or shows the network-error layout. Fetches happen on resume, from the refresh button, and
 * when Mine3DFragment posts to viewModel.reload while this fragment is resumed. Tapping an entry
 * opens CollectionListActivity.
 */
package com.gallafen.first.ui.main.mine;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMineBinding;
import com.gallafen.first.model.GetOpusResult;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.main.mine.collection.CollectionAddBean;
import com.gallafen.first.ui.main.mine.collection.MineOpuAndCollectionAdapter;
import com.gallafen.first.ui.main.mine.collection.OpusCollectionBean;
import com.gallafen.first.ui.player.CollectionListActivity;
import com.gallafen.first.viewmodel.MineViewModel;

import java.util.ArrayList;

public class MineCollectionFragment extends MineItemFragment {

    private ItemMineBinding binding;
    private MineViewModel viewModel;
    MineOpuAndCollectionAdapter mAdapter;
    /**
     * Owned by this fragment and handed to the adapter; each successful result clears and refills
     * this same list.
     */
    private final ArrayList<CollectionAddBean> collectionAddBeans = new ArrayList<>();
    private RecyclerViewSkeletonScreen skeletonScreen;
    private UserInfoBean userInfoBean;
    /**
     * Becomes true after the first non-null result, so later failures keep the already loaded
     * items visible instead of showing the error layout.
     */
    private boolean isInitData = false;

    public MineCollectionFragment() {
        // Required empty public constructor
    }

    public static MineCollectionFragment newInstance() {
        Bundle bundle = new Bundle();
        MineCollectionFragment fragment = new MineCollectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_mine, container, false);
        binding.setF(this);
        userInfoBean =new UserInfoBean(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel =new ViewModelProvider(requireActivity()).get(MineViewModel.class);

        // Each cell gets dp_1 of padding on left and right, so adjacent columns end up two dp_1
        // apart.
        final int dp_1 = requireContext().getResources().getDimensionPixelOffset(R.dimen.dp_1);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(dp_1, 0, dp_1, 0);
            }
        });
        // 4 as the collections tab of the works page; the type only shapes a header row, which this
        // list does not have.
        mAdapter = new MineOpuAndCollectionAdapter(collectionAddBeans, 4);
        binding.list.setAdapter(mAdapter);
        binding.list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // Fifteen placeholder cells are shown until the first result; the observer hides them
        // whether the fetch succeeded or not.
        skeletonScreen = Skeleton.bind(binding.list)
                .adapter(mAdapter)
                .shimmer(false)
                .angle(20)//shimmer的倾斜角度
                .frozen(false)
                .duration(1500)//shimmer的微光从左到右的移动时间
                .count(15)
                .color(R.color.color_F5F5F5)//骨架屏的背景色
                .load(R.layout.item_mine_class_skel)
                .show();

        // Footer is built once and set again after every successful result.
        TextView text = new TextView(getContext());
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_40)));
        text.setGravity(Gravity.CENTER);
        text.setTextSize(12);
        text.setText("已经到底啦~");
        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only type 1 entries respond; every entry this fragment builds is type 1.
                CollectionAddBean collectionAddBean = mAdapter.getItem(position);
                if (collectionAddBean.getType() == 1) {
                    // Entries flagged as updated are reported through updateCollectStatus before
                    // opening the player.
                    if (collectionAddBean.getIsUpdate() == 1) {
                        viewModel.updateCollectStatus(userInfoBean.getUserId(), collectionAddBean.getId());
                    }
                    Intent intent = new Intent(requireContext(), CollectionListActivity.class);
                    // Opens the collection at position 0 with normal speed and autoplay.
                    intent.putExtra("speedValue", 1.0f);
                    intent.putExtra("isAuto", true);
                    intent.putExtra("collectId", collectionAddBean.getId());
                    intent.putExtra("type", "collection");
                    intent.putExtra("pos", 0);
                    startActivity(intent);
                }
            }
        });

        viewModel .getChasingDramaList.observe(getViewLifecycleOwner(), new Observer<GetOpusResult>() {
            @Override
            public void onChanged(GetOpusResult periodList) {
                skeletonScreen.hide();
                // A null value means no data: the error layout appears only if nothing was ever
                // loaded, and the empty view is removed so it does not appear with the error.
                if (periodList == null) {
                    if (!isInitData) {
                        binding.netErrLayout.setVisibility(View.VISIBLE);
                    }
                    mAdapter.removeEmptyView();
                } else {
                    isInitData = true;
                    binding.netErrLayout.setVisibility(View.GONE);
                    // Rebuilds from scratch, copying id, cover, praise state, praise count and
                    // update flag from each item, with type fixed at 1.
                    collectionAddBeans.clear();
                    if (periodList.getChasingDramaList().size() > 0) {
                        for (int i = 0; i < periodList.getChasingDramaList().size(); i++) {
                            CollectionAddBean collectionAddBean = new CollectionAddBean();
                            collectionAddBean.setId(periodList.getChasingDramaList().get(i).getCollectId());
                            collectionAddBean.setType(1);
                            collectionAddBean.setCoverUrl(periodList.getChasingDramaList().get(i).getCollectCover());
                            collectionAddBean.setIsPraise(periodList.getChasingDramaList().get(i).getIsPraise());
                            collectionAddBean.setPraiseCount(periodList.getChasingDramaList().get(i).getPraiseCount());
                            collectionAddBean.setIsUpdate(periodList.getChasingDramaList().get(i).getIsUpdate());
                            collectionAddBeans.add(collectionAddBean);
                        }
                    }
                    // Inflated fresh on each result; the adapter shows it when the rebuilt list is
                    // empty.
                    View emptyView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot();
                    mAdapter.setEmptyView(emptyView);
                    mAdapter.setNewInstance(collectionAddBeans);
                    mAdapter.setFooterView(text);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // Values are ignored while this fragment is below RESUMED, so a paused or hidden instance
        // does not fetch; onResume fetches anyway.
        viewModel.reload.observe(getViewLifecycleOwner(), o -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                reload();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onSlowClick(View v) {
        int vid = v.getId();
        if (vid == R.id.refresh_btn) {
            binding.netErrLayout.setVisibility(View.GONE);
            // The skeleton is shown again only when there is nothing loaded to cover.
            if (mAdapter!=null && mAdapter.getData().isEmpty()) {
                binding.list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                skeletonScreen.show();
            }
            reload();
        }
    }

    @Override
    void reload() {
        // Guards calls made before onViewCreated assigns viewModel; the result arrives through the
        // getChasingDramaList observer.
        if (viewModel != null) {
            viewModel.getChasingDramaList(userInfoBean.getUserId());
        }
    }
}
