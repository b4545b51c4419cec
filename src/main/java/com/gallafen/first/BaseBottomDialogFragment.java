/*
 * Base bottom sheet that uses CustomBottomSheetDialogTheme and keeps its instance across
 * configuration changes. Clicks are debounced to one per view every 500 ms. Views with the ids
 * ok_btn and cancel_btn report BUTTON_POSITIVE and BUTTON_NEGATIVE to the listener set through the
 * chainable setter. The sheet never dismisses itself on either button.
 */
package com.gallafen.first;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseBottomDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    protected DialogInterface.OnClickListener mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        setRetainInstance(true);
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

    /**
     * Buttons are reported only when a listener is set. requireDialog() throws if it is called
     * after the dialog is gone.
     */
    public void onSlowClick(View v) {
        int id = v.getId();

        if (id == R.id.ok_btn) {
            if (mListener != null) mListener.onClick(requireDialog(), DialogInterface.BUTTON_POSITIVE);
        } else if (id == R.id.cancel_btn) {
            if (mListener != null) mListener.onClick(requireDialog(), DialogInterface.BUTTON_NEGATIVE);
        }
    }

    /**
     * Returns this, so the call can be chained with show().
     */
    public BaseBottomDialogFragment setOnButtonClickListener(DialogInterface.OnClickListener listener) {
        mListener = listener;
        return this;
    }
}
