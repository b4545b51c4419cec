/*
 * Binds History entries to collection rows, each showing a cover image and the last watched
 * episode.
 */
package com.gallafen.first.ui.main.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMineHistoryCollectionBinding;
import com.gallafen.first.model.History;

import java.util.Locale;

public class HistoryCollectionAdapter extends BaseQuickAdapter<History, BaseDataBindingHolder<ItemMineHistoryCollectionBinding>> implements LoadMoreModule {
    /**
     * The row layout comes from the caller; implementing LoadMoreModule gives the adapter its
     * load-more module.
     */
    public HistoryCollectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineHistoryCollectionBinding> holder, History history) {
        ItemMineHistoryCollectionBinding binding = holder.getDataBinding();
        // A holder without a data binding is left unfilled.
        if (binding == null) return;

        Glide.with(binding.img).load(history.getCollectCover()).placeholder(R.mipmap.ic_video_default_v).centerCrop().into(binding.img);
        // Builds "watched up to episode N" from getEpisode(), e.g. 7 gives 看到第7集.
        binding.te.setText(String.format(Locale.getDefault(), "看到第%d集", history.getEpisode()));
    }
}
