/*
 * Binds CreatorModel items into action rows, with delete, edit and check buttons registered for
 * child clicks. Rows are recycled, so convert first restores each row to the visibilities and size
 * captured the first time that row was bound. It then applies the changes for the item's status,
 * so state set for one item does not carry over to the next item shown in the same row.
 */
package com.gallafen.first.ui.main.creator.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemCreatorActionBinding;
import com.gallafen.first.ui.main.creator.model.CreatorModel;

public class CreatorActionAdapter extends BaseQuickAdapter<CreatorModel, BaseDataBindingHolder<ItemCreatorActionBinding>> {

    /**
     * Public, and overwritten on every bind, so it refers only to the last bound row.
     */
    public ItemCreatorActionBinding binding;

    public CreatorActionAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.delete_btn, R.id.edit_btn, R.id.check_btn);
    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder<ItemCreatorActionBinding> viewHolder, int viewType) {
        // Runs once per holder at creation, before any convert call, and binds the inflated root
        // through DataBindingUtil.
        DataBindingUtil.bind(viewHolder.getDataBinding().getRoot());
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCreatorActionBinding> holder, CreatorModel item) {
        binding = holder.getDataBinding();
        binding.setCreatorModel(item);
        // Changed in place below instead of being set again through setLayoutParams.
        ViewGroup.LayoutParams params = binding.ll.getLayoutParams();

        if (binding != null) {
            // Status 1 hides ll and zeroes its size so it takes no space. Status 3 swaps in the
            // failed icon and text, shows the check button, and hides edit while keeping its
            // space. Other statuses keep the layout's own state.
            restoreDefaults(binding, params);
            if (item.getCheckStatus() == 1) {
                binding.ll.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            } else if (item.getCheckStatus() == 3) {
                binding.img.setVisibility(View.INVISIBLE);
                binding.imgFailed.setVisibility(View.VISIBLE);
                binding.checkBtn.setVisibility(View.VISIBLE);
                binding.tvFailed.setVisibility(View.VISIBLE);
                binding.editBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * On the first call for a row, saves eight values into an int array tagged on ll under key
     * R.id.ll: ll's visibility, height and width, then the visibilities of img, imgFailed,
     * checkBtn, tvFailed and editBtn. Every call then writes that saved state back. convert calls
     * this before any status change, so the saved state is the row's inflated state.
     */
    private static void restoreDefaults(ItemCreatorActionBinding binding, ViewGroup.LayoutParams params) {
        Object saved = binding.ll.getTag(R.id.ll);
        if (saved == null) {
            saved = new int[]{binding.ll.getVisibility(), params.height, params.width,
                    binding.img.getVisibility(), binding.imgFailed.getVisibility(),
                    binding.checkBtn.getVisibility(), binding.tvFailed.getVisibility(),
                    binding.editBtn.getVisibility()};
            binding.ll.setTag(R.id.ll, saved);
        }
        // Indices follow the order saved above: 0 is ll's visibility, 1 and 2 its height and
        // width, and 3 to 7 the five child visibilities.
        int[] s = (int[]) saved;
        binding.ll.setVisibility(s[0]);
        params.height = s[1];
        params.width = s[2];
        binding.img.setVisibility(s[3]);
        binding.imgFailed.setVisibility(s[4]);
        binding.checkBtn.setVisibility(s[5]);
        binding.tvFailed.setVisibility(s[6]);
        binding.editBtn.setVisibility(s[7]);
    }
}
