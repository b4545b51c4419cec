/*
 * Lists emoji entries, each showing its description text and an image loaded from its URL.
 */
package com.gallafen.first.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallafen.first.R;
import com.gallafen.first.model.EmojiBean;

import java.util.List;

public class EmojiListAdapter extends BaseQuickAdapter<EmojiBean, BaseViewHolder> {
    /**
     * The initial list may be null; the layout is fixed to item_emoji_list.
     */
    public EmojiListAdapter(@Nullable List<EmojiBean> data) {
        super(R.layout.item_emoji_list,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EmojiBean item) {
        holder.setText(R.id.description, item.getDescription());
        ImageView imageView = holder.getView(R.id.img);
        // Glide shows ic_video_default_v until the image arrives, and the load is tied through the
        // image view to its host's lifecycle.
        Glide.with(imageView)
                .load(item.getImgUrl())
                .placeholder(R.mipmap.ic_video_default_v)
                .into(imageView);
    }
}
