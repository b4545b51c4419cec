/*
 * Inflates the same topic layout as TopicFragment but binds no data, view model or listeners;
 * onViewCreated and onClick are empty, so only the layout's static content appears.
 */
package com.gallafen.first.ui.main.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentTopicBinding;

public class TopicItemFragment extends BaseFragment {

    /**
     * Used only to return the root view; no other member reads it.
     */
    private FragmentTopicBinding binding;

    public TopicItemFragment() {
    }


    /**
     * Like TopicFragment, it passes an empty arguments bundle that nothing reads.
     */
    public static TopicItemFragment newInstance() {
        Bundle args = new Bundle();
        TopicItemFragment fragment = new TopicItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topic, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {


    }


    @Override
    public void onClick(View v) {
    }
}
