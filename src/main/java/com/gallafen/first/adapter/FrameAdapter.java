/*
 * Lays out a strip of thumbnail frames, one slot for each started 1000000 units of duration, with
 * the last slot narrowed to the remaining fraction. Bitmaps are stored by absolute index in a
 * list. start shifts which stored bitmaps the visible slots read, and isInvert reverses the slot
 * order. addBitmap and getItem use inverse index mappings, so a bitmap that arrives late refreshes
 * the slot that displays it.
 */
package com.gallafen.first.adapter;

import android.graphics.Bitmap;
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
import java.util.Arrays;
import java.util.List;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ViewHolder> {

    private final List<Bitmap> bitmaps;
    private int start;
    private int count;
    private long duration;
    private boolean isInvert;

    public FrameAdapter(long duration) {
        // Ceiling division: a duration of 2500000 gives (2500000 + 999999) / 1000000 = 3 slots.
        // Each slot holds null until addBitmap supplies a frame.
        count = (int) ((duration + 1000000 - 1) / 1000000);
        bitmaps = new ArrayList<>(Arrays.asList(new Bitmap[count]));
        this.duration = duration;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clip_thumb, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConstraintLayout layout = (ConstraintLayout) holder.itemView;
        ConstraintSet set = new ConstraintSet();
        set.clone(layout);
        if (getItemViewType(position) == 1) {
            // The partial slot's width ratio is the remainder, so 2500000 gives 500000:1000000,
            // half a square. An exact multiple gives a remainder of 0, which is replaced so the
            // slot stays square.
            int outputDuration = (int) (duration % 1000000);
            if (outputDuration == 0) {
                outputDuration = 1000000;
            }
            set.setDimensionRatio(R.id.img, outputDuration + ":" + 1000000);
        } else {
            set.setDimensionRatio(R.id.img, 1 + "");
        }
        set.applyTo(layout);
        // Slots past the end of the stored list keep whatever image the view already holds. A null
        // from getItem clears the image.
        if (position < bitmaps.size()) {
            holder.img.setImageBitmap(getItem(position));
        }
    }

    private Bitmap getItem(int position) {
        int pos = position + start;
        if (isInvert) {
            // Reversed mapping: with count 3 and start 2, position 0 reads index 4 and position 2
            // reads index 2.
            pos = count - 1 - position + start;
        }
        if (pos >= 0 && pos < bitmaps.size()) {
            return bitmaps.get(pos);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The narrowed slot is the last one in time, so it sits first on screen when the strip is
        // inverted.
        int number = isInvert ? 0 : count - 1;
        return number == position ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public void addBitmap(int pos, Bitmap bitmap) {
        if (pos >= 0 && pos < count) {
            bitmaps.set(pos, bitmap);
            // Inverse of getItem: with count 3, start 2 and inverted, index 4 maps back to
            // position 0. An index outside the visible window notifies nothing.
            int position = isInvert ? count - 1 + start - pos : pos - start;
            if (position >= 0 && position < count) {
                notifyItemChanged(position);
            }
        }
    }

    public void setInvert(boolean invert) {
        isInvert = invert;
        notifyItemRangeChanged(0, count);
    }

    /**
     * start is floored to whole units. The bitmap list keeps its size, and no change is notified
     * here.
     */
    public void setRound(long start, long duration) {
        this.duration = duration;
        this.start = (int) (start / 1000000);
        count = (int) ((duration + 1000000 - 1) / 1000000);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
