/*
 * Binds rows of a media Cursor to selectable grid cells, loading each image or video thumbnail
 * with Glide and, for video, showing its duration. setMediaType decides which MediaStore
 * collection the ids are resolved against, so it must be set before binding. Selection state lives
 * in the shared Selection keyed by item id, so payload refreshes only repaint the check mark.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemCommentMediaSelectBinding;
import com.gallafen.first.slowclick.OnSlowClickListener;
import com.gallafen.first.utils.Selection;

import java.util.List;
import java.util.Locale;

public class CommentMediaAdapter extends CursorAdapter<CommentMediaAdapter.ViewHolder> {


	/**
	 * Shared with the caller; holds the selected item ids with their positions.
	 */
	private final Selection<Long, Integer> selection;
	private boolean isVideo = false;

	public CommentMediaAdapter(Selection<Long, Integer> selection) {
		this.selection = selection;
	}

	public void setMediaType(boolean isVideo) {
		this.isVideo = isVideo;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ItemCommentMediaSelectBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_comment_media_select, parent, false);
		return new ViewHolder(inflate, selection);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
		// A non-empty payload only repaints the check from the selection; an empty one does a full
		// bind through the cursor path.
		if (payloads.isEmpty()) {
			super.onBindViewHolder(holder, position, payloads);
		} else {
			holder.binding.check.setSelected(selection.isSelected(holder.getItemId()));
		}
	}

	@Override
	protected void onBindViewHolder(ViewHolder holder, Cursor cursor) {
		holder.setMedia(cursor, isVideo);
		// updatePayload is given the row's current position for its id, and its result decides
		// whether the check is shown selected.
		boolean select = selection.updatePayload(holder.getItemId(), holder.getBindingAdapterPosition());
		holder.binding.check.setSelected(select);
	}

	@Override
	public void setData(Cursor data) {
		super.setData(data);
	}

	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}

	@Override
	protected int getItemViewType(Cursor cursor) {
		return 0;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		ItemCommentMediaSelectBinding binding;
		Uri currentUri;

		public ViewHolder(ItemCommentMediaSelectBinding itemView, Selection<Long, Integer> selection) {
			super(itemView.getRoot());
			binding = itemView;
			// Toggles by the check's own selected state: a selected check deselects the id,
			// otherwise the id is selected with the current layout position.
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

					// Opens the bound content URI in another app, granting it read access to that
					// URI.
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					intent.setData(currentUri);
					v.getContext().startActivity(intent);
				}
			});
		}

		void setMedia(Cursor cursor, boolean isVideo) {
			TextView time = binding.videoDuration;
			// The row id is appended to the Video or Images external content URI; DURATION is read
			// only for video.
			int idIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
			String id = cursor.getString(idIndex);
			Uri uri;
			if (isVideo) {
				uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
				int durationIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION);
				long duration = cursor.getLong(durationIndex);
				time.setVisibility(View.VISIBLE);
				time.setText(durationFormat(duration));
			} else {
				uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
				time.setVisibility(View.GONE);
			}

			Glide.with(itemView).asBitmap().load(uri).into(binding.img);
			currentUri = uri;
		}

		private String durationFormat(long duration) {
			// Rounds milliseconds to whole seconds before splitting: 65400 ms gives 65 s, shown as
			// 01:05. Minutes are not wrapped into hours, so one hour shows as 60:00.
			duration = (duration + 500) / 1000;
			long second = duration % 60;
			long minute = duration / 60;
			return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
		}
	}
}
