/*
 * Shows a comic's chapters in a detail list with cover and name, and highlights the chapter whose
 * comic number equals the number given to setUserRecordNum. Highlighted rows show the selection
 * background and accent text color, and all other rows hide it and use the default color.
 */
package com.gallafen.first.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallafen.first.R;
import com.gallafen.first.model.Chapter;

public class ComicPartChapterAdapter extends BaseQuickAdapter<Chapter, BaseViewHolder> {

    /**
     * Comic number of the chapter to highlight; 0 until set.
     */
    private int userRecordNum;

    public ComicPartChapterAdapter(){
        super(R.layout.item_comic_detail_chapter_part);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Chapter item) {
        TextView tvChapterName = (TextView) helper.getView(R.id.tv_comic_detail_chapter_name);
        ImageView imgView = (ImageView) helper.getView(R.id.iv_comic_detail_chapter_img);

        RequestBuilder<Drawable> builder = Glide.with(imgView).load(item.getCover()).placeholder(R.mipmap.ic_video_default_h).centerCrop();

        builder.into(imgView);


        tvChapterName.setText(item.getChapterName());
        // The else branch resets recycled rows, so only matching chapters keep the highlight.
        if(item.getComicNum() == userRecordNum){
            helper.setVisible(R.id.select_bg, true);
            tvChapterName.setTextColor(Color.parseColor("#716DF5"));
        }
        else{
            helper.setVisible(R.id.select_bg, false);
            tvChapterName.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Rows already on screen keep their old highlight until they are bound again.
     */
    public void setUserRecordNum(int userRecordNum) {
        this.userRecordNum = userRecordNum;
    }
}
