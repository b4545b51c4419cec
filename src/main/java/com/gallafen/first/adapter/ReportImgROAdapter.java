/*
 * Shows a read-only list of image address strings, each loaded with Glide and center-cropped into
 * the same report image item used for editing. The delete button, add icon and count view are
 * always hidden, so rows offer no way to change the list.
 */
package com.gallafen.first.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.databinding.ItemReportImgBinding;

public class ReportImgROAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemReportImgBinding>> {
    public ReportImgROAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemReportImgBinding> holder, String uri) {
        ItemReportImgBinding binding = holder.getDataBinding();
        if (binding != null) {
            Glide.with(binding.img).load(uri).centerCrop().into(binding.img);
            binding.deleteBtn.setVisibility(View.GONE);
            binding.addImg.setVisibility(View.GONE);
            binding.imgCount.setVisibility(View.GONE);
        }
    }
}
