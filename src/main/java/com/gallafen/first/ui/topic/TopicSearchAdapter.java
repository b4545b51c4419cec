/*
 * Binds each Opus to a row: its cover is loaded with Glide, cropped to fill, with a placeholder
 * while it loads. A type label and its background are chosen from dataType, where 1 is 视频, 2 is 漫画
 * and 3 is 专栏; other values set no label.
 */
package com.gallafen.first.ui.topic;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemTopicSearchBinding;
import com.gallafen.first.model.Opus;

public class TopicSearchAdapter extends BaseQuickAdapter<Opus, BaseDataBindingHolder<ItemTopicSearchBinding>> implements LoadMoreModule {

    public TopicSearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemTopicSearchBinding> holder, Opus item) {
        ItemTopicSearchBinding dataBinding = holder.getDataBinding();
        // A holder with no binding is left as it is.
        if(dataBinding!=null) {
            Glide.with(getContext()).load(item.getCoverUrl()).placeholder(R.mipmap.ic_video_default_v).centerCrop().into(dataBinding.img);
            if(item.getDataType()==1) {
                dataBinding.tvType.setText("视频");
                dataBinding.tvType.setBackgroundResource(R.drawable.new_recommended_tip_video);
            }
            else if(item.getDataType()==2) {
                dataBinding.tvType.setText("漫画");
                dataBinding.tvType.setBackgroundResource(R.drawable.new_recommended_tip_comic);
            }
            else if(item.getDataType()==3) {
                dataBinding.tvType.setText("专栏");
                dataBinding.tvType.setBackgroundResource(R.drawable.new_recommended_tip_video);
            }
        }
    }
}
