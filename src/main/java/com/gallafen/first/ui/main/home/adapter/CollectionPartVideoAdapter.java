/*
 * Binds each Opus in a small grid cell with its cover loaded through Glide, its collect sort
 * number and its title. The cover shows a default image until loading finishes.
 */
package com.gallafen.first.ui.main.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemCollectionPartVideoBinding;
import com.gallafen.first.model.Opus;

public class CollectionPartVideoAdapter extends BaseQuickAdapter<Opus, BaseDataBindingHolder<ItemCollectionPartVideoBinding>> {

    public CollectionPartVideoAdapter(int layoutResId) {
        super(layoutResId);
    }



    @Override
    protected void convert(BaseDataBindingHolder<ItemCollectionPartVideoBinding> holder, Opus opus) {
        ItemCollectionPartVideoBinding binding = holder.getDataBinding();
        // Nothing is bound when the holder carries no data binding.
        if (binding != null){

            //封面
            Glide.with(getContext())
                    .load(opus.getCoverUrl())
                    .placeholder(R.mipmap.ic_video_default_v)
                    .centerCrop()
                    .into(binding.ivCollectionImg);
            //集数
            binding.tvNewCollectionNum.setText(String.valueOf(opus.getCollectSort()));
            //名称
            binding.tvCollectionVideoName.setText(opus.getTitle());
        }
    }
}
