/*
 * Binds one work per row for a longer topic list. The work's data type chooses the name source,
 * summary text and type tag. The cover is then loaded with Glide and the click value is shown.
 * Unlike the grid adapter for topic works, comics show their chapter count here and each row also
 * shows clicks.
 */
package com.gallafen.first.ui.main.square.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemCuTopicMoreOpusBinding;
import com.gallafen.first.model.Opus;

import java.util.Locale;

public class CuTopicMoreOpusAdapter extends BaseQuickAdapter<Opus, BaseDataBindingHolder<ItemCuTopicMoreOpusBinding>> {

    public CuTopicMoreOpusAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCuTopicMoreOpusBinding> helper, Opus item) {
        ItemCuTopicMoreOpusBinding binding = helper.getDataBinding();
        if (binding != null) {

            // For a data type the switch does not list, nothing in it runs, type stays null and
            // setText(null) leaves the tag text empty.
            String type = null;
            // 1: video, 2: comic, 3: collection
            switch (item.getDataType()) {
                case 1:
                    binding.name.setText(item.getTitle());
                    binding.summary.setText(item.getUserName());
                    type = "视频";
                    binding.type.setBackgroundResource(R.drawable.new_recommended_tip_video);
                    break;
                case 2:
                    binding.name.setText(item.getComicName());
                    // Comics show the chapter count instead of the user name; for 8 the text is 更新
                    // 8 话.
                    binding.summary.setText(String.format(Locale.getDefault(), "更新 %d 话", item.getUpdateComicNum()));
                    type = "漫画";
                    binding.type.setBackgroundResource(R.drawable.new_recommended_tip_comic);
                    break;
                case 3:
                    binding.name.setText(item.getSpecialColumnName());
                    binding.summary.setText(item.getUserName());
                    type = "合集";
                    binding.type.setBackgroundResource(R.drawable.new_recommended_tip_collection);
                    break;
            }

            // No placeholder is set; centerCrop fills img once the cover loads.
            Glide.with(binding.img)
                    .load(item.getCoverUrl())
                    .centerCrop()
                    .into(binding.img);

            binding.type.setText(type);
            // Shows the value returned by getClick, which the grid cell does not display.
            binding.clickNum.setText(item.getClick());
        }
    }
}
