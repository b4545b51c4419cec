/*
 * Shows the user's created videos as rows, each with a cover image loaded by Glide and a click
 * count. The adapter has three modes: default, selection with a check button on each row, and
 * downloading, where selected rows are dimmed. Selection state lives in a Selection passed in by
 * the caller and keyed by the item's wid; this adapter only reads it, and clears it in setMode.
 * setMode refreshes every row with a payload, which sends each row through the three-argument
 * convert. That path updates only the mode-dependent views and does not reload the cover.
 */
package com.gallafen.first.ui.main.creator.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.databinding.ItemVideoLibMineBinding;
import com.gallafen.first.model.VideoLibCreate;
import com.gallafen.first.utils.Selection;

import java.util.List;

public class VideoCreationAdapter extends BaseQuickAdapter<VideoLibCreate, BaseDataBindingHolder<ItemVideoLibMineBinding>> {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_SELECTION = 1;
    public static final int MODE_DOWNLOADING = 2;
    /**
     * Shared with the caller; keys are item wids and values are SelectionPayloads.
     */
    private final Selection<Integer, SelectionPayloads> selection;
    /**
     * One of the three MODE_ constants; read by both convert paths.
     */
    private int mMode;

    public VideoCreationAdapter(@LayoutRes int layoutResId, Selection<Integer, SelectionPayloads> selection) {
        super(layoutResId);
        mMode = MODE_DEFAULT;
        this.selection = selection;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemVideoLibMineBinding> holder, @NonNull VideoLibCreate item, @NonNull List<?> payloads) {
        // An empty payload list means a full bind; any payload means only the mode-dependent views
        // change.
        if (payloads.isEmpty()) {
            convert(holder, item);
        } else {
            ItemVideoLibMineBinding binding = holder.getDataBinding();
            if (binding != null) {
                switch (mMode) {
                    case MODE_DEFAULT:
                        binding.checkBtn.setVisibility(View.GONE);
                        binding.getRoot().setForeground(null);
                        break;
                    case MODE_SELECTION:
                        binding.getRoot().setForeground(null);
                        binding.checkBtn.setVisibility(View.VISIBLE);
                        binding.checkBtn.setSelected(selection.isSelected(item.getWid()));
                        break;
                    case MODE_DOWNLOADING:
                        binding.checkBtn.setVisibility(View.GONE);
                        if (selection.isSelected(item.getWid())) {
                            // A semi-transparent black ARGB foreground, alpha 0x80 (128 of 255),
                            // dims a selected row during downloading.
                            binding.getRoot().setForeground(new ColorDrawable(0x80000000));
                        } else {
                            binding.getRoot().setForeground(null);
                        }
                        break;
                }
            }
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVideoLibMineBinding> holder, VideoLibCreate item) {
        ItemVideoLibMineBinding binding = holder.getDataBinding();
        if (binding != null) {
            Glide.with(binding.img).load(item.getCoverUrl()).into(binding.img);
            binding.click.setText(item.getClick());

            switch (mMode) {
                case MODE_DEFAULT:
                    binding.checkBtn.setVisibility(View.GONE);
                    binding.getRoot().setForeground(null);
                    break;
                case MODE_SELECTION:
                    binding.getRoot().setForeground(null);
                    binding.checkBtn.setVisibility(View.VISIBLE);
                    binding.checkBtn.setSelected(selection.isSelected(item.getWid()));
                    break;
                case MODE_DOWNLOADING:
                    binding.checkBtn.setVisibility(View.GONE);
                    if (selection.isSelected(item.getWid())) {
                        binding.getRoot().setForeground(new ColorDrawable(0x80000000));
                    } else {
                        binding.getRoot().setForeground(null);
                    }
                    break;
            }
        }
    }

    public int getMode() {
        return mMode;
    }

    /**
     * Returns false and changes nothing when the mode is already set. Clears the selection only
     * when leaving default, so DEFAULT to SELECTION starts empty, while SELECTION to DOWNLOADING
     * keeps the chosen items so they can be dimmed.
     */
    public boolean setMode(int mode) {
        if (mMode == mode) {
            return false;
        }
        if (mMode == MODE_DEFAULT) {
            selection.clearSelection();
        }
        mMode = mode;
        // MODE_DEFAULT is passed only as a non-null payload object, so every row takes the
        // lightweight payload path and the cover is not reloaded.
        notifyItemRangeChanged(0, getItemCount(), MODE_DEFAULT);
        return true;
    }

    /**
     * A mutable holder for a selected item's position, id, url and describe text.
     */
    public static class SelectionPayloads {
        private int position;
        private int id;
        private String url;
        private String describe;

        public SelectionPayloads(int position, int id, String url, String describe) {
            this.position = position;
            this.id = id;
            this.url = url;
            this.describe = describe;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }
}
