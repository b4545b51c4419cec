/*
 * Lists saved video drafts, each with its description as title, a Glide-loaded thumbnail from the
 * video path and the last-modified time. Each row holds an expandable drag view, and the set of
 * expanded rows is kept by description so that recycled rows show the right state again. The
 * delete button sends clicks to the child click listener.
 */
package com.gallafen.first.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemOpusDraftBinding;
import com.gallafen.first.model.MineDraftBean;

import java.util.HashSet;

public class VideoLocalityAdapter extends BaseQuickAdapter<MineDraftBean, BaseDataBindingHolder<ItemOpusDraftBinding>> {

    /**
     * Descriptions of rows currently expanded; two drafts with the same description share one
     * entry and so one state.
     */
    private final HashSet<String> expandedKeys = new HashSet<>();

    public VideoLocalityAdapter() {
        super(R.layout.item_opus_draft);
        addChildClickViewIds(R.id.delete_btn);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemOpusDraftBinding> holder, MineDraftBean mineDraftBean) {
        ItemOpusDraftBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.title.setText(mineDraftBean.getDescription());
            Glide.with(dataBinding.img).load(mineDraftBean.getVideoPath()).into(dataBinding.img);
            // The raw time value is turned into text by concatenation, with no date formatting.
            dataBinding.date.setText("" + mineDraftBean.getLastModifiedTime());

            // The old listener is cleared first, so restoring this row's state does not fire the
            // listener of the draft the view held before and change that draft's entry.
            dataBinding.dragView.setOnExpandStateChangeListener(null);
            dataBinding.dragView.setExpandState(expandedKeys.contains(mineDraftBean.getDescription()) ? 1 : 0);
            dataBinding.dragView.setOnExpandStateChangeListener(state -> {
                // State 0 is collapsed and any other value counts as expanded, matching the 1 or 0
                // restored above.
                if (state == 0) {
                    expandedKeys.remove(mineDraftBean.getDescription());
                } else {
                    expandedKeys.add(mineDraftBean.getDescription());
                }
            });
        }
    }
}
