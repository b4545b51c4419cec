/*
 * Lists users that can be mentioned, showing each one's avatar and name and marking those whose
 * fans id is selected in the shared Selection. A full bind loads the avatar with a placeholder,
 * sets the name, and, if a Selection was given, sets the check icon and text color. A bind with
 * payloads refreshes only the check icon and color, so a selection change does not reload avatars.
 */
package com.gallafen.first.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemAtUserBinding;
import com.gallafen.first.model.AtUserBean;
import com.gallafen.first.utils.Selection;

import java.util.List;

public class AtUserAdapter extends BaseQuickAdapter<AtUserBean, BaseDataBindingHolder<ItemAtUserBinding>> {

    private Context context;
    /**
     * Keyed by each user's fans id; the full bind skips selection styling when this is null.
     */
    private Selection<Integer, Integer> selection;
    public AtUserAdapter(Context context, Selection<Integer, Integer> selection) {
        super(R.layout.item_at_user);
        this.context = context;
        this.selection = selection;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemAtUserBinding> holder, AtUserBean item, @NonNull List<?> payloads) {
        // With no payloads the base adapter ends up in the full convert below.
        if (payloads.size() == 0) {
            super.convert(holder, item, payloads);
        } else {
            holder.setVisible(R.id.iv_at_user_checked, selection.isSelected(item.getFansId())); //设置是否被选中
            // Selected users get the accent color and others the default text color, the same rule
            // as the full bind so both paths agree.
            holder.setTextColor(R.id.tv_at_user, ContextCompat.getColor(context, selection.isSelected(item.getFansId()) ? R.color.color_716DF5 : R.color.color_333333));
        }
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemAtUserBinding> holder, AtUserBean item) {
        Glide.with(context).load(item.getHeadPhotoUrl()).placeholder(R.mipmap.placeholder_img).into((ImageView) holder.getView(R.id.iv_at_user));
        holder.setText(R.id.tv_at_user, item.getUserName());
        // Without this branch the check icon and color keep whatever the layout or a previous
        // binding left.
        if (selection != null) {
            holder.setVisible(R.id.iv_at_user_checked, selection.isSelected(item.getFansId())); //设置是否被选中
            holder.setTextColor(R.id.tv_at_user, ContextCompat.getColor(context, selection.isSelected(item.getFansId()) ? R.color.color_716DF5 : R.color.color_333333));
        }
    }
}
