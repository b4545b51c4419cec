/*
 * Bottom sheet that lists interest topics for the current user and saves the ones picked. onCreate
 * builds the user holder, and onViewCreated wires the adapter, observes the view model's topic
 * list and requests it for that user. onSlowClick either closes the sheet or joins the selected
 * topic ids into a comma list, sends it through the view model and closes. The adapter keeps the
 * selection state and reports a count, which is shown as count/3.
 */
package com.gallafen.first.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseBottomDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.adapter.SelectInterestAdapter;
import com.gallafen.first.databinding.ContentEmptyBinding;
import com.gallafen.first.databinding.DialogSelectInterestBinding;
import com.gallafen.first.model.SelectInterestModel;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.viewmodel.SelectInterestViewModel;

import java.util.List;

public class SelectInterestDialog extends BaseBottomDialogFragment {

    private DialogSelectInterestBinding binding;
    private SelectInterestAdapter adapter;
    private SelectInterestViewModel viewModel;
    private UserInfoBean userInfoBean;

    public static SelectInterestDialog newInstance() {
        Bundle args = new Bundle();
        SelectInterestDialog fragment = new SelectInterestDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance; both the topic request and the save use its user id.
        userInfoBean = new UserInfoBean(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_interest, container, false);
        binding.setD(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the list and the save request live as long as the dialog
        // does.
        viewModel = new ViewModelProvider(this).get(SelectInterestViewModel.class);
        adapter = new SelectInterestAdapter(R.layout.item_select_interest);
        binding.recyclerView.setAdapter(adapter);
        // The adapter calls back with the selected count; for example, two picks show "2/3".
        adapter.setOnClickTvCount(count -> binding.tvCount.setText(count + "/3"));
        // A null emission keeps the current list, but an empty view is still inflated and set, so
        // an adapter with no data shows the placeholder.
        viewModel.models.observe(this, models -> {
            if (models != null) {
                adapter.setNewInstance(models);
            }
            ContentEmptyBinding emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.content_empty, null, false);
            adapter.setEmptyView(emptyBinding.getRoot());
        });
        // Only starts the load; the topics arrive through the observer registered just above.
        viewModel.hotTopic(userInfoBean.getUserId());
    }

    @Override
    public void onSlowClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.ok_btn:
                // Builds e.g. "4,9" for selected topics 4 and 9: a comma goes before every id
                // except the first. With nothing selected the string is empty and is still sent.
                StringBuilder topicIds = new StringBuilder();
                List<SelectInterestModel> selectModels = adapter.getData();
                for (int i = 0; i < selectModels.size(); i++) {
                    SelectInterestModel model = selectModels.get(i);
                    if (model.isSelected()) {
                        if (topicIds.length() > 0) {
                            topicIds.append(",");
                        }
                        topicIds.append(model.getTopicId());
                    }
                }
                // The sheet closes right after issuing the save, without waiting for its result.
                viewModel.addInterestTopic(userInfoBean.getUserId(), topicIds.toString());
                dismiss();
                break;
        }
    }
}
