/*
 * Lists the user's drafts in the works layout and hides its dBtn button on every row. Only drafts
 * of type 2 or 3 get a thumbnail loaded from their video path, shown with a placeholder, plus the
 * ic_mine_tag_p type badge. Other types receive no image or badge from this bind.
 */
package com.gallafen.first.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemWorksManager4Binding;
import com.gallafen.first.model.MineDraftBean;

public class MineDraftAdapter extends BaseQuickAdapter<MineDraftBean, BaseDataBindingHolder<ItemWorksManager4Binding>> {

    public MineDraftAdapter() {
        super(R.layout.item_works_manager_4);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWorksManager4Binding> holder, MineDraftBean item) {
        ItemWorksManager4Binding binding = holder.getDataBinding();
        if (binding != null) {
            binding.dBtn.setVisibility(View.GONE);
            switch (item.getType()) {
                case 2:
                case 3:
                    // Glide loads the preview from the stored video path, and the placeholder
                    // shows while the load is pending.
                    Glide.with(binding.img)
                            .load(item.getVideoPath())
                            .placeholder(R.mipmap.ic_video_default_v)
                            .into(binding.img);
                    binding.type.setImageResource(R.mipmap.ic_mine_tag_p);
                    break;
            }
        }
    }
}
