/*
 * Holds the strip of video-frame thumbnails shown behind the clip selector, one square cell per
 * whole thumbnail plus one trailing cell whose width is a fraction of its height. setCount fixes
 * the cell count and that fraction and drops the stored bitmaps, so it must be called before
 * addBitmaps refills them. getCount turns the same two numbers into one float that the progress
 * bar multiplies by the thumbnail size to get its scroll length. For example, count 5 with
 * fraction 500000 gives 6 cells, a half-width last cell, and a getCount of 5.5.
 */
package com.gallafen.first.widget.vcprogress;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;

import java.util.ArrayList;
import java.util.List;

public class ThumbAdapter extends RecyclerView.Adapter<ThumbAdapter.ViewHolder> {
    private final List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Number of full-size cells; the adapter always reports one more item than this.
     */
    private int count = 0;
    /**
     * Width of the trailing cell in millionths of its height, from 0 to 1000000.
     */
    private int fraction;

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

        // Cells that have no bitmap yet reuse the first one, so a partly filled list still shows
        // an image in every cell.
        if (position >= size) {
            position = 0;
        }

        final ConstraintLayout itemView = (ConstraintLayout) holder.itemView;
        final ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(itemView);
        // Only the cell at index count is type 1; it gets the ratio "fraction:1000000" as width to
        // height, while every other cell gets a square ratio of "1".
        if (getItemViewType(position) == 1) {
            constraintSet.setDimensionRatio(R.id.img, fraction + ":" + 1000000);
        } else {
            constraintSet.setDimensionRatio(R.id.img, "1");
        }
        constraintSet.applyTo(itemView);
        holder.img.setImageBitmap(bitmaps.get(position));
    }

    @Override
    public int getItemCount() {
        return count + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == count) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Clears the old bitmaps and rebinds every cell, so the previous clip's frames are not shown
     * alongside the new one.
     */
    public void setCount(int count, int fraction) {
        bitmaps.clear();
        this.count = count;
        this.fraction = fraction;
        notifyDataSetChanged();
    }

    public void addBitmaps(List<Bitmap> bitmaps) {
        int start = this.bitmaps.size();
        this.bitmaps.addAll(bitmaps);
        // Only the cells that just received bitmaps are rebound, starting at the old list size.
        notifyItemRangeChanged(start, bitmaps.size());
        Log.i("addBitmaps", this.bitmaps.size() + " " + count);
    }

    public float getCount() {
        // For example, count 3 with fraction 250000 returns 3.25.
        return count + fraction / 1000000f;
    }

    public void onDestroy() {
        // Releases the pixel memory of every stored bitmap, so the adapter must not be bound again
        // after this call.
        for (Bitmap bitmap : bitmaps) {
            bitmap.recycle();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);

        }
    }
}
