/*
 * Hosts two tabs in a ViewPager2: a liked-video grid and a liked-column list. Both are built for
 * the userId query parameter of the activity's launch URI. loadView switches between the pager and
 * a network error layout. Offline, it hides the tabs and detaches the adapter. Once online again,
 * on resume, on a page change or on the refresh button, it reattaches the adapter and returns to
 * the selected tab.
 */
package com.gallafen.first.ui.user.like;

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

public class LikeFragment extends BaseFragment {
    private ItemMineSubtabBinding binding;
    /**
     * Kept so loadView can reattach the same pager adapter after going offline cleared it.
     */
    private FragmentStateAdapter mAdapter;

    public LikeFragment() {

    }

    public static LikeFragment newInstance() {
        Bundle bundle = new Bundle();

        LikeFragment fragment = new LikeFragment();
        fragment.setArguments(bundle);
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
        // A missing URI or a missing userId gives null, which the child fragments read as an empty
        // author id.
        Intent intent = requireActivity().getIntent();
        Uri data = intent.getData();
        final String otherUserId;

        if (data != null) {
            otherUserId = data.getQueryParameter("userId");
        } else {
            otherUserId = null;
        }

        // Position 0 builds the video grid, and every other position builds the column list.
        // getItemCount limits the pager to those two.
        mAdapter = new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return VideoFragment.newInstance(otherUserId);
                }

                return ColumnFragment.newInstance(otherUserId);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        };

        binding.viewPager.setAdapter(mAdapter);

        // Labels tab 0 as video and tab 1 as article, matching what createFragment builds at those
        // positions.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tab, binding.viewPager, true, true, (tab, position) -> {
            if (position == 0) {
                tab.setText("视频");
            } else if (position == 1) {
                tab.setText("文章");
            }
        });

        mediator.attach();

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Posted to the view's message queue so connectivity is checked again after each
                // tab change.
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
        // The refresh button on the error layout retries the connectivity check.
        if (v.getId() == R.id.refresh_btn) {
            loadView();
        }
    }

    /**
     * When online with an adapter already attached, this does nothing, so repeated calls from
     * resume and page changes are harmless. The adapter is set again only after an offline pass
     * cleared it. The tab's selected position is kept while offline, and setCurrentItem without
     * animation returns to it.
     */
    private void loadView() {
        if (NetworkUtils.isOnline()) {
            if (binding.viewPager.getAdapter() == null) {
                binding.netErrLayout.setVisibility(View.GONE);
                binding.tab.setVisibility(View.VISIBLE);
                binding.viewPager.setVisibility(View.VISIBLE);

                binding.viewPager.setAdapter(mAdapter);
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
