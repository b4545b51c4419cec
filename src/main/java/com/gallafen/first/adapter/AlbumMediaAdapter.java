/*
 * Shows device images or videos from a MediaStore cursor as selectable grid cells, with the shared
 * Selection holding which item ids are checked. Each ViewHolder builds a content URI from the
 * row's _ID, loads a thumbnail, shows a formatted duration for videos, and keeps the URI so a tap
 * on the image opens it in an external viewer. A tap on the check box selects or deselects the
 * holder's item id in the Selection. A bind with payloads only refreshes the check state, while a
 * full bind goes through the cursor-based bind.
 */
package com.gallafen.first.adapter;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemAlbumSelectBinding;
import com.gallafen.first.slowclick.OnSlowClickListener;
import com.gallafen.first.utils.Selection;

import java.util.List;
import java.util.Locale;

public class AlbumMediaAdapter extends CursorAdapter<AlbumMediaAdapter.ViewHolder> {

    /**
     * Decides the content URI base and whether a duration label is shown, for every row of this
     * adapter.
     */
    private final boolean isVideo;
    /**
     * Shared with the screen that reads the result; keyed by item id, with the adapter position as
     * the second value.
     */
    private final Selection<Long, Integer> selection;

    public AlbumMediaAdapter(boolean isVideo, Selection<Long, Integer> selection) {
        this.isVideo = isVideo;
        this.selection = selection;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAlbumSelectBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_album_select, parent, false);
        return new ViewHolder(binding, selection);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // A bind without payloads takes the full cursor path; any payload only means selection
        // changed, so the thumbnail is not reloaded.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            holder.binding.check.setSelected(selection.isSelected(holder.getItemId()));
        }
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, Cursor temp) {
        holder.setMedia(temp, isVideo);
        // The row's current adapter position is handed to the Selection together with its id, and
        // the boolean returned decides whether the check box shows as selected.
        holder.binding.check.setSelected(
                selection.updatePayload(holder.getItemId(), holder.getBindingAdapterPosition()));
    }

    @Override
    public void setData(Cursor cursor) {
        //TODO 全选状态记录？
        super.setData(cursor);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected int getItemViewType(Cursor temp) {
        // Every row uses the same layout, so a single view type is enough.
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        Uri currentUri;
        ItemAlbumSelectBinding binding;

        public ViewHolder(ItemAlbumSelectBinding binding, Selection<Long, Integer> selection) {
            super(binding.getRoot());
            this.binding = binding;
            // The check box's selected state, set during binding, decides the action: a selected
            // box deselects the id, otherwise the id is selected with the current layout position.
            binding.check.setOnClickListener(new OnSlowClickListener() {
                @Override
                public void onSlowClick(View v) {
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
                    // The viewer gets read access to the content URI through the grant flag;
                    // currentUri is the one set by the latest setMedia call for this holder.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setData(currentUri);
                    v.getContext().startActivity(intent);
                }
            });
        }

        /**
         * Needs a cursor already moved to the row, holding _ID and, for video, DURATION;
         * getColumnIndexOrThrow throws IllegalArgumentException when a column is missing.
         */
        void setMedia(Cursor cursor, boolean isVideo) {
            TextView mediaTypeTv = binding.videoDuration;
            Uri uri = null;
            String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            if (isVideo) {
                // The content URI is the external media collection with the row's _ID appended, so
                // images and videos use different collections.
                uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                mediaTypeTv.setVisibility(View.VISIBLE);
                mediaTypeTv.setText(durationFormat(duration));
            } else {
                uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                // Image rows hide the label so a recycled cell never keeps a video's duration.
                mediaTypeTv.setVisibility(View.GONE);
            }
            Glide.with(itemView).asBitmap().load(uri).into(binding.img);
            // Stored for the image click handler.
            currentUri = uri;
        }

        /**
         * Rounds milliseconds to the nearest second and prints minutes and seconds: 61,499 ms
         * becomes 61,999, then 61 s, shown as 01:01; minutes are never split into hours, so
         * 3,725,000 ms shows as 62:05.
         */
        private String durationFormat(long millis) {
            millis += 500;
            millis /= 1000;
            long sec = millis % 60;
            long min = millis / 60;
            return String.format(Locale.getDefault(), "%02d:%02d", min, sec);
        }
    }
}
