/*
 * Binds each UserWorks entry to an item_mine_post row. The title, author name and the click,
 * praise and comment counts are set as text. The cover, with a horizontal placeholder, and the
 * author's head photo are loaded center-cropped through Glide. The praise counter is marked
 * selected when isPraise is true.
 */
package com.gallafen.first.ui.user.like;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMinePostBinding;
import com.gallafen.first.model.UserWorks;

public class ColumnAdapter extends BaseQuickAdapter<UserWorks, BaseDataBindingHolder<ItemMinePostBinding>> implements LoadMoreModule {
    public ColumnAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMinePostBinding> baseDataBindingHolder, UserWorks item) {
        ItemMinePostBinding binding = baseDataBindingHolder.getDataBinding();

        // Rows whose holder has no binding are skipped.
        if (binding != null) {
            binding.title.setText(item.getTitle());

            // Each Glide request starts from its own target view.
            Glide.with(binding.img).load(item.getCoverUrl()).placeholder(R.mipmap.ic_video_default_h).centerCrop().into(binding.img);
            Glide.with(binding.userHead).load(item.getHeadPhotoUrl()).centerCrop().into(binding.userHead);
            binding.userName.setText(item.getUserName());

            binding.cClick.setText(item.getClick());
            binding.cLike.setText(item.getPraiseCount());
            binding.cComment.setText(item.getCommentCount());

            binding.cLike.setSelected(item.isPraise());
        }
    }
}
