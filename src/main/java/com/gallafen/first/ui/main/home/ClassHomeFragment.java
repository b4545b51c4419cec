/*
 * Hosts the home classification screen. Three tabs switch child fragments by hand inside the
 * view_pager container, using tagged add, attach and detach transactions instead of a pager
 * adapter. A HomeViewModel loads the home activity list, and when it arrives while this fragment
 * is resumed, the activity button is shown and one ActivityDialog is opened per entry. A checkbox
 * stores unityShowState through shareHelper and forwards the new value to the parent HomeFragment.
 * Tapping the activity button sends a signed-out user to login and otherwise reloads the list,
 * which drives the same observer.
 */
package com.gallafen.first.ui.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentHomeClassificationBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.dialog.ActivityDialog;
import com.gallafen.first.ui.main.home.model.ActivityBean;
import com.gallafen.first.ui.main.home.model.HomeData;
import com.gallafen.first.ui.main.home.vmodel.HomeViewModel;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.ThemeManager;

//分类界面首页
public class ClassHomeFragment extends BaseFragment {

    private FragmentHomeClassificationBinding binding;
    private HomeViewModel hvm;
    private UserInfoBean userInfoBean;

    public static ClassHomeFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("mode", type);
        ClassHomeFragment fragment = new ClassHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ClassHomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_classification, container, false);
        binding.setF(this);
        userInfoBean = new UserInfoBean(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        requireArguments().getInt("mode", 0);

        //准备数据
        hvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(HomeViewModel.class);

        binding.root.setBackgroundResource(R.drawable.home_classification_bg);
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeManager.getInstance().getColor(R.color.color_716DF5));

        // Tabs are added before the listener is registered, so TabLayout's automatic selection of
        // the first added tab fires no callback. The manual call further down makes up for it.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("热门"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("文章"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("漫画"));

        // Keeps the child fragment manager and the fragment currently shown. last is null until
        // the first switch made through this listener.
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            final FragmentManager fm = getChildFragmentManager();
            Fragment last;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentTransaction trans = fm.beginTransaction();
                Fragment fragment = null;
                // Each tab reuses its fragment by tag. The first visit adds it into view_pager,
                // and later visits reattach the instance that was detached when another tab was
                // chosen.
                switch (tab.getPosition()) {
                    case 0: {
                        fragment = fm.findFragmentByTag("home_rm");
                        if (fragment == null) {
                            fragment = HomeHotFragment.newInstance();
                            trans.add(R.id.view_pager, fragment, "home_rm");
                        } else {
                            trans.attach(fragment);
                        }
                        break;
                    }
                    case 1: {
                        fragment = fm.findFragmentByTag("home_wz");
                        if (fragment == null) {
                            fragment = HomeArticleFragment.newInstance();
                            trans.add(R.id.view_pager, fragment, "home_wz");
                        } else {
                            trans.attach(fragment);
                        }
                        break;
                    }
                    case 2: {
                        fragment = fm.findFragmentByTag("home_mh");
                        if (fragment == null) {
                            fragment = HomeComicFragment.newInstance();
                            trans.add(R.id.view_pager, fragment, "home_mh");
                        } else {
                            trans.attach(fragment);
                        }
                        break;
                    }
                }
                // If the chosen fragment is already the current one, the transaction is abandoned
                // without a commit, so the add or attach queued above never runs.
                if (fragment == last) {
                    return;
                }
                // The new page is shown and allowed to reach RESUMED.
                if (fragment != null) {
                    trans.show(fragment);
                    trans.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
                }
                // The previous page is hidden, detached and capped at STARTED, so only the visible
                // page is resumed.
                if (last != null) {
                    trans.hide(last);
                    trans.detach(last);
                    trans.setMaxLifecycle(last, Lifecycle.State.STARTED);
                } else {
                    // On the first switch there is no last, yet fragments restored by the child
                    // manager may still be attached, so every other attached tagged fragment is
                    // hidden and detached. Example: if home_mh was restored, selecting tab 0
                    // attaches home_rm and detaches home_mh.
                    for (String tag : new String[]{"home_rm", "home_wz", "home_mh"}) {
                        Fragment old = fm.findFragmentByTag(tag);
                        if (old != null && old != fragment && !old.isDetached()) {
                            trans.hide(old);
                            trans.detach(old);
                            trans.setMaxLifecycle(old, Lifecycle.State.STARTED);
                        }
                    }
                }
                trans.commit();
                // Updated only after a commit, so the early return above leaves last unchanged.
                last = fragment;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 再次点击当前标签：通知页面回到顶部
                LiveDataBus.get().with("scrollTop").setValue(new CallEventBus(550, 1));
            }
        };
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // Opens tab 0's page right away. getTabAt(0) is non-null because three tabs were just
        // added.
        tabSelectedListener.onTabSelected(binding.tabLayout.getTabAt(0));


        hvm.homeActivityData.observe(getViewLifecycleOwner(), new Observer<HomeData>() {
            @Override
            public void onChanged(HomeData homeData) {
                // Data that arrives while this fragment is below RESUMED is ignored here and not
                // shown later for the same value.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    // An empty list leaves the button at the visibility it already had. Each entry
                    // opens its own dialog, and all of them share the tag activity.
                    if (homeData.getActivityList().size() > 0) {
                        binding.activityBtn.setVisibility(View.VISIBLE);
                        for (int i = 0; i < homeData.getActivityList().size(); i++) {
                            ActivityBean activity = homeData.getActivityList().get(i);
                            ActivityDialog activityDialog = ActivityDialog.newInstance(
                                    activity.getName(),
                                    activity.getCover(),
                                    activity.getWebUrl(),
                                    activity.getTopicId(),
                                    activity.getTopicName(),
                                    activity.getShareUrl()
                            );
                            activityDialog.show(getChildFragmentManager(), "activity");
                        }
                    }
                }
            }
        });
        // The saved state defaults to true when nothing has been stored yet.
        binding.cbUnityState.setChecked((boolean) shareHelper.query("unityShowState", true));
        binding.cbUnityState.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The new state is saved, then passed to the parent, which must be a HomeFragment or
            // the cast on the next line throws ClassCastException.
            shareHelper.save("unityShowState", isChecked).commit();
            ((HomeFragment) getParentFragment()).setBehaviorState(isChecked);
        });

        // Initial load. Its result reaches the observer registered above.
        hvm.getHomeActivityList();
    }

    @Override
    public void onSlowClick(View v) {
        if (v.getId() == R.id.activity_btn) {
            // A false getLoginToken sends the user to NewLoginActivity. Otherwise the list is
            // fetched again, which reopens the dialogs through the observer while the fragment is
            // resumed.
            if (!userInfoBean.getLoginToken()) {
                startActivity(new Intent(requireContext(), NewLoginActivity.class));
            } else {
                hvm.getHomeActivityList();
            }
        }
    }
}
