/*
 * Bottom-sheet action menu for one comment. newInstance packs the comment and a content type into
 * the arguments. onViewCreated reads them back and hides the actions that do not apply, and
 * onClick runs the chosen action and then closes the sheet. Copy is offered only for comments of
 * type 1, and report and shield are hidden on the viewer's own comments. Shield is passed out
 * through the ButtonClickListener set with setClickListener, while report hands off to
 * ReportActivity.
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
import com.gallafen.first.databinding.DialogLandCommentClickBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.square.model.CommentBean;
import com.gallafen.first.ui.report.ReportActivity;
import com.gallafen.first.utils.DensityUtils;
import com.gallafen.first.utils.ToastUtils;

public class LandCommentClickDialog extends BaseDialogFragment {

    private DialogLandCommentClickBinding binding;
    /**
     * Read from the arguments in onViewCreated, so it is null until the view exists.
     */
    private CommentBean comment;
    private UserInfoBean userInfoBean;
    /**
     * Passed unchanged to ReportActivity.start; this class does not interpret it.
     */
    private int contentType;
    private ButtonClickListener clickListener;

    /**
     * Both values go into the arguments bundle rather than into fields, so the fragment gets them
     * back when the system recreates it.
     */
    public static LandCommentClickDialog newInstance(CommentBean commentBean, int contentType) {
        Bundle args = new Bundle();
        args.putParcelable("comment", commentBean);
        args.putInt("contentType", contentType);
        LandCommentClickDialog fragment = new LandCommentClickDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_land_comment_click, container, false);
        userInfoBean = new UserInfoBean(getContext());
        // Hands this fragment to the layout's binding variable so that layout expressions can
        // reach its methods.
        binding.setC(this);
        setCancelable(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        comment = requireArguments().getParcelable("comment");
        contentType = requireArguments().getInt("contentType");

        // Type 1 shows the body as "name:text" and keeps the copy action. Any other type shows
        // only the author's name and has nothing to copy.
        if(comment.getCommentType() != 1){
            binding.tvCopy.setVisibility(View.GONE);
            binding.tvBody.setText(comment.getUserName());
        }else{
            binding.tvBody.setText(comment.getUserName()+":"+comment.getBackupCommentFriend());

        }

        // The viewer cannot report or shield their own comment; the author id is compared with the
        // locally stored user id.
        if(comment.getUserId()==userInfoBean.getUserId()){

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
        // The window is stretched to full width and wrap height and pinned to the bottom, so the
        // dialog sits as a sheet along the lower edge of the screen.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // Together with setCancelable(true) in onCreateView, a back press can close the sheet but
        // a tap outside it cannot.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cancel_btn:
                dismiss();
                break;

            case R.id.tv_shield:
                // The listener, if one was set, runs before dismissal and receives this dialog.
                // Without a listener, shielding just closes the sheet.
                if(clickListener != null)
                    clickListener.onClick(this);
                dismiss();

                break;

            case R.id.tv_copy:

                // Copies the same text shown after the colon in the body, labelled "copy". The
                // toast's offset is 70 dp converted to pixels for the device.
                ClipboardManager cmb =(ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("copy", comment.getBackupCommentFriend());
                cmb.setPrimaryClip(clipData);
                ToastUtils.showShortToast(getContext(),"复制成功", DensityUtils.dp2px(getContext(),70));
                dismiss();
                break;

            case R.id.tv_report:
                // Report passes the comment's author id, the content type from the arguments and
                // the comment id.
                ReportActivity.start(getContext(), comment.getUserId(), contentType, comment.getCommentId());

                dismiss();
                break;

        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Also removes the fragment with dismissAllowingStateLoss, which does not throw if the
        // host state has already been saved.
        dismissAllowingStateLoss();
    }

    /**
     * Returns this so the call can be chained onto newInstance before show.
     */
    public LandCommentClickDialog setClickListener(ButtonClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Only the shield action invokes it.
     */
    public interface ButtonClickListener {
        void onClick(LandCommentClickDialog dialog);
    }

}
