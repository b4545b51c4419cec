/*
 * Binds History entries to comic rows with cover, name, reading progress and click, collect and
 * comment counts. The progress line compares the user's read record with the number of updated
 * chapters.
 */
package com.gallafen.first.ui.main.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMineComicBinding;
import com.gallafen.first.model.History;

import java.util.Locale;

public class HistoryComicAdapter extends BaseQuickAdapter<History, BaseDataBindingHolder<ItemMineComicBinding>> implements LoadMoreModule {

    /**
     * The row layout comes from the caller; implementing LoadMoreModule enables paging for it.
     */
    public HistoryComicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineComicBinding> holder, History history) {
        ItemMineComicBinding binding = holder.getDataBinding();
        // A holder without a data binding is left unfilled.
        if (binding == null) return;

        Glide.with(binding.img).load(history.getCoverUrl()).placeholder(R.mipmap.ic_video_default_h).centerCrop().into(binding.img);
        binding.title.setText(history.getComicName());
        // Example: read record 5 with 12 updated chapters shows 上次看到第5话; a record of 12 or more
        // shows 已看完.
        if (history.getUserReadRecord() < history.getUpdateComicNum())
            binding.chapterName.setText(String.format(Locale.getDefault(),"上次看到第%d话", history.getUserReadRecord()));
        else
            binding.chapterName.setText("已看完");
        binding.cClick.setText(history.getClick());
        // The like slot shows the collect count, not a praise count.
        binding.cLike.setText(history.getCollectCount());
        binding.cComment.setText(history.getCommentCount());
    }
}
