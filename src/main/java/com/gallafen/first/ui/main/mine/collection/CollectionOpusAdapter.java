/*
 * Adapter for the AddCollectionActivity grid: each tile shows the work's cover through Glide and a
 * check button that reflects the work's select state.
 */
package com.gallafen.first.ui.main.mine.collection;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.databinding.ItemCollectionVideoBinding;
import com.gallafen.first.model.Opus;

public class CollectionOpusAdapter extends BaseQuickAdapter<Opus, BaseDataBindingHolder<ItemCollectionVideoBinding>>
        implements LoadMoreModule {

    public CollectionOpusAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCollectionVideoBinding> holder, Opus opus) {
        ItemCollectionVideoBinding binding = holder.getDataBinding();
        if (binding != null) {
            Glide.with(getContext())
                    .load(opus.getCoverUrl())
                    .centerCrop()
                    .into(binding.img);
            // Both branches set the button because tiles are recycled. A selected work shows its
            // pick number, so indexId 2 shows "2"; an unselected work shows blank text.
            if (opus.isSelectState()) {
                binding.checkBtn.setSelected(true);
                binding.checkBtn.setText(opus.getIndexId() + "");
            } else {
                binding.checkBtn.setSelected(false);
                binding.checkBtn.setText("");
            }
        }
    }
}
