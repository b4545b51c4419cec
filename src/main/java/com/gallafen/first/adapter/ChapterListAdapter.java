/*
 * Lists a comic's chapters with cover, bound chapter data and a highlight for the chapter whose
 * comic number equals the number set by setUserRecordNum. While binding, it records the position
 * of the highlighted chapter so the caller can read it through getLoc, for example to scroll
 * there.
 */
package com.gallafen.first.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemChapterBinding;
import com.gallafen.first.model.Chapter;

public class ChapterListAdapter extends BaseQuickAdapter<Chapter, BaseDataBindingHolder<ItemChapterBinding>> {


    /**
     * Comic number of the chapter to highlight; 0 until set.
     */
    private int userRecordNum;
    /**
     * Stays -1 until a row matching userRecordNum is bound; it is not reset when later rows don't
     * match.
     */
    private int loc = -1; //记录播放章节的位置
    public ChapterListAdapter() {
        super(R.layout.item_chapter);

    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemChapterBinding> helper, Chapter item) {

        ItemChapterBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setChapter(item);
            // Applies the chapter's binding at once so the text is current before the color is set
            // below.
            binding.executePendingBindings();
            Glide.with(getContext()).load(item.getCover())
                    .centerCrop()
                    .placeholder(R.mipmap.ic_video_default_h)
                    .into(binding.img);
            if(item.getComicNum() == userRecordNum){
                helper.setVisible(R.id.select_bg, true);
                binding.titleText.setTextColor(Color.parseColor("#716DF5"));
                // Only rows actually bound update this, so getLoc reflects matches that have been
                // on screen.
                loc = getItemPosition(item);
            }
            else {
                helper.setVisible(R.id.select_bg, false);
                binding.titleText.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    public int getLoc(){
        return loc;
    }

    /**
     * Rows already on screen keep their old highlight until they are bound again.
     */
    public void setUserRecordNum(int userRecordNum) {
        this.userRecordNum = userRecordNum;
    }
}
