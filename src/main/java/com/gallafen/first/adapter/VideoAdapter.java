/*
 * Feeds a vertical video pager: each Video becomes a PlayerItemFragment built from an Opus copied
 * from the video's fields. The Video's hashCode serves as the page's stable item id. ViewPager2
 * uses getItemId and containsItem to decide which existing fragments to keep after list changes.
 * The list is owned here, and the addData overloads, setNewInstance and removeFragment change it
 * and send the matching notifications.
 */
package com.gallafen.first.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gallafen.first.model.Opus;
import com.gallafen.first.model.Video;
import com.gallafen.first.ui.player.PlayerItemFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends FragmentStateAdapter {

    private List<Video> list = new ArrayList<>();
    private long pageIds;

    public VideoAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Records the id of the page created most recently.
        pageIds = list.get(position).hashCode();
        Video video = list.get(position);
        // Copies the fields the player page needs from the Video into the Opus model that
        // PlayerItemFragment takes.
        Opus opus = new Opus(
                video.getWid(),
                video.getUserId(),
                video.getHeadUrl(),
                video.getCoverUrl(),
                video.getUrl(),
                video.getNickName(),
                video.getPraiseCount(),
                video.getIsPraise(),
                video.getIsFollow(),
                video.getTopicName()
        );
        return PlayerItemFragment.newInstance(opus, position, "", false);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live list; changes made through it send no notification to the pager.
     */
    public List<Video> getList() {
        return list;
    }


    public void addData(@NonNull Video data) {
        addData(data, list.size());
    }

    public void addData(@NonNull Video data, int position) {
        // Position must be between 0 and the current size, or ArrayList throws before any
        // notification is sent.
        list.add(position, data);
        notifyItemInserted(position);
    }

    public void addData(@NonNull List<Video> newData) {
        addData(newData, list.size());
    }

    public void addData(@NonNull List<Video> newData, int position) {
        list.addAll(position, newData);
        notifyItemRangeInserted(position, newData.size());
    }

    public void setNewInstance(List<Video> newData) {
        // Passing the list already held is ignored, so no full refresh happens; null becomes an
        // empty list.
        if (this.list == newData) {
            return;
        }
        this.list = newData == null ? new ArrayList<>() : newData;
        notifyDataSetChanged();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan matching the same hashCode ids that getItemId returns, so the pager only
        // keeps a saved fragment whose video is still in the list.
        for (Video video : list) {
            if (video.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).hashCode();
    }

    public void removeFragment(int currentItem) {
        // Removes the page at the given index, then refreshes the following range and the whole
        // data set so the pager rebuilds its pages.
        list.remove(currentItem);
        notifyItemRangeChanged(currentItem,list.size());
        notifyDataSetChanged();
    }
}
