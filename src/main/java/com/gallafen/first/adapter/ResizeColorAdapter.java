/*
 * Offers a fixed palette of ARGB colors as swatches and marks the chosen one through the shared
 * Selection. Each full bind fills the swatch with a ColorDrawable, except that an item value of 0
 * shows the stored first-frame bitmap, or white until one is set. Selected state comes from the
 * boolean returned by selection.updatePayload, called with the color and the item's data index on
 * both full binds and payload refreshes.
 */
package com.gallafen.first.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.databinding.ItemResizeColorBinding;
import com.gallafen.first.utils.Selection;

import java.util.ArrayList;
import java.util.List;

public class ResizeColorAdapter extends BaseQuickAdapter<Integer, BaseDataBindingHolder<ItemResizeColorBinding>> {
    private final Selection<Integer, Integer> selection;
    private Bitmap firstFrame;

    public ResizeColorAdapter(int layoutId, Selection<Integer, Integer> selection) {
        super(layoutId);
        this.selection = selection;
        // Values are ARGB ints with full alpha, passed straight to ColorDrawable when bound.
        List<Integer> data = new ArrayList<>();
        data.add(0xFF000000);
        data.add(0xFF333333);
        data.add(0xFFFFFFFF);
        data.add(0xFFF7D1DC);
        data.add(0xFFF8CEA8);
        data.add(0xFFFCF1BB);
        data.add(0xFFE2F8B8);
        data.add(0xFFD8FDDC);
        data.add(0xFFB9DEFB);
        data.add(0xFFC4C4FA);
        data.add(0xFFF5C4DA);
        data.add(0xFFEE9E6B);
        data.add(0xFFF3AC80);
        data.add(0xFFCCD991);
        data.add(0xFFA8EDDA);
        data.add(0xFF99D0F9);
        data.add(0xFF9483ED);
        data.add(0xFFCDAEF4);
        data.add(0xFFCDAEF4);
        data.add(0xFFEFD25D);
        this.setNewInstance(data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemResizeColorBinding> holder, Integer color, @NonNull List<?> payloads) {
        // A payload refresh only recomputes the selected state and leaves the swatch image
        // untouched.
        if (payloads.size() > 0) {
            ItemResizeColorBinding binding = holder.getDataBinding();
            if (binding != null) {
                // e.g. layout position 3 with one header row passes data index 2.
                binding.getRoot().setSelected(selection.updatePayload(color, holder.getLayoutPosition() - getHeaderLayoutCount()));
            }
        } else {
            convert(holder, color);
        }
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemResizeColorBinding> holder, Integer color) {
        ItemResizeColorBinding binding = holder.getDataBinding();
        if (binding != null) {
            if (color == 0) {
                // Until setFirstFrame is called the slot falls back to a white swatch.
                if (firstFrame == null) {
                    binding.img.setImageDrawable(new ColorDrawable(0xFFFFFFFF));
                } else {
                    binding.img.setImageBitmap(firstFrame);
                }
            } else {
                binding.img.setImageDrawable(new ColorDrawable(color));
            }
            // The item's position comes from the holder's bound position, less any header rows.
            binding.getRoot().setSelected(selection.updatePayload(color, holder.getLayoutPosition() - getHeaderLayoutCount()));
        }
    }

    /**
     * Stores the bitmap and rebinds only adapter position 0; other swatches keep their drawables.
     */
    public void setFirstFrame(Bitmap firstFrame) {
        this.firstFrame = firstFrame;
        this.notifyItemChanged(0);
    }
}
