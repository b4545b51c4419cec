/*
 * Turns a list of maps into rounded picture tiles in a RecyclerView, reading only each map's "url"
 * entry. Tiles are built in code rather than inflated from a layout: each is the full width of the
 * parent and has a fixed height from a dimen. Binding hands the URL to Glide with center cropping.
 * The list is held by reference, so changes to it show only after the caller notifies the adapter.
 */
package com.gallafen.first.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallafen.first.R;

import java.util.HashMap;
import java.util.List;

public class MomentsImgAdapter extends RecyclerView.Adapter<MomentsImgAdapter.ViewHolder> {
    /**
     * The whole item view is the ImageFilterView itself, so the constructor casts the root view
     * directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageFilterView img;

        public ViewHolder(View view) {
            super(view);
            img = (ImageFilterView) view;
        }

    }

    private final List<HashMap<String, String>> mData;

    public MomentsImgAdapter(List<HashMap<String, String>> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Height comes from the dp_110 dimen and the top margin from dp_4, which spaces each tile
        // from the one above.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, parent.getResources().getDimensionPixelOffset(R.dimen.dp_110));
        params.topMargin = parent.getResources().getDimensionPixelOffset(R.dimen.dp_4);

        ImageFilterView img = new ImageFilterView(parent.getContext());
        img.setRound(parent.getContext().getResources().getDimension(R.dimen.dp_12));
        img.setLayoutParams(params);

        return new ViewHolder(img);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide is tied to the view, so a recycled tile's earlier load is replaced by this one.
        Glide.with(holder.img)
                .load(mData.get(position).get("url"))
                .centerCrop()
                .into(holder.img);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


}
