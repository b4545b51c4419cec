/*
 * Shows the user's shield list through data binding. Each row receives its entry as data and, when
 * hosted by UserShieldListActivity, that activity as the click handler for the layout. The action
 * button, the name and the avatar are child click targets for the adapter's child click listener.
 */
package com.gallafen.first.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemUsershieldBinding;
import com.gallafen.first.model.UserShield;
import com.gallafen.first.ui.UserShieldListActivity;

public class UserShieldAdapter extends BaseQuickAdapter<UserShield.AttributeBean.UserShieldListBean, BaseDataBindingHolder<ItemUsershieldBinding>> {

    public UserShieldAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv_usershield,R.id.tv_usershield_name,R.id.iv_head_img);
    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder<ItemUsershieldBinding> viewHolder, int viewType) {
        // Binds the row's root view once when the holder is created, before any convert call for
        // that holder.
        DataBindingUtil.bind(viewHolder.getDataBinding().getRoot());
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemUsershieldBinding> holder, UserShield.AttributeBean.UserShieldListBean userShieldListBean) {
        ItemUsershieldBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setMdata(userShieldListBean);
            // Handlers are attached only when the row sits inside UserShieldListActivity; under
            // any other context the row shows data with no layout click handler.
            if (holder.itemView.getContext() instanceof UserShieldListActivity) {
                dataBinding.setClick((UserShieldListActivity) holder.itemView.getContext());
            }
        }
    }


}
