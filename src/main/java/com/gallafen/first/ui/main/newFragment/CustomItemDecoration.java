/*
 * Sets the spacing around each RecyclerView item according to one ItemDecorationStyle, which is
 * fixed when the decoration is built. getItemOffsets looks up the item's adapter position.
 * Depending on the style, it then pads the first item, the last item, alternating columns or every
 * item. Most styles read their sizes from dimension resources through the Resources passed in.
 */
package com.gallafen.first.ui.main.newFragment;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;

/**
 * Recycleview分割间距样式的控制类
 * */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Chosen once at construction; getItemOffsets branches on it for every item.
     */
    private ItemDecorationStyle itemDecorationStyle;
    private Resources resources;

    public CustomItemDecoration(ItemDecorationStyle itemDecorationStyle, Resources resources) {
        this.itemDecorationStyle = itemDecorationStyle;
        this.resources = resources;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation zeroes the rectangle, so any side a branch leaves unset ends up
        // as 0.
        super.getItemOffsets(outRect, view, parent, state);
        int dp_15= resources.getDimensionPixelSize(R.dimen.dp_15);
        int dp_10= resources.getDimensionPixelSize(R.dimen.dp_10);
        int dp_4= resources.getDimensionPixelSize(R.dimen.dp_4);
        int dp_8= resources.getDimensionPixelSize(R.dimen.dp_8);
        int dp_16= resources.getDimensionPixelSize(R.dimen.dp_16);
        int dp_12= resources.getDimensionPixelSize(R.dimen.dp_12);
        int dp_11= resources.getDimensionPixelSize(R.dimen.dp_11);
        int dp_2= resources.getDimensionPixelSize(R.dimen.dp_2);
        resources.getDimensionPixelSize(R.dimen.dp_6);
        resources.getDimensionPixelSize(R.dimen.dp_2_5);
        // Index in the adapter, compared against state.getItemCount() to find the first and last
        // items.
        int position = parent.getChildAdapterPosition(view);
        // Horizontal list. For 5 items, item 0 gets left dp_10 and right dp_10, items 1 to 3 get
        // only right dp_10, and item 4 gets right dp_15.
        if (itemDecorationStyle == ItemDecorationStyle.leftAndRight) {
            if (position == 0) {
                outRect.left = dp_10;
            }
            outRect.right = position == state.getItemCount() - 1 ? dp_15 : dp_10;
        } else if (itemDecorationStyle == ItemDecorationStyle.topAndBottom) {
            if (position == 0) {
                outRect.top =dp_10;
            }
            outRect.bottom = position == state.getItemCount() - 1 ? dp_15 : dp_4;
        }
        else if (itemDecorationStyle == ItemDecorationStyle.hotVideo) {
            outRect.bottom =dp_12;
            if(position%2==0){
                outRect.left = dp_12;
                outRect.right =dp_2;
            }
            else
            {
                outRect.left = dp_2;
                outRect.right =dp_11;
            }
        }else if (itemDecorationStyle == ItemDecorationStyle.zero) {
            outRect.left=0;
            outRect.right=0;
            outRect.top=0;
            outRect.bottom=0;
        }
        else if (itemDecorationStyle == ItemDecorationStyle.allPadding) {
            // These are raw pixel values, not dimension resources, so they do not scale with
            // screen density.
            outRect.left=4;
            outRect.right=4;
            outRect.top=12;
            outRect.bottom=12;
        }
        else if (itemDecorationStyle == ItemDecorationStyle.hotsource) {
            if (position == 0) {
                outRect.left = 0;
            }
            outRect.right = position == state.getItemCount() - 1 ? 0 : dp_8;
        }
        else if (itemDecorationStyle == ItemDecorationStyle.homehotsource) {
            if (position == 0) {
                outRect.left = dp_12;
            }
            outRect.right = position == state.getItemCount() - 1 ? dp_12 : dp_4;
        }
        //国风模板列表
        else if (itemDecorationStyle == ItemDecorationStyle.guofeng_hotsource) {
            if (position == 0) {
                outRect.left = 0;
            }
            outRect.right = position == state.getItemCount() - 1 ? 0 : dp_8;
        }
        else if (itemDecorationStyle == ItemDecorationStyle.guofeng_hotvideo) {
            if (position == 0) {
                outRect.left = 0;
            }
            outRect.right = position == state.getItemCount() - 1 ? 0 : dp_12;

        }else if (itemDecorationStyle == ItemDecorationStyle.guofeng_memes){
            Log.d("bbbbbbb",position+"");
            outRect.bottom =dp_12;
            outRect.top =dp_12;
            outRect.left =dp_12;
            outRect.right =dp_12;
            if (position%3==0){
                outRect.left =dp_16;
                outRect.right = 0 ;

            }
            if (position%3==2){
                outRect.left =0;
                outRect.right =dp_16;
            }
            if (position <=2){
                outRect.bottom = 0;
            }


        }


    }
    /**
     * Each value picks one branch in getItemOffsets; a style with no matching branch keeps all
     * offsets at 0.
     */
    public enum ItemDecorationStyle {
        leftAndRight, // 左右距离
        topAndBottom, // 上下距离
        hotVideo,
        zero,
        allPadding,
        hotsource, //热门声音列表
        homehotsource, //热门模板
        guofeng_hotsource,//国风模板列表
        guofeng_hotvideo,//国风热风视频
        guofeng_memes,//国风热风表情
    }


}
