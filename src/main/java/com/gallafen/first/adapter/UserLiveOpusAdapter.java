/*
 * Shows a user's live works, handing each Opus to the row binding as its data and sending image
 * taps to the child click listener.
 */
package com.gallafen.first.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemUserliveopusBinding;
import com.gallafen.first.model.Opus;

public class UserLiveOpusAdapter extends BaseQuickAdapter<Opus, BaseDataBindingHolder<ItemUserliveopusBinding>> {

    public UserLiveOpusAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.img);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemUserliveopusBinding> holder, Opus opus) {
        // With no binding on the holder, the row is skipped rather than failing.
        ItemUserliveopusBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setMdata(opus);
        }
    }
}
