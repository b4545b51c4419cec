/*
 * First step of the report flow. It shows a radio group of reasons and enables the next button
 * once any reason is checked. On next, it passes the checked button's text and tag to
 * SReportFragment, which replaces this page in R.id.container. The transaction joins the back
 * stack, so going back returns here.
 */
package com.gallafen.first.ui.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentFreportBinding;

/**
 * 一级举报页面
 */
public class FReportFragment extends BaseFragment {
    private FragmentFreportBinding binding;

    public static FReportFragment newInstance() {

        Bundle args = new Bundle();

        FReportFragment fragment = new FReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_freport, container, false);
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The button is never disabled again, since the user cannot uncheck a radio group by
        // tapping, so a reason stays chosen once picked.
        binding.rg.setOnCheckedChangeListener((group, checkedId) ->
                binding.nextBtn.setEnabled(true));
    }

    @Override
    public void onSlowClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.next_btn) {
            // When nothing is checked this is -1 (View.NO_ID), and findViewById then returns null,
            // so the instanceof test below skips navigation.
            int checkedButtonId = binding.rg.getCheckedRadioButtonId();
            View radioButton = binding.rg.findViewById(checkedButtonId);
            if (radioButton instanceof TextView) {
                // The button text becomes the reason shown on the next page and its tag becomes
                // the summary, so every radio button needs a non-null tag because toString is
                // called on it.
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container,
                                SReportFragment.newInstance(((TextView) radioButton).getText().toString(), radioButton.getTag().toString()),
                                "report_s"
                        )
                        .addToBackStack("report_s")
                        .commit();
            }
        }
    }

}
