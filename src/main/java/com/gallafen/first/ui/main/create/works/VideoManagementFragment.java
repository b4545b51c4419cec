/*
 * Hosts a three-page pager of the user's videos with a tab strip above it. The first two pages are
 * the same list fragment, given the type values 1 and 4. The third page lists local items. The
 * adapter and the tab labels are both keyed by page position, so they must stay in step.
 */
package com.gallafen.first.ui.main.create.works;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentVideoManagerBinding;
import com.gallafen.first.ui.expression.MyBaseFragment;

public class VideoManagementFragment extends MyBaseFragment<FragmentVideoManagerBinding> {
    private FragmentStateAdapter mAdapter;

    public static VideoManagementFragment newInstance() {
        return new VideoManagementFragment();
    }

    @Override
    protected void lazyLoad(Bundle bundle) {
        // Built with this fragment, so the pages are child fragments that follow this fragment's
        // lifecycle rather than the activity's.
        mAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 2 and any unexpected position both fall through to the local page, so
                // createFragment never returns null.
                switch (position) {
                    case 0:
                        return WorksVideoFragment.newInstance(1);
                    case 1:
                        return WorksVideoFragment.newInstance(4);
                    case 2:
                    default:
                        return WorksVideoLocalityFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                // Must match the cases handled in createFragment and the three labels set below.
                return 3;
            }
        };
        binding.viewPager.setAdapter(mAdapter);

        // The two true flags keep the tabs rebuilt when the adapter changes and make tab taps
        // scroll smoothly. attach() must come after setAdapter, because the mediator throws if the
        // pager has no adapter yet.
        new TabLayoutMediator(binding.tab, binding.viewPager, true, true, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("作品");
                    break;
                case 1:
                    tab.setText("合集");
                    break;
                case 2:
                    tab.setText("本地");
                    break;
            }
        }).attach();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_manager;
    }
}
