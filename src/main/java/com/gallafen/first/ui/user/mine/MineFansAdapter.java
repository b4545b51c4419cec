/*
 * Binds each MineFansBean into an item_mine_fans data-binding row, shows the follow button as
 * selected when the fan's follow flag is not 0, and hides the divider on the first row. Taps on
 * the avatar and the follow button go to the child-click listener that MineFansActivity sets.
 */
package com.gallafen.first.ui.user.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMineFansBinding;

public class MineFansAdapter extends BaseQuickAdapter<MineFansBean, BaseDataBindingHolder<ItemMineFansBinding>> {

    public MineFansAdapter(int layoutResId) {
        super(layoutResId);
        // Registering these ids makes the adapter report taps on them through the child-click
        // listener.
        addChildClickViewIds(R.id.iv_cover);
        addChildClickViewIds(R.id.iv_follow);

    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder<ItemMineFansBinding> viewHolder, int viewType) {
        // The binding is attached when the holder is created, so getDataBinding in convert can
        // return it; convert skips a holder whose binding is null.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineFansBinding> helper, MineFansBean item) {
        ItemMineFansBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setMf(item);
            binding.executePendingBindings();

            if (item.getIsFollow() == 0){
                binding.ivFollow.setSelected(false);
            }else {
                binding.ivFollow.setSelected(true);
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
