/*
 * Binds CreatorMusicModel items into music rows. Each bind hides the overlay, the under-review
 * label and the failed area, then status 1 shows the overlay with the label and status 3 shows the
 * overlay with the failed area. The delete view and the failed area are child click targets.
 */
package com.gallafen.first.ui.main.creator.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemCreatorMusicBinding;
import com.gallafen.first.ui.main.creator.model.CreatorMusicModel;

public class CreatorMusicAdapter extends BaseQuickAdapter<CreatorMusicModel, BaseDataBindingHolder<ItemCreatorMusicBinding>> {

    /**
     * Public, and overwritten on every bind, so it refers only to the last bound row.
     */
    public ItemCreatorMusicBinding binding;

    public CreatorMusicAdapter(int layoutResId) {
        super(layoutResId);
        // Taps on these ids go to the adapter's child click listener.
        addChildClickViewIds(R.id.delete, R.id.ll_failed);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCreatorMusicBinding> holder, CreatorMusicModel item) {
        binding = holder.getDataBinding();

        if (binding != null) {
            binding.setCreatorMusicModel(item);
            // Statuses other than 1 and 3 keep the overlay and labels hidden.
            binding.bgImg.setVisibility(View.GONE);
            binding.tvUnderReview.setVisibility(View.GONE);
            binding.llFailed.setVisibility(View.GONE);
            // Status 1 puts the under-review label on the overlay; status 3 below shows the
            // clickable failed area instead.
            if (item.getCheckStatus() == 1) {
                binding.bgImg.setVisibility(View.VISIBLE);
                binding.tvUnderReview.setVisibility(View.VISIBLE);
            } else if (item.getCheckStatus() == 3) {
                binding.bgImg.setVisibility(View.VISIBLE);
                binding.llFailed.setVisibility(View.VISIBLE);
            }
        }
    }
}
