/*
 * Binds Opus entries to watch-history rows with a cover, a progress bar drawn through the
 * drawable's level, and a played-time label. Positions and durations are treated as milliseconds,
 * and formatTime turns them into minutes and seconds.
 */
package com.gallafen.first.ui.main.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.databinding.ItemMineHistoryVideoBinding;
import com.gallafen.first.model.Opus;

import java.util.Locale;

public class HistoryVideoAdapter extends BaseQuickAdapter<Opus, BaseDataBindingHolder<ItemMineHistoryVideoBinding>> implements LoadMoreModule {

    /**
     * The row layout comes from the caller; implementing LoadMoreModule enables paging for it.
     */
    public HistoryVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineHistoryVideoBinding> holder, Opus opus) {
        ItemMineHistoryVideoBinding binding = holder.getDataBinding();
        if (binding == null) return;

        Glide.with(binding.img).load(opus.getCoverUrl()).centerCrop().into(binding.img);
        // A zero duration shows an empty bar and 00:00, and it also keeps the division below from
        // running with a zero divisor.
        if (opus.getHistoryDuration() == 0) {
            binding.progress.getDrawable().setLevel(0);
            binding.te.setText("00:00");
        } else if (opus.getHistoryCurrent() == opus.getHistoryDuration()) {
            binding.progress.postOnAnimation(() -> binding.progress.getDrawable().setLevel(10_000));
            binding.te.setText("已看完");
        } else {
            // computed in long so millisecond positions don't overflow
            binding.progress.postOnAnimation(() -> binding.progress.getDrawable().setLevel((int) (10_000L * opus.getHistoryCurrent() / opus.getHistoryDuration())));
            binding.te.setText(formatTime(opus.getHistoryCurrent()));
        }
    }

    /**
     * Rounds milliseconds to the nearest second: 90,499 becomes 90 s and shows 01:30, while 90,500
     * becomes 91 s and shows 01:31. Minutes are not capped at 60, so 3,725,000 shows 62:05.
     */
    private String formatTime(int progress) {
        long s = (progress + 500) / 1000, mm = s / 60, ss = s % 60;
        return String.format(Locale.getDefault(),"%02d:%02d", mm, ss);
    }
}
