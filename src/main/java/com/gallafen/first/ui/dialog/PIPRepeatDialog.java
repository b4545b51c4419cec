/*
 * Second-chance consent prompt. OK reopens the main PIPDialog through the parent fragment manager
 * and then closes this dialog. Cancel exits the app through BaseActivity.exit.
 */
package com.gallafen.first.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogPiprepeatBinding;

/**
 * 接受隐私政策弹窗
 */
public class PIPRepeatDialog extends BaseDialogFragment {

    private DialogPiprepeatBinding binding;
    private PIPDialog pipDialog;

    /**
     * Same string as PIPDialog.ACCEPT_KEY.
     */
    public static final String ACCEPT_KEY = "home_pip";

    public static PIPRepeatDialog newInstance() {
        Bundle args = new Bundle();
        PIPRepeatDialog fragment = new PIPRepeatDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pipDialog = new PIPDialog();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_piprepeat, container, false);
        binding.setPipd(this);
        return binding.getRoot();
    }

    @Override
    public void onSlowClick(View view) {
        if (view.getId()==R.id.pip_ok_btn){
            // A new PIPDialog is shown on the parent manager before this one is dismissed, so the
            // consent dialog does not depend on this fragment staying alive.
            PIPDialog.newInstance().show(getParentFragmentManager(), "pip_dialog");
            dismiss();
        }else if (view.getId()==R.id.cancel_btn){
            // getActivity() is cast to BaseActivity, so the host must be one.
            BaseActivity activity = (BaseActivity) getActivity();
            activity.exit();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

}
