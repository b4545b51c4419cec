/*
 * Shows candidate cover frames held as SoftReference bitmaps and marks the one chosen through the
 * shared Selection. Both full binds and payload refreshes find the item's index with
 * getItemPosition and pass it as both arguments to selection.updatePayload, whose result sets the
 * root's selected state. Only a full bind sets the bitmap.
 */
package com.gallafen.first.adapter;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.databinding.ItemSelectCoverBinding;
import com.gallafen.first.utils.Selection;

import java.lang.ref.SoftReference;
import java.util.List;

public class SelectCoverAdapter extends BaseQuickAdapter<SoftReference<Bitmap>, BaseDataBindingHolder<ItemSelectCoverBinding>> {
    private final Selection<Integer, Integer> selection;

    public SelectCoverAdapter(int layoutId, Selection<Integer, Integer> selection) {
        super(layoutId);
        this.selection = selection;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSelectCoverBinding> holder, SoftReference<Bitmap> bmp, @NonNull List<?> payloads) {
        if (payloads.size() > 0) {
            ItemSelectCoverBinding binding = holder.getDataBinding();
            if (binding != null) {
                // getItemPosition searches the data list for this reference, so a reference added
                // twice resolves to its first index.
                int position = getItemPosition(bmp);
                binding.getRoot().setSelected(selection.updatePayload(position, position));
            }
        } else {
            convert(holder, bmp);
        }
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemSelectCoverBinding> holder, SoftReference<Bitmap> bmp) {
        ItemSelectCoverBinding binding = holder.getDataBinding();
        if (binding != null) {
            int position = getItemPosition(bmp);
            // Once the collector has cleared the bitmap, get returns null and the image view is
            // left empty.
            binding.ivCover.setImageBitmap(bmp.get());
            binding.getRoot().setSelected(selection.updatePayload(position, position));
        }
    }
}
