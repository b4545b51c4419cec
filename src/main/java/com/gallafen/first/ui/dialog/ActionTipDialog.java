/*
 * Shows a one-time tip dialog whose OK button records acceptance in the "common" shared
 * preferences under ACCEPT_KEY. The show(activity, ignoreSp) overload checks that flag, so once
 * the tip is accepted it stays hidden unless the caller forces it. Both onCreate and show open the
 * same preferences file, whichever of them runs first.
 */
package com.gallafen.first.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogActionTipBinding;

public class ActionTipDialog extends BaseDialogFragment {

    public static final String ACCEPT_KEY = "action_tip_accept";


    public static ActionTipDialog newInstance(){
        Bundle bundle = new Bundle();
        ActionTipDialog dialog = new ActionTipDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    private SharedPreferences sp;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // show(activity, ignoreSp) can open the preferences before the fragment is created, so
        // they are only opened here while still null.
        if(sp==null){
            sp = requireContext().getSharedPreferences("common", Context.MODE_PRIVATE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogActionTipBinding b = DataBindingUtil.inflate(inflater,R.layout.dialog_action_tip,container,false);
        b.setF(this);
        return b.getRoot();
    }

    @Override
    public void onSlowClick(View v) {
        if(v.getId()==R.id.ok_btn){
            if(!sp.getBoolean(ACCEPT_KEY,false)){
                sp.edit().putBoolean(ACCEPT_KEY,true).apply();
            }
            dismiss();
        }
    }
    //提供重载的show方法，方便调用

    public void show(FragmentActivity activity, boolean ignoreSp){
        // Stops the same fragment instance from being added twice, for example on a repeated call.
        if(isAdded()){
            return;
        }
        if(sp==null){
            sp = activity.getSharedPreferences("common", Context.MODE_PRIVATE);
        }
        // Example: after OK has been tapped once, the flag is true, so a call with ignoreSp false
        // shows nothing, while ignoreSp true still shows the tip under the tag "clip_tip".
        if(ignoreSp || !sp.getBoolean(ACCEPT_KEY,false)){
            show(activity.getSupportFragmentManager(),"clip_tip");
        }
    }
}
