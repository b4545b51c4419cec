/*
 * Shows three sub-tabs (video, collection and article) in a ViewPager2 and swaps them for a
 * network error view while offline. loadView switches between the two states. When offline it
 * detaches the adapter. On the next call while online it finds the adapter null and restores the
 * pager. It runs on resume, on the refresh button and after each page change, so a restored
 * connection is picked up at any of those points.
 */
package com.gallafen.first.ui.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMineSubtabBinding;
import com.gallafen.first.ui.user.collection.CollectFragment;
import com.gallafen.first.ui.user.collection.ColumnFragment;
import com.gallafen.first.ui.user.collection.VideoFragment;
import com.gallafen.first.utils.NetworkUtils;

public class CollectionFragment extends BaseFragment {

    private ItemMineSubtabBinding binding;

    /**
     * Kept in a field so loadView can reattach the same adapter after clearing it while offline.
     */
    private FragmentStateAdapter mAdapter;

    public CollectionFragment() {
    }

    public static CollectionFragment newInstance() {
        Bundle args = new Bundle();
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_mine_subtab, container, false);
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return VideoFragment.newInstance("");
                    case 1:
                        return CollectFragment.newInstance("");
                    case 2:
                    default:
                        return ColumnFragment.newInstance("");
                }
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        };
        binding.viewPager.setAdapter(mAdapter);
        // The two true flags make the mediator rebuild the tabs when the adapter's data changes
        // and smooth-scroll the pager when a tab is clicked.
        new TabLayoutMediator(binding.tab, binding.viewPager, true, true, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("视频");
                    break;
                case 1:
                    tab.setText("合集");
                    break;
                case 2:
                    tab.setText("文章");
                    break;
            }
        }).attach();
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Posting runs loadView after this callback returns, rather than swapping the
                // adapter from inside the page-change callback.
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
    public void onSlowClick(View v) {
        if (v.getId() == R.id.refresh_btn) {
            loadView();
        }
    }

    private void loadView() {
        if (NetworkUtils.isOnline()) {
            // An attached adapter means the pager is already showing, so nothing is redone while
            // online; this stops repeated calls from resetting the current page.
            if (binding.viewPager.getAdapter() == null) {
                binding.netErrLayout.setVisibility(View.GONE);
                binding.tab.setVisibility(View.VISIBLE);
                binding.viewPager.setVisibility(View.VISIBLE);
                binding.viewPager.setAdapter(mAdapter);
                // Restores the page the tab layout still has selected; for example, if the third
                // tab was selected when the network dropped, the pager returns to position 2
                // without animation.
                binding.viewPager.setCurrentItem(binding.tab.getSelectedTabPosition(), false);
            }
        } else {
            binding.netErrLayout.setVisibility(View.VISIBLE);
            binding.tab.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            // A null adapter is the signal loadView checks to rebuild the pager once the network
            // is back.
            binding.viewPager.setAdapter(null);
        }
    }

}
