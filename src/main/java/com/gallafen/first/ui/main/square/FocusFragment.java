/*
 * Shows the "follow" works list, or an empty view, depending on a request repeated on every
 * resume. onResume asks the fragment-scoped PlayerListViewModel for follow works of the current
 * user. The opus observer then decides what to show. A null result gives a toast and installs the
 * list anyway. A non-empty list installs a fresh list and starts page tracking. An empty result
 * calls setLight(true) on the parent SquareFragment and reveals the empty view. The empty view's
 * button opens RecAuthDialog for a logged-in user, or the login screen otherwise. Several paths
 * cast the parent to SquareFragment, so this fragment must sit inside one.
 */
package com.gallafen.first.ui.main.square;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentCuFollowBinding;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.player.PlayerList;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMUtil;
import com.gallafen.first.viewmodel.PlayerListViewModel;

import java.util.ArrayList;

public class FocusFragment extends BaseFragment implements PlayerList {

    private FragmentCuFollowBinding binding;
    private PlayerListViewModel plvm;
    public static FocusFragment newInstance() {
        Bundle args = new Bundle();
        FocusFragment fragment = new FocusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so the user id and login state are ready before onResume and onClick
        // read them.
        this.userInfoBean=new UserInfoBean(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cu_follow, container, false);
        // Hands this fragment to the layout's data binding so its bindings can refer to it.
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to the fragment, so the ViewModel outlives view recreation. The observer is bound
        // to the view lifecycle and is removed with the view.
        plvm = new ViewModelProvider(this).get(PlayerListViewModel.class);
        plvm.opus.observe(getViewLifecycleOwner(), oprd -> {
            if(oprd == null){
                binding.empty.setVisibility(View.GONE);
                ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                // Each emission replaces the "cu_follow" child with a new list fragment; on a null
                // result it gets only the "follow" type.
                getChildFragmentManager().beginTransaction().replace(R.id.container, PlayerListFragment.newInstance("follow"), "cu_follow").commit();
            }else if(oprd.getList() != null && !oprd.getList().isEmpty()){
                binding.empty.setVisibility(View.GONE);
                getChildFragmentManager().beginTransaction().replace(R.id.container, PlayerListFragment.newInstance("follow",0 ,1 ,new ArrayList<>()), "cu_follow").commit();
                UMUtil.onPageStart("guangchang_guanzhu");
            }else{
                ((SquareFragment)requireParentFragment()).setLight(true);
                binding.empty.setVisibility(View.VISIBLE);
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no list child yet, as on the first resume or after an empty result, the parent is
        // told setLight(true) before the response arrives.
        if(getChildFragmentManager().findFragmentByTag("cu_follow") == null) {
            ((SquareFragment) requireParentFragment()).setLight(true);
        }
        // Runs on every resume, so the screen can switch between list and empty view as the result
        // changes.
        plvm.getFollowOpus(userInfoBean.getUserId(), 0, 1, 10);
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtil.onPageEnd("guangchang_guanzhu");
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.empty_btn){
            // getLoginToken returns a boolean here; true takes the logged-in branch.
            if(userInfoBean.getLoginToken()) {
                RecAuthDialog.newInstance().show(this.getChildFragmentManager(), "rec_auth");
            }else{
                BaseDialogFragment dialogFragment = (BaseDialogFragment) requireActivity().getSupportFragmentManager().findFragmentByTag("login");
                // The login screen is started only when no "login" dialog is found in the
                // activity, or the one found is not showing.
                if(dialogFragment == null || !dialogFragment.isShowing) {
                    Intent intent = new Intent(requireContext(), NewLoginActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void refreshPage() {}

    /**
     * Does the same as the observer's empty branch, for code that holds a reference to this
     * fragment.
     */
    public void setEmptyView(){
        ((SquareFragment)requireParentFragment()).setLight(true);
        binding.empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void gotoLandVideoPage(Opus opus, float speedValue, boolean isAutoPlay) {}

    @Override
    public void setNestEnable(boolean enable){
        // The toggle is passed up unchanged, so the nearest PlayerList ancestor handles it.
        Fragment parent = getParentFragment();
        if(parent instanceof PlayerList){
            ((PlayerList) parent).setNestEnable(enable);
        }
    }
}
