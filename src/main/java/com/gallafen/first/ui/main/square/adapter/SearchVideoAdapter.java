/*
 * Binds video (Opus) search results into the shared search-result layout: centre-cropped cover,
 * title, click count and author name without a leading "@".
 */
package com.gallafen.first.ui.main.square.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemSquareSearchVideoBinding;
import com.gallafen.first.model.Opus;

public class SearchVideoAdapter extends BaseQuickAdapter<Opus, BaseDataBindingHolder<ItemSquareSearchVideoBinding>> {

    public SearchVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSquareSearchVideoBinding> helper, Opus item) {
        ItemSquareSearchVideoBinding binding = helper.getDataBinding();
        if (binding != null) {
            Glide.with(binding.ivSearchImg).load(item.getCoverUrl()).placeholder(R.mipmap.ic_video_default_v).centerCrop().into(binding.ivSearchImg);
            binding.tvSearchTitle.setText(item.getTitle());
            binding.tvSearchSeeNum.setText(item.getClick());
            // Strips a single leading "@", so "@alice" shows as "alice". A null name is passed
            // straight to setText.
            if (item.getUserName() != null && item.getUserName().startsWith("@")) {
                binding.tvSearchName.setText(item.getUserName().substring(1));
            } else {
                binding.tvSearchName.setText(item.getUserName());
            }
        }
    }

}
