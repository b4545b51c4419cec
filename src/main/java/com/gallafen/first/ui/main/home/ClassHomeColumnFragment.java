/*
 * Shows a two-page tabbed screen with an article list and a course list. A TabLayoutMediator sets
 * the tab titles, and swiping is turned off so pages change only through tab taps. The tab mode
 * comes from the mode argument written by newInstance and falls back to TabLayout.MODE_FIXED.
 */
package com.gallafen.first.ui.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentHomeColumnClassificationBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.home.vmodel.HomeViewModel;
import com.gallafen.first.utils.ThemeManager;

//分类界面首页
public class ClassHomeColumnFragment extends BaseFragment {

    private FragmentHomeColumnClassificationBinding binding;
    private HomeViewModel hvm;
    private UserInfoBean userInfoBean;
    /**
     * type is stored under mode and is later passed to TabLayout.setTabMode, so it should be one
     * of TabLayout's MODE constants.
     */
    public static ClassHomeColumnFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("mode", type);
        ClassHomeColumnFragment fragment = new ClassHomeColumnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ClassHomeColumnFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_column_classification, container, false);
        binding.setF(this);
        userInfoBean = new UserInfoBean(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The fallback applies only when the arguments bundle lacks mode, for example when the
        // fragment was built without newInstance.
        int tableMode = requireArguments().getInt("mode", TabLayout.MODE_FIXED);

        //准备数据
        hvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(HomeViewModel.class);

        binding.tabLayout.setTabMode(tableMode);
        // The indicator color is resolved through ThemeManager rather than read straight from
        // resources.
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeManager.getInstance().getColor(R.color.color_716DF5));


        // FragmentStateAdapter creates page fragments on demand. Position 0 gets the article list,
        // and every other position falls to the course list.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return HomeArticleFragment.newInstance();
                    default:
                        return HomeCourseFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                // Must stay in step with the mediator's title switch below, which names only
                // positions 0 and 1. A third page would get an empty tab label.
                return 2;
            }
        }); //viewpager2绑定引入

        //关联TabLayout和ViewPager2
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            // Called once per tab as the mediator builds the tabs from the adapter's count.
            switch (position){
                case 0:
                    tab.setText("传统知识");
                    break;
                case 1:
                    tab.setText("动画教程");
                    break;
            }
        }).attach();

        // With user input disabled, the ViewPager2 moves only when the mediator relays a tab
        // selection.
        binding.viewPager.setUserInputEnabled(false);
    }

}
