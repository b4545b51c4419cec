/*
 * Binds each Opus in the grid to an item_user_video cell. The cover is loaded through Glide with a
 * vertical placeholder and a center crop. The praise count is set as text and marked selected when
 * isPraise equals 1. LoadMoreModule gives the hosting fragment a load-more module to drive paging.
 */
package com.gallafen.first.ui.user.collection;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemUserVideoBinding;
import com.gallafen.first.model.Opus;

public class VideoAdapter extends BaseQuickAdapter<Opus, BaseDataBindingHolder<ItemUserVideoBinding>> implements LoadMoreModule {
    public VideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemUserVideoBinding> baseDataBindingHolder, Opus item) {
        ItemUserVideoBinding binding = baseDataBindingHolder.getDataBinding();

        // A holder without a data binding leaves the cell unbound.
        if (binding != null) {
            Glide.with(getContext()).load(item.getCoverUrl()).placeholder(R.mipmap.ic_video_default_v).centerCrop().into(binding.img);
            binding.viewCount.setText(item.getPraiseCount());
            binding.viewCount.setSelected(item.getIsPraise() == 1);
        }
    }
}
