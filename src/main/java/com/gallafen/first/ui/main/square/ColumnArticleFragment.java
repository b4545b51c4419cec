/*
 * Lists one sorted column of articles. The user picks one of four sort orders from a collapsible
 * radio panel, and reload sends that choice to SquareViewModel along with the fixed third argument
 * 2. The radio listener updates the sort label and the sort field, then calls reload, which first
 * collapses the panel and scrolls to the top. The squareIndexEntityRxLiveData observer replaces
 * the adapter's contents with the sort list of each non-null response. Fetches also happen on
 * resume, on becoming visible, and on the view model's reload signal while resumed.
 */
package com.gallafen.first.ui.main.square;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentColumnArticleBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.square.adapter.ColumnAdapter;
import com.gallafen.first.ui.main.square.model.SquareIndexEntity;
import com.gallafen.first.ui.main.square.vmodel.SquareViewModel;
import com.gallafen.first.utils.DataBindingAdapters;

/**
 * 文章
 */
public class ColumnArticleFragment extends SquareItemFragment {

    public static ColumnArticleFragment newInstance() {
        var args = new Bundle();
        var fragment = new ColumnArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentColumnArticleBinding binding;
    private SquareViewModel svm;
    private UserInfoBean userInfoBean;
    private ColumnAdapter adapter;
    /**
     * The sort code sent to getSquareIndex: 1 to 4 matches rb_1 to rb_4. It starts at 1 and keeps
     * its value if the radio group reports any other id.
     */
    private int sort = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_column_article, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Both views are bound to the inherited onClick; onSlowClick below tells tv_sort from rb_v
        // by view id, where tv_sort opens the sort panel and rb_v closes it.
        binding.tvSort.setOnClickListener(this::onClick);
        binding.rbV.setOnClickListener(this::onClick);
        binding.tvTitle.setText("文章");
        // The view model is scoped to this fragment, so the article list has its own instance,
        // separate from the other tabs.
        svm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SquareViewModel.class);
        userInfoBean = new UserInfoBean(getContext());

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
        // The empty view is inflated without a parent and shown by the adapter whenever the sort
        // list it holds is empty.
        adapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot());
        final TextView mFooterView = new TextView(getContext());
        mFooterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setTextSize(12f);
        mFooterView.setTextColor(0xFF999999);
        mFooterView.setText("已经到底啦~");
        adapter.setFooterView(mFooterView);
        svm.squareIndexEntityRxLiveData.observe(getViewLifecycleOwner(), new Observer<SquareIndexEntity>() {
            @Override
            public void onChanged(SquareIndexEntity data) {
                if (data != null) {
                        // Unlike the combined tab, this list is not capped; the whole sort list
                        // replaces the previous contents.
                        adapter.setList(data.getSortList());
                }
            }
        });
        // The reload signal fetches only while this fragment is resumed; otherwise the next
        // onResume does the fetch.
        svm.reload.observe(getViewLifecycleOwner(), o -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                reload();
            }
        });
        // Each selection maps the checked id to a label and a sort code, then reloads. For
        // example, checking rb_3 sets sort to 3, so the request becomes getSquareIndex(userId, 3,
        // 2).
        mListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rb_1) {
                    binding.tvSort.setText("默认排序");
                    sort = 1;
                } else if (checkedId == R.id.rb_2) {
                    binding.tvSort.setText("阅读数");
                    sort = 2;
                } else if (checkedId == R.id.rb_3) {
                    binding.tvSort.setText("评论数");
                    sort = 3;
                } else if (checkedId == R.id.rb_4) {
                    binding.tvSort.setText("点赞数");
                    sort = 4;
                }
                reload();
            }
        };
        binding.navigationView.setOnCheckedChangeListener(mListener);
        // Calling the listener directly sets the default label and sort 1 and triggers the first
        // load, without changing which button the group shows as checked.
        mListener.onCheckedChanged(binding.navigationView, R.id.rb_1);

    }

    private RadioGroup.OnCheckedChangeListener mListener;

    @Override
    public void onSlowClick(View v) {
        final int id = v.getId();
        if (id == R.id.tv_sort) {
            setSort(true);
        } else if (id == R.id.rb_v) {
            setSort(false);
        }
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
     * Collapsing the panel first means that picking a sort option also closes it, as do resuming
     * and unhiding. The svm check skips the request before onViewCreated has run.
     */
    @Override
    void reload() {
        setSort(false);
        if (svm != null) {
            binding.rlList.scrollToPosition(0);
            svm.getSquareIndex(userInfoBean.getUserId(), sort, 2);
        }
    }

    /**
     * When select is true, the method shows the sort panel and the rb_v closer and gives tv_sort a
     * drawable background with white text. When it is false, it hides both, clears the background
     * to transparent and restores the color_716DF5 text colour.
     */
    private void setSort(boolean select) {
        if (select) {
            binding.sort.setVisibility(View.VISIBLE);
            binding.rbV.setVisibility(View.VISIBLE);
            binding.tvSort.setSelected(true);
            DataBindingAdapters.loadBgDrawable(binding.tvSort, R.drawable.sort_select_true);
            binding.tvSort.setTextColor(0xFFFFFFFF);
        } else {
            binding.sort.setVisibility(View.GONE);
            binding.rbV.setVisibility(View.GONE);
            binding.tvSort.setSelected(false);
            binding.tvSort.setBackgroundColor(0x0);
            DataBindingAdapters.loadTextColor(binding.tvSort,R.color.color_716DF5);
        }
    }
}
