/*
 * Renders the works-management list with three row layouts, chosen by each item's item type: an
 * entry row, collection rows and video rows. The type passed to the constructor affects only the
 * entry row. With type 1 it shows a drafts entry with the item's description in its count field;
 * with any other type it shows a create-collection entry. Collection and video rows both show the
 * praise count, and mark that view selected when isPraise is 1.
 */
package com.gallafen.first.ui.main.mine.collection;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallafen.first.R;

import java.util.List;

/**
 * @说明 作品和合集管理
 */
public class MineOpuAndCollectionAdapter extends BaseMultiItemQuickAdapter<CollectionAddBean, BaseViewHolder> {
    /**
     * Chooses the entry row's content; only the value 1 selects the drafts entry.
     */
    private int type;

    public MineOpuAndCollectionAdapter(List<CollectionAddBean> data, int type) {
        super(data);
        this.type = type;
        addItemType(0, R.layout.item_works_manager_1);//草稿和新建合集
        addItemType(1, R.layout.item_works_manager_2);//合集
        addItemType(2, R.layout.item_works_manager_3);//视频
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CollectionAddBean item) {
        // Item types other than 0, 1 and 2 bind nothing.
        switch (item.getItemType()) {
            case 0:
                if (type == 1){
                    Glide.with(holder.getView(R.id.d_i))
                            .load(R.mipmap.ic_video_draft)
                            .centerCrop()
                            .into((ImageView) holder.getView(R.id.d_i));
                    holder.setText(R.id.d_l, "草稿箱");
                    // The description is placed in the count field as given.
                    holder.setText(R.id.d_count, item.getDescription());
                }else {
                    Glide.with(holder.getView(R.id.d_i))
                            .load(R.mipmap.ic_video_collection)
                            .centerCrop()
                            .into((ImageView) holder.getView(R.id.d_i));
                    holder.setText(R.id.d_l, "创建合集");
                }

                break;
            case 1:
                holder.setText(R.id.view_count, item.getPraiseCount());
                holder.getView(R.id.view_count).setSelected(item.getIsPraise() == 1);
                // The update marker is visible only when isUpdate is 1.
                holder.setVisible(R.id.update, item.getIsUpdate() == 1);
                // A collection cover is loaded only when its URL is non-empty. Otherwise any pending
                // load is cleared and the default image is shown.
                if (!TextUtils.isEmpty(item.getCoverUrl())) {
                    Glide.with(holder.getView(R.id.img))
                            .load(item.getCoverUrl())
                            .placeholder(R.mipmap.ic_video_default_v)
                            .into((ImageView) holder.getView(R.id.img));
                } else {
                    Glide.with(holder.getView(R.id.img)).clear((ImageView) holder.getView(R.id.img));
                    holder.setImageResource(R.id.img, R.mipmap.ic_video_default_v);
                }
                break;
            case 2:
                holder.setText(R.id.view_count, item.getPraiseCount());
                holder.getView(R.id.view_count).setSelected(item.getIsPraise() == 1);
                // Unlike collection rows, video rows request the cover URL without checking for
                // emptiness, and center-crop the image.
                Glide.with(holder.getView(R.id.img))
                        .load(item.getCoverUrl())
                        .placeholder(R.mipmap.ic_video_default_v)
                        .centerCrop()
                        .into((ImageView) holder.getView(R.id.img));
                break;
            default:
                break;
        }
    }
}
