/*
 * Binds each MyDynamic works item to a row by setting it as the layout's itemop variable; the
 * layout decides what is shown. The host receives clicks on img through the child click listener.
 */
package com.gallafen.first.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemOpusOpusBinding;
import com.gallafen.first.model.MyDynamic;

public class OpusItemAdapter extends BaseQuickAdapter<MyDynamic.WorksListBean, BaseDataBindingHolder<ItemOpusOpusBinding>> {

    public OpusItemAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.img);
    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder<ItemOpusOpusBinding> holder, int viewType) {
        // Binds the root view when the holder is made, before convert reads the binding.
        DataBindingUtil.bind(holder.getDataBinding().getRoot());
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemOpusOpusBinding> holder, MyDynamic.WorksListBean myLikeBean) {
        ItemOpusOpusBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setItemop(myLikeBean);
        }
    }
}
