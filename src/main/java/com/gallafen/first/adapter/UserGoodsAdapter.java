/*
 * Shows the user's exchanged goods, binding each ExchangeFileBean into its row's layout through
 * data binding. Only the image is registered as a child click target, so the host reacts to image
 * taps through the child click listener.
 */
package com.gallafen.first.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemUserGoodsBinding;
import com.gallafen.first.model.ExchangeFileBean;

public class UserGoodsAdapter extends BaseQuickAdapter<ExchangeFileBean, BaseDataBindingHolder<ItemUserGoodsBinding>> {

    public UserGoodsAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.img);
    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder<ItemUserGoodsBinding> viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.getDataBinding().getRoot());
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemUserGoodsBinding> holder, ExchangeFileBean exchangeFileBean) {
        // The binding can be null, in which case the row is left as inflated.
        ItemUserGoodsBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setMdata(exchangeFileBean);
        }
    }
}
