/*
 * Hosts the creator center: a three-page ViewPager2 tied to a TabLayout, where page 0 manages
 * works, page 1 shows the wallet and page 2 the video library. initView runs once from onCreate.
 * It sets the content view through data binding, colors the tabs from the theme, then installs the
 * page adapter before attaching the mediator, so the mediator can read the page count when it
 * attaches.
 */
package com.gallafen.first.ui.main.creator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityCreatorCenterBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import com.gallafen.first.utils.ThemeManager;

public class CreatorCenterActivity extends BaseActivity {

    private ActivityCreatorCenterBinding binding;

    /**
     * Builds an explicit intent to this activity; the attached bundle is empty and carries no
     * extras.
     */
    public static Intent newsInstance(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(context, CreatorCenterActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_creator_center);
        // The indicator and both text colors come from ThemeManager at runtime, so the tabs follow
        // the active theme; unselected text takes the first color and selected text the second.
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeManager.getInstance().getColor(R.color.color_716DF5));
        binding.tabLayout.setTabTextColors(ThemeManager.getInstance().getColor(R.color.color_999999), ThemeManager.getInstance().getColor(R.color.color_333333));
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return CreatorManageWorksFragment.newInstance();
                    case 1:
                        return CreatorWalletFragment.newInstance();
                    // Position 2 falls through to default, so any index other than 0 or 1 yields
                    // the video library page.
                    default:
                        return CreatorVideoLibraryFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                // Must stay in step with the three cases above and the three tab titles below.
                return 3;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText(R.string.creator_manage_works);
                    break;
                case 1:
                    tab.setText(R.string.creator_wallet);
                    break;
                case 2:
                    tab.setText(R.string.creator_video_library);
                    break;
            }
        }).attach();
        // Selecting the first tab explicitly makes page 0 shown and highlighted at start.
        binding.tabLayout.getTabAt(0).select();
    }

    @Override
    public void onSlowClick(View v) {
        // Rapid repeated taps are dropped before the view id is examined.
        if (isFastClick()) return;
        if (v.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }
}
