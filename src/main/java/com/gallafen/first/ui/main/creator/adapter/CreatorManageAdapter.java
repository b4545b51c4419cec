/*
 * Binds CreatorModel items into manage-list rows and turns each item's check status into overlay
 * visibility, resetting those views on every bind so recycled rows start from a known state. The
 * delete view and the failed area are child click targets for the hosting screen.
 */
package com.gallafen.first.ui.main.creator.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemCreatorManagerBinding;
import com.gallafen.first.ui.main.creator.model.CreatorModel;

public class CreatorManageAdapter extends BaseQuickAdapter<CreatorModel, BaseDataBindingHolder<ItemCreatorManagerBinding>> {

    /**
     * Public, and overwritten on every bind, so it refers only to the last bound row.
     */
    public ItemCreatorManagerBinding binding;

    public CreatorManageAdapter(int layoutResId) {
        super(layoutResId);
        // Taps on these ids go to the adapter's child click listener.
        addChildClickViewIds(R.id.delete, R.id.ll_failed);
    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder<ItemCreatorManagerBinding> viewHolder, int viewType) {
        // Binds the inflated root through DataBindingUtil once per holder, before any convert
        // call.
        DataBindingUtil.bind(viewHolder.getDataBinding().getRoot());
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCreatorManagerBinding> holder, CreatorModel item) {
        binding = holder.getDataBinding();

        if (binding != null) {
            binding.setCreatorModel(item);
            // Statuses other than 1 and 3 hide the overlay, label and failed area.
            binding.bgImg.setVisibility(View.GONE);
            binding.tvUnderReview.setVisibility(View.GONE);
            binding.llFailed.setVisibility(View.GONE);
            if (item.getCheckStatus() == 1) {
                // Status 1 puts the under-review label on the overlay.
                binding.bgImg.setVisibility(View.VISIBLE);
                binding.tvUnderReview.setVisibility(View.VISIBLE);
            } else if (item.getCheckStatus() == 3) {
                // Status 3 puts the failed area on the overlay; that area is also one of the
                // registered child click targets.
                binding.bgImg.setVisibility(View.VISIBLE);
                binding.llFailed.setVisibility(View.VISIBLE);
            }
        }
    }

}
