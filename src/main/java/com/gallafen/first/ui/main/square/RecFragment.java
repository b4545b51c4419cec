/*
 * Hosts a square-type PlayerListFragment in its container and calls UMUtil.onPageStart and
 * onPageEnd on resume and pause. On resume, a "recommend" Opus in the activity's intent replaces
 * the child with a list seeded by that one item, and the extra is removed so it is used only once.
 * Nest-enable requests are passed up to a PlayerList parent.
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
import com.gallafen.first.databinding.FragmentCuRecBinding;
import com.gallafen.first.model.Opus;
import com.gallafen.first.ui.player.PlayerList;
import com.gallafen.first.utils.UMUtil;

import java.util.ArrayList;

public class RecFragment extends BaseFragment implements PlayerList {

    public static RecFragment newInstance() {
        Bundle args = new Bundle();
        RecFragment fragment = new RecFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RecFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCuRecBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cu_rec, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation; replace keeps at most one child list in the container.
        getChildFragmentManager().beginTransaction().replace(R.id.container, PlayerListFragment.newInstance("square")).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = requireActivity().getIntent();
        // Removing the extra stops a later resume from rebuilding the list. With a single seeded
        // item, PlayerListFragment fetches page 1 and puts that item first.
        if (intent.hasExtra("recommend")) {
            Opus opus = intent.getParcelableExtra("recommend");
            intent.removeExtra("recommend");
            if (opus != null) {
                ArrayList<Opus> recommends = new ArrayList<>();
                recommends.add(opus);
                getChildFragmentManager().beginTransaction().replace(R.id.container, PlayerListFragment.newInstance("square", 0, 1, recommends)).commit();
            }
        }
        UMUtil.onPageStart("guangchang_tuijian");
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtil.onPageEnd("guangchang_tuijian");
    }

    /**
     * Forwards only when the parent is a PlayerList; otherwise the call does nothing.
     */
    @Override
    public void setNestEnable(boolean enable) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PlayerList) {
            ((PlayerList) fragment).setNestEnable(enable);
        }
    }

    @Override
    public void gotoLandVideoPage(Opus opus, float speedValue, boolean isAutoPlay) {
    }

    @Override
    public void refreshPage() {
    }
}
