/*
 * Binds comic updates into list items. The comic is set on the binding, the click count and latest
 * chapter number are written as text, and the vertical cover is loaded with Glide and the app
 * context.
 */
package com.gallafen.first.ui.main.square.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemComicBinding;
import com.gallafen.first.model.Comic;

import java.util.Locale;

/**
 * 漫画更新适配器
 */

public class ComicAdapter extends BaseQuickAdapter<Comic, BaseDataBindingHolder<ItemComicBinding>> implements LoadMoreModule {

    public ComicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemComicBinding> helper, Comic comic) {
        ItemComicBinding itemComicBinding = helper.getDataBinding();
        if (itemComicBinding != null) {
            itemComicBinding.setCc(comic);
            itemComicBinding.executePendingBindings();
            // String.valueOf turns the click count into text before it is shown.
            itemComicBinding.tvLive.setText(String.valueOf(comic.getClickNum()));
            // The chapter number sits between two fixed strings; for updateComicNum 12 the text
            // reads 更新至12话.
            itemComicBinding.tvComic.setText(String.format(Locale.getDefault(), "%s%d%s", "更新至", comic.getUpdateComicNum(), "话"));

            // The vertical default image shows until the cover loads, and centerCrop fills ivImg.
            Glide.with(getContext())
                    .load(comic.getVCoverUrl())
                    .centerCrop()
                    .placeholder(R.mipmap.ic_video_default_v)
                    .into(itemComicBinding.ivImg);
        }

    }
}
