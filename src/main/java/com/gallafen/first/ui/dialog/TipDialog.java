package com.gallafen.first.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gallafen.first.R;

/**
 * Confirm/tip dialog built by chained calls, for example
 * new TipDialog(ctx).addTitle().setMessageStr(msg).setClickListener(l).show().
 * The title and the message stay hidden until set. A tap on a button reports which = 1 for ok or
 * 2 for cancel to the listener, which dismisses the dialog itself; without a listener the tap
 * just closes the dialog.
 */
public class TipDialog extends CustomDialog implements View.OnClickListener {

    private final View rootView;
    private final TextView titleView;
    private final TextView msgView;
    private final TextView okBtn;
    private final TextView cancelBtn;
    private ButtonClickListener clickListener;

    public TipDialog(@NonNull Context context) {
        super(context, true);
        // The views exist from the start, so the chained setters can fill them before show().
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null, false);
        titleView = rootView.findViewById(R.id.title);
        msgView = rootView.findViewById(R.id.msg);
        okBtn = rootView.findViewById(R.id.ok_btn);
        cancelBtn = rootView.findViewById(R.id.cancel_btn);
        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    @Override
    protected void onCreateView(WindowManager windowManager) {
        setContentView(rootView);
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // 80% of the screen width, for example 864 px on a 1080 px screen.
        setDialogWidth((int) (displayMetrics.widthPixels * 0.8f));
    }

    /**
     * Shows the title with its default text.
     */
    public TipDialog addTitle() {
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public TipDialog addTitleWithStr(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public TipDialog setMessageStr(String message) {
        msgView.setText(message);
        msgView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * gravity is applied to the message text, for example Gravity.CENTER.
     */
    public TipDialog setMessageStr(String message, int gravity) {
        setMessageStr(message);
        msgView.setGravity(gravity);
        return this;
    }

    /**
     * An empty text keeps the button's default text. The cancel text "null" hides the cancel
     * button, leaving a single button.
     */
    public TipDialog setButtonText(String okText, String cancelText) {
        if (!TextUtils.isEmpty(okText)) {
            okBtn.setText(okText);
        }
        if (TextUtils.equals(cancelText, "null")) {
            cancelBtn.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        return this;
    }

    public TipDialog setCanceledOnTouch(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public TipDialog setClickListener(ButtonClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // With a listener the dialog stays open: the listener decides when to dismiss it (some
        // callers keep it up until a request has answered). Without one, either button closes it.
        if (clickListener != null) {
            clickListener.onClick(this, v == okBtn ? 1 : 2);
        } else {
            dismiss();
        }
    }

    public interface ButtonClickListener {
        /**
         * which is 1 for the ok button and 2 for the cancel button.
         */
        void onClick(TipDialog dialog, int which);
    }
}
