/*
 * Binds one UserWorks to a comic row: cover, comic name, the reader's last chapter, click, collect
 * and comment counts, and a nested list of labels taken from getSpecialLabel.
 */
package com.gallafen.first.ui.user.collection;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.adapter.ComicDetailLabelAdapter;
import com.gallafen.first.databinding.ItemMineComicBinding;
import com.gallafen.first.model.UserWorks;

import java.util.Arrays;
import java.util.Locale;

public class ComicAdapter extends BaseQuickAdapter<UserWorks, BaseDataBindingHolder<ItemMineComicBinding>> implements LoadMoreModule {
    public ComicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineComicBinding> holder, UserWorks userWorks) {
        ItemMineComicBinding bind = holder.getDataBinding();
        // When the holder has no data binding, the row keeps its inflated state.
        if (bind != null) {
            Glide.with(bind.img).load(userWorks.getCoverUrl()).placeholder(R.mipmap.ic_video_default_h).centerCrop().into(bind.img);
            bind.title.setText(userWorks.getComicName());
            // %d requires getUserReadRecord to return an integer type, because String.format
            // throws for other argument types. Example: a record of 12 puts 12 where %d stands.
            bind.chapterName.setText(String.format(Locale.getDefault(), "上次看到第%d话",userWorks.getUserReadRecord()));
            bind.cClick.setText(userWorks.getClick());
            // The like view in this row shows the collect count, not a praise count.
            bind.cLike.setText(userWorks.getCollectCount());
            bind.cComment.setText(userWorks.getCommentCount());
            //labelAdapter
            ComicDetailLabelAdapter labelAdapter = new ComicDetailLabelAdapter(R.layout.item_comic_label);
            // A new label adapter is set on each bind, so a recycled holder does not keep the
            // labels of its previous item.
            RecyclerView tag = holder.getView(R.id.tag);
            tag.setAdapter(labelAdapter);
            labelAdapter.setList(Arrays.asList(userWorks.getSpecialLabel()));
        }
    }
}
