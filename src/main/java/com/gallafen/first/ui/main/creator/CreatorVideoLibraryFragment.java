/*
 * Shows the creator's video library as two swipe pages, downloads at position 0 and uploads at
 * position 1, under a storage-usage header. The radio group drives the pager and relabels the edit
 * button, and the edit button forwards to manager() on whichever page is current. Storage figures
 * come from an activity-scoped VideoLibViewModel. Its yunSize LiveData is observed in
 * onViewCreated and re-requested on every onResume, so the header refreshes each time the fragment
 * returns to the foreground.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentCreatorVideoLibraryBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.creator.vmodel.VideoLibViewModel;

public class CreatorVideoLibraryFragment extends BaseFragment {
    private FragmentCreatorVideoLibraryBinding binding;
    private VideoLibViewModel viewModel;
    private CreatorDownloadFragment download;
    private CreatorUploadFragment upload;

    public static CreatorVideoLibraryFragment newInstance() {
        Bundle args = new Bundle();
        CreatorVideoLibraryFragment fragment = new CreatorVideoLibraryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_creator_video_library, container, false);
        // Assigned here so that onResume, which runs later, can read the user id from it.
        userInfoBean = new UserInfoBean(requireContext());
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated has already run by now, so viewModel is set; the answer arrives through
        // the yunSize observer rather than as a return value.
        viewModel.getYunSize(userInfoBean.getUserId());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity, so other fragments of the same activity get this same view model
        // and its yunSize data.
        viewModel = new ViewModelProvider(requireActivity()).get(VideoLibViewModel.class);
        viewModel.yunSize.observe(getViewLifecycleOwner(), yunSize -> {
            binding.storageUsed.setText(getString(R.string.vl_storage_used, yunSize.getUsedSize(), yunSize.getSumSize()));
            // Percent of quota used, multiplied before dividing so small fractions are not lost
            // first: 30 used of 120 gives 30 * 100 / 120 = 25.
            binding.storageUsedP.setProgress((int) (yunSize.getUsedSize() * 100 / yunSize.getSumSize()));
        });

        // The first tab is checked before the listener below is attached, so this does not move
        // the pager, which already starts at item 0.
        binding.rg.check(R.id.tab1);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each created page is kept in a field so onSlowClick can reach it; if the adapter
                // creates a page again, the field is overwritten with the new instance.
                if (position == 0) {
                    download = CreatorDownloadFragment.newInstance();
                    return download;
                } else {
                    upload = CreatorUploadFragment.newInstance();
                    return upload;
                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });

        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab1) {
                binding.viewPager.setCurrentItem(0);
                binding.editBtn.setText(R.string.vl_d_edit);
            } else if (checkedId == R.id.tab2) {
                binding.viewPager.setCurrentItem(1);
                binding.editBtn.setText(R.string.vl_u_edit);
            }
        });

        // Placeholder header with zero values, shown until the first yunSize value is delivered.
        binding.storageUsed.setText(getString(R.string.vl_storage_used, 0.0f, 0));
    }

    @Override
    public void onSlowClick(View v) {
        if (v.getId() == R.id.edit_btn) {
            // The target is chosen by pager position; the null checks skip a page that has not
            // been created yet.
            switch (binding.viewPager.getCurrentItem()) {
                case 0:
                    if (download != null)
                        download.manager();
                    break;
                case 1:
                    if (upload != null)
                        upload.manager();
                    break;
            }
        }
    }
}
