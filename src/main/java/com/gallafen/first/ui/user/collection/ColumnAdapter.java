/*
 * Binds one UserWorks to a post row: title, cover, author avatar and name, and the click, praise
 * and comment counts. The praise count is marked selected when isPraise is true.
 */
package com.gallafen.first.ui.user.collection;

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
    protected void convert(BaseDataBindingHolder<ItemMinePostBinding> holder, UserWorks userWorks) {
        ItemMinePostBinding bind = holder.getDataBinding();
        // When the holder has no data binding, the row keeps its inflated state.
        if (bind != null) {
            bind.title.setText(userWorks.getTitle());
            // Glide.with(view) ties each load to its target view. The cover shows a placeholder
            // until its image arrives, while the avatar has no placeholder.
            Glide.with(bind.img).load(userWorks.getCoverUrl()).placeholder(R.mipmap.ic_video_default_h).centerCrop().into(bind.img);
            Glide.with(bind.userHead).load(userWorks.getHeadPhotoUrl()).centerCrop().into(bind.userHead);
            bind.userName.setText(userWorks.getUserName());
            bind.cClick.setText(userWorks.getClick());
            bind.cLike.setText(userWorks.getPraiseCount());
            bind.cComment.setText(userWorks.getCommentCount());
            bind.cLike.setSelected(userWorks.isPraise());
        }
    }
}
