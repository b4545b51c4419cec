/*
 * Shows a list of blocked users through data binding. Each row gets its list entry as the
 * binding's data and, when hosted by UserBlockActivity, that activity as the click handler used by
 * the layout. The button, the name and the avatar are also registered as child click targets.
 */
package com.gallafen.first.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemUserblockBinding;
import com.gallafen.first.model.UserBlock;
import com.gallafen.first.ui.UserBlockActivity;

public class UserBlockAdapter extends BaseQuickAdapter<UserBlock.AttributeBean.UserRlockListBean, BaseDataBindingHolder<ItemUserblockBinding>> {

    public UserBlockAdapter(int layoutResId) {
        super(layoutResId);
        // These three views report through the adapter's child click listener, in addition to any
        // handler the layout wires through setClick.
        addChildClickViewIds(R.id.tv_userblock,R.id.tv_userblock_name,R.id.iv_head_img);
    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder<ItemUserblockBinding> viewHolder, int viewType) {
        // Runs once per new holder; the returned binding is not kept, and convert reads the
        // holder's own binding.
        DataBindingUtil.bind(viewHolder.getDataBinding().getRoot());
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemUserblockBinding> holder, UserBlock.AttributeBean.UserRlockListBean userBlockBean) {
        ItemUserblockBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setMdata(userBlockBean);
            // The row's context is checked at run time so that the adapter still binds data under
            // any other host, just without a click handler.
            if (holder.itemView.getContext() instanceof UserBlockActivity) {
                dataBinding.setClick((UserBlockActivity) holder.itemView.getContext());
            }
        }
    }


}
