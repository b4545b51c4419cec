/*
 * Binds Action rows to seven layouts, one per view type 0 through 6, chosen by the view type
 * reported for each item. It registers five button ids as child-click targets for whatever
 * child-click listener the owner sets. A full bind fills the cover image, name and creation time
 * for types 1 and 2, and resets the upload ring for type 5. A partial bind with payloads moves
 * that ring to the item's current progress, but only when the item's motion status is 5.
 */
package com.gallafen.first.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallafen.first.R;
import com.gallafen.first.model.Action;
import com.gallafen.first.widget.CircleProgressBar;

import java.util.List;

/**
 * The view type numbers here must match the values the items report; a type with no registered
 * layout has no row to inflate.
 */
public class ActionManagerAdapter extends BaseMultiItemQuickAdapter<Action, BaseViewHolder> {
    public ActionManagerAdapter() {
        addItemType(0, R.layout.item_action_manager0);
        addItemType(1, R.layout.item_action_manager1);
        addItemType(2, R.layout.item_action_manager2);
        addItemType(3, R.layout.item_action_manager3);
        addItemType(4, R.layout.item_action_manager4);
        addItemType(5, R.layout.item_action_manager5);
        addItemType(6, R.layout.item_action_manager6);

        // Clicks on any of these ids inside a row go to the adapter's child-click listener, so
        // each layout only needs the ids it actually shows.
        addChildClickViewIds(R.id.edit_btn, R.id.delete_btn, R.id.retry_btn, R.id.complete_btn, R.id.check_btn);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Action item) {
        // Types 0, 3, 4 and 6 bind no item data, so those rows show only what their layout
        // defines.
        int viewType = holder.getItemViewType();
        switch(viewType){
            case 0:
                break;
            case 1:
            case 2:
                ImageView imageView = holder.findView(R.id.img);
                // findView yields null when the layout for this type has no view with this id, so
                // the image load is skipped instead of failing.
                if(imageView != null){
                    Glide.with(imageView).load(item.getMotionCoverUrl()).into(imageView);
                }
                holder.setText(R.id.name, item.getMotionName());
                holder.setText(R.id.data, item.getCreatedAt());
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                // Type 5 rows start at zero on every full bind, so a recycled ring never shows an
                // earlier item's progress; the payload path below fills in the real value.
                CircleProgressBar mProgressbar = holder.getView(R.id.upload_progress);
                mProgressbar.setProgress(0);
                break;
            case 6:
                break;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Action item, @NonNull List<?> payloads) {
        // A payload means only the progress changed, so the ring is updated in place without
        // reloading the image or text.
        if(payloads.size() > 0){
            if(item.getMotionStatus() == 5){
                //进行更新
                CircleProgressBar cp = holder.findView(R.id.upload_progress);
                // The null check lets a payload reach a row whose layout has no progress ring, for
                // example when the item's status has changed to another type.
                if(cp != null) cp.setProgress(item.getProgress());
            }
        }

        super.convert(holder, item, payloads);
    }
}
