/*
 * Shows a bottom action sheet for one square comment, offering copy, report, shield and cancel.
 * newInstance stores the comment and content type in the fragment arguments, and onViewCreated
 * reads them back. onViewCreated hides copy for non-text comments and hides report and shield on
 * the current user's own comments. onClick is reached through the data-binding variable set in
 * onCreateView, acts on the view id and then dismisses. Shielding itself is left to the listener
 * given to setClickListener.
 */
package com.gallafen.first.ui.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogCommentClickBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.square.model.CommentBean;
import com.gallafen.first.ui.report.ReportActivity;
import com.gallafen.first.utils.ToastUtils;

/**
 * 广场 - 评论操作弹框
 */

public class CommentClickDialog extends BaseDialogFragment {

    private DialogCommentClickBinding binding;
    private ButtonClickListener clickListener;
    private UserInfoBean userInfoBean;
    /**
     * Filled from the arguments in onViewCreated, so onClick depends on the view having been
     * created first.
     */
    private CommentBean comment;
    /**
     * Passed through unchanged to ReportActivity so the report carries the kind of content the
     * comment belongs to.
     */
    private int contentType;

    /**
     * Values go into the arguments Bundle rather than fields so they are restored when the system
     * re-creates the fragment.
     */
    public static CommentClickDialog newInstance(CommentBean comment, int contentType) {
        final Bundle args = new Bundle();
        args.putParcelable("comment", comment);
        args.putInt("contentType", contentType);
        CommentClickDialog fragment = new CommentClickDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_comment_click, container, false);
        // Gives the current user's id, which onViewCreated compares with the comment author.
        userInfoBean = new UserInfoBean(getContext());
        // Exposes this fragment to the layout as its c variable so the layout's clicks reach
        // onClick.
        binding.setC(this);
        setCancelable(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        comment = requireArguments().getParcelable("comment");
        contentType = requireArguments().getInt("contentType");
        // 仅文字评论可复制
        if (comment.getCommentType() != 1) {
            binding.tvCopy.setVisibility(View.GONE);
            binding.tvBody.setText(comment.getUserName());
        } else {
            binding.tvBody.setText(comment.getUserName() + ":" + comment.getBackupCommentFriend());
        }
        // A user cannot report or shield their own comment, so both actions are hidden when the
        // author id matches the logged-in id.
        if (comment.getUserId() == userInfoBean.getUserId()) {
            binding.tvReport.setVisibility(View.GONE);
            binding.tvShield.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ActionSheetDialogStyle);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // Full-width sheet that only takes its content height, anchored to the bottom; outside
        // taps do not close it, but back still does because onCreateView made it cancelable.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.tv_copy:
                ClipboardManager clipboardManager = (ClipboardManager) (getActivity().getSystemService(Context.CLIPBOARD_SERVICE));
                // Copies only the comment text, without the "name:" prefix shown in the body.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("copy", comment.getBackupCommentFriend()));
                ToastUtils.showShortToast(getContext(), "复制成功");
                dismiss();
                break;
            case R.id.tv_report:
                // Reports by author id, content type and comment id.
                ReportActivity.start(getContext(), comment.getUserId(), contentType, comment.getCommentId());
                dismiss();
                break;
            case R.id.tv_shield:
                // Shielding is done by the caller's listener; with no listener the sheet just
                // closes.
                if (clickListener != null) {
                    clickListener.onClick(this);
                }
                dismiss();
                break;
        }
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dialog dismissal, back press included, also dismisses the fragment in a way that
        // tolerates running after state was saved.
        dismissAllowingStateLoss();
    }

    public interface ButtonClickListener {
        void onClick(CommentClickDialog dialog);
    }

    /**
     * Returns this so it can be chained onto newInstance.
     */
    public CommentClickDialog setClickListener(ButtonClickListener buttonClickListener) {
        this.clickListener = buttonClickListener;
        return this;
    }


}
