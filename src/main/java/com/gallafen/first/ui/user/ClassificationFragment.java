/*
 * Shows a two-page swipeable pager with a tab strip: the pager adapter builds a CollectionFragment
 * for position 0 and a LikeFragment for any other position, and a TabLayoutMediator links the tabs
 * to the pager so each tab is labelled from its position. onCreateView inflates the layout through
 * data binding, and onViewCreated wires the pager and tabs, relying on that binding already
 * existing.
 */
package com.gallafen.first.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentUserClassificationBinding;
import com.gallafen.first.ui.user.collection.CollectionFragment;
import com.gallafen.first.ui.user.like.LikeFragment;

public class ClassificationFragment extends BaseFragment {
    private FragmentUserClassificationBinding binding;

    public static ClassificationFragment newInstance() {
        ClassificationFragment fragment = new ClassificationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_classification, container, false);
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter is bound to this fragment, so each page is a child fragment whose lifecycle
        // follows this one, and createFragment runs again whenever a page has to be rebuilt.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return CollectionFragment.newInstance();
                }
                return LikeFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // attach() comes after the adapter is set, because the mediator builds one tab per adapter
        // item and calls the lambda to label each one.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> {
                    if (position == 0) {
                        tab.setText("收藏");
                    } else if (position == 1) {
                        tab.setText("喜欢");
                    }
                }).
                attach();
    }
}
