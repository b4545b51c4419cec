/*
 * Shows the liked-content area as two tabs, a video list and a column list, in a ViewPager2 linked
 * to a TabLayout, and swaps them for a network-error layout while offline. onViewCreated builds
 * the adapter and tab labels once. loadView, called from onResume, from every page change and from
 * the refresh button, detaches that adapter when NetworkUtils reports offline and reattaches the
 * same instance once back online.
 */
package com.gallafen.first.ui.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMineSubtabBinding;
import com.gallafen.first.ui.user.like.ColumnFragment;
import com.gallafen.first.ui.user.like.VideoFragment;
import com.gallafen.first.utils.NetworkUtils;

public class LikeFragment extends BaseFragment {

    private ItemMineSubtabBinding binding;

    /**
     * Kept in a field so loadView can reattach the same adapter after an offline pass removed it.
     */
    private FragmentStateAdapter mAdapter;

    public static LikeFragment newInstance() {
        Bundle args = new Bundle();
        LikeFragment fragment = new LikeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_mine_subtab, container, false);
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the video list; every other position, here only 1, is the column
                // list.
                if (position == 0) {
                    return VideoFragment.newInstance("");
                } else {
                    return ColumnFragment.newInstance("");
                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        };
        binding.viewPager.setAdapter(mAdapter);
        // Labels the two tabs by position, matching the page order of the adapter above.
        new TabLayoutMediator(binding.tab, binding.viewPager, true, true, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("视频");
                    break;
                case 1:
                    tab.setText("文章");
                    break;
            }
        }).attach();

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Posted to the view's queue so loadView runs after the page change completes
                // rather than inside the callback.
                binding.viewPager.post(() -> loadView());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadView();
    }

    @Override
    public void onSlowClick(View view) {
        switch (view.getId()) {
            case R.id.refresh_btn:
                loadView();
                break;
        }
    }

    private void loadView() {
        if (NetworkUtils.isOnline()) {
            // A null adapter means an offline pass removed it, so views are restored only then;
            // repeated online calls leave the pages alone.
            if (binding.viewPager.getAdapter() == null) {
                binding.netErrLayout.setVisibility(View.GONE);
                binding.tab.setVisibility(View.VISIBLE);
                binding.viewPager.setVisibility(View.VISIBLE);
                binding.viewPager.setAdapter(mAdapter);
                // Jumps without animation to the tab still selected, so the pager and tab strip
                // agree after reattaching.
                binding.viewPager.setCurrentItem(binding.tab.getSelectedTabPosition(), false);
            }
        } else {
            binding.netErrLayout.setVisibility(View.VISIBLE);
            binding.tab.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            // Detaching the adapter drops the pages, which is the null state the online branch
            // checks for.
            binding.viewPager.setAdapter(null);
        }
    }
}
