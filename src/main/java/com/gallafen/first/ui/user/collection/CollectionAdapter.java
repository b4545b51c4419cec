/*
 * Binds one UserWorks to a grid cell: its cover with a placeholder, its praise count, a selected
 * state taken from isPraise, and an update badge that is shown only when isUpdate is true.
 */
package com.gallafen.first.ui.user.collection;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemUserCollectionBinding;
import com.gallafen.first.model.UserWorks;

public class CollectionAdapter extends BaseQuickAdapter<UserWorks, BaseDataBindingHolder<ItemUserCollectionBinding>> implements LoadMoreModule {
    public CollectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemUserCollectionBinding> holder, UserWorks userWorks) {
        ItemUserCollectionBinding bind = holder.getDataBinding();
        // When the holder has no data binding, the cell keeps its inflated state.
        if (bind != null) {
            Glide.with(getContext()).load(userWorks.getCollectCover()).placeholder(R.mipmap.ic_video_default_v).centerCrop().into(bind.img);
            bind.viewCount.setText(userWorks.getPraiseCount());
            bind.viewCount.setSelected(userWorks.isPraise());
            // GONE rather than INVISIBLE, so a hidden badge takes no space.
            bind.update.setVisibility(userWorks.isUpdate() ? View.VISIBLE : View.GONE);
        }
    }
}
