/*
 * Connects the landscape player item layout to a PlayerItemLandFragment. The constructor gathers
 * 35 views, hands them to the superclass fields, clears their layout tags and schedules a first
 * binding pass. setF stores the fragment, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads and clears the dirty bits, and when either the fragment bit or the
 * invalidate-all bit 0x2 is set, it points the click listener of 18 views at one shared
 * OnClickListenerImpl that forwards to the fragment. The dirty bits are read and written only
 * under the instance lock.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class FragmentPlayerItemLandBindingImpl extends FragmentPlayerItemLandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id get fixed slots 19–34 in the bindings array. Slot 0 is the root, and
        // slots 1–18 are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.player_view, 19);
        sViewsWithIds.put(R.id.cover, 20);
        sViewsWithIds.put(R.id.iv_video_loading, 21);
        sViewsWithIds.put(R.id.like_anim, 22);
        sViewsWithIds.put(R.id.tv_speed_tip, 23);
        sViewsWithIds.put(R.id.cl_header_layout, 24);
        sViewsWithIds.put(R.id.tv_video_team, 25);
        sViewsWithIds.put(R.id.iv_collection, 26);
        sViewsWithIds.put(R.id.cl_footer_layout, 27);
        sViewsWithIds.put(R.id.summary, 28);
        sViewsWithIds.put(R.id.tv_cur_time, 29);
        sViewsWithIds.put(R.id.sb_video_progress, 30);
        sViewsWithIds.put(R.id.tv_total_time, 31);
        sViewsWithIds.put(R.id.tv_auto_play, 32);
        sViewsWithIds.put(R.id.cb_auto_play, 33);
        sViewsWithIds.put(R.id.comment, 34);
    }

    /**
     * Cached listener reused across rebinds. It is created on the first pass that has a non-null
     * fragment and afterwards only retargeted through setValue.
     */
    private OnClickListenerImpl mFOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public FragmentPlayerItemLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 35 must cover every slot cast in the private constructor, the highest
        // being 34. mapBindings fills it by walking the inflated view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerItemLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order. The 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[19]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            );
        // Clearing the tags removes the binding markers the layout used to locate these views, so
        // afterwards they are plain views owned by this binding.
        this.clContent.setTag(null);
        this.tvBack.setTag(null);
        this.clCollectionLand.setTag(null);
        this.tvCollectionName.setTag(null);
        this.personalizeBtn.setTag(null);
        this.ivProfile.setTag(null);
        this.tvUsername.setTag(null);
        this.followBtn.setTag(null);
        this.ivLandLike.setTag(null);
        this.tvLandLikeCount.setTag(null);
        this.ivLandComment.setTag(null);
        this.tvLandCommentCount.setTag(null);
        this.ivLandShare.setTag(null);
        this.tvLandShareCount.setTag(null);
        this.ivLandVideoCoin.setTag(null);
        this.ivLandVideoCollect.setTag(null);
        this.ivLandVideoPlay.setTag(null);
        this.tvSpeed.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Sets only the invalidate-all bit and schedules the first pass, so listeners are applied
        // even if setF is never called (null listeners in that case).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending fragment bit is dropped. That has
                // no effect, because 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false without changing state.
        if (12 == variableId) {
            setF((com.gallafen.first.ui.player.PlayerItemLandFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setF(@Nullable com.gallafen.first.ui.player.PlayerItemLandFragment F) {
        this.mF = F;
        synchronized(this) {
            // The bit is set under the lock before the rebind request so the scheduled pass sees
            // it. For example, flags of 0x2 right after construction become 0x3, and 0x3 & 0x3 is
            // nonzero, so the listeners are rebound.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that variable 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting in one locked step means a setter running during
            // the pass sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.ui.player.PlayerItemLandFragment f = mF;
        OnClickListenerImpl fOnClick = null;
        // The mask 0x3 covers both the fragment bit and the invalidate-all bit, so either one
        // triggers the listener update.
        if ((dirtyFlags & 0x3L) != 0) {
            if (f != null) {
                // If f is null, fOnClick stays null and the calls below remove every click
                // listener. Otherwise setValue returns the cached listener, now aimed at f.
                fOnClick = (((mFOnClick == null) ? (mFOnClick = new OnClickListenerImpl()) : mFOnClick).setValue(f));
            }
            this.tvBack.setOnClickListener(fOnClick);
            this.personalizeBtn.setOnClickListener(fOnClick);
            this.clContent.setOnClickListener(fOnClick);
            this.ivProfile.setOnClickListener(fOnClick);
            this.tvUsername.setOnClickListener(fOnClick);
            this.followBtn.setOnClickListener(fOnClick);
            this.ivLandShare.setOnClickListener(fOnClick);
            this.tvLandShareCount.setOnClickListener(fOnClick);
            this.ivLandComment.setOnClickListener(fOnClick);
            this.tvLandCommentCount.setOnClickListener(fOnClick);
            this.ivLandLike.setOnClickListener(fOnClick);
            this.tvLandLikeCount.setOnClickListener(fOnClick);
            this.ivLandVideoCoin.setOnClickListener(fOnClick);
            this.ivLandVideoCollect.setOnClickListener(fOnClick);
            this.tvSpeed.setOnClickListener(fOnClick);
            this.ivLandVideoPlay.setOnClickListener(fOnClick);
            this.clCollectionLand.setOnClickListener(fOnClick);
            this.tvCollectionName.setOnClickListener(fOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.ui.player.PlayerItemLandFragment value;
        public OnClickListenerImpl setValue(com.gallafen.first.ui.player.PlayerItemLandFragment value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All 18 wired views share this one entry point, with the clicked view passed through
            // as the argument.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): f
        flag 1 (0x2L): null
    flag mapping end*/
}
