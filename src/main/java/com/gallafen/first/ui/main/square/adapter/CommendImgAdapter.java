/*
 * Shows the pictures of one recommended square post as a list of rounded images built in code,
 * with no layout file. Each entry is a map whose "url" value is loaded with Glide. Tapping any
 * picture opens MomentsActivity for the whole CommendBean given to the constructor, not for the
 * single image.
 */
package com.gallafen.first.ui.main.square.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallafen.first.R;
import com.gallafen.first.ui.main.square.MomentsActivity;
import com.gallafen.first.ui.main.square.model.CommendBean;

import java.util.HashMap;
import java.util.List;

/**
 * 广场首页数据推荐图片适配器
 */

public class CommendImgAdapter extends RecyclerView.Adapter<CommendImgAdapter.ViewHolder> {

    /**
     * One map per picture; only the "url" key is read.
     */
    private final List<HashMap<String, String>> mData;
    private final CommendBean mCommendBean;

    public CommendImgAdapter(List<HashMap<String, String>> data, CommendBean commendBean) {
        mData = data;
        mCommendBean = commendBean;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each item view is an ImageFilterView, full width and dp_110 high, with a dp_4 top margin
        // and dp_12 rounded corners, so the holder can use the root view directly.
        ImageFilterView imageFilterView = new ImageFilterView(parent.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, parent.getResources().getDimensionPixelOffset(R.dimen.dp_110));
        params.topMargin = parent.getResources().getDimensionPixelOffset(R.dimen.dp_4);
        imageFilterView.setRound(parent.getContext().getResources().getDimension(R.dimen.dp_12));
        imageFilterView.setLayoutParams(params);
        return new ViewHolder(imageFilterView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(holder.img)
                .load(mData.get(position).get("url"))
                .centerCrop()
                .into(holder.img);

        // The listener is set again on every bind, and every position opens the same post.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MomentsActivity.launch(v.getContext(), mCommendBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageFilterView img;

        public ViewHolder(View v) {
            super(v);
            // The cast holds because onCreateViewHolder passes an ImageFilterView as the root
            // view.
            img = (ImageFilterView) v;
        }
    }
}
