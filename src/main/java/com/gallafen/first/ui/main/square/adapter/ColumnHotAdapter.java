/*
 * Binds hot column beans into ranked rows. Each bind sets the bean on the item binding, loads the
 * cover into ivPhoto with Glide and picks one of three top-rank icons from the holder's position.
 * No click handling is set up here.
 */
package com.gallafen.first.ui.main.square.adapter;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemColumnHotBinding;
import com.gallafen.first.ui.main.square.model.SquareColumnBean;

/**
 * 热门专辑 适配器
 */

public class ColumnHotAdapter extends BaseQuickAdapter<SquareColumnBean, BaseDataBindingHolder<ItemColumnHotBinding>> implements LoadMoreModule {

    public ColumnHotAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Runs once for each created holder, before any convert, and binds the root view of the
     * holder's binding through DataBindingUtil.
     */
    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder<ItemColumnHotBinding> viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.getDataBinding().getRoot());
    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemColumnHotBinding> helper, SquareColumnBean squareColumnBean) {
        ItemColumnHotBinding itemColumnHotBinding = helper.getDataBinding();
        // A null binding skips the whole bind, so the row stays as inflated.
        if (itemColumnHotBinding != null) {
            itemColumnHotBinding.setCl(squareColumnBean);
            // executePendingBindings applies the bean to the layout expressions now rather than on
            // the next frame, so the row is complete before the badge is chosen and shown.
            itemColumnHotBinding.executePendingBindings();
            // Glide.with(view) follows the lifecycle of the screen holding ivPhoto. The horizontal
            // default image shows until the cover loads, and centerCrop fills the view.
            Glide.with(itemColumnHotBinding.ivPhoto)
                    .load(squareColumnBean.getCoverUrl())
                    .placeholder(R.mipmap.ic_video_default_h)
                    .centerCrop()
                    .into(itemColumnHotBinding.ivPhoto);
            // Uses the holder's adapter position. Only positions 0 to 2 get a badge; every other
            // position, including -1 (NO_POSITION), has ivSort's image cleared.
            int position = helper.getAdapterPosition();
            switch (position) {
                case 0:
                    itemColumnHotBinding.ivSort.setImageResource(R.mipmap.iv_home_article_one_icon);
                    break;
                case 1:
                    itemColumnHotBinding.ivSort.setImageResource(R.mipmap.iv_home_article_two_icon);
                    break;
                case 2:
                    itemColumnHotBinding.ivSort.setImageResource(R.mipmap.iv_home_article_three_icon);
                    break;
                default:
                    itemColumnHotBinding.ivSort.setImageDrawable(null);
                    break;
            }

        }

    }

}
