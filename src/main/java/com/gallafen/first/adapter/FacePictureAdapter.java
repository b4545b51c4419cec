/*
 * Binds image rows from a MediaStore cursor to a picking grid whose checked state lives in a
 * shared Selection keyed by row id, with the bound position passed alongside. A full bind loads
 * the thumbnail through the view holder and asks the Selection whether the row is chosen. A bind
 * that carries payloads only refreshes the check view. Tapping the check asks the Selection to
 * select or deselect the row, and tapping the image opens the stored content URI in a viewer
 * activity.
 */
package com.gallafen.first.adapter;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemFacePictureSelectBinding;
import com.gallafen.first.slowclick.OnSlowClickListener;
import com.gallafen.first.utils.Selection;

import java.util.List;

/**
 * 图片选择
 */
public class FacePictureAdapter extends CursorAdapter<FacePictureAdapter.ViewHolder> {

    /**
     * Shared with the caller. updatePayload's answer decides each row's checked look, and holders
     * call select and deselect on it directly.
     */
    private final Selection<Long, Integer> selection;

    public FacePictureAdapter(Selection<Long, Integer> selection) {
        this.selection = selection;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFacePictureSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_face_picture_select, parent, false);
        return new ViewHolder(binding, selection);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Cursor item) {
        holder.setMedia(item);
        // Passes the row id together with its current adapter position; the returned flag becomes
        // the check view's selected state.
        boolean isSelect = selection.updatePayload(holder.getItemId(), holder.getBindingAdapterPosition());
        holder.binding.check.setSelected(isSelect);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, which is left to the base class. Any payload
        // skips reloading the image and only re-reads the selection.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            holder.binding.check.setSelected(selection.isSelected(holder.getItemId()));
        }
    }

    @Override
    protected int getItemViewType(@NonNull Cursor item) {
        // Every row uses the same layout, so a single view type is enough.
        return 0;
    }

    @Override
    public void setData(Cursor cursor) {
        super.setData(cursor);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemFacePictureSelectBinding binding;
        Uri currentUri;

        public ViewHolder(ItemFacePictureSelectBinding binding, Selection<Long, Integer> selection) {
            super(binding.getRoot());
            this.binding = binding;
            binding.check.setOnClickListener(new OnSlowClickListener() {
                @Override
                public void onSlowClick(View v) {
                    // The branch follows the check view's current selected flag rather than a
                    // fresh query of the Selection; select also receives the layout position.
                    if (v.isSelected()) {
                        selection.deselect(getItemId());
                    } else {
                        selection.select(getItemId(), getLayoutPosition());
                    }
                }
            });
            binding.img.setOnClickListener(new OnSlowClickListener() {
                @Override
                public void onSlowClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setData(currentUri);
                    v.getContext().startActivity(intent);
                }
            });
        }

        void setMedia(Cursor cursor) {
            // getColumnIndexOrThrow throws if the cursor has no _id column. The id is appended to
            // the external images URI, so a row with id 42 yields that base URI followed by /42.
            String id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            Glide.with(itemView)
                    .asBitmap()
                    .load(uri)
                    .into(binding.img);
            // Kept for the image click, which grants read permission on this URI to the activity
            // that handles ACTION_VIEW.
            currentUri = uri;
        }
    }
}
