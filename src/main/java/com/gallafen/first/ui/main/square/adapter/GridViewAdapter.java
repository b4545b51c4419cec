/*
 * Feeds a GridView of picked images followed by one "add" tile, shown only while the list holds
 * fewer than max entries. Each image cell loads its URL with Glide and has a delete button.
 * Tapping delete removes that entry from the list passed in, redraws the grid and posts a
 * CallEventBus with code 309 on the "topic" channel of LiveDataBus. The list is held by reference,
 * so removals are visible to the caller that owns it.
 */
package com.gallafen.first.ui.main.square.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gallafen.first.R;
import com.gallafen.first.model.ImageBean;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
 
    private Context mContext;
    private LayoutInflater inflater;
    private List<ImageBean> mList;
    private final int max;
 
    public GridViewAdapter(Context context, List<ImageBean> list, int max) {
        this.mContext = context;
        this.mList = list;
        this.max = max;
        inflater = LayoutInflater.from(mContext);
    }
 
    @Override
    public int getCount() {
        // Counts the images plus one add tile, capped at max: with max 9, three images give 4
        // cells, and nine images give 10, which exceeds 9, so 9 cells are returned and the add
        // tile drops out.
        int addCount = 1;
        if (null != mList) {
            addCount += mList.size();
        }
        if (addCount > max) {
            return mList.size();
        }
        return addCount;
    }
 
    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }
 
    @Override
    public long getItemId(int i) {
        return i;
    }
 
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A new cell is inflated on every call and convertView is never reused, so no state
        // carries over between positions.
        convertView = inflater.inflate(R.layout.item_grid, viewGroup, false);
        ImageView imageView = convertView.findViewById(R.id.pic_iv);
        ImageView iv_delete = convertView.findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index captured when this cell was bound; notifyDataSetChanged
                // rebinds every cell, so the remaining cells pick up their new indexes.
                mList.remove(position);
                notifyDataSetChanged();
                LiveDataBus.get().with("topic").setValue(new CallEventBus(309, ""));
            }
        });
 
        // Any position at or beyond the list size is the add tile, and getCount allows at most one
        // such position.
        if (position < mList.size()){
            iv_delete.setVisibility(View.VISIBLE);
            String uri = mList.get(position).getUrl();
            Glide.with(mContext).load(uri).into(imageView);
        }else{
            iv_delete.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.iv_add_release);
        }
        return convertView;
    }
}
