/*
 * Presents a fixed palette of brush colors as swatches. The chosen color is tracked by a shared
 * Selection keyed by the color value and given its row position. A full bind paints the swatch and
 * sets its selected state, while a bind with payloads only refreshes the selected state.
 */
package com.gallafen.first.adapter;

import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.databinding.ItemGraffitiColorBinding;
import com.gallafen.first.utils.Selection;

import java.util.ArrayList;
import java.util.List;

/**
 * 画笔颜色选择
 */
public class GraffitiColorAdapter extends BaseQuickAdapter<Integer, BaseDataBindingHolder<ItemGraffitiColorBinding>> {

    private final Selection<Integer, Integer> selection;

    public GraffitiColorAdapter(int layoutResId, Selection<Integer, Integer> selection) {
        super(layoutResId);
        this.selection = selection;
        // The palette has fifteen distinct values, so looking a color up by value in convert finds
        // its own row.
        List<Integer> colors = new ArrayList<>();
        colors.add(0xFFFFFFFF);
        colors.add(0xFFFE891E);
        colors.add(0xFFD74E47);
        colors.add(0xFFF7F3E2);
        colors.add(0xFFFFE45C);
        colors.add(0xFFFEF49D);
        colors.add(0xFFDCFACF);
        colors.add(0xFF89BF6A);
        colors.add(0xFF2DDB9D);
        colors.add(0xFF8AFDFE);
        colors.add(0xFF9DD623);
        colors.add(0xFF47A0D7);
        colors.add(0xFF316DDB);
        colors.add(0xFF925CFF);
        colors.add(0xFFFE9DE7);
        setNewInstance(colors);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemGraffitiColorBinding> holder, Integer item, @NonNull List<?> payloads) {
        if (payloads.size() > 0) {
            ItemGraffitiColorBinding dataBinding = holder.getDataBinding();
            if (dataBinding != null) {
                // Only the selection is redrawn here; the swatch drawable from the last full bind
                // stays in place.
                boolean isSelected = selection.updatePayload(item, getItemPosition(item));
                dataBinding.getRoot().setSelected(isSelected);
            }
        } else {
            convert(holder, item);
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemGraffitiColorBinding> holder, Integer item) {
        ItemGraffitiColorBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // A ColorDrawable fills the image with the item's raw ARGB value.
            dataBinding.img.setImageDrawable(new ColorDrawable(item));
            // The row is found with getItemPosition on the color value, and the Selection's answer
            // becomes the root view's selected state.
            boolean isSelected = selection.updatePayload(item, getItemPosition(item));
            dataBinding.getRoot().setSelected(isSelected);
        }
    }
}
