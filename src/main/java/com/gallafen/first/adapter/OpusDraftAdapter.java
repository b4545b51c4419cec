/*
 * Binds draft videos: the title, a thumbnail read from the video file, and the last-modified time
 * formatted as "yyyy-MM-dd HH:mm" in the default locale. Each row has an expandable drag view, and
 * expandedKeys remembers which titles are expanded, so the state survives view recycling. The host
 * handles clicks on the delete button through the child click id.
 */
package com.gallafen.first.adapter;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemOpusDraftBinding;
import com.gallafen.first.model.DraftVideo;
import com.gallafen.first.utils.FileUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

public class OpusDraftAdapter extends BaseQuickAdapter<DraftVideo, BaseDataBindingHolder<ItemOpusDraftBinding>> {

    /**
     * Keyed by video title, so two drafts with the same title share one expanded state.
     */
    private final HashSet<String> expandedKeys = new HashSet<>();
    private final SimpleDateFormat sdf1;

    public OpusDraftAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.delete_btn);
        sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemOpusDraftBinding> holder, DraftVideo bean) {
        ItemOpusDraftBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.title.setText(bean.getVideoTitle());

            // The thumbnail is read from the file on every bind, on the thread that runs the bind.
            Bitmap thumb = FileUtil.getVideoCover(bean.getVideoPath());
            binding.img.setImageBitmap(thumb);

            // The last-modified time is read by Date as milliseconds since the epoch.
            Date date = new Date(bean.getLastModifiedTime());
            binding.date.setText(sdf1.format(date));

            // The old listener is cleared first, so restoring a recycled row's state can't fire
            // the previous item's listener and change expandedKeys.
            binding.dragView.setOnExpandStateChangeListener(null);
            // 1 means expanded and 0 collapsed, the same values the listener below tests.
            binding.dragView.setExpandState(expandedKeys.contains(bean.getVideoTitle()) ? 1 : 0);
            binding.dragView.setOnExpandStateChangeListener(expandState -> {
                if (expandState == 0) {
                    expandedKeys.remove(bean.getVideoTitle());
                } else {
                    expandedKeys.add(bean.getVideoTitle());
                }
            });
        }
    }
}
