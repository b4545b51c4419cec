/*
 * Pages PlayerItemLandFragment instances in a ViewPager2, one per Opus, passing each fragment its
 * item, position and type. Page identity comes from each Opus's wid: getItemId returns it and
 * containsItem searches the list for it. A fragment therefore lives as long as an item with that
 * wid stays in the list. On bind, each page's video URL is stored as the view's tag and queued
 * with PreloadManager; on detach, that URL's preload task is removed.
 */
package com.gallafen.first.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

import com.gallafen.first.model.Opus;
import com.gallafen.first.ui.player.PlayerItemLandFragment;
import com.gallafen.first.ui.player.cache.PreloadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class OpusLandAdapter extends FragmentStateAdapter {
    private List<Opus> list = new ArrayList<>();
    private String type;
    private ArrayList<Long> ids = new ArrayList<>();
    private AtomicLong idGen = new AtomicLong();

    private final long getNextId() {
        return idGen.incrementAndGet();
    }

    public OpusLandAdapter(FragmentActivity activity, String type) {
        super(activity);
        this.type = type;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Unlike the other pager adapter, no collection flag is passed to the fragment.
        return PlayerItemLandFragment.newInstance(list.get(position), position, type);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<Opus> getList() {
        return list;
    }

    public void addData(Opus opus) {
        addData(opus, list.size());
        ids.add(getNextId());
    }

    public void addData(Opus opus, int position) {
        list.add(position, opus);
        notifyItemInserted(position);
    }

    public void addData(List<Opus> opus) {
        addData(opus, list.size());
        setIdsValues(opus);
    }

    public void addData(List<Opus> value, int position) {
        list.addAll(position, value);
        notifyItemRangeInserted(position, value.size());
    }

    /**
     * Handing in the same list object returns early, and null becomes an empty list. After
     * notifyDataSetChanged, fragments whose wid is no longer in the list can be removed.
     */
    public void setNewInstance(List<Opus> value) {
        if (list == value) {
            return;
        }
        ids.clear();
        if (value == null) value = new ArrayList<>();
        list = value;
        setIdsValues(list);
        notifyDataSetChanged();
    }

    private void setIdsValues(List<Opus> value) {
        for (int i = 0; i < value.size(); i++) {
            ids.add(getNextId());
        }
    }

    @Override
    public boolean containsItem(long itemId) {
        // Scans the whole list, so each check takes time in proportion to its size, and items
        // sharing a wid count as one id.
        for (Opus opus : list) {
            if (opus.getWid() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public long getItemId(int position) {

        // Example: an Opus with wid 42 has item id 42 at any position, so moving it keeps its
        // fragment.
        return list.get(position).getWid();
    }

    public void removeFragment(int position) {
        // Because ids come from wid, removing the item alone is enough for containsItem to stop
        // matching it.
        list.remove(position);
        notifyItemRemoved(position);
    }


    @Override
    public void onBindViewHolder(@NonNull FragmentViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        //这里主要是开始预加载后续视频
        holder.itemView.setTag(list.get(position).getVideoUrl());
        PreloadManager.getInstance(holder.itemView.getContext())
                .addPreloadTask(list.get(position).getVideoUrl(), position);
    }

    @Override
    public void onViewDetachedFromWindow(FragmentViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        //当ViewPager2的Adapter的ViewHolder脱离Window的时候回调
        //取消预加载
        PreloadManager.getInstance(holder.itemView.getContext())
                .removePreloadTask((String) holder.itemView.getTag());
    }
}
