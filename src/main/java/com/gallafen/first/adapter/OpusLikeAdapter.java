/*
 * Binds liked MyDynamic works to rows. Each bind sets the bean as the itemoplike variable and a
 * new OpusLikeFragment as itemoplikef, and the layout decides how both are used. The host receives
 * clicks on img through the child click listener.
 */
package com.gallafen.first.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemOpusLikeBinding;
import com.gallafen.first.model.MyDynamic;
import com.gallafen.first.ui.main.opus.OpusLikeFragment;

public class OpusLikeAdapter extends BaseQuickAdapter<MyDynamic.WorksListBean, BaseDataBindingHolder<ItemOpusLikeBinding>> {

    public OpusLikeAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.img);
    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder<ItemOpusLikeBinding> holder, int viewType) {
        // Binds the root view when the holder is made, before convert reads the binding.
        DataBindingUtil.bind(holder.getDataBinding().getRoot());
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemOpusLikeBinding> holder, MyDynamic.WorksListBean myLikeBean) {
        ItemOpusLikeBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setItemoplike(myLikeBean);
            // A new fragment object is made on every bind and is only handed to the binding; it is
            // not added to any FragmentManager here.
            binding.setItemoplikef(new OpusLikeFragment());
        }
    }
}
