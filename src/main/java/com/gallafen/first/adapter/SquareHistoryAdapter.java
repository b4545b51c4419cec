/*
 * Lists history strings in item_square_history rows, with two image views shown or removed
 * together according to isShowImg. Changing the flag with setIsShowImg affects only rows bound
 * afterwards, since it does not notify the adapter.
 */
package com.gallafen.first.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallafen.first.R;

public class SquareHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean isShowImg = false;

    public SquareHistoryAdapter() {
        super(R.layout.item_square_history);
    }

    @Override
    protected void convert( BaseViewHolder holder, String item) {
        if (isShowImg){
            holder.setVisible(R.id.img1, true);
            holder.setVisible(R.id.img2, true);
        } else {
            holder.setGone(R.id.img1, true);
            holder.setGone(R.id.img2, true);
        }
        holder.setText(R.id.text, item);
    }

    public void setIsShowImg(boolean isShowImg) {
        this.isShowImg = isShowImg;
    }
}
