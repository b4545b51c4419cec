/*
 * Shows video filter resources as selectable tiles, with the selection held in a shared Selection
 * keyed by each resource's custom name. A full bind loads the cover, sets the selected state and
 * download indicators, and shows a special frame for one fixed name only. A bind that carries
 * payloads repeats just the state and indicator work, without reloading the cover.
 */
package com.gallafen.first.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.databinding.ItemVideoFilterBinding;
import com.gallafen.first.model.VideoEditorRes;
import com.gallafen.first.utils.Selection;

import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<VideoEditorRes, BaseDataBindingHolder<ItemVideoFilterBinding>> {

    private final Selection<String, Integer> selection;

    public FilterAdapter(int layoutResId, Selection<String, Integer> selection) {
        super(layoutResId);
        this.selection = selection;
    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemVideoFilterBinding> holder, VideoEditorRes item, @NonNull List<?> payloads) {
        if (payloads.size() > 0) {
            ItemVideoFilterBinding dataBinding = holder.getDataBinding();
            if (dataBinding != null) {
                // getItemPosition finds the row from the item itself. That position and the custom
                // name go to the Selection, and its answer sets the tile's selected state.
                boolean isSelected = selection.updatePayload(item.getCustomName(), getItemPosition(item));
                dataBinding.getRoot().setSelected(isSelected);
                // The loading view shows only while this tile is selected and still downloading.
                // The ivLoading icon shows whenever the resource is not yet downloaded.
                dataBinding.loading.setVisibility(isSelected && item.isDownloading() ? View.VISIBLE : View.GONE);
                dataBinding.ivLoading.setVisibility(item.isDownloaded() ? View.GONE : View.VISIBLE);
            }
        } else {
            convert(holder, item);
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVideoFilterBinding> holder, VideoEditorRes item) {
        ItemVideoFilterBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            boolean isSelected = selection.updatePayload(item.getCustomName(), getItemPosition(item));
            dataBinding.getRoot().setSelected(isSelected);
            dataBinding.loading.setVisibility(isSelected && item.isDownloading() ? View.VISIBLE : View.GONE);
            dataBinding.ivLoading.setVisibility(item.isDownloaded() ? View.GONE : View.VISIBLE);
            Glide.with(getContext()).load(item.getCover()).into(dataBinding.itemImage);
            // TextUtils.equals accepts a null custom name, and in that case the frame is hidden.
            if (TextUtils.equals(item.getCustomName(), "原图")) {
                dataBinding.flYuantu.setVisibility(View.VISIBLE);
            } else {
                dataBinding.flYuantu.setVisibility(View.GONE);
            }
        }

    }
}
