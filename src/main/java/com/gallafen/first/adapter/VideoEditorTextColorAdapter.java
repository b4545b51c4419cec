/*
 * Offers a fixed palette of text colours in the video editor, drawing each colour as a swatch and
 * marking one as selected through a shared Selection. A full bind tints the swatch and sets its
 * selected state, while a payload bind only updates the selected state. Selection.updatePayload
 * receives each colour with its position, and its boolean result becomes the row view's selected
 * state.
 */
package com.gallafen.first.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.databinding.ItemVideoTextColorBinding;
import com.gallafen.first.utils.Selection;

import java.util.ArrayList;
import java.util.List;

public class VideoEditorTextColorAdapter extends BaseQuickAdapter<Integer, BaseDataBindingHolder<ItemVideoTextColorBinding>> {

    private final Selection<Integer, Integer> selection;

    public VideoEditorTextColorAdapter(int layoutResId, Selection<Integer, Integer> selection) {
        super(layoutResId);

        this.selection = selection;

        // Sixteen distinct ARGB colour ints; as no value repeats, getItemPosition(obj) finds each
        // row's own position.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(-1);
        list.add(-16777216);
        list.add(-3297548);
        list.add(-1139093);
        list.add(-1060259);
        list.add(-200261);
        list.add(-1902408);
        list.add(-5706278);
        list.add(-4595973);
        list.add(-6696711);
        list.add(-7044115);
        list.add(-3881734);
        list.add(-7456989);
        list.add(-4094660);
        list.add(-12156014);
        list.add(-7885623);

        setNewInstance(list);
    }


    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemVideoTextColorBinding> holder, Integer obj, @NonNull List<?> payloads) {
        // A non-empty payload means only the selection changed, so the swatch tint is left as it
        // is.
        if (payloads.size() > 0) {
            ItemVideoTextColorBinding dataBinding = holder.getDataBinding();
            if (dataBinding != null) {
                dataBinding.getRoot().setSelected(selection.updatePayload(obj, getItemPosition(obj)));
            }
        } else {
            convert(holder, obj);
        }
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemVideoTextColorBinding> holder, Integer obj) {
        ItemVideoTextColorBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {

            int color = obj;
            Drawable drawable = dataBinding.img.getDrawable();
            // mutate() gives this row's drawable its own state, so setting the colour does not
            // tint swatches in other rows that share the same drawable resource.
            drawable.mutate();
            // The selected state is only updated when the drawable is a GradientDrawable; any
            // other drawable is left untinted and unselected by this bind.
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(color);
                dataBinding.getRoot().setSelected(selection.updatePayload(obj, getItemPosition(obj)));
            }
        }
    }
}
