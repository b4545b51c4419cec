package com.gallafen.first.ui.user.mine;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMineThemeBinding;
import com.gallafen.first.utils.ScreenUtils;

/**
 * Cards for theme choices, the theme counterpart of MineChangeAdapter. The highlight is drawn from
 * selectState, not from the bean's isSelect flag.
 */
public class MineThemeAdapter extends BaseQuickAdapter<MineChangeSkinBean, BaseDataBindingHolder<ItemMineThemeBinding>> {
    public MineThemeAdapter(int layoutResId) {
        super(layoutResId);
        // Registers cardView so that setOnItemChildClickListener callbacks fire for it.
        addChildClickViewIds(R.id.cardView);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineThemeBinding> holder, MineChangeSkinBean mc) {
        ItemMineThemeBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setMc(mc);
            binding.executePendingBindings();

            Glide.with(getContext()).load(mc.getThemeCover())
                    .centerCrop()
                    .placeholder(R.mipmap.ic_video_default_v)
                    .into(binding.ivCover);

            binding.changeBtn.setSelected(mc.isSelectState());

            // 计算图片的宽度并设置图片的宽高
            // Square cover of half the screen width less 40 px, as in MineChangeAdapter.
            int itemWidth = (ScreenUtils.getScreenWidth() / 2) - 40;
            ViewGroup.LayoutParams layoutParams = binding.ivCover.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemWidth;
            binding.ivCover.setLayoutParams(layoutParams);
        }
    }
}
