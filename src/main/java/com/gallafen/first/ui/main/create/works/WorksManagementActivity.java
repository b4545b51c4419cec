/*
 * Screen with two fixed tabs over a pager: the first page hosts the video management fragment, the
 * second the picture drafts fragment. Swiping is turned off, so pages change only through tab
 * taps. A selection listener restyles each tab's custom label: bold dark text for the selected
 * tab, regular grey text for the other.
 */
package com.gallafen.first.ui.main.create.works;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityWorkManagementBinding;
import com.gallafen.first.ui.expression.MyBaseActivity;

public class WorksManagementActivity extends MyBaseActivity<ActivityWorkManagementBinding> {
    @Override
    protected void createView() {
        addBack();
        addStatusBar();
        setTitleText("作品管理");

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab gets the item_tab_layout view the first time it is selected or unselected;
                // later calls reuse that view.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.item_tab_layout);
                }
                View inflate = tab.getCustomView();
                TextView tv_item_tab = inflate.findViewById(R.id.tv_item_tab);
                tv_item_tab.setTextColor(ContextCompat.getColor(MyApplication.appContext, R.color.color_333333));
                tv_item_tab.setTypeface(Typeface.DEFAULT_BOLD);
                // The label text comes from the tab text that the mediator below sets for each
                // position.
                tv_item_tab.setText(tab.getText());


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.item_tab_layout);
                }
                View inflate = tab.getCustomView();
                TextView tv_item_tab = inflate.findViewById(R.id.tv_item_tab);
                // Unselected tabs get the lighter color_666666 and the normal typeface, undoing
                // the selected style.
                tv_item_tab.setTextColor(ContextCompat.getColor(MyApplication.appContext, R.color.color_666666));
                tv_item_tab.setTypeface(Typeface.DEFAULT);
                tv_item_tab.setText(tab.getText());

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Turns off swiping between pages; tab taps still switch them.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 1 and any other position return the picture page.
                switch (position) {
                    case 0:
                        return VideoManagementFragment.newInstance();
                    case 1:
                    default:
                        return WorksImageFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                // Must match the cases in createFragment and the two labels set by the mediator.
                return 2;
            }
        });
        // Attached after setAdapter, since the mediator needs the pager's adapter when it
        // attaches.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("视频");
                    break;
                case 1:
                    tab.setText("图片");
                    break;
            }
        }).attach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_management;
    }
}
