/*
 * Cancelable dialog whose message can be replaced through setText before it is shown; its cancel
 * button dismisses it.
 */
package com.gallafen.first.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogChangeBinding;

public class ChangeDialog extends BaseDialogFragment {
    /**
     * Held only in this field and not in the arguments, so an instance the system re-creates
     * starts with the empty default and shows the layout's own text.
     */
    private String text = "";
    private DialogChangeBinding binding;
    public static ChangeDialog newInstance() {
        Bundle args = new Bundle();
        ChangeDialog fragment = new ChangeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_change, container, false);
        binding.setD(this);
        setCancelable(true);
        // An empty value keeps the layout's text. Calling setText after the view has been created
        // does not change the text on screen.
        if(!TextUtils.isEmpty(text)){
            binding.text.setText(text);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.cancelBtn.setOnClickListener(view1 -> dismiss());
    }

    /**
     * Returns this so the call can be chained, as in ChangeDialog.newInstance().setText(message).
     */
    public ChangeDialog setText(String text){
        this.text = text;
        return this;
    }
}
