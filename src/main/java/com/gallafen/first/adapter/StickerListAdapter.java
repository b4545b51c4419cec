/*
 * Shows VideoEditorRes stickers with a cover, a selection state keyed by resource id in the shared
 * Selection, a loading view while downloading and a badge while not yet downloaded. A full bind
 * loads the cover with Glide and attaches the touch listener to each row. A payload refresh
 * updates only selection, loading and badge, so download progress can be redrawn without reloading
 * the image.
 */
package com.gallafen.first.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.databinding.ItemStickerListBinding;
import com.gallafen.first.model.VideoEditorRes;
import com.gallafen.first.utils.Selection;

import java.util.List;

public class StickerListAdapter extends BaseQuickAdapter<VideoEditorRes, BaseDataBindingHolder<ItemStickerListBinding>> {
    private final Selection<Integer, Integer> selection;

    public StickerListAdapter(int layoutId, Selection<Integer, Integer> selection) {
        super(layoutId);
        this.selection = selection;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemStickerListBinding> holder, VideoEditorRes res, @NonNull List<?> payloads) {
        if (payloads.size() > 0) {
            ItemStickerListBinding binding = holder.getDataBinding();
            if (binding != null) {
                binding.img.setSelected(selection.isSelected(res.getId()));
                binding.loading.setVisibility(res.isDownloading() ? View.VISIBLE : View.GONE);
                // The downloaded view is visible while the resource is not downloaded and gone
                // once it is.
                binding.downloaded.setVisibility(res.isDownloaded() ? View.GONE : View.VISIBLE);
            }
        } else {
            convert(holder, res);
        }
    }

    /**
     * One listener is shared by every row; rows bound before setOnTouchListener keep the earlier
     * listener or null.
     */
    private View.OnTouchListener listener;

    @Override
    protected void convert(BaseDataBindingHolder<ItemStickerListBinding> holder, VideoEditorRes res) {
        ItemStickerListBinding binding = holder.getDataBinding();
        if (binding != null) {
            Glide.with(getContext()).load(res.getCover()).centerCrop().into(binding.img);
            binding.img.setSelected(selection.isSelected(res.getId()));
            binding.loading.setVisibility(res.isDownloading() ? View.VISIBLE : View.GONE);
            binding.downloaded.setVisibility(res.isDownloaded() ? View.GONE : View.VISIBLE);
            binding.getRoot().setOnTouchListener(listener);
        }
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
        this.listener = listener;
    }
}
