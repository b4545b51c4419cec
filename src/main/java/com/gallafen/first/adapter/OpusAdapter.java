/*
 * Pages PlayerItemFragment instances in a ViewPager2, one per Opus. Alongside the list it keeps a
 * parallel ids list, filled from an AtomicLong counter. Every add, remove and replace updates both
 * lists at the same index, and getItemId and containsItem read ids, so FragmentStateAdapter can
 * tell which fragments still match the data after inserts and removals. On bind, each page's video
 * URL is stored as the view's tag and queued with PreloadManager at its position; on detach, the
 * preload for the tagged URL is removed.
 */
package com.gallafen.first.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

import com.gallafen.first.model.Opus;
import com.gallafen.first.ui.player.PlayerItemFragment;
import com.gallafen.first.ui.player.cache.PreloadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class OpusAdapter extends FragmentStateAdapter {
    private List<Opus> list = new ArrayList<>();
    private String type;
    /**
     * Parallel to list: ids.get(i) is the stable id of list.get(i), and both must change together.
     */
    private ArrayList<Long> ids = new ArrayList<>();
    /**
     * Starts at 0 and hands out 1, 2, 3 and so on, never reusing a number, so a removed page's id
     * can't match a new page.
     */
    private AtomicLong idGen = new AtomicLong();

    private final long getNextId() {
        return idGen.incrementAndGet();
    }

    public OpusAdapter(Fragment fragment, String type) {
        super(fragment);
        this.type = type;
    }

    /**
     * Passed to every fragment; only the activity constructor can set it to true.
     */
    private boolean fromCollection = false;

    public OpusAdapter(FragmentActivity activity, String type, boolean fromCollection) {
        super(activity);
        this.type = type;
        this.fromCollection = fromCollection;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return PlayerItemFragment.newInstance(list.get(position), position, type, fromCollection);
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

    }

    public void addData(Opus opus, int position) {
        list.add(position, opus);
        // Only the new item gets a new id; existing items keep theirs.
        ids.add(position, getNextId());
        notifyItemInserted(position);
    }

    public void addData(List<Opus> opus) {
        addData(opus, list.size());

    }

    public void addData(List<Opus> value, int position) {
        list.addAll(position, value);
        for (int i = 0; i < value.size(); i++) {
            // Example: with items holding ids 1, 2, 3 and the counter at 3, inserting two items at
            // position 1 gives ids 1, 4, 5, 2, 3.
            ids.add(position + i, getNextId());
        }
        notifyItemRangeInserted(position, value.size());
    }

    /**
     * Handing in the same list object returns early, and null becomes an empty list. The new list
     * is kept by reference, and every item gets a fresh id, so none of the old fragments is
     * reused.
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
        ids.clear();
        for (int i = 0; i < value.size(); i++) {
            ids.add(getNextId());
        }
    }

    @Override
    public boolean containsItem(long itemId) {
        return ids.contains(itemId);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 when ids is empty.
        if (ids.size() > 0) {
            return ids.get(position);
        } else
            return 0;
    }

    public void removeFragment(int position) {
        // Removal is by index, because position is an int; dropping the id makes containsItem
        // false for it, so its fragment can be released.
        ids.remove(position);
        list.remove(position);
        notifyItemRemoved(position);
    }


    public void insertLandVideo(int position, Opus vo) {
        addData(vo, position);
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
