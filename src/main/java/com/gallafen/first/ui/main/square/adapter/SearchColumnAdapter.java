/*
 * Binds column search results into the shared search-result item layout: cover image, title,
 * author, click count and a fixed "专栏" (column) tag.
 */
package com.gallafen.first.ui.main.square.adapter;

import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemSquareSearchVideoBinding;
import com.gallafen.first.ui.main.square.model.SquareColumnBean;

public class SearchColumnAdapter extends BaseQuickAdapter<SquareColumnBean, BaseDataBindingHolder<ItemSquareSearchVideoBinding>> {

    public SearchColumnAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSquareSearchVideoBinding> helper, SquareColumnBean item) {
        ItemSquareSearchVideoBinding binding = helper.getDataBinding();
        if (binding != null) {
            // fitCenter scales the whole cover inside the view, so parts of the view can stay
            // uncovered. The dark background set next fills those parts.
            Glide.with(binding.ivSearchImg).load(item.getCoverUrl()).placeholder(R.mipmap.ic_video_default_v).fitCenter().into(binding.ivSearchImg);
            binding.ivSearchImg.setBackgroundColor(Color.parseColor("#222222"));
            binding.tvSearchTitle.setText(item.getTitle());
            binding.tvSearchName.setText(item.getUserName());
            binding.tvSearchSeeNum.setText(item.getClick());
            // The tag text is fixed for this adapter, and its background is left as the layout
            // defines it.
            binding.tvSearchTip.setText("专栏");
        }
    }
}
