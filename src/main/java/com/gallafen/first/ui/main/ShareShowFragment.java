/*
 * Hosts a PlayerListFragment in "share" mode for one opus id. newInstance stores the id in the
 * arguments, the layout supplies the container, and onViewCreated puts the child fragment into it.
 */
package com.gallafen.first.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentShareShowBinding;
import com.gallafen.first.ui.player.PlayerListFragment;

public class ShareShowFragment extends BaseFragment {

    public static ShareShowFragment newInstance(String opusId) {
        Bundle args = new Bundle();
        args.putString("opusId", opusId);
        ShareShowFragment fragment = new ShareShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is used only to inflate the layout and return its root view.
        return ((FragmentShareShowBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_share_show, container, false)).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was built without arguments, so create it
        // through newInstance. replace runs each time the view is created.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, PlayerListFragment.newInstance("share", requireArguments().getString("opusId")))
                .commit();
    }
}
