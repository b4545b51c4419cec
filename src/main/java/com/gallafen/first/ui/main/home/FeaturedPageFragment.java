/*
 * Shows the featured home page: a ViewPager2 with a hot list and an article list, linked to a
 * TabLayout whose selected tab is drawn in bold. mTabTitles gives both the tab titles and the page
 * count. Reselecting a tab posts a scrollTop event on LiveDataBus, and resume and pause post
 * newPct events. A page-change callback remembers the last bold position and swaps the bold style
 * between the two tabs once scrolling settles.
 */
package com.gallafen.first.ui.main.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentFeaturedPageBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.ThemeManager;

public class FeaturedPageFragment extends BaseFragment {
    /**
     * Its length is the adapter's item count and its indexes give the titles. Adding a title adds
     * a page, which is served by HomeArticleFragment unless createFragment gains a case.
     */
    private final String[] mTabTitles = new String[]{"热门", "文章"};

    private FragmentFeaturedPageBinding binding;

    public static FeaturedPageFragment newInstance() {

        // The bundle is empty but set, so getArguments returns a bundle rather than null.
        Bundle args = new Bundle();
        FeaturedPageFragment fragment = new FeaturedPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public FeaturedPageFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_featured_page, container, false);
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        userInfoBean = new UserInfoBean(requireContext());
        binding.tabFeatured.setSelectedTabIndicatorColor(ThemeManager.getInstance().getColor(R.color.color_716DF5));

        // Swiping is off, so pages change only through tab taps, which the mediator forwards to
        // the pager.
        binding.vpFeatured.setUserInputEnabled(false);

        //viewpager2绑定
        binding.vpFeatured.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return HomeHotFragment.newInstance();
                    default:
                        return HomeArticleFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                return mTabTitles.length;
            }

        });

        //关联TabLayout和ViewPager2
        new TabLayoutMediator(binding.tabFeatured, binding.vpFeatured, (tab, position) -> {
            tab.setText(mTabTitles[position]);
            // Only position 0 starts bold, which matches the page callback's starting lastPosition
            // of 0.
            handlerTabLayoutBold(tab, position == 0);
        }).attach();

        // 再次点击当前标签：通知页面回到顶部
        binding.tabFeatured.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LiveDataBus.get().with("scrollTop").setValue(new CallEventBus(550, 1));
            }
        });

        //注册viewpager2滑动监听，滑动停止后更新Tab字体加粗
        binding.vpFeatured.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Position of the tab that is currently bold. It starts at 0 because the mediator
            // bolds tab 0 first.
            int lastPosition = 0;

            @Override
            public void onPageSelected(int position) {
                // A restored or immediate page change brings no idle state event, so apply it here.
                if (binding.vpFeatured.getScrollState() == ViewPager2.SCROLL_STATE_IDLE) {
                    onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Example: tapping the article tab moves the pager from 0 to 1. When scrolling
                    // goes idle, currentPosition is 1 and lastPosition is 0, so tab 1 turns bold,
                    // tab 0 turns normal, and lastPosition becomes 1.
                    int currentPosition = binding.vpFeatured.getCurrentItem();

                    // Repeated idle events on the same page change nothing.
                    if (lastPosition == currentPosition) return;
                    TabLayout.Tab lastTab = binding.tabFeatured.getTabAt(lastPosition);
                    TabLayout.Tab currentTab = binding.tabFeatured.getTabAt(currentPosition);
                    // If either tab is missing, no font changes, but lastPosition still advances
                    // below.
                    if (lastTab != null && currentTab != null) {
                        handlerTabLayoutBold(currentTab, true);
                        handlerTabLayoutBold(lastTab, false);
                    }

                    lastPosition = currentPosition;
                }
                // The base callback is still called for every state, not only for idle.
                super.onPageScrollStateChanged(state);
            }
        });

    }

    // 首页显示/隐藏：通知页面（1 显示，0 隐藏）
    @Override
    public void onResume() {
        super.onResume();
        LiveDataBus.get().with("newPct").setValue(new CallEventBus(519, 1));
    }

    @Override
    public void onPause() {
        super.onPause();
        LiveDataBus.get().with("newPct").setValue(new CallEventBus(519, 0));
    }

    /**
     * Walks the tab view's direct children and sets the bold or normal typeface on each TextView
     * among them. A null tab, or a tab without a view, is skipped.
     */
    private void handlerTabLayoutBold(TabLayout.Tab tab, boolean bold) {
        if (tab != null && tab.view != null) {
            for (int i = 0; i < tab.view.getChildCount(); i++) {
                if (tab.view.getChildAt(i) instanceof TextView) {
                    ((TextView) tab.view.getChildAt(i)).setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
                }
            }
        }
    }
}
