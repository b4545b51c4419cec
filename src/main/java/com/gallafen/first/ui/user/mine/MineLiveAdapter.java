/*
 * Binds each MineLiveBean into an item_mine_live data-binding row, shows the follow button as
 * selected when isFollow is true, and hides the divider on the first row. Taps on the avatar and
 * the follow button go to the child-click listener that MineLiveActivity sets.
 */
package com.gallafen.first.ui.user.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMineLiveBinding;

public class MineLiveAdapter extends BaseQuickAdapter<MineLiveBean,BaseDataBindingHolder<ItemMineLiveBinding>> {

    public MineLiveAdapter(int layoutResId) {
        super(layoutResId);
        // Registering these ids makes the adapter report taps on them through the child-click
        // listener.
        addChildClickViewIds(R.id.iv_cover);
        addChildClickViewIds(R.id.iv_follow);
    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder<ItemMineLiveBinding> holder, int viewType) {
        // The binding is attached when the holder is created, so getDataBinding in convert can
        // return it; convert skips a holder whose binding is null.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineLiveBinding> helper, MineLiveBean item) {
        ItemMineLiveBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setMl(item);
            binding.executePendingBindings();

            if (item.isFollow()){
                binding.ivFollow.setSelected(true);
            }else {
                binding.ivFollow.setSelected(false);
            }

            // The row at adapter position 0 hides its divider line; every other row shows it.
            int position = helper.getAdapterPosition();
            if (position == 0){
                binding.vLine.setVisibility(View.GONE);
            }else {
                binding.vLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
