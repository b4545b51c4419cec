/*
 * Shows a two-column grid of interest topics loaded for the current user and sends the picked
 * topic ids when the user confirms. onViewCreated builds the view model and adapter, links the
 * view model's topic list to the adapter, then asks for the topics. Selection is kept on each
 * adapter item, so the confirm handler reads it back from the adapter's data, joins the ids with
 * commas and passes them to the view model. Both buttons then ask the registered listener to close
 * the screen.
 */
package com.gallafen.first.ui.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.adapter.SelectInterestAdapter;
import com.gallafen.first.databinding.FragmentSelectInterestLandBinding;
import com.gallafen.first.model.SelectInterestModel;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.animate.decoration.GridItemSpacesDecoration;
import com.gallafen.first.utils.DensityUtils;
import com.gallafen.first.viewmodel.SelectInterestViewModel;

import java.util.List;

public class SelectInterestLandFragment extends BaseFragment {

    private FragmentSelectInterestLandBinding binding;
    private SelectInterestViewModel viewModel;
    private UserInfoBean userInfoBean;
    private SelectInterestAdapter adapter;
    /**
     * Optional; when it is null the buttons still work but nothing is told to close the screen.
     */
    private InterestListener listener;

    public SelectInterestLandFragment() {

    }

    /**
     * The argument bundle is empty; the fragment takes no input values.
     */
    public static SelectInterestLandFragment newInstance() {
        Bundle args = new Bundle();
        SelectInterestLandFragment fragment = new SelectInterestLandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_interest_land, container, false);
        binding.setD(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Created before the request below, because the load and the save both need the user id it
        // supplies.
        userInfoBean = new UserInfoBean(requireContext());
        viewModel = new ViewModelProvider(this).get(SelectInterestViewModel.class);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // The span count of 2 must match the GridLayoutManager above so that the 15 dp spacing,
        // converted to pixels, lands on the right columns.
        binding.recyclerView.addItemDecoration(new GridItemSpacesDecoration(DensityUtils.dp2px(requireContext(), 15), 2, true));
        adapter = new SelectInterestAdapter(R.layout.item_select_interest_land);
        binding.recyclerView.setAdapter(adapter);
        // The adapter reports a count and the label shows it over 3, so a reported 2 displays as
        // "2/3".
        adapter.setOnClickTvCount(value -> binding.tvCount.setText(value + "/3"));
        // Tied to the view's lifecycle so the observer goes away with the view; each emitted list
        // replaces the adapter's whole data set.
        viewModel.models.observe(getViewLifecycleOwner(), adapter::setNewInstance);
        // Called after the observer is registered, so the loaded list reaches the adapter.
        viewModel.hotTopic(userInfoBean.getUserId());
    }

    @Override
    public void onSlowClick(View v) {
        if (v.getId() == R.id.cancel_btn) {
            if (listener != null) {
                listener.onDismiss();
            }
        } else if (v.getId() == R.id.ok_btn) {
            // Selected items with ids 4 and 9 give "4,9"; with nothing selected, an empty string
            // is still sent.
            StringBuilder builder = new StringBuilder();
            List<SelectInterestModel> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                SelectInterestModel model = data.get(i);
                if (model.isSelected()) {
                    // A comma goes only before the second and later ids, so the string never
                    // starts with one.
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(model.getTopicId());
                }
            }
            // The result is not observed here; the listener is told to close right away.
            viewModel.addInterestTopic(userInfoBean.getUserId(), builder.toString());
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    public SelectInterestLandFragment addInterestListener(InterestListener listener) {
        this.listener = listener;
        return this;
    }

    public interface InterestListener {
        void onDismiss();
    }

}
