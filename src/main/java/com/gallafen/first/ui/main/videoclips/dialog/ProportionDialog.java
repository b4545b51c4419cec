/*
 * Panel for choosing the video's aspect ratio, scale or fill mode and background colour. It edits
 * the working DisplayStatus taken from the activity-scoped VideoEditorViewModel. Each change is
 * sent to the CropFillColorListener at once and marked with DraftChange.change(). ok publishes the
 * working status to displayStatus, while cancel replays the last published status into the
 * listener. A listener has to be attached through addCropFillColorListener before the user
 * interacts, because every handler calls it.
 */
package com.gallafen.first.ui.main.videoclips.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.adapter.ResizeColorAdapter;
import com.gallafen.first.databinding.DialogVideoProportionBinding;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.main.videoclips.DraftChange;
import com.gallafen.first.ui.main.videoclips.VideoEditorViewModel;
import com.gallafen.first.ui.main.videoclips.VideoEditorViewModel.DisplayStatus;
import com.gallafen.first.ui.main.videoclips.VideoPreviewActivity;
import com.gallafen.first.utils.Selection;

public class ProportionDialog extends BaseFragment {

    private DialogVideoProportionBinding binding;

    public static ProportionDialog newInstance(String videoPath) {
        Bundle args = new Bundle();
        ProportionDialog fragment = new ProportionDialog();
        args.putString("videoPath", videoPath);
        fragment.setArguments(args);
        return fragment;
    }

    private VideoPreviewActivity.CropFillColorListener listener;
    private VideoEditorViewModel mStatusViewModel;
    private DisplayStatus mStatus;
    private ResizeColorAdapter mAdapter;

    public ProportionDialog addCropFillColorListener(VideoPreviewActivity.CropFillColorListener l) {
        listener = l;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_video_proportion, container, false);
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mStatusViewModel = new ViewModelProvider(requireActivity()).get(VideoEditorViewModel.class);
        mStatus = mStatusViewModel.getCurrentDisplayStatus();
        // scale holds the id of the checked radio button, not a ratio value.
        binding.rg.check(mStatus.scale);
        binding.rg.setOnCheckedChangeListener((group, checkId) -> {
            RadioButton scaleBtn = group.findViewById(checkId);
            // This path sends the button's text, while the mode buttons below send a string
            // derived from its tag.
            listener.setScale(scaleBtn.getText().toString());
            mStatus.scale = checkId;
            DraftChange.change();
        });

        Selection<Integer, Integer> selection = new Selection<>();
        // The selection starts on the stored colour at position -1, since its index in the list is
        // not known here.
        selection.select(mStatus.backgroundColor, -1);
        mAdapter = new ResizeColorAdapter(R.layout.item_resize_color, selection);
        binding.colorList.setAdapter(mAdapter);
        selection.addObserver(new Selection.SelectionObserver<Integer, Integer>() {
            @Override
            public void onItemStateChanged(Integer color, boolean isSelected, Integer position) {
                // The payload 0 asks the adapter for a partial rebind of that row.
                mAdapter.notifyItemChanged(position, 0);
                if (isSelected) {
                    // A colour of 0 is recorded as the background but is neither sent to the
                    // listener nor marked as a draft change. Any nonzero colour resets blurId to
                    // -1.
                    if (color != 0) {
                        if (mStatus.blurId >= 0) {
                            mStatus.blurId = -1;
                        }
                        listener.setFillColor(color);
                        DraftChange.change();
                    }
                    mStatus.backgroundColor = color;
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter items are colour ints and are unboxed here.
                int color = (int) mAdapter.getItem(position);
                selection.select(color, position);
            }
        });
    }


    @Override
    public void onSlowClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            // The last published status; if there is none, the panel just closes without restoring
            // anything.
            DisplayStatus old = mStatusViewModel.displayStatus.getValue();
            if (old != null) {
                // A GREEN background is not sent back to the listener.
                if (old.backgroundColor != Color.GREEN) {
                    listener.setFillColor(old.backgroundColor);
                }
                listener.setScaleMode(old.mode);
                RadioButton scaleBtn = binding.rg.findViewById(old.scale);
                listener.setScale(scaleBtn.getText().toString());
                // blurId is taken from the working status, so cancel keeps the current blur
                // choice.
                old.blurId = mStatus.blurId;
                mStatusViewModel.displayStatus.setValue(old);
            }
            listener.hideBottom();
        } else if (id == R.id.ok) {
            mStatusViewModel.displayStatus.setValue(mStatus);
            listener.hideBottom();
        } else if (id == R.id.zishiying) {
            // The two buttons swap visibility, so each one switches to the other mode.
            binding.zishiying.setVisibility(View.GONE);
            binding.tianchong.setVisibility(View.VISIBLE);
            listener.setScaleMode(VideoDisplayMode.SCALE);
            mStatus.mode = VideoDisplayMode.SCALE;
            RadioButton scaleBtn = binding.rg.findViewById(mStatus.scale);
            String scaleText = scaleBtn.getTag().toString();
            // The checked button's tag ends in a mode digit; '1' selects the SCALE variant and '2'
            // the FILL variant.
            resize(scaleText, '1');
            DraftChange.change();
        } else if (id == R.id.tianchong) {
            binding.zishiying.setVisibility(View.VISIBLE);
            binding.tianchong.setVisibility(View.GONE);
            listener.setScaleMode(VideoDisplayMode.FILL);
            mStatus.mode = VideoDisplayMode.FILL;
            RadioButton scaleBtn = binding.rg.findViewById(mStatus.scale);
            String scaleText = scaleBtn.getTag().toString();
            resize(scaleText, '2');
            DraftChange.change();
        }
    }

    // Replaces the last character of the scale tag to pick the scale/fill variant
    private void resize(String scaleText, char targetChar) {
        // Example: "ab2" with targetChar '1' becomes "ab1". An empty tag makes setCharAt(-1)
        // throw.
        StringBuilder resize = new StringBuilder(scaleText);
        int size = resize.length();
        resize.setCharAt(size - 1, targetChar);
        listener.setScale(resize.toString());
    }


}
