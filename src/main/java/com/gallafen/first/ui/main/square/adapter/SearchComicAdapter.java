/*
 * Binds comic search results into the shared search-result layout: cover, comic name, author,
 * click count and a "漫画" (comic) tag with its own background.
 */
package com.gallafen.first.ui.main.square.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemSquareSearchVideoBinding;
import com.gallafen.first.model.Comic;

public class SearchComicAdapter extends BaseQuickAdapter<Comic, BaseDataBindingHolder<ItemSquareSearchVideoBinding>> {

    public SearchComicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSquareSearchVideoBinding> helper, Comic item) {
        ItemSquareSearchVideoBinding binding = helper.getDataBinding();
        if (binding !=null) {
            // centerCrop fills the whole view, cropping the cover where needed, unlike the
            // fitCenter used for columns.
            Glide.with(binding.ivSearchImg).load(item.getVCoverUrl()).centerCrop().placeholder(R.mipmap.ic_video_default_v).into(binding.ivSearchImg);
            binding.tvSearchTitle.setText(item.getComicName());
            binding.tvSearchName.setText(item.getUserName());
            // The click count is numeric, so it is turned into a String. This makes setText use
            // the CharSequence overload, not the int overload that expects a resource id.
            binding.tvSearchSeeNum.setText(String.valueOf(item.getClickNum()));
            binding.tvSearchTip.setText("漫画");
            // Gives the comic tag its own background in place of the layout's default.
            binding.tvSearchTip.setBackgroundResource(R.drawable.new_recommended_tip_comic);
        }
    }
}
