/*
 * Binds each recommended CollectionPushInfo as a card with a cover, a name, a corner badge and an
 * update label, choosing the badge and the label's unit by push type.
 */
package com.gallafen.first.ui.main.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemNewRecommendedBinding;
import com.gallafen.first.model.CollectionPushInfo;

import java.util.Locale;

public class NewRecommendAdapter extends BaseQuickAdapter<CollectionPushInfo, BaseDataBindingHolder<ItemNewRecommendedBinding>> {

    public NewRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemNewRecommendedBinding> holder, CollectionPushInfo collectionPushInfo) {
        ItemNewRecommendedBinding binding = holder.getDataBinding();
        if (binding != null){
            // A null or empty cover shows a fixed empty icon instead of loading through Glide.
            if (collectionPushInfo.getFreshPushCover() ==  null || collectionPushInfo.getFreshPushCover().isEmpty()){
                binding.ivNewRecommended.setImageResource(R.mipmap.ic_collection_empty_icon);
            }else {
                Glide.with(getContext())
                        .load(collectionPushInfo.getFreshPushCover())
                        .placeholder(R.mipmap.ic_video_default_v)
                        .centerCrop()
                        .into(binding.ivNewRecommended);
            }
            binding.tvTitle.setText(collectionPushInfo.getFreshPushName());
            // Type 1 gets the comic badge and unit, and any other type gets the collection badge.
            // For example, a push num of 12 gives 更新到12 followed by the matching unit.
            if (collectionPushInfo.getFreshPushType() == 1){
                binding.tvNewRecommendedTip.setBackgroundResource(R.mipmap.ic_corner_mark_comic);
                // The update count is formatted with %d under the default locale.
                binding.tvUpdate.setText(String.format(Locale.getDefault(), "%s%d%s", "更新到", collectionPushInfo.getFreshPushNum(), "话"));
            }else {
                binding.tvNewRecommendedTip.setBackgroundResource(R.mipmap.ic_corner_mark_collection);
                binding.tvUpdate.setText(String.format(Locale.getDefault(), "%s%d%s", "更新到", collectionPushInfo.getFreshPushNum(), "集"));
            }
        }
    }
}
