/*
 * Binds History entries to post rows with a cover, the author's avatar and name, a title, and
 * click, like and comment counts, marking the like counter when the user has praised the post.
 */
package com.gallafen.first.ui.main.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMinePostBinding;
import com.gallafen.first.model.History;

public class HistoryColumnAdapter extends BaseQuickAdapter<History, BaseDataBindingHolder<ItemMinePostBinding>> implements LoadMoreModule {

    /**
     * The row layout comes from the caller; the LoadMoreModule interface enables paging for lists
     * that use this adapter.
     */
    public HistoryColumnAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMinePostBinding> holder, History history) {
        ItemMinePostBinding binding = holder.getDataBinding();
        // A holder without a data binding is left unfilled.
        if (binding == null) return;

        Glide.with(binding.img).load(history.getCoverUrl()).placeholder(R.mipmap.ic_video_default_h).centerCrop().into(binding.img);
        // The avatar has no placeholder, unlike the cover above.
        Glide.with(binding.userHead).load(history.getHeadPhotoUrl()).centerCrop().into(binding.userHead);
        binding.title.setText(history.getTitle());
        binding.userName.setText(history.getUserName());
        binding.cClick.setText(history.getClick());
        binding.cLike.setText(history.getPraiseCount());
        binding.cComment.setText(history.getCommentCount());
        // The selected state lets the like counter's drawable show whether the current user has
        // praised this post.
        binding.cLike.setSelected(history.isPraise());
    }
}
