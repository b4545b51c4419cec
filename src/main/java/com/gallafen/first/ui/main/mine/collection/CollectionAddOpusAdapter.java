/*
 * Adapter that binds a work to a tile showing its cover, center-cropped by Glide, and its indexId.
 * Unlike CollectionOpusAdapter, it prints indexId on every tile whatever the select state.
 */
package com.gallafen.first.ui.main.mine.collection;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.databinding.ItemCollectionAddVideoBinding;
import com.gallafen.first.model.Opus;

public class CollectionAddOpusAdapter extends BaseQuickAdapter<Opus, BaseDataBindingHolder<ItemCollectionAddVideoBinding>>
        implements LoadMoreModule {

    public CollectionAddOpusAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCollectionAddVideoBinding> holder, Opus item) {
        ItemCollectionAddVideoBinding binding = holder.getDataBinding();
        if (binding != null) {
            Glide.with(getContext())
                    .load(item.getCoverUrl())
                    .centerCrop()
                    .into(binding.img);
            // indexId is an int, so String.valueOf keeps setText from reading it as a string
            // resource id.
            binding.tvSubscriptionNum.setText(String.valueOf(item.getIndexId()));
        }
    }
}
