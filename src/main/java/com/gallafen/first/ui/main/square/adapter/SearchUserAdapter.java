/*
 * Binds user search results into the user search layout: user name and a centre-cropped avatar
 * with a placeholder.
 */
package com.gallafen.first.ui.main.square.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemSquareSearchUserBinding;
import com.gallafen.first.model.CuRecAuth;

public class SearchUserAdapter extends BaseQuickAdapter<CuRecAuth, BaseDataBindingHolder<ItemSquareSearchUserBinding>> {

    public SearchUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSquareSearchUserBinding> helper, CuRecAuth item) {
        ItemSquareSearchUserBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.tvSearchName.setText(item.getUserName());
            // The avatar view is shown explicitly, so its visibility does not rely on the layout's
            // default.
            binding.ivSearchImg.setVisibility(View.VISIBLE);
            Glide.with(binding.ivSearchImg).load(item.getHeadPhotoUrl()).centerCrop().placeholder(R.mipmap.placeholder_img).into(binding.ivSearchImg);
        }
    }
}
