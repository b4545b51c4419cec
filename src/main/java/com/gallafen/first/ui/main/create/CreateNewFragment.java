package com.gallafen.first.ui.main.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentCreateNewBinding;

/**
 * The "创作" tab of MainActivity (home_btn, the tab shown at start). Two pages: the animation page
 * (CreateAnimationFragment) and the AI page (CreateAIFragment).
 */
public class CreateNewFragment extends BaseFragment {

    /**
     * Index 0 is the animation page, index 1 the AI page; createFragment follows the same order.
     */
    private final String[] mTabTitles = new String[]{"动画", "AI"};

    private FragmentCreateNewBinding binding;
    /**
     * Page asked for by setTabIndex before the view existed.
     */
    private int mTabIndex = 0;

    public static CreateNewFragment newInstance() {
        Bundle args = new Bundle();
        CreateNewFragment fragment = new CreateNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public CreateNewFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Swiping is off, as on the home tab: the pages hold horizontal banners and lists of their
        // own, so pages change only through tab taps.
        binding.vpCreate.setUserInputEnabled(false);
        binding.vpCreate.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return CreateAnimationFragment.newInstance();
                    default:
                        return CreateAIFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                return mTabTitles.length;
            }
        });

        //关联TabLayout和ViewPager2
        new TabLayoutMediator(binding.tabCreate, binding.vpCreate, (tab, position) -> tab.setText(mTabTitles[position])).attach();
        binding.vpCreate.setCurrentItem(mTabIndex, false);
    }

    /**
     * Called by MainActivity.gotoCreatePage with a banner's appPage: 16 opens the AI page, any
     * other value (15) the animation page.
     */
    public void setTabIndex(int index) {
        mTabIndex = index == 16 ? 1 : 0;
        if (binding != null) {
            binding.vpCreate.setCurrentItem(mTabIndex, false);
        }
    }
}
