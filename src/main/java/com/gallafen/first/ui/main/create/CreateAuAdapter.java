/*
 * Binds Opus items to a data-binding grid cell: the item is set on the binding, pending bindings
 * run at once, and Glide loads the cover into ivImg, showing a placeholder meanwhile.
 * LoadMoreModule turns on the base adapter's load-more support, and the cell layout comes from the
 * constructor.
 */
package com.gallafen.first.ui.main.create;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemCreateAuBinding;
import com.gallafen.first.model.Opus;

public class CreateAuAdapter extends BaseQuickAdapter<Opus, BaseDataBindingHolder<ItemCreateAuBinding>> implements LoadMoreModule {

    public CreateAuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCreateAuBinding> holder, Opus item) {
        ItemCreateAuBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();
            Glide.with(getContext()).load(item.getCoverUrl()).centerCrop().placeholder(R.mipmap.ic_video_default_v).into(binding.ivImg);
        }
    }
}
