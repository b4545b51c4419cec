/*
 * Acts as the mine tab's container. On view creation it places Mine2DFragment in R.id.container
 * under tag "mine2d", and Mine3DFragment later swaps itself into that same container.
 * getStatusBarLight reports the status-bar setting of whichever 2D or 3D page currently fills it.
 */
package com.gallafen.first.ui.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentMineBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.MainActivity;

public class MineFragment extends BaseFragment {

    public MineFragment() {
        // Required empty public constructor
    }

    public static MineFragment newInstance() {
        Bundle bundle = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentMineBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        binding.setF(this);
        userInfoBean =new UserInfoBean(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs on every view creation, so a recreated view always starts on the 2D page.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, Mine2DFragment.newInstance(), "mine2d")
                .commit();
        ((MainActivity) requireActivity()).setLightStatusBar(false);
    }

    public boolean getStatusBarLight() {
        // Checked first because the child fragment manager cannot be used while this fragment is
        // not attached.
        if (!isAdded()) {
            return false;
        }
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof Mine2DFragment) {
            return ((Mine2DFragment) fragment).getStatusBarLight();
        } else if (fragment instanceof Mine3DFragment) {
            return ((Mine3DFragment) fragment).getStatusBarLight();
        }
        return false;
    }
}
