/*
 * Lists interest topics, writing each topic name with a "# " prefix into the tv_list text view.
 */
package com.gallafen.first.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemDynamicTopicBinding;
import com.gallafen.first.model.SelectInterestModel;
import com.gallafen.first.utils.Selection;

/**
 * 动态选择话题菜单构造器
 */
public class DynamicTopicAdapter extends BaseQuickAdapter<SelectInterestModel, BaseDataBindingHolder<ItemDynamicTopicBinding>> {
    private Selection<Integer, Integer> selection;

    /**
     * The caller supplies the layout id and a Selection keyed and valued by Integer, which the
     * adapter keeps.
     */
    public DynamicTopicAdapter(int layoutResId,  Selection<Integer, Integer> selection ) {
        super(layoutResId);
        this.selection = selection;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemDynamicTopicBinding> holder, SelectInterestModel item) {
        // A topic named travel shows as "# travel"; a null name shows as "# null", because string
        // concatenation turns null into that text.
        holder.setText(R.id.tv_list, "# " + item.getTopicName());
    }
}
