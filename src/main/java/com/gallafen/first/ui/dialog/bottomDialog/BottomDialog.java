package com.gallafen.first.ui.dialog.bottomDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that shows the root of a binding supplied by the caller instead of inflating its
 * own layout.
 */
public class BottomDialog extends BottomSheetDialogFragment {

    private ViewBinding binding;

    private View view;

    /**
     * -1 means no custom theme, so getTheme falls back to the default.
     */
    private int style = -1;

    /**
     * Used by the system when it re-creates the sheet; onCreate closes such a sheet, as the
     * caller's binding and the listeners set on it are gone.
     */
    public BottomDialog() {
    }

    public BottomDialog(ViewBinding binding) {
        this.binding = binding;

    }

    public BottomDialog(ViewBinding binding, int style) {
        this.binding = binding;
        this.style = style;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the caller's binding there is nothing to show, so a re-created sheet is closed.
        if (binding == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = binding.getRoot();
        // Resizes the sheet for the keyboard and shows the keyboard when the sheet opens.
        requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return view;
    }

    @Override
    public int getTheme() {
        if (style == -1) {
            return super.getTheme();
        } else {
            return style;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the instance holds no binding, so it cannot build its view again.
        binding = null;
    }
}
