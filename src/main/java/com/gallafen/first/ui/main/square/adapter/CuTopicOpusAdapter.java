/*
 * Binds one work into a cell of a topic's three-column grid; CuTopicAdapter builds one instance
 * per topic row. The data type picks the name source and the type tag. The summary is the user
 * name for all three listed types, and the cover is loaded with Glide.
 */
package com.gallafen.first.ui.main.square.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemCuTopicOpusBinding;
import com.gallafen.first.model.Opus;

public class CuTopicOpusAdapter extends BaseQuickAdapter<Opus, BaseDataBindingHolder<ItemCuTopicOpusBinding>> {

    public CuTopicOpusAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCuTopicOpusBinding> helper, Opus item) {
        ItemCuTopicOpusBinding binding = helper.getDataBinding();
        if (binding != null) {

            // With a data type the switch does not list, nothing in it runs, type stays null and
            // setText(null) leaves the tag empty.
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
                    // Comics take their name from getComicName, videos from getTitle and
                    // collections from getSpecialColumnName.
                    binding.name.setText(item.getComicName());
                    binding.summary.setText(item.getUserName());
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

            // Glide.with(view) follows the lifecycle of the screen holding img; no placeholder is
            // set and centerCrop fills the view.
            Glide.with(binding.img)
                    .load(item.getCoverUrl())
                    .centerCrop()
                    .into(binding.img);

            binding.type.setText(type);
        }
    }
}
