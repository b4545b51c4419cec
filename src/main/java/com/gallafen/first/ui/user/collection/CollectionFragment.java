/*
 * Hosts four tabbed pages of one user's works in a ViewPager2 and swaps them for a network-error
 * layout while offline. The user id comes from the userId query parameter of the hosting
 * activity's data URI and is passed to every page. loadView switches between the two states. It
 * runs on resume, after each page change and from the refresh button, removing the pager's adapter
 * while offline and attaching it again once online.
 */
package com.gallafen.first.ui.user.collection;

import android.content.Intent;
import android.net.Uri;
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
import com.gallafen.first.utils.NetworkUtils;

public class CollectionFragment extends BaseFragment {
    private ItemMineSubtabBinding binding;
    private FragmentStateAdapter mAdapter;

    public static CollectionFragment newInstance() {
        Bundle args = new Bundle();
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_mine_subtab, container, false);
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        // Remains null when the activity has no data URI or the URI has no userId. In that case
        // every page receives null.
        String otherUserId = null;
        Uri data = intent.getData();
        if (data != null) {
            otherUserId = data.getQueryParameter("userId");
        }
        // A final copy, so the anonymous adapter below can capture it.
        String finalOtherUserId = otherUserId;
        // Four pages. Positions 0 to 3 must stay in step with the tab titles the mediator sets
        // below.
        mAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return 4;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return VideoFragment.newInstance(finalOtherUserId);
                    case 1:
                        return CollectFragment.newInstance(finalOtherUserId);
                    case 2:
                        return ComicFragment.newInstance(finalOtherUserId);
                    default:
                        return ColumnFragment.newInstance(finalOtherUserId);
                }
            }
        };
        binding.viewPager.setAdapter(mAdapter);
        // The two true flags make the tabs rebuild when the adapter's data changes and make tab
        // taps scroll smoothly. Titles are assigned per position in the same order as
        // createFragment.
        new TabLayoutMediator(binding.tab, binding.viewPager, true, true, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("视频");
                    break;
                case 1:
                    tab.setText("合集");
                    break;
                case 2:
                    tab.setText("漫画");
                    break;
                case 3:
                    tab.setText("文章");
                    break;
            }
        }).attach();

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Posted rather than run inline, so loadView does not swap the adapter while the
                // pager is still dispatching the page change.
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
        int id = view.getId();
        if (id == R.id.refresh_btn) {
            loadView();
        }
    }

    /**
     * While online, this acts only when the adapter was removed. Repeated calls from onResume or
     * page changes therefore leave the pager as it is. Offline, it shows the error layout, hides
     * the tabs and pager, and removes the adapter.
     */
    private void loadView() {
        if (NetworkUtils.isOnline()) {
            if (binding.viewPager.getAdapter() == null) {
                binding.netErrLayout.setVisibility(View.GONE);
                binding.tab.setVisibility(View.VISIBLE);
                binding.viewPager.setVisibility(View.VISIBLE);
                binding.viewPager.setAdapter(mAdapter);
                // Returns to the page of the tab that is still selected, without animation.
                binding.viewPager.setCurrentItem(binding.tab.getSelectedTabPosition(), false);
            }
        } else {
            binding.netErrLayout.setVisibility(View.VISIBLE);
            binding.tab.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.viewPager.setAdapter(null);
        }
    }
}
