package com.gallafen.first.ui.main.videoclips.dialog.adjust;

import android.view.View;

import androidx.databinding.ObservableInt;

/**
 * 调节面板（dialog_video_adjust）：原图、亮度、对比度、饱和度、锐化、暗角. One item is selected at a
 * time; its marker shows and the seek bar edits its value (0..100). 原图 sets every value back to
 * its default and hides the seek bar. Changes go to the OnProgressChangedListener.
 */
public class AdjustViewModel extends BaseNotifyViewModel {

    public static final int TYPE_RESET = 0;
    public static final int TYPE_BRIGHTNESS = 1;
    public static final int TYPE_CONTRAST = 2;
    public static final int TYPE_SATURATION = 3;
    public static final int TYPE_SHARPNESS = 4;
    public static final int TYPE_VIGNETTING = 5;

    private static final int DEFAULT_VALUE = 50;

    /**
     * The seek bar shows only while an adjustable item (not 原图) is selected.
     */
    public boolean mSeekbarEnable = false;

    /**
     * Visibility of each item's selection marker, indexed by type.
     */
    private final ObservableInt[] mSelected = new ObservableInt[6];
    private final int[] mValues = new int[6];
    private int mCurrentType = TYPE_RESET;
    private OnProgressChangedListener mOnProgressChangedListener;

    public AdjustViewModel() {
        for (int i = 0; i < mSelected.length; i++) {
            mSelected[i] = new ObservableInt(i == TYPE_RESET ? View.VISIBLE : View.INVISIBLE);
            mValues[i] = DEFAULT_VALUE;
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mOnProgressChangedListener = listener;
    }

    public ObservableInt getIsSelected(int type) {
        return mSelected[type];
    }

    /**
     * Value of the selected item, shown by the seek bar.
     */
    public int getProgress() {
        return mValues[mCurrentType];
    }

    /**
     * Called by the seek bar when the user drags it.
     */
    public void setProgress(int progress) {
        if (mCurrentType == TYPE_RESET || mValues[mCurrentType] == progress) {
            return;
        }
        mValues[mCurrentType] = progress;
        if (mOnProgressChangedListener != null) {
            // curr carries the item type, progress the value as 0..1.
            mOnProgressChangedListener.onProgressChanged(mCurrentType, progress / 100f, true);
        }
    }

    private void select(int type) {
        mCurrentType = type;
        for (int i = 0; i < mSelected.length; i++) {
            mSelected[i].set(i == type ? View.VISIBLE : View.INVISIBLE);
        }
        mSeekbarEnable = type != TYPE_RESET;
        // Progress and mSeekbarEnable are not observable fields: a full rebind shows them.
        notifyChange();
    }

    public void onResetClick(View view) {
        for (int i = 0; i < mValues.length; i++) {
            mValues[i] = DEFAULT_VALUE;
        }
        select(TYPE_RESET);
        if (mOnProgressChangedListener != null) {
            mOnProgressChangedListener.onResetClick(false);
        }
    }

    public void onBrightnessClick(View view) {
        select(TYPE_BRIGHTNESS);
    }

    public void onContractClick(View view) {
        select(TYPE_CONTRAST);
    }

    public void onSaturationClick(View view) {
        select(TYPE_SATURATION);
    }

    public void onSharpnessClick(View view) {
        select(TYPE_SHARPNESS);
    }

    public void onVignettingClick(View view) {
        select(TYPE_VIGNETTING);
    }
}
