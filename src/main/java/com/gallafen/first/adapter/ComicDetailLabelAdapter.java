/*
 * Shows plain strings as labels in a list, writing each one into the label text view of the layout
 * chosen by the caller.
 */
package com.gallafen.first.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallafen.first.R;

public class ComicDetailLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Whichever layout is passed in must contain the view id tv_comic_label_name, which convert
     * writes to.
     */
    public ComicDetailLabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_comic_label_name, s);
    }
}
