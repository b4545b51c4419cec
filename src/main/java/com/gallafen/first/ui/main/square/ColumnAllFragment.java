/*
 * Shows the square's combined column view: a hot list capped at three items and a recommended list
 * capped at five, both filled from one SquareViewModel response. onViewCreated sets up the
 * adapters, the header links and two observers. reload asks the view model for the index with the
 * fixed arguments 0 and 1. The squareIndexEntityRxLiveData observer then splits each response
 * between the two adapters. A fetch happens on every resume, every time the fragment is unhidden,
 * and whenever the view model's reload signal fires while the fragment is resumed.
 */
package com.gallafen.first.ui.main.square;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentColumnAllBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.main.create.CreateWebActivity;
import com.gallafen.first.ui.main.square.adapter.ColumnAdapter;
import com.gallafen.first.ui.main.square.adapter.ColumnHotAdapter;
import com.gallafen.first.ui.main.square.model.SquareColumnBean;
import com.gallafen.first.ui.main.square.model.SquareIndexEntity;
import com.gallafen.first.ui.main.square.vmodel.SquareViewModel;
import com.gallafen.first.utils.ButtonUtils;
import com.gallafen.first.utils.UMUtil;

import java.util.List;

/**
 * 全部
 */
public class ColumnAllFragment extends SquareItemFragment {

    /**
     * Attaches an empty argument bundle, so the fragment carries no parameters.
     */
    public static ColumnAllFragment newInstance() {
        var args = new Bundle();
        var fragment = new ColumnAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentColumnAllBinding binding;

    /**
     * svm stays null until onViewCreated, and reload's null check relies on that when it is called
     * earlier.
     */
    private SquareViewModel svm;
    private UserInfoBean userInfoBean;
    private ColumnHotAdapter hotAdapter;
    private ColumnAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_column_all, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding.tvAdd.setOnClickListener(this::onClick);
        binding.tvAll.setOnClickListener(this::onClick);

        // The provider is scoped to this fragment with a plain NewInstanceFactory, so this tab
        // gets its own SquareViewModel instance and its LiveData carries only the responses to
        // this fragment's own requests.
        svm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SquareViewModel.class);
        userInfoBean = new UserInfoBean(getContext());
        hotAdapter = new ColumnHotAdapter(R.layout.item_column_hot);
        binding.rlHotList.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Returns unless ButtonUtils.isClickAllowed() reports true, so no activity starts in
                // that case.
                if (!ButtonUtils.isClickAllowed()) {
                    return;
                }
                // Position indexes the hot adapter's current list, which holds at most three items
                // after the observer below trims it.
                SquareColumnBean item = hotAdapter.getItem(position);
                // A specialType of 0 opens ColumnWebActivity and a specialType of 1 opens
                // CreateWebActivity, each with a detail page URL built from the user id, the
                // column id and the author id; any other type starts nothing. The two factories
                // take the column id and the author id in opposite orders.
                if (item.getSpecialType() == 0) {
                    getContext().startActivity(ColumnWebActivity.newsInstance(getContext(),
                            "https://mobile.app.example/api/h5/specDetails.html?userId=" + userInfoBean.getUserId() +
                                    "&system=0&specialId=" + item.getSpecialColumnId() +
                                    "&authorId=" + item.getAuthorId(), item.getAuthorId(), item.getSpecialColumnId()));
                } else if (item.getSpecialType() == 1) {

                    getContext().startActivity(CreateWebActivity.newsInstance(getContext(),
                            "https://mobile.app.example/api/h5/creationDetails.html?userId=" + userInfoBean.getUserId() +
                                    "&system=0&creationId=" + item.getSpecialColumnId() +
                                    "&authorId=" + item.getAuthorId(),item.getSpecialColumnId(), item.getAuthorId()
                    ));
                }
            }
        });

        // Each row gets dp_7 above and below, so neighbouring rows sit twice dp_7 apart, while the
        // first and last rows keep a single dp_7 at the list edge.
        final int dp_7 = getResources().getDimensionPixelSize(R.dimen.dp_7);
        binding.rlList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                rect.top = dp_7;
                rect.bottom = dp_7;
            }
        });
        adapter = new ColumnAdapter(R.layout.item_column, 0, userInfoBean.getUserId());
        binding.rlList.setAdapter(adapter);
        // The empty layout is inflated without a parent and handed to the adapter, which shows it
        // when its list has no items.
        adapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot());
        // A fixed-height, centred footer built in code marks the end of the list; it is attached
        // once here, not again on each response.
        final TextView mFooterView = new TextView(getContext());
        mFooterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setTextSize(12f);
        mFooterView.setTextColor(0xFF999999);
        mFooterView.setText("已经到底啦~");
        adapter.setFooterView(mFooterView);
        // The observer is bound to the view lifecycle, so callbacks stop when the view is
        // destroyed and a recreated view registers a fresh observer. A null response is ignored
        // and leaves the previous lists in place.
        svm.squareIndexEntityRxLiveData.observe(getViewLifecycleOwner(), new Observer<SquareIndexEntity>() {
            @Override
            public void onChanged(SquareIndexEntity data) {
                if (data != null) {
                    // subList gives a view of the leading items rather than a copy. For example,
                    // seven hot articles yield positions 0 to 2, while two articles are passed
                    // through whole.
                    if (data.getHotArticle().size() > 3) {
                        List<SquareColumnBean> res = data.getHotArticle().subList(0, 3);
                        hotAdapter.setList(res);
                    } else {
                        hotAdapter.setList(data.getHotArticle());
                    }
                    // The recommended list is capped the same way at five: eight items show the
                    // first five, and four items show all four.
                    if (data.getAutoRecommended().size() > 5) {
                        List<SquareColumnBean> res = data.getAutoRecommended().subList(0, 5);
                        adapter.setList(res);
                    } else {
                        adapter.setList(data.getAutoRecommended());
                    }
                }
            }
        });
        // The reload signal triggers a fetch only while this fragment is at least RESUMED; a
        // paused fragment ignores it and refetches in onResume instead.
        svm.reload.observe(getViewLifecycleOwner(), o -> {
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            reload();
        }
    }

    /**
     * Scrolls back to the first row before requesting fresh data, so the new list is shown from
     * its top. The svm check skips the request if this runs before onViewCreated has created the
     * view model.
     */
    @Override
    void reload() {
        if (svm != null) {
            binding.rlList.scrollToPosition(0);
            svm.getSquareIndex(userInfoBean.getUserId(), 0, 1);
        }
    }

    /**
     * tv_add and tv_all were bound to the inherited onClick, and this method tells them apart by
     * view id. Each branch logs its own UMUtil event and opens ColumnAllActivity with a different
     * title string.
     */
    @Override
    public void onSlowClick(View v) {
        final int id = v.getId();
        if(id == R.id.tv_all){
            UMUtil.onEvent(requireContext(),"guangchang_zhuanlan_tuijianwenzhang_quanbu");
            startActivity(ColumnAllActivity.newsInstance(getContext(), "文章"));
        }else if(id==R.id.tv_add){
            UMUtil.onEvent(requireContext(),"guangchang_zhuanlan_remenwenzhang_gengduo");
            startActivity(ColumnAllActivity.newsInstance(getContext(), "热门文章"));
        }

    }
}
