/*
 * Binds music category rows. Each MusicTypeBean goes to the layout's type variable, and its icon
 * is loaded into iv1 with Glide, showing the default video placeholder until the image arrives.
 * Clicks on the ll view reach the host through BaseQuickAdapter's child click listener.
 */
package com.gallafen.first.adapter;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMusicTypeBinding;
import com.gallafen.first.model.MusicTypeBean;

import java.util.List;

public class MusicTypeAdapter extends BaseQuickAdapter<MusicTypeBean, BaseDataBindingHolder<ItemMusicTypeBinding>>  {

    public MusicTypeAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.ll);
    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder<ItemMusicTypeBinding> holder, int viewType) {
        DataBindingUtil.bind(holder.getDataBinding().getRoot());
    }


    @Override
    public void onBindViewHolder(BaseDataBindingHolder<ItemMusicTypeBinding> holder, int position, List<Object> payloads) {
        // Passes straight to the base class, so payload updates behave exactly as in
        // BaseQuickAdapter.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMusicTypeBinding> holder, MusicTypeBean musicBean) {
        ItemMusicTypeBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setType(musicBean);
            // Applies the bean at once, so a recycled row doesn't briefly show the old category's
            // text.
            binding.executePendingBindings();

            Glide.with(getContext())
                    .load(musicBean.getIcon())
                    .placeholder(R.mipmap.ic_video_default_v)
                    .centerCrop()
                    .into(binding.iv1);

        }
    }
}
