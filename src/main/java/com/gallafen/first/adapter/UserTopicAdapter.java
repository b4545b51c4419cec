/*
 * Shows topic tags, prefixing each with "# " and colouring it by whether its id is in a shared
 * Selection. A full bind sets the text and colour, while a bind that carries payloads only
 * recolours the row. This lets the host change the selection and refresh rows with a payload
 * without resetting their text.
 */
package com.gallafen.first.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemUserTopicBinding;
import com.gallafen.first.model.TopicModel;
import com.gallafen.first.utils.Selection;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class UserTopicAdapter extends BaseQuickAdapter<TopicModel, BaseDataBindingHolder<ItemUserTopicBinding>> {

    private Context context;
    /**
     * Keyed by topic id; may be null, in which case full binds leave the colour unchanged.
     */
    private Selection<Integer, Integer> selection;

    public UserTopicAdapter(@NotNull Context context, Selection<Integer, Integer> selection) {
        super(R.layout.item_user_topic);
        this.context = context;
        this.selection = selection;
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemUserTopicBinding> helper, TopicModel topicModel, @NotNull List<?> list) {
        // No payloads means a full bind, which the base class routes to the two-argument convert;
        // any payload just recolours from the current selection.
        if (list.size() == 0) {
            super.convert(helper, topicModel, list);
        } else {
            if (selection.isSelected(topicModel.getId())) {
                helper.setTextColor(R.id.tv_user_topic, ContextCompat.getColor(context, R.color.color_716DF5));
            } else {
                helper.setTextColor(R.id.tv_user_topic, ContextCompat.getColor(context, R.color.color_333333));
            }
        }
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemUserTopicBinding> helper, TopicModel topicModel) {
        // A topic "travel" is shown as "# travel".
        helper.setText(R.id.tv_user_topic, "# " + topicModel.getTopic());
        if (selection != null) {
            if (selection.isSelected(topicModel.getId())) {
                helper.setTextColor(R.id.tv_user_topic, ContextCompat.getColor(context, R.color.color_716DF5));
            } else {
                helper.setTextColor(R.id.tv_user_topic, ContextCompat.getColor(context, R.color.color_333333));
            }
        }
    }
}
