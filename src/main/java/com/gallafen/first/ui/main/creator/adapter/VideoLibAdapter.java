/*
 * Shows local video files as list items with a modification date, a Glide thumbnail, and overlays
 * driven by a boolean stored in SharedPreferences under each file name and by a shared Selection
 * keyed by file name. Three modes control the check button and uploading marker: default hides
 * both, selection shows the check state, uploading marks selected files. setMode rebinds every row
 * through the payload overload of convert. setNewInstance deselects entries whose files are
 * missing from the new list before passing it to the base adapter.
 */
package com.gallafen.first.ui.main.creator.adapter;

import android.content.SharedPreferences;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.databinding.ItemVideoLibLocationBinding;
import com.gallafen.first.utils.Selection;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class VideoLibAdapter extends BaseQuickAdapter<File, BaseDataBindingHolder<ItemVideoLibLocationBinding>> {

    /**
     * Keys are File.getName() values, so files with the same name in different folders share one
     * selection entry.
     */
    private final Selection<String, SelectionPayloads> selection;
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_SELECTION = MODE_DEFAULT + 1;
    public static final int MODE_UPLOADING = MODE_SELECTION + 1;
    private final SharedPreferences sp;
    private int mMode = MODE_DEFAULT;
    /**
     * Static, so every adapter instance shares this one formatter (year-month-day, default
     * locale).
     */
    public static SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public VideoLibAdapter(int layoutResId, Selection<String, SelectionPayloads> selection, SharedPreferences sp) {
        super(layoutResId);
        this.selection = selection;
        this.sp = sp;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVideoLibLocationBinding> holder, File file) {
        ItemVideoLibLocationBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.date.setText(formatDate(file.lastModified()));
            Glide.with(binding.img).asBitmap().load(file).into(binding.img);
            // A missing key counts as false; a true flag shows both uploadedLab and fg.
            int visibility = sp.getBoolean(file.getName(), false) ? View.VISIBLE : View.GONE;
            binding.uploadedLab.setVisibility(visibility);
            binding.fg.setVisibility(visibility);
            // The mode step runs after the flag step, so in uploading mode a selected file's fg is
            // forced visible even when its flag is false.
            switch (mMode) {
                case MODE_DEFAULT:
                    binding.checkBtn.setVisibility(View.GONE);
                    binding.uploading.setVisibility(View.GONE);
                    break;
                case MODE_SELECTION:
                    binding.uploading.setVisibility(View.GONE);
                    binding.checkBtn.setVisibility(View.VISIBLE);
                    binding.checkBtn.setSelected(selection.isSelected(file.getName()));
                    break;
                case MODE_UPLOADING:
                    binding.checkBtn.setVisibility(View.GONE);
                    if (selection.isSelected(file.getName())) {
                        binding.fg.setVisibility(View.VISIBLE);
                        binding.uploading.setVisibility(View.VISIBLE);
                    } else {
                        binding.fg.setVisibility(visibility);
                        binding.uploading.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Partial rebind for payload notifications: it leaves the date, thumbnail and label alone and
     * only reapplies mode-dependent views. Unlike the full bind, default mode recomputes fg from
     * the stored flag, which hides an overlay that uploading mode forced on.
     */
    @Override
    protected void convert(BaseDataBindingHolder<ItemVideoLibLocationBinding> holder, File file, List<?> payloads) {
        ItemVideoLibLocationBinding binding = holder.getDataBinding();
        if (binding != null) {
            // An empty payload list means a full bind, which is left to the base implementation.
            if (payloads.isEmpty())  {
                super.convert(holder, file, payloads);
            } else {
                switch (mMode) {
                    case MODE_DEFAULT:
                        binding.checkBtn.setVisibility(View.GONE);
                        binding.uploading.setVisibility(View.GONE);
                        binding.fg.setVisibility(sp.getBoolean(file.getName(), false) ? View.VISIBLE : View.GONE);
                        break;
                    case MODE_SELECTION:
                        binding.uploading.setVisibility(View.GONE);
                        binding.checkBtn.setVisibility(View.VISIBLE);
                        binding.checkBtn.setSelected(selection.isSelected(file.getName()));
                        break;
                    case MODE_UPLOADING:
                        binding.checkBtn.setVisibility(View.GONE);
                        if (selection.isSelected(file.getName())) {
                            binding.fg.setVisibility(View.VISIBLE);
                            binding.uploading.setVisibility(View.VISIBLE);
                        } else {
                            binding.fg.setVisibility(sp.getBoolean(file.getName(), false) ? View.VISIBLE : View.GONE);
                            binding.uploading.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void setNewInstance(List<File> list) {
        // Selected files that are not part of the new list get deselected
        if (selection.hasSelection()) {
            // Works on a copy so the Selection is only changed through its own methods; e.g.
            // selection {a.mp4, b.mp4} with list [a.mp4, c.mp4] leaves only b.mp4 here.
            final HashMap<String, SelectionPayloads> map = new HashMap<>(selection.getSelection());
            list.iterator().forEachRemaining(file -> {
                map.remove(file.getName());
            });
            map.entrySet().iterator().forEachRemaining(entry -> {
                // The payload kept under that key is replaced by a copy with position -1, so it no
                // longer carries a row index from the old list.
                final SelectionPayloads payloads = entry.getValue().copy();
                payloads.position = -1;
                selection.updatePayload(entry.getKey(), payloads);
                selection.deselect(entry.getKey());
            });
        }
        super.setNewInstance(list);
    }

    public int getMode() {
        return mMode;
    }

    /**
     * Returns false when the mode is unchanged. Any switch away from default clears the selection
     * first; other switches keep it. The constant passed as payload only makes the payload list
     * non-empty, which routes each row to the partial convert.
     */
    public boolean setMode(int mode) {
        if (mMode == mode) return false;
        if (mMode == MODE_DEFAULT) {
            selection.clearSelection();
        }
        mMode = mode;
        notifyItemRangeChanged(0, getItemCount(), MODE_DEFAULT);
        return true;
    }


    private String formatDate(long time) {
        return mFormat.format(new Date(time));
    }

    /**
     * Per-file selection value: the row position and the File, from which size and path are read
     * on each call rather than stored.
     */
    public static class SelectionPayloads {
        private int position;
        private final File file;

        public SelectionPayloads(int position, File file) {
            this.position = position;
            this.file = file;
        }

        public int getPosition() {
            return position;
        }

        public long getSize() {
            return file.length();
        }

        public String getPath() {
            return file.getAbsolutePath();
        }

        public void delete() {
            if (file.exists()) {
                file.delete();
            }
        }

        /**
         * The copy shares the File and starts with the current position, so setNewInstance can
         * change position without touching the stored object.
         */
        protected SelectionPayloads copy() {
            return new SelectionPayloads(position, file);
        }
    }
}
