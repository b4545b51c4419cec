/*
 * Shows related comics as cells with a title, the comic's genres joined into one label, and its
 * vertical cover loaded center-cropped with a placeholder.
 */
package com.gallafen.first.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallafen.first.R;
import com.gallafen.first.model.Comic;

public class ComicDetailHotAdapter extends BaseQuickAdapter<Comic, BaseViewHolder> {
    public ComicDetailHotAdapter() {
        super(R.layout.item_comic_detail_hot);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Comic comic) {
        holder.setText(R.id.tv_comic_detail_hot_title, comic.getComicName());
        // Genres are joined with two spaces, so two genres such as "A" and "B" display as "A  B".
        holder.setText(R.id.tv_comic_detail_hot_label, String.join("  ", comic.getGenre()));
        ImageView imgView = (ImageView) holder.getView(R.id.iv_comic_detail_hot_img);
        // The vertical placeholder shows while the cover loads or if it fails.
        RequestBuilder<Drawable> builder = Glide.with(imgView).load(comic.getVCoverUrl()).placeholder(R.mipmap.ic_video_default_v).centerCrop();
        builder.into(imgView);
    }
}
