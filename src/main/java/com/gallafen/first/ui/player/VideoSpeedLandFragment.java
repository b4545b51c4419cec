/*
 * Lets the user pick a playback speed in landscape mode. newInstance passes in the current speed,
 * and onViewCreated checks the radio button whose tag parses to that speed. Every later selection
 * is reported through SpeedListener. Each child of rgSettingSpeed must carry a tag that parses as
 * a float.
 */
package com.gallafen.first.ui.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentVideoSpeedLandBinding;

/**
 * 视频倍速设定详情页面
 */

public class VideoSpeedLandFragment extends BaseFragment {

    private FragmentVideoSpeedLandBinding binding;
    private float mSpeedValue;
    /**
     * Tolerance for comparing floats, so a speed of 1.5 matches a tag of "1.5" despite rounding.
     */
    private final float THRESHOLD = 0.000001f;


    public static VideoSpeedLandFragment newInstance(float currentSpeedValue) {

        VideoSpeedLandFragment fragment = new VideoSpeedLandFragment();
        Bundle bundle = new Bundle();
        bundle.putFloat("speedValue", currentSpeedValue);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to 1.0 when the key is missing; with no arguments at all the speed stays 0
            // and no button matches.
            mSpeedValue = getArguments().getFloat("speedValue", 1.0f);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_speed_land, container, false);
        return binding.getRoot();
    }

    // 设置回调接口
    public interface SpeedListener {
        void onSpeedChange(float speedValue);
    }

    // 声明回调接口的变量
    private SpeedListener listener;

    public VideoSpeedLandFragment addSpeedListener(SpeedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If no tag matches, no button is checked; if several match, the last one wins. Checking
        // happens before the change listener is attached, so preselection does not fire
        // onSpeedChange.
        for (int i = 0; i < binding.rgSettingSpeed.getChildCount(); i++) {
            if (Math.abs(mSpeedValue - Float.parseFloat(binding.rgSettingSpeed.getChildAt(i).getTag().toString())) < THRESHOLD) {
                binding.rgSettingSpeed.check(binding.rgSettingSpeed.getChildAt(i).getId());
            }
        }

        binding.rgSettingSpeed.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = group.findViewById(checkedId);

            if (listener != null) {
                // Reports the tag's value of the newly checked button, e.g. a tag of "2.0" gives
                // 2.0f.
                listener.onSpeedChange(Float.parseFloat(radioButton.getTag().toString()));
            }
        });
    }
}
