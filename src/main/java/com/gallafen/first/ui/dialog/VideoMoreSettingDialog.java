/*
 * A bottom sheet where the user picks a playback speed from radio buttons and toggles auto-play.
 * Each change is reported at once to an OnMoreSettingListener. The constructor supplies the
 * current speed and auto-play state. onViewCreated first preselects the matching radio button and
 * sets the checkbox, and only then attaches the change listeners, so the initial state is not
 * reported back as a change.
 */
package com.gallafen.first.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseBottomDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogVideoMoreSettingBinding;

public class VideoMoreSettingDialog extends BaseBottomDialogFragment {

    private DialogVideoMoreSettingBinding binding;

    /**
     * Tolerance for comparing floats: speedValue 1.25f and a tag "1.25" parse to the same float,
     * so their difference of 0 passes; exact == on floats would be fragile for other values.
     */
    private final float THRESHOLD = 0.000001f;
    private float speedValue;
    private boolean isAutoPlay;
    private OnMoreSettingListener listener;

    /**
     * Used by the system when it re-creates the sheet after the app was ended; onCreate closes
     * such a sheet, as the host's listener is gone with the old process.
     */
    public VideoMoreSettingDialog() {
    }

    public VideoMoreSettingDialog(float speedValue, boolean isAutoPlay, OnMoreSettingListener listener) {
        this.speedValue = speedValue;
        this.isAutoPlay = isAutoPlay;
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, for the bottom-sheet
        // theme to take effect.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialog);
        // Without a listener no change would reach the player, so a re-created sheet is closed.
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment itself adds the returned root to its
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_video_more_setting, container, false);
        // Exposes this fragment to the layout's data-binding variable f.
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Set before the checkbox listener is attached, so this initial value does not trigger
        // onAutoPlay.
        binding.cbSettingAuto.setChecked(isAutoPlay);

        // Every child's tag must hold a number as text, or parseFloat throws. If no tag matches
        // speedValue, nothing is checked. If several match, the last one stays checked.
        for (int i = 0; i < binding.rgSettingSpeed.getChildCount(); i++) {
            if (Math.abs(speedValue - Float.parseFloat(binding.rgSettingSpeed.getChildAt(i).getTag().toString())) < THRESHOLD) {
                binding.rgSettingSpeed.check(binding.rgSettingSpeed.getChildAt(i).getId());
            }
        }

        // Attached after the preselection, so checking the initial button is not sent to the
        // listener as a speed change.
        binding.rgSettingSpeed.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked button's tag is parsed again to get the speed, e.g. a tag "2.0" gives
            // onSpeedChange(2.0f).
            RadioButton radioButton = group.findViewById(checkedId);
            if (listener != null) {
                listener.onSpeedChange(Float.parseFloat(radioButton.getTag().toString()));
            }
        });

        binding.cbSettingAuto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                listener.onAutoPlay(isChecked);
            }
        });
    }

    public interface OnMoreSettingListener {
        void onSpeedChange(float speed);

        void onAutoPlay(boolean isAutoPlay);
    }
}
