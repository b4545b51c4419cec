/*
 * Hosts the history pages in a three-tab ViewPager2 and owns the ViewModel those pages share. Each
 * page fetches its own data. This fragment only toggles between the pager and a network-error
 * layout, and clears local history on request. loadView attaches the adapter when the device is
 * online and detaches it when offline. It runs on resume, on each page change and from the refresh
 * button. After deletion the shared reload LiveData is set, so the resumed page reloads page 1.
 */
package com.gallafen.first.ui.main.mine.history;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMineSubtabBinding;
import com.gallafen.first.sqlite.history.HistoryDao;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.viewmodel.MineHistoryViewModel;

public class HistoryFragment extends BaseFragment {

    private ItemMineSubtabBinding binding;
    private MineHistoryViewModel vm;
    /**
     * The adapter is kept in a field so loadView can reattach it after going offline has removed
     * it from the pager.
     */
    private FragmentStateAdapter mAdapter;

    public static HistoryFragment newInstance() {

        Bundle args = new Bundle();

        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_mine_subtab, container, false);
        // Binds this fragment into the layout so its views can route clicks to onSlowClick.
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The ViewModel is scoped to this fragment, and the pages created by the state adapter
        // below are its children, so they receive the same instance.
        vm = new ViewModelProvider(HistoryFragment.this).get(MineHistoryViewModel.class);
        binding.deleteBtn.setVisibility(View.VISIBLE);

        // Pages are created with this fragment as host, which makes each page's
        // requireParentFragment return this fragment.
        mAdapter = new FragmentStateAdapter(HistoryFragment.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is video history, position 1 collection history, and any other
                // position article history.
                if (position == 0)
                    return VideoHistoryFragment.newInstance();
                else if (position == 1)
                    return CollectionHistoryFragment.newInstance();
                else
                    return ColumnHistoryFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        };
        binding.viewPager.setAdapter(mAdapter);

        // With auto-refresh on, the tabs are rebuilt whenever the adapter changes, including when
        // loadView sets it to null or back.
        new TabLayoutMediator(binding.tab, binding.viewPager, true, true, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("视频");
                    break;
                case 1:
                    tab.setText("合集");
                    break;
                case 2:
                    tab.setText("文章");
                    break;
            }
        }).attach();

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The call is posted so loadView runs after the page switch has finished rather
                // than during the callback.
                binding.viewPager.post(() -> loadView());
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rechecks the network on every resume, so coming back online restores the pager.
        loadView();
    }

    @Override
    public void onSlowClick(View v) {
        int id = v.getId();
        if (id == R.id.delete_btn) {
            new TipDialog(requireContext())
                    .setCanceledOnTouch(false)
                    .addTitleWithStr("删除历史记录")
                    .setMessageStr("历史记录删除后不可恢复，\n是否删除？", Gravity.CENTER)
                    .setClickListener((dialog, which) -> {
                        // Button 1 confirms and button 2 cancels. Both close the dialog.
                        switch (which) {
                            case 1:
                                // Clears the local history store. The pages learn of it only
                                // through the reload signal on the next line.
                                HistoryDao.getInstance().clear();
                                // A new Object is posted each time, so observers see a fresh
                                // non-null value even after earlier deletions.
                                vm.reload.setValue(new Object());
                                dialog.dismiss();
                                break;
                            case 2:
                                dialog.dismiss();
                                break;
                        }
                    })
                    .show();
        } else if (id == R.id.refresh_btn) {
            loadView();
        }
    }

    private void loadView() {
        if (NetworkUtils.isOnline()) {
            // The pager is restored only when the adapter was removed. If the device was online
            // and the pager is already set, nothing changes.
            if (binding.viewPager.getAdapter() == null) {
                binding.netErrLayout.setVisibility(View.GONE);
                binding.deleteBtn.setVisibility(View.VISIBLE);
                binding.tab.setVisibility(View.VISIBLE);
                binding.viewPager.setVisibility(View.VISIBLE);
                binding.viewPager.setAdapter(mAdapter);
                // Returns to the tab that stayed selected, without animation.
                binding.viewPager.setCurrentItem(binding.tab.getSelectedTabPosition(), false);
            }
        } else {
            binding.netErrLayout.setVisibility(View.VISIBLE);
            binding.tab.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.deleteBtn.setVisibility(View.GONE);
            // Detaching the adapter removes the page fragments, so they are created again and
            // reload when the device comes back online.
            binding.viewPager.setAdapter(null);
        }
    }
}
