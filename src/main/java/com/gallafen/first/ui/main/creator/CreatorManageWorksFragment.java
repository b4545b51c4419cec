/*
 * Nested pager for the creator center's manage-works page: four child pages for models, actions,
 * copywriting and music, titled by a TabLayoutMediator. The adapter is built with this fragment as
 * host, so the pages live in its child fragment manager and follow this fragment's lifecycle
 * rather than the activity's. Setup runs in onViewCreated once the binding exists; the adapter is
 * set first and the mediator attached second, so the tabs match the page count.
 */
package com.gallafen.first.ui.main.creator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentCreatorManageWorksBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import com.gallafen.first.utils.ThemeManager;

public class CreatorManageWorksFragment extends BaseFragment {

    private FragmentCreatorManageWorksBinding binding;

    public static CreatorManageWorksFragment newInstance() {
        Bundle bundle = new Bundle();
        CreatorManageWorksFragment fragment = new CreatorManageWorksFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_creator_manage_works, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        // Unselected text takes the first theme color and selected text the second; no indicator
        // color is set here, unlike the outer tabs.
        binding.tabLayout.setTabTextColors(ThemeManager.getInstance().getColor(R.color.color_B3B3C3), ThemeManager.getInstance().getColor(R.color.color_716DF5));
        binding.viewPager.setAdapter(new FragmentStateAdapter(CreatorManageWorksFragment.this){
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return CreatorModelFragment.newInstance();
                    case 1:
                        return CreatorActionFragment.newInstance();
                    case 2:
                        return CreatorCopyWriteFragment.newInstance();
                    // Position 3 and any other index fall through to the music page.
                    default:
                        return CreatorMusicFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                // Must match the four createFragment cases and the four tab titles.
                return 4;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText(R.string.creator_manage_model);
                    break;
                case 1:
                    tab.setText(R.string.creator_manage_action);
                    break;
                case 2:
                    tab.setText(R.string.creator_manage_CopyWriting);
                    break;
                case 3:
                    tab.setText(R.string.video_music);
                    break;
            }
        }).attach();
        // Makes the model page the one shown and highlighted at start.
        binding.tabLayout.getTabAt(0).select();
    }

}
