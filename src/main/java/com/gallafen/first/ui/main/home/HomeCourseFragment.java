/*
 * Shows a list of columns fetched through a SquareViewModel owned by this fragment, sorted by one
 * of four keys picked from a radio group. Each pick updates the sort label, closes the sort panel
 * and requests the list again with the chosen key; the same request runs on every resume and
 * whenever the view model's reload signal fires while the fragment is resumed. Tapping the sort
 * label toggles the panel, opening it with a height animation and closing it at once. On each
 * non-null result the observer replaces the adapter's rows with the entity's sort list.
 */
package com.gallafen.first.ui.main.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemHomeCourseBinding;
import com.gallafen.first.databinding.MineItemEmptyBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.square.adapter.ColumnAdapter;
import com.gallafen.first.ui.main.square.model.SquareIndexEntity;
import com.gallafen.first.ui.main.square.vmodel.SquareViewModel;

public class HomeCourseFragment extends BaseFragment {

    public static HomeCourseFragment newInstance() {
        Bundle args = new Bundle();
        HomeCourseFragment fragment = new HomeCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ItemHomeCourseBinding binding;
    private SquareViewModel svm;
    private UserInfoBean userInfoBean;
    private ColumnAdapter adapter;
    /**
     * Sort key sent with every request, 1 to 4 for rb_1 to rb_4; resume and reload reuse the last
     * pick.
     */
    private int sort = 1;
    /**
     * Panel state flag: 1 while the sort panel is closed, 2 while it is open.
     */
    private int isSort = 1;
    private TranslateAnimation translateAniShow;
    private TranslateAnimation translateAniHide;
    private int height;
    private RadioGroup.OnCheckedChangeListener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_home_course, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.tvSort.setOnClickListener(this::onClick);
        // NewInstanceFactory with this fragment as owner gives each fragment instance its own
        // SquareViewModel rather than one shared with the activity.
        svm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SquareViewModel.class);
        userInfoBean = new UserInfoBean(getContext());

        final int dp_7 = getResources().getDimensionPixelSize(R.dimen.dp_7);
        binding.rlList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each row gets dp_7 above and below, so two neighbouring rows sit 2 × dp_7 apart.
                outRect.top = dp_7;
                outRect.bottom = dp_7;
            }
        });
        adapter = new ColumnAdapter(R.layout.item_column, 0, userInfoBean.getUserId());
        binding.rlList.setAdapter(adapter);
        MineItemEmptyBinding emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false);
        adapter.setEmptyView(emptyBinding.getRoot());
        TextView footView = new TextView(getContext());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48));
        footView.setLayoutParams(lp);
        footView.setGravity(Gravity.CENTER);
        footView.setTextSize(12);
        footView.setTextColor(0xff999999);
        footView.setText("已经到底啦~");
        // The footer is set before any data arrives, so it is present from the first layout.
        adapter.setFooterView(footView);

        svm.squareIndexEntityRxLiveData.observe(getViewLifecycleOwner(), new Observer<SquareIndexEntity>() {
            @Override
            public void onChanged(SquareIndexEntity squareIndexEntity) {
                if (squareIndexEntity == null) {
                    return;
                }
                // setList swaps in the new sort list, so each re-sort replaces rows instead of
                // appending them.
                adapter.setList(squareIndexEntity.getSortList());
            }
        });
        svm.reload.observe(getViewLifecycleOwner(), o -> {
            Lifecycle.State state = getLifecycle().getCurrentState();
            // Refetches only while resumed, with the current sort key, so a hidden or paused
            // fragment ignores the signal.
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                svm.getSquareIndex(userInfoBean.getUserId(),sort,3);
            }
        });

        mListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // An unmatched id leaves sort and the label unchanged but still closes the panel
                // and refetches.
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
                binding.llSort.setVisibility(View.GONE);
                binding.tvSort.setSelected(false);
                // Resetting the flag makes the next label tap open the panel again.
                isSort = 1;
                svm.getSquareIndex(userInfoBean.getUserId(),sort,3);
                
            }
        };

        binding.navigationView.setOnCheckedChangeListener(mListener);
        // Calling the listener directly applies the default label and sort key and issues the
        // first request without checking any radio button.
        mListener.onCheckedChanged(binding.navigationView, R.id.rb_1);
    }

    @Override
    public void onSlowClick(View v) {
        if (v.getId() == R.id.tv_sort) {
            // The first tap marks the label selected and expands the panel; the next tap hides it
            // at once, without animation.
            if (isSort == 1) {
                binding.tvSort.setSelected(true);
                isSort = 2;
                onShow(binding.llSort);
            } else {
                binding.llSort.setVisibility(View.GONE);
                binding.tvSort.setSelected(false);
                isSort = 1;
            }
        }
    }

    private void onHide(final View v) {
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(300);
        v.startAnimation(a);
    }

    private void onShow(final View v) {
        // Measures the panel at the parent's current width with unlimited height to learn its
        // natural height, so the parent must already be laid out or the width is 0.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(widthSpec, heightSpec);
        final int initialHeight = v.getMeasuredHeight();
        // The panel starts collapsed at height 0 before the animation grows it.
        v.getLayoutParams().height = 0;
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The panel is GONE while closed, so visibility is set on every frame to show it
                // from the first one.
                v.setVisibility(View.VISIBLE);
                // Height grows linearly with time: a natural height of 300 px gives 150 px at
                // interpolatedTime 0.5; at 1 it switches to WRAP_CONTENT so later content changes
                // still size the panel.
                v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (initialHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(200);
        v.startAnimation(a);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches with the current sort key on every resume.
        svm.getSquareIndex(userInfoBean.getUserId(),sort,3);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
