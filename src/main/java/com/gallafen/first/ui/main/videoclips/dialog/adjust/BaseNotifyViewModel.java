/*
 * Observable data-binding base holding one item-click listener for subclasses; setting replaces
 * it, removing clears it to null.
 */
package com.gallafen.first.ui.main.videoclips.dialog.adjust;

import androidx.databinding.BaseObservable;

public class BaseNotifyViewModel extends BaseObservable {

    protected OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    public void removeItemClickListener() {
        mOnItemClickListener = null;
    }
}
