/*
 * Binds each MineChangeBgBean row: it sets the bean on the data-binding layout, loads its
 * background URL into the cover with Glide, and marks the change button selected when the bean's
 * selectState is true. Rows are recycled, so the selected flag is set in both branches.
 */
package com.gallafen.first.ui.user.mine;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMineChangeBinding;
import com.gallafen.first.utils.ScreenUtils;

public class MineChangeAdapter extends BaseQuickAdapter<MineChangeBgBean, BaseDataBindingHolder<ItemMineChangeBinding>> {
    public MineChangeAdapter(int layoutResId) {
        super(layoutResId);
        // Registering cardView routes its taps to the item-child click listener set by the screens
        // that host this adapter.
        addChildClickViewIds(R.id.cardView);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineChangeBinding> holder, MineChangeBgBean mc) {
        ItemMineChangeBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setMc(mc);
            binding.executePendingBindings();

            Glide.with(getContext()).load(mc.getBackgroundUrl())
                    .centerCrop()
                    .placeholder(R.mipmap.ic_video_default_v)
                    .into(binding.ivCover);

            if (mc.isSelectState()) {
                binding.changeBtn.setSelected(true);
            } else {
                binding.changeBtn.setSelected(false);
            }
        }

        // 计算图片的宽度并设置图片的宽高
        int itemWidth = (ScreenUtils.getScreenWidth() / 2) - 40;
        int itemHeight = itemWidth;
        ViewGroup.LayoutParams layoutParams = binding.ivCover.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        binding.ivCover.setLayoutParams(layoutParams);
    }
}
