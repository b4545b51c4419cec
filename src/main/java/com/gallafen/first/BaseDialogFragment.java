/*
 * Base dialog with no title, kept across configuration changes and not cancelable, so back presses
 * and outside taps do not close it. Clicks are debounced to one per view every 500 ms. ok_btn and
 * cancel_btn are reported to the listener as BUTTON_POSITIVE and BUTTON_NEGATIVE.
 */
package com.gallafen.first;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment implements View.OnClickListener {

    protected DialogInterface.OnClickListener mListener;
    /**
     * This class only resets the flag to false in onDismiss. Setting it to true is left to other
     * code.
     */
    public boolean isShowing = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog);
        setRetainInstance(true);
        setCancelable(false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
    }

    @Override
    public void onClick(View v) {
        Object lastClickTag = v.getTag(R.id.click_tag);

        if (lastClickTag != null) {
            long lastClickTime = (long) lastClickTag;

            if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                return;
            }
        }

        v.setTag(R.id.click_tag, SystemClock.elapsedRealtime());

        onSlowClick(v);
    }

    public void onSlowClick(View v) {
        int id = v.getId();

        // OK only notifies the listener and leaves the dialog open. Cancel notifies the listener
        // and then always dismisses, even when no listener is set.
        if (id == R.id.ok_btn) {
            if (mListener != null) mListener.onClick(requireDialog(), DialogInterface.BUTTON_POSITIVE);
        } else if (id == R.id.cancel_btn) {
            if (mListener != null) mListener.onClick(requireDialog(), DialogInterface.BUTTON_NEGATIVE);

            dismiss();
        }
    }

    public BaseDialogFragment setOnButtonClickListener(DialogInterface.OnClickListener listener) {
        mListener = listener;
        return this;
    }
}
