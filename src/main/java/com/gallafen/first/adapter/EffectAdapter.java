/*
 * Shows video effect entries with a cover image, a selected state and download indicators. A full
 * bind loads the cover with Glide, asks the shared Selection whether this item is selected using
 * its cover URL and position, and attaches the adapter's touch listener. A bind with payloads
 * repeats only the selection and indicator updates and leaves the image as it is. The touch
 * listener must be set before rows bind, since rows that are already bound keep their old listener
 * until they are bound again.
 */
package com.gallafen.first.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.databinding.ItemVideoEffectBinding;
import com.gallafen.first.model.VideoEditorRes;
import com.gallafen.first.utils.Selection;

import java.util.List;

/**
 * 特效效果
 */
public class EffectAdapter extends BaseQuickAdapter<VideoEditorRes, BaseDataBindingHolder<ItemVideoEffectBinding>> {
    /**
     * Supplied by the caller and shared with it; the result of its updatePayload decides each
     * row's selected state.
     */
    private final Selection<String, Integer> selection;

    public EffectAdapter(int layoutResId, Selection<String, Integer> selection) {
        super(layoutResId);
        this.selection = selection;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemVideoEffectBinding> holder, VideoEditorRes item, @NonNull List<?> payloads ) {
        // Only payload binds are handled here; with an empty payload list the full rebind is left
        // to the two-argument convert.
        if(payloads.size() > 0){
            ItemVideoEffectBinding binding = holder.getDataBinding();
            if (binding != null) {
                boolean isSelected = selection.updatePayload(item.getCover(), getItemPosition(item));
                binding.getRoot().setSelected(isSelected);
                // The loading spinner shows while downloading, and ivLoading stays visible until
                // the resource is downloaded.
                binding.loading.setVisibility(item.isDownloading() ? View.VISIBLE : View.GONE);
                binding.ivLoading.setVisibility(item.isDownloaded() ? View.GONE : View.VISIBLE);
            }
        }
    }

    private View.OnTouchListener listener;

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemVideoEffectBinding> holder, VideoEditorRes item) {
        ItemVideoEffectBinding binding = holder.getDataBinding(); // 获取数据绑定对象
        if (binding != null) {
            String siteKey = item.getCover();
            boolean isSelected = selection.updatePayload(siteKey, getItemPosition(item));
            binding.getRoot().setSelected(isSelected);
            binding.loading.setVisibility(item.isDownloading() ? View.VISIBLE : View.GONE);
            binding.ivLoading.setVisibility(item.isDownloaded() ? View.GONE : View.VISIBLE);

            Glide.with(getContext())
                    .load(item.getCover())
                    .centerCrop()
                    .into(binding.itemImage);

            // The listener is null until setOnTouchListener is called, and then no touch listener
            // is attached.
            binding.getRoot().setOnTouchListener(listener); // 可以不设置
        }
    }
    public void setOnTouchListener(View.OnTouchListener listener) {
        this.listener = listener; // 设置 OnTouchListener
    }

}
