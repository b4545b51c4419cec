/*
 * Hosts a PlayerListFragment for the "discover" list in R.id.container and forwards nested-scroll
 * toggling to its parent. The child list is installed once the view exists, and installed again on
 * resume whenever the host activity's intent carries a "discovery" extra. onResume and onPause
 * bracket the visible period with matching page start and end calls. refreshPage and
 * gotoLandVideoPage do nothing here.
 */
package com.gallafen.first.ui.main.square;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentCuDcBinding;
import com.gallafen.first.model.Opus;
import com.gallafen.first.ui.player.PlayerList;
import com.gallafen.first.utils.UMUtil;

public class DiscoveryFragment extends BaseFragment implements PlayerList {

    public static DiscoveryFragment newInstance() {
        Bundle args = new Bundle();
        DiscoveryFragment fragment = new DiscoveryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding stays local because nothing else in the fragment touches the layout's views.
        FragmentCuDcBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cu_dc, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // replace swaps out any child already in the container, so a recreated view ends up with
        // exactly one list.
        getChildFragmentManager().beginTransaction().replace(R.id.container, PlayerListFragment.newInstance("discover")).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = requireActivity().getIntent();
        if(intent.hasExtra("discovery")){
            // The extra is removed before the list is rebuilt, so later resumes do not keep
            // replacing it; only a newly set extra triggers another reload.
            intent.removeExtra("discovery");
            getChildFragmentManager().beginTransaction().replace(R.id.container, PlayerListFragment.newInstance("discover")).commit();
        }
        // Uses the same key as onPause so the start and end calls pair up.
        UMUtil.onPageStart("guangchang_faxiantime");
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtil.onPageEnd("guangchang_faxiantime");
    }

    @Override
    public void refreshPage() {}

    @Override
    public void gotoLandVideoPage(Opus opus, float speedValue, boolean isAutoPlay) { }

    @Override
    public void setNestEnable(boolean enable){
        // If the parent is not a PlayerList, the request is silently dropped.
        Fragment parent = getParentFragment();
        if(parent instanceof PlayerList){
            ((PlayerList) parent).setNestEnable(enable);
        }
    }
}
