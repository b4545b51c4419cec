/*
 * Hosts the square screen: a four-page ViewPager2 of feed fragments linked to a tab strip, plus
 * search and personalize buttons that need a login. onViewCreated wires the pager, the tab labels
 * and a page callback whose lastPosition field is shared by both of its methods, then enlarges the
 * pager's touch slop. onResume picks the starting page from the activity intent and falls back to
 * the last page once. setLight and setNestEnable are called from outside to recolour the header or
 * hand the screen to nested content, and both forward their flag to MainActivity.
 */
package com.gallafen.first.ui.main.square;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentSquareBinding;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.dialog.SelectInterestDialog;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.player.PlayerList;
import com.gallafen.first.utils.ThemeManager;
import com.gallafen.first.utils.UMUtil;

import java.lang.reflect.Field;

public class SquareFragment extends BaseFragment implements PlayerList {

    private FragmentSquareBinding binding;
    /**
     * Guards the default jump to page 3 in onResume, so it happens only on the first resume
     * without a "discovery" or "recommend" extra; later resumes keep the page the user left.
     */
    private boolean isFirstShow = true;


    public static SquareFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        SquareFragment fragment = new SquareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_square, container, false);
        binding.setF(this);
        // userInfoBean is built before any click can arrive, so onSlowClick can read the login
        // state from it.
        userInfoBean = new UserInfoBean(requireContext());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeManager.getInstance().getColor(R.color.color_716DF5));
        // Position 0 gives TopicFragment, 1 FocusFragment, 2 DiscoveryFragment and anything else
        // RecFragment; with the count fixed at 4 the else branch serves only position 3. This
        // order must stay in step with the tab labels below and the page indices used in onResume.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return TopicFragment.newInstance();
                } else if (position == 1) {
                    return FocusFragment.newInstance();
                } else if (position == 2) {
                    return DiscoveryFragment.newInstance();
                } else {
                    return RecFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            if (position == 0) {
                tab.setText("话题");
            } else if (position == 1) {
                tab.setText("关注");
            } else if (position == 2) {
                tab.setText("发现");
            } else if (position == 3) {
                tab.setText("推荐");
            }
        });
        tabLayoutMediator.attach();

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // The page the pager last settled on, starting at 0 to match the pager's first item;
            // it only moves when scrolling goes idle, so onPageSelected compares against the
            // settled page, not the last selected one.
            private int lastPosition = 0;

            @Override
            public void onPageScrollStateChanged(int state) {
                // Bolding waits for the scroll to settle, so a drag across several pages restyles
                // only the start and end tabs. Example: settled on 3, swipe to 1; on idle tab 1
                // turns bold, tab 3 normal, and lastPosition becomes 1. getTabAt returns null for
                // an index outside the strip, hence the null checks.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    int position = binding.viewPager.getCurrentItem();
                    if (lastPosition == position) {
                        return;
                    }
                    TabLayout.Tab oldTab = binding.tabLayout.getTabAt(lastPosition);
                    TabLayout.Tab newTab = binding.tabLayout.getTabAt(position);
                    if (oldTab != null && newTab != null) {
                        setTabTextBold(newTab, true);
                        setTabTextBold(oldTab, false);
                    }
                    lastPosition = position;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Sends one analytics event for each newly selected page and skips reselecting the
                // settled page; each index has its own fixed event name.
                if (lastPosition == position) {
                    return;
                }
                if (position == 0) {
                    UMUtil.onEvent(requireContext(), "guanchanghuati");
                } else if (position == 1) {
                    UMUtil.onEvent(requireContext(), "guanchangguanzhu");
                } else if (position == 2) {
                    UMUtil.onEvent(requireContext(), "guangchangfaxian");
                } else if (position == 3) {
                    UMUtil.onEvent(requireContext(), "guanghcangtuijian");
                }
            }
        });

        // Make horizontal paging less sensitive by enlarging the inner RecyclerView's touch slop
        try {
            // The fields are read by their private names, so if the library in use lacks either
            // one, the catch only logs and paging keeps the default slop. Example: a slop of 8 px
            // becomes 32, so a drag must travel four times as far before the pager takes it.
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(binding.viewPager);

            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            int touchSlop = (int) touchSlopField.get(recyclerView);
            touchSlopField.set(recyclerView, touchSlop * 4);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = requireActivity();
        Intent intent = activity.getIntent();
        // The intent is read on every resume, so while an extra stays on it, each resume moves
        // back to that page. The jumps are posted so they run after the pending layout, and they
        // skip smooth scrolling.
        if (intent.hasExtra("discovery")) {
            binding.viewPager.post(() -> {
                binding.viewPager.setCurrentItem(2, false);
            });
        } else if (intent.hasExtra("recommend")) {
            binding.viewPager.post(() -> {
                binding.viewPager.setCurrentItem(3, false);
            });
        } else {
            if (isFirstShow) {
                isFirstShow = false;
                binding.viewPager.post(() -> {
                    binding.viewPager.setCurrentItem(3, false);
                });
            }
        }

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onSlowClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                // Both buttons share this login gate: when logged out and a dialog tagged "login"
                // is already showing, the click is dropped; otherwise the login screen opens
                // instead of the action. The tagged fragment must be a BaseDialogFragment or the
                // cast throws.
                if (!userInfoBean.getLoginToken()) {
                    // 判断是否有弹窗
                    Fragment login = requireActivity().getSupportFragmentManager().findFragmentByTag("login");
                    if (login != null && ((BaseDialogFragment)login).isShowing) {
                        return;
                    }
                    startActivity(new Intent(requireContext(), NewLoginActivity.class));
                    return;
                }
                startActivity(new Intent(requireContext(), SquareSearchActivity.class));
                break;
            case R.id.personalize_btn:
                if (!userInfoBean.getLoginToken()) {
                    // 判断是否有弹窗
                    Fragment login = requireActivity().getSupportFragmentManager().findFragmentByTag("login");
                    if (login != null && ((BaseDialogFragment)login).isShowing) {
                        return;
                    }
                    startActivity(new Intent(requireContext(), NewLoginActivity.class));
                    return;
                }
                SelectInterestDialog.newInstance().show(requireActivity().getSupportFragmentManager(), "select_interest");
                break;
        }
    }

    /**
     * Restyles a tab's label through the tab view's child at index 1; when that child is not a
     * TextView the tab is left as it is.
     */
    private void setTabTextBold(TabLayout.Tab tab, boolean bold) {
        View tabView = tab.view.getChildAt(1);
        if (tabView instanceof TextView) {
            TextView tabSelectedText = (TextView) tabView;
            tabSelectedText.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
        }
    }


    @Override
    public void gotoLandVideoPage(Opus opus, float speedValue, boolean isAutoPlay) {

    }


    @Override
    public void refreshPage() {

    }

    /**
     * Light mode uses the _g icons and tab text colours 0xff999999 unselected and 0xff333333
     * selected; dark mode uses the other icons with 0xffdcdcdc and white. The activity must be a
     * MainActivity or the cast at the end throws.
     */
    public void setLight(boolean isLight) {
        // the tab strip and icons sit on the page's colour: white text on black for the videos
        binding.getRoot().setBackgroundColor(isLight ? 0xffffffff : 0xff000000);
        if (isLight) {
            binding.personalizeBtn.setImageResource(R.mipmap.ic_player_personalize_g);
            binding.searchBtn.setImageResource(R.mipmap.ic_cu_search_g);
            binding.tabLayout.setTabTextColors(0xff999999, 0xff333333);
        } else {
            binding.personalizeBtn.setImageResource(R.mipmap.ic_player_personalize);
            binding.searchBtn.setImageResource(R.mipmap.ic_cu_search_w);
            binding.tabLayout.setTabTextColors(0xffdcdcdc, 0xffffffff);
        }
        ((MainActivity) requireActivity()).setNavLight(isLight);
    }


    /**
     * Turning nesting off hides the header controls, stops swipe paging and hides MainActivity's
     * navigation, so the current page keeps the whole screen and its touches; turning it on shows
     * the tab strip and search button again.
     */
    @Override
    public void setNestEnable(boolean enable) {
        if (enable) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.searchBtn.setVisibility(View.VISIBLE);
            binding.personalizeBtn.setVisibility(View.GONE);
        } else {
            binding.tabLayout.setVisibility(View.GONE);
            binding.searchBtn.setVisibility(View.GONE);
            binding.personalizeBtn.setVisibility(View.GONE);
        }
        // the buttons' words (under them in the layout) show and hide with them
        binding.getRoot().findViewById(R.id.personalize_word).setVisibility(binding.personalizeBtn.getVisibility());
        binding.getRoot().findViewById(R.id.search_word).setVisibility(binding.searchBtn.getVisibility());
        // Only user swipes are blocked; setCurrentItem calls, such as those posted from onResume,
        // still change the page.
        binding.viewPager.setUserInputEnabled(enable);
        ((MainActivity) requireActivity()).setNavVisible(enable);
    }

}
