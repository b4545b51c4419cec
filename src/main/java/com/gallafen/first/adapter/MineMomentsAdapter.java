/*
 * Binds the user's own moments: an author header, the text, an image grid described by JSON or a
 * video cover, and comment, share and like counts. The like view is selected when isPraise is 1.
 * Clicks on the more button and on the image grid are registered as child clicks, so they reach
 * the adapter's child click listener. LoadMoreModule adds paging at the list end.
 */
package com.gallafen.first.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMineMomentsBinding;
import com.gallafen.first.ui.main.square.model.CommendBean;

import java.util.HashMap;
import java.util.List;

public class MineMomentsAdapter extends BaseQuickAdapter<CommendBean, BaseDataBindingHolder<ItemMineMomentsBinding>> implements LoadMoreModule {

    public MineMomentsAdapter(int layoutResId) {
        super(layoutResId);
        // Registering these ids makes the base adapter forward their clicks, with the position, to
        // the child click listener set by the caller.
        addChildClickViewIds(R.id.more_btn,R.id.m_img);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineMomentsBinding> holder, CommendBean item) {
        ItemMineMomentsBinding binding = holder.getDataBinding();
        if (binding != null) {
            // The more button is shown on every row.
            binding.moreBtn.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getHeadPhotoUrl()).centerCrop().into(binding.profilePicture);
            binding.name.setText(item.getUserName());
            binding.date.setText(item.getCreatedAt());
            binding.content.setText(item.getTitle());
            int dp_4 = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_4);
            // The decoration captures dp_4 and is added only once per recycled list, so rebinding
            // does not stack side padding.
            if (binding.mImg.getItemDecorationCount() == 0){
                binding.mImg.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        outRect.set(dp_4,0,dp_4,0);
                    }
                });
            }
            // Media type 1 carries a JSON list of string maps in describes. On a parse failure the
            // stack trace is printed and the grid stays hidden.
            binding.mImg.setVisibility(View.GONE);
            // Dropping the old adapter stops a recycled row from showing the previous moment's
            // images when this one has none or fails to parse.
            binding.mImg.setAdapter(null);
            binding.playerForeground.setVisibility(View.GONE);
            if (item.getMediaType() == 1){
                try {
                    List<HashMap<String, String>> describes = JSON.parseObject(item.getDescribes(), new TypeReference<List<HashMap<String, String>>>() {});
                    if(describes != null && describes.size() > 0){
                        binding.mImg.setVisibility(View.VISIBLE);
                        // Each bind builds a new grid adapter from the parsed list.
                        MomentsImgAdapter adapter = new MomentsImgAdapter(describes);
                        binding.mImg.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (item.getMediaType() == 2){
                binding.playerForeground.setVisibility(View.VISIBLE);
                // The video cover goes into the foreground image with centerCrop and no
                // placeholder.
                Glide.with(getContext()).load(item.getCoverUrl()).centerCrop().into(binding.playerForeground);
            }
            binding.cComment.setText(item.getCommentCount());
            binding.cShare.setText(item.getShare());
            binding.cLike.setText(item.getPraiseCount());
            binding.cLike.setSelected(item.getIsPraise() == 1);
        }
    }
}
