/*
 * Renders the user's liked content as a mixed list in which the item type picks the layout: 1 for
 * moments, 2 and 3 sharing the post layout, and 4 for comics. Moment rows show the author, text,
 * counts, and either an image grid parsed from JSON or a video cover. Post rows show a cover with
 * the author and counts. Comic rows show a cover, chapter, counts and a tag list. LoadMoreModule
 * adds paging at the list end.
 */
package com.gallafen.first.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallafen.first.R;
import com.gallafen.first.model.MineLikeEntity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MineLikeAdapter extends BaseMultiItemQuickAdapter<MineLikeEntity, BaseViewHolder> implements LoadMoreModule {

    public MineLikeAdapter() {
        // convert switches on these same four ids; types 2 and 3 reuse one layout and one bind
        // path.
        addItemType(1, R.layout.item_mine_moments);
        addItemType(2, R.layout.item_mine_post);
        addItemType(3, R.layout.item_mine_post);
        addItemType(4, R.layout.item_mine_comic);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineLikeEntity item) {
        switch (item.getItemType()){
            case 1:
                Glide.with(getContext()).load(item.getHeadPhotoUrl()).centerCrop().into((ImageView) holder.getView(R.id.profile_picture));
                holder.setText(R.id.name,item.getUserName());
                holder.setText(R.id.date,item.getCreatedAt());
                holder.setText(R.id.content,item.getTitle());
                // Read on each bind and captured by the decoration below when that decoration is
                // created.
                int dp_2 = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2);
                RecyclerView rv = holder.getView(R.id.m_img);
                // Rows are recycled, so the decoration is added only while the list has none.
                // Adding it on every bind would stack the dp_2 side padding.
                if (rv.getItemDecorationCount() == 0){
                    rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            outRect.set(dp_2,0,dp_2,0);
                        }
                    });
                }
                // Media type 1 carries a JSON list of string maps in describes. A parse failure is
                // printed and the image grid is left hidden.
                rv.setVisibility(View.GONE);
                // Both media views start hidden, so a recycled row shows neither until its media
                // type asks for one.
                holder.setGone(R.id.player_foreground, true);
                if (item.getMediaType() == 1){
                    try {
                        List<HashMap<String, String>> describes = JSON.parseObject(item.getDescribes(), new TypeReference<List<HashMap<String, String>>>() {});
                        if(describes != null && describes.size() > 0){
                            rv.setVisibility(View.VISIBLE);
                            // A new MomentsImgAdapter on each bind replaces the one left from the
                            // row's previous item.
                            MomentsImgAdapter adapter = new MomentsImgAdapter(describes);
                            rv.setAdapter(adapter);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (item.getMediaType() == 2){
                    ImageView iv = holder.getView(R.id.player_foreground);
                    iv.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(item.getCoverUrl())
                            .placeholder(R.mipmap.ic_video_default_h)
                            .centerCrop()
                            .into(iv);
                }
                holder.setText(R.id.c_comment,item.getCommentCount());
                holder.setText(R.id.c_share, item.getShare());
                // Counts are set as the entity gives them, and the like view is marked selected
                // when isPraise is 1.
                TextView cLike = holder.getView(R.id.c_like);
                cLike.setText(item.getPraiseCount());
                cLike.setSelected(item.getIsPraise() == 1);
                break;
            case 2:
            case 3:
                holder.setText(R.id.title,item.getTitle());
                holder.setText(R.id.date,item.getCreatedAt());
                // Post covers and avatars load through Glide bound to each image view, with
                // centerCrop filling the frame.
                ImageView img = holder.getView(R.id.img);
                Glide.with(img)
                        .load(item.getCoverUrl())
                        .placeholder(R.mipmap.ic_video_default_h)
                        .centerCrop()
                        .into(img);
                ImageView userHead = holder.getView(R.id.user_head);
                Glide.with(userHead).load(item.getHeadPhotoUrl()).centerCrop().into(userHead);
                holder.setText(R.id.user_name,item.getUserName());
                holder.setText(R.id.c_click,item.getClick());
                holder.setText(R.id.c_like,item.getPraiseCount());
                holder.setText(R.id.c_comment,item.getCommentCount());
                break;
            case 4:
                holder.setText(R.id.title,item.getComicName());
                ImageView img2 = holder.getView(R.id.img);
                Glide.with(img2)
                        .load(item.getCoverUrl())
                        .placeholder(R.mipmap.ic_video_default_h)
                        .centerCrop()
                        .into(img2);
                holder.setText(R.id.chapter_name,item.getChapterName());
                holder.setText(R.id.c_click,item.getClick());
                // Collect and comment counts are concatenated into strings before setText.
                holder.setText(R.id.c_like,""+item.getCollectCount());
                holder.setText(R.id.c_comment,""+item.getCommentCount());
                RecyclerView rvTag = holder.getView(R.id.tag);
                // A fresh label adapter is attached on every bind and filled from the entity's
                // specialLabel array, wrapped as a list.
                ComicDetailLabelAdapter tagAdapter = new ComicDetailLabelAdapter(R.layout.item_comic_label);
                rvTag.setAdapter(tagAdapter);
                tagAdapter.setList(Arrays.asList(item.getSpecialLabel()));
                break;
        }
    }
}
