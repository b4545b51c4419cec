/*
 * Displays the creator's wallet: an income total, an expense total and a list of orders.
 * onCreateView reads the current user from UserInfoBean. onViewCreated asks a fragment-scoped
 * CreatorViewModel for that user's wallet and observes walletModes. On each emission it writes
 * both totals to text views and replaces the adapter's list with the order list.
 */
package com.gallafen.first.ui.main.creator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentCreatorWalletBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.creator.adapter.CreatorWalletAdapter;
import com.gallafen.first.ui.main.creator.vmodel.CreatorViewModel;

public class CreatorWalletFragment extends BaseFragment {

    private FragmentCreatorWalletBinding binding;
    private CreatorViewModel creatorViewModel;
    private UserInfoBean userInfoBean;
    private CreatorWalletAdapter mAdapter;

    public static CreatorWalletFragment newInstance() {
        Bundle args = new Bundle();
        CreatorWalletFragment fragment = new CreatorWalletFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_creator_wallet, container, false);
        userInfoBean = new UserInfoBean(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // NewInstanceFactory with this fragment as owner keeps the view model private to this
        // screen instead of sharing it with the activity.
        creatorViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CreatorViewModel.class);
        mAdapter = new CreatorWalletAdapter(R.layout.item_list_creator_wallet);
        binding.recyclerView.setAdapter(mAdapter);

        // The request is made before observe is called; this still reaches the observer because
        // LiveData hands its latest value to an observer once it becomes active.
        creatorViewModel.getMyWallet(userInfoBean.getUserId());
        creatorViewModel.walletModes.observe(getViewLifecycleOwner(), creatorWalletModel -> {
            binding.tvIncome.setText(String.valueOf(creatorWalletModel.getRevenueTotal()));
            binding.tvPay.setText(String.valueOf(creatorWalletModel.getExpendTotal()));
            // setNewInstance replaces the adapter's whole data list instead of appending to it.
            mAdapter.setNewInstance(creatorWalletModel.getOrderList());
        });
    }
}
