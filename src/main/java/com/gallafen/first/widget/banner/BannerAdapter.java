/*
 * Base class for banner page adapters: a BaseQuickAdapter that also supplies, for each position,
 * the background color that BannerView paints when that page becomes current.
 */
package com.gallafen.first.widget.banner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BannerAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BannerAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 提供每個位置需要的背景顏色
     */
    public abstract int getColor(int position);
}
