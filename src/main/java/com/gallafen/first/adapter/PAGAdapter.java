/*
 * Binds ExchangeFileBean rows into the item_re_menu_exchange_2 layout. Each row gets a Glide
 * cover, a selection overlay from the shared Selection, a corner mark and a download badge, plus
 * name and price or exchange state when showText is set. The isMine flag picks between two views:
 * the owner's view shows the name under the image and hides price and exchange label, while the
 * store view shows name with a price, a free label or an exchanged label. A payload refresh only
 * updates the overlay, hides the download badge and, in the store view, switches exchanged items
 * to their label.
 */
package com.gallafen.first.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemReMenuExchange2Binding;
import com.gallafen.first.model.ExchangeFileBean;
import com.gallafen.first.utils.FileUtils;
import com.gallafen.first.utils.Selection;

import java.util.List;

public class PAGAdapter extends BaseQuickAdapter<ExchangeFileBean, BaseDataBindingHolder<ItemReMenuExchange2Binding>> {
    private Context context;
    private Selection<Integer, Integer> selection;
    /**
     * Defaults to true, so the three-argument constructor always gives the owner's view.
     */
    private boolean isMine = true;
    private boolean showText = true;

    /**
     * Selection may be null here, in which case no overlay is ever toggled by this adapter.
     */
    public PAGAdapter(Context context, Selection<Integer, Integer> selection, boolean showText) {
        super(R.layout.item_re_menu_exchange_2);
        this.context = context;
        this.selection = selection;
        this.showText = showText;
    }

    public PAGAdapter(Context context, Selection<Integer, Integer> selection, boolean isMine, boolean showText) {
        super(R.layout.item_re_menu_exchange_2);
        this.context = context;
        this.selection = selection;
        this.isMine = isMine;
        this.showText = showText;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemReMenuExchange2Binding> holder, ExchangeFileBean bean, List<?> payloads) {
        // With no payloads this defers to the base implementation, and the branch below handles
        // partial refreshes only.
        if (payloads.size() == 0) {
            super.convert(holder, bean, payloads);
        } else {
            // Selection may be null here too; the selection overlay is then left as it is.
            if (selection != null) {
                holder.setVisible(R.id.select_bg, selection.isSelected(bean.getSourceId()));
            }
            // A partial refresh always hides the download badge, without checking local files
            // again as a full bind does.
            holder.setVisible(R.id.download, false);
            // In the store view an exchanged item switches to the exchanged label and drops its
            // price; other items keep the text they already show.
            if (TextUtils.equals(bean.getIsExchange(), "1") && !isMine) {
                holder.setVisible(R.id.has_exc, true);
                holder.setText(R.id.has_exc, "已兑换");
                holder.setGone(R.id.price, true);
            }
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemReMenuExchange2Binding> holder, ExchangeFileBean bean) {
        // The cover request is tied to the Context given to the constructor, not to the item view.
        Glide.with(context).load(bean.getSourceImgUrl()).into((ImageView) holder.getView(R.id.img));
        if (selection != null) {
            holder.setVisible(R.id.select_bg, selection.isSelected(bean.getSourceId()));
        }
        // In the owner's view an item whose isNew is 1 gets the new mark; every other item gets
        // the platform mark image, visible only when isOfficial equals "2".
        if (isMine && bean.getIsNew() == 1) {
            holder.setImageResource(R.id.iv_exchange_mark, R.mipmap.ic_exchange_new);
            holder.setVisible(R.id.iv_exchange_mark, true);
        } else {
            //官方资源显示平台标记
            holder.setVisible(R.id.iv_exchange_mark, TextUtils.equals(bean.getIsOfficial(), "2"));
            holder.setImageResource(R.id.iv_exchange_mark, R.mipmap.ic_exchange_platform_mark);
        }
        //根据file判断本地是否有对应资源
        holder.setVisible(R.id.download, needsDownload(bean));

        // Without text, the name, price and exchange views keep whatever a recycled holder last
        // set.
        if (!showText) return;
        if (isMine) {
            holder.setText(R.id.tv_mine_resource_name, bean.getAppSourceName());
            holder.setGone(R.id.name, true);
            holder.setGone(R.id.price, true);
            holder.setGone(R.id.has_exc, true);
        } else {
            holder.setText(R.id.name, bean.getAppSourceName());
            if (TextUtils.equals(bean.getIsExchange(), "1")) {   //已兑换
                holder.setVisible(R.id.has_exc, true);
                holder.setText(R.id.has_exc, "已兑换");
                holder.setGone(R.id.price, true);
            } else {
                // A price of 0 shows the free-exchange label in place of a number; a price of 12
                // hides the label and shows "12" in the price view.
                if (bean.getSourcePrice() == 0) {
                    holder.setGone(R.id.has_exc, false);
                    holder.setText(R.id.has_exc, "免费兑换");
                    holder.setGone(R.id.price, true);
                } else {
                    holder.setGone(R.id.has_exc, true);
                    holder.setGone(R.id.price, false);
                    holder.setText(R.id.price, bean.getSourcePrice() + "");
                }
            }
        }
    }

    /**
     * True when FileUtils.getNeedUpdateBean returns a non-empty list for the bean; this file check
     * runs on every full bind.
     */
    private boolean needsDownload(ExchangeFileBean bean) {
        return FileUtils.getNeedUpdateBean(bean).size() > 0;
    }
}
