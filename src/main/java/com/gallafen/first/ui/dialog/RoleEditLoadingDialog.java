/*
 * Shows a wait dialog that does not dim the screen behind it and closes itself after a timeout set
 * by the caller. newInstance stores the timeout in seconds, onCreateView inflates the layout, and
 * onCreateDialog starts a timer once the dialog is on screen. If the dialog is still showing when
 * the timer fires, it dismisses itself and toasts a failure message, so a caller signals success
 * only by dismissing it first.
 */
package com.gallafen.first.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogRoleEditLoadingBinding;
import com.gallafen.first.utils.ToastUtils;

/**
 * 接口等待弹窗，超过指定秒数仍在显示时自动关闭并提示请求失败
 */
public class RoleEditLoadingDialog extends BaseDialogFragment {
    private DialogRoleEditLoadingBinding binding;

    /**
     * The timeout is kept in the arguments under "second", which onCreateDialog reads back when
     * the timer is armed.
     */
    public static RoleEditLoadingDialog newInstance(int second) {
        Bundle args = new Bundle();
        args.putInt("second", second);
        RoleEditLoadingDialog fragment = new RoleEditLoadingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_role_edit_loading, container, false);
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the dimmed backdrop so the screen behind stays fully visible while waiting.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setOnShowListener(dialog1 -> {
            // The timer is armed when the dialog becomes visible, not when it is built, and is
            // posted on the root view that onCreateView has set by then.
            binding.getRoot().postDelayed(() -> {
                // A dialog the caller has already dismissed counts as a finished request, so
                // nothing happens; e.g. newInstance(5) gives a 5 * 1000L = 5000 ms delay, computed
                // as a long.
                if (dialog.isShowing()) {
                    dismiss();
                    ToastUtils.make(requireContext(), "请求失败！", Toast.LENGTH_SHORT).show();
                }
            }, requireArguments().getInt("second") * 1000L);
        });
        return dialog;
    }
}
