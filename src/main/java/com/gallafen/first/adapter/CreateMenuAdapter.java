/*
 * Binds create-menu entries into one item layout that holds two view groups. It shows the
 * animation group when the constructor's type is 1 and the AI group for any other value. Both
 * branches load the cover with a square placeholder and set the name and remark; only the AI group
 * also shows participation and generation counts. The type is fixed per adapter, so every row uses
 * the same group.
 */
package com.gallafen.first.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemCreateMenuBinding;
import com.gallafen.first.model.CreateMenuBean;

public class CreateMenuAdapter extends BaseQuickAdapter<CreateMenuBean, BaseDataBindingHolder<ItemCreateMenuBinding>> {
    /**
     * Chosen once in the constructor; 1 selects the animation group, and anything else selects the
     * AI group.
     */
    private int mType;
    /**
     * Glide loads in convert are tied to this context rather than to the item view.
     */
    private Context context;

    public CreateMenuAdapter(Context context, int type){
        super(R.layout.item_create_menu);
        this.context = context;
        this.mType = type;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseDataBindingHolder<ItemCreateMenuBinding> viewHolder, int viewType) {
        // Runs DataBindingUtil.bind on the holder binding's root as each holder is created, before
        // convert is called.
        DataBindingUtil.bind(viewHolder.getDataBinding().getRoot());
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCreateMenuBinding> holder, final CreateMenuBean item) {
        final ItemCreateMenuBinding binding = holder.getDataBinding();
        if (binding != null) {
            if (mType == 1){
                binding.groupAnimation.setVisibility(View.VISIBLE);
                binding.groupAi.setVisibility(View.GONE);

                Glide.with(context)
                        .load(item.getCoverUrl())
                        .placeholder(R.mipmap.ic_placeholder_square)
                        .into(binding.ivCreateAnimation);
                binding.tvCreateAnimationTitle.setText(item.getName());
                binding.tvCreateAnimationIntro.setText(item.getRemark());
            }else{
                binding.groupAnimation.setVisibility(View.GONE);
                binding.groupAi.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(item.getCoverUrl())
                        .placeholder(R.mipmap.ic_placeholder_square)
                        .into(binding.ivCreateAi);
                binding.tvCreateAiTitle.setText(item.getName());
                binding.tvCreateAiIntro.setText(item.getRemark());
                // The counts go through String.valueOf so setText receives text and not an int
                // resource id.
                binding.tvCreateAiPeopleCount.setText(String.valueOf(item.getParticipateNum()));
                binding.tvCreateAiUseCount.setText(String.valueOf(item.getGenerateNum()));
            }
        }
    }
}
