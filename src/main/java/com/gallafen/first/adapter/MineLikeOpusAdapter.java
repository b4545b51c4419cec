/*
 * Shows liked works as covers tagged with the ic_mine_tag_v badge, each with its praise count, and
 * supports paging through LoadMoreModule. The count view is marked selected when isPraise is 1.
 * Spacing depends on the item's position in the list.
 */
package com.gallafen.first.adapter;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMineClassBinding;
import com.gallafen.first.model.Opus;

public class MineLikeOpusAdapter extends BaseQuickAdapter<Opus, BaseDataBindingHolder<ItemMineClassBinding>> implements LoadMoreModule {

    public MineLikeOpusAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineClassBinding> holder, Opus item) {
        ItemMineClassBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // Found by looking the item up in the adapter's data, and used only for the margin
            // below.
            int position = getItemPosition(item);
            dataBinding.type.setImageResource(R.mipmap.ic_mine_tag_v);
            Glide.with(getContext())
                    .load(item.getCoverUrl())
                    .placeholder(R.mipmap.ic_video_default_v)
                    .centerCrop()
                    .into(dataBinding.img);
            dataBinding.viewCount.setText(item.getPraiseCount());
            dataBinding.viewCount.setSelected(item.getIsPraise() == 1);
            ViewGroup.LayoutParams layoutParams = dataBinding.getRoot().getLayoutParams();
            // Positions 0 to 2 get no top margin, and from position 3 on they get the dp_2 offset.
            // For example, position 3 is pushed down while position 2 is not.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = position >= 3 ? getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2) : 0;
            }
        }
    }
}
