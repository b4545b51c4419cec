/*
 * Hosts three swipeable pages (collection, likes and history) in a ViewPager2 linked to a
 * TabLayout, built once the view exists. The creator passes a tab mode in the arguments, and
 * MODE_FIXED is used when none is given. Scrollable mode also shows a close button, and a click on
 * it pops this fragment off the parent fragment manager's back stack.
 */
package com.gallafen.first.ui.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentMineClassificationBinding;
import com.gallafen.first.ui.main.mine.history.HistoryFragment;

public class ClassificationFragment extends BaseFragment {

    private FragmentMineClassificationBinding binding;

    public ClassificationFragment() {
    }

    /**
     * mode should be one of TabLayout's MODE_ constants, because onViewCreated passes it straight
     * to setTabMode.
     */
    public static ClassificationFragment newInstance(final int mode) {
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        ClassificationFragment fragment = new ClassificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_classification, container, false);
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set, so instances should come from
        // newInstance; a missing "mode" key falls back to MODE_FIXED.
        int mode = requireArguments().getInt("mode", TabLayout.MODE_FIXED);
        if (mode == TabLayout.MODE_SCROLLABLE) {
            binding.closeBtn.setVisibility(View.VISIBLE);
            // Changes the existing layout params in place, before the first layout pass, setting
            // the tab layout's left margin to the dp_8 dimension only in scrollable mode.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.tabLayout.getLayoutParams();
            lp.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        }
        binding.tabLayout.setTabMode(mode);
        FragmentStateAdapter mAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position other than 0 or 1 yields the history page; with getItemCount
                // returning 3, that happens only at position 2.
                switch (position) {
                    case 0:
                        return CollectionFragment.newInstance();
                    case 1:
                        return LikeFragment.newInstance();
                    default:
                        return HistoryFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        };
        binding.viewPager.setAdapter(mAdapter);
        // The labels use the same positions as createFragment, so reordering the pages means
        // updating both switches together.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("收藏");
                    break;
                case 1:
                    tab.setText("喜欢");
                    break;
                case 2:
                    tab.setText("历史");
                    break;
            }
        }).attach();
    }

    @Override
    public void onSlowClick(View v) {
        if (v.getId() == R.id.close_btn) {
            getParentFragmentManager().popBackStack();
        }
    }

}
