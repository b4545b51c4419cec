/*
 * Feeds a fixed row of seven thumbnail cells from a growing bitmap list, using the same cell
 * layout as the clip-selector adapter but with no fractional last cell. addBitmaps appends frames
 * and rebinds only the new range, and onDestroy recycles them.
 */
package com.gallafen.first.widget.vcprogress;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;

import java.util.ArrayList;
import java.util.List;

public class ThumbAdapter2 extends RecyclerView.Adapter<ThumbAdapter2.ViewHolder> {
    private final List<Bitmap> bitmaps = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clip_thumb, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int size = bitmaps.size();
        if (size == 0) {
            return;
        }

        // Any of the seven cells without its own bitmap shows the first bitmap instead, and
        // nothing is bound while the list is empty.
        if (position >= size) {
            position = 0;
        }

        holder.img.setImageBitmap(bitmaps.get(position));
    }

    public void addBitmaps(List<Bitmap> bitmaps) {
        int start = this.bitmaps.size();
        this.bitmaps.addAll(bitmaps);
        // Rebinds from the previous size for as many items as were added.
        notifyItemRangeChanged(start, bitmaps.size());
    }

    public void onDestroy() {
        for (Bitmap bitmap : bitmaps) {
            bitmap.recycle();
        }
    }

    @Override
    public int getItemCount() {
        // The row always has seven cells, whatever the number of bitmaps.
        return 7;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
