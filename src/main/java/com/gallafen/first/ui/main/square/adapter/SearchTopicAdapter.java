/*
 * Fills topic search results into the user search layout, setting only the name text from the
 * topic name.
 */
package com.gallafen.first.ui.main.square.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.databinding.ItemSquareSearchUserBinding;
import com.gallafen.first.model.CuTopic;

public class SearchTopicAdapter extends BaseQuickAdapter<CuTopic, BaseDataBindingHolder<ItemSquareSearchUserBinding>> {

    public SearchTopicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSquareSearchUserBinding> helper, CuTopic item) {
        ItemSquareSearchUserBinding binding = helper.getDataBinding();
        if (binding != null) {
            // No other view is set, so the image view stays as the layout defines it.
            binding.tvSearchName.setText(item.getTopicName());
        }
    }
}
