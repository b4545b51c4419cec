/*
 * Keeps a grid of up to five picked image Uris followed, while there is room, by an add tile whose
 * Uri string is "null". Every data entry point keeps that shape: setNewInstance appends the tile
 * or trims to five, addData inserts before the tile, and removeAt puts the tile back when a
 * removal leaves room. Real images show a delete button registered as a child click; the tile
 * shows the add icon and an (n/5) count. Position-based addData calls throw.
 */
package com.gallafen.first.adapter;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemReportImgBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class ReportImgAdapter extends BaseQuickAdapter<Uri, BaseDataBindingHolder<ItemReportImgBinding>> {
    public ReportImgAdapter(int layoutId) {
        super(layoutId);
        addChildClickViewIds(R.id.delete_btn);
        // Starts with a list holding only the add tile.
        this.setNewInstance(null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemReportImgBinding> holder, Uri uri) {
        ItemReportImgBinding binding = holder.getDataBinding();
        if (binding != null) {
            if (uri.toString().equals("null")) {
                binding.img.setImageDrawable(null);
                binding.deleteBtn.setVisibility(View.GONE);
                binding.addImg.setVisibility(View.VISIBLE);
                binding.imgCount.setVisibility(View.VISIBLE);
                // The tile's index equals the number of images before it, e.g. three images put it
                // at index 3 and it reads "(3/5)".
                String value = String.format(Locale.getDefault(), "(%d/5)", getItemPosition(uri));
                binding.imgCount.setText(value);
            } else {
                Glide.with(binding.img).load(uri).centerCrop().into(binding.img);
                binding.deleteBtn.setVisibility(View.VISIBLE);
                binding.addImg.setVisibility(View.GONE);
                binding.imgCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setNewInstance(@Nullable List<Uri> newData) {
        if (newData == null) {
            newData = new ArrayList<>();
        }
        // Fewer than five entries get the tile appended to the passed list itself; more than five
        // are cut to the first five, leaving no tile.
        if (newData.size() < 5) {
            newData.add(Uri.parse("null"));
        } else if (newData.size() > 5) {
            newData = newData.subList(0, 5);
        }
        super.setNewInstance(newData);
    }

    @Override
    public void addData(@NonNull Uri data) {
        List<Uri> newData = getData();
        // Below five entries the tile is last, so the image takes its index and the tile shifts
        // right; e.g. two images plus tile become three images with the tile at index 3, whose
        // count the notify refreshes. At five entries index 4 is overwritten, replacing the tile
        // or the fifth image.
        if (newData.size() < 5) {
            super.addData(newData.size() - 1, data);
            notifyItemChanged(newData.size() - 1);
        } else {
            setData(4, data);
        }
    }

    @Override
    public void addData(int position, @NonNull Uri data) {
        throw new RuntimeException("not support");
    }

    @Override
    public void addData(@NonNull Collection<? extends Uri> newData) {
        List<Uri> list = getData();
        int totalSize = list.size() + newData.size();
        // When the total fits, the batch goes in front of the tile; otherwise it is merged in
        // front of the last entry and setNewInstance trims the list back to five.
        if (totalSize <= 5) {
            super.addData(list.size() - 1, newData);
            notifyItemChanged(list.size() - 1);
        } else {
            list.addAll(list.size() - 1, newData);
            setNewInstance(list);
        }
    }

    @Override
    public void addData(int position, @NonNull Collection<? extends Uri> newData) {
        throw new RuntimeException("not support");
    }

    @Override
    public void removeAt(int position) {
        super.removeAt(position);
        // A tile is added only when the last entry is not already one, e.g. removing one of five
        // images leaves four and appends the tile.
        if (getData().size() < 5) {
            if (!isAddBtn(getData().size() - 1)) {
                getData().add(Uri.parse("null"));
                notifyItemInserted(getData().size() - 1);
            }
        }
    }

    /**
     * The add tile is recognised by the string form of its Uri alone.
     */
    public boolean isAddBtn(int position) {
        Uri uri = getItem(position);
        return uri.toString().equals("null");
    }
}
