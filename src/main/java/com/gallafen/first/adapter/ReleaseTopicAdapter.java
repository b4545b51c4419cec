/*
 * Binds TopicBean items into ItemTopicDiscoverBinding rows and styles each topic chip by the
 * bean's own isSelect flag: white text on the selection shape, or grey text on the unchecked
 * shape. Clicks on the chip are registered as child clicks, so the caller's child-click listener
 * decides what a tap does. selectPosition is only stored and returned here, and rendering never
 * reads it, so selection must be reflected in the beans for the chips to change.
 */
package com.gallafen.first.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemTopicDiscoverBinding;
import com.gallafen.first.model.TopicBean;

public class ReleaseTopicAdapter extends BaseQuickAdapter<TopicBean, BaseDataBindingHolder<ItemTopicDiscoverBinding>> {
    /**
     * -1 means no position has been stored yet.
     */
    private int selectPosition = -1;

    public ReleaseTopicAdapter(int layoutId) {
        super(layoutId);
        addChildClickViewIds(R.id.tv_discover_topic);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseDataBindingHolder<ItemTopicDiscoverBinding> viewHolder, int viewType) {
        // Attaches a data binding to the item root when the holder is created, so getDataBinding
        // can return it in convert.
        DataBindingUtil.bind(viewHolder.getDataBinding().getRoot());
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemTopicDiscoverBinding> holder, TopicBean bean) {
        ItemTopicDiscoverBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setTopic(bean);
            // Pending bindings are flushed at once so the topic text is set before the chip's
            // style is applied and the view is drawn.
            binding.executePendingBindings();
            if (bean.isSelect()) {
                binding.tvDiscoverTopic.setBackgroundResource(R.drawable.topic_selection_shap);
                binding.tvDiscoverTopic.setTextColor(Color.WHITE);
            } else {
                binding.tvDiscoverTopic.setBackgroundResource(R.drawable.topic_unchecked_shap);
                binding.tvDiscoverTopic.setTextColor(Color.parseColor("#706E79"));
            }
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
