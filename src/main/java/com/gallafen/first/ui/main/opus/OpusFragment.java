/*
 * Sets up a two-page tab screen: onViewCreated finds the tab strip and pager in the inflated
 * layout, gives the pager a state adapter that builds each page fragment on demand, then links
 * tabs to pages so each tab title follows its position.
 */
package com.gallafen.first.ui.main.opus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * 作品页（MainActivity 的 opus_btn，标签 "main_opus"）：第 0 页是我的作品，第 1 页是我喜欢的作品。
 */
public class OpusFragment extends BaseFragment {

    public static OpusFragment newInstance() {
        Bundle args = new Bundle();
        OpusFragment fragment = new OpusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_opus, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ViewPager2 viewPager = view.findViewById(R.id.view_pager);
        // FragmentStateAdapter(this) ties the page fragments to this fragment's lifecycle and
        // child fragment manager.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int p) {
                // The position is also passed into newInstance, so page 0 gets 0 and page 1 gets
                // 1.
                return p == 0 ? OpusItemFragment.newInstance(p) : OpusLikeFragment.newInstance(p);
            }

            @Override
            public int getItemCount() {
                // Must match the two cases in createFragment and the two titles in the mediator;
                // raising it alone would give position 2 the like page and the 喜欢 title.
                return 2;
            }
        });
        new TabLayoutMediator(tabLayout, viewPager, (tab, p) -> tab.setText(p == 0 ? "作品" : "喜欢")).attach();
    }
}
