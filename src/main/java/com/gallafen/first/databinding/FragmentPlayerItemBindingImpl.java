/*
 * Binds the player item layout to a single fragment variable and routes clicks on fourteen views
 * to that fragment's onClick through one shared listener. It also applies the status-bar height
 * adapter to content once per full invalidate. Two dirty bits drive it: 0x1 when setF stores a new
 * fragment, and 0x2 on invalidateAll. setF and invalidateAll only set bits and request a rebind;
 * executeBindings takes and clears the bits under the lock and applies the matching updates. No
 * observable fields are tracked, so onFieldChange never schedules work.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class FragmentPlayerItemBindingImpl extends FragmentPlayerItemBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 35 are views found by id; slots 0 to 14 have no entry and are found through
        // their layout tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 15);
        sViewsWithIds.put(R.id.cover, 16);
        sViewsWithIds.put(R.id.iv_video_loading, 17);
        sViewsWithIds.put(R.id.iv_collection_tip, 18);
        sViewsWithIds.put(R.id.tv_collection_name, 19);
        sViewsWithIds.put(R.id.iv_collection, 20);
        sViewsWithIds.put(R.id.summary, 21);
        sViewsWithIds.put(R.id.tv_video_team, 22);
        sViewsWithIds.put(R.id.follow_state, 23);
        sViewsWithIds.put(R.id.cl_video_same, 24);
        sViewsWithIds.put(R.id.share_btn, 25);
        sViewsWithIds.put(R.id.pp_bg, 26);
        sViewsWithIds.put(R.id.comment_btn, 27);
        sViewsWithIds.put(R.id.like_anim, 28);
        sViewsWithIds.put(R.id.tv_like_num, 29);
        sViewsWithIds.put(R.id.play_btn, 30);
        sViewsWithIds.put(R.id.cl_progress, 31);
        sViewsWithIds.put(R.id.tv_cur_time, 32);
        sViewsWithIds.put(R.id.tv_total_time, 33);
        sViewsWithIds.put(R.id.sb_video_progress, 34);
        sViewsWithIds.put(R.id.comment, 35);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFOnClickAndroidViewViewOnClickListener;

    public FragmentPlayerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the bindings array size, one slot for each index 0 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked. Each cast index must match the view
        // its constructor parameter stands for, for example clCollection is slot 2 and content
        // slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[15]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (android.widget.SeekBar) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (com.gallafen.first.widget.ExpandCollapseTextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            );
        this.clCollection.setTag(null);
        this.content.setTag(null);
        this.followBtn.setTag(null);
        this.ivComment.setTag(null);
        this.ivShare.setTag(null);
        this.ivVideoCoin.setTag(null);
        this.ivVideoCollect.setTag(null);
        this.ivVideoSame.setTag(null);
        this.likeCheckbox.setTag(null);
        // The CoordinatorLayout root in slot 0, kept only so its tag can be cleared.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreBtn.setTag(null);
        this.nickname.setTag(null);
        this.profile.setTag(null);
        this.tvAction.setTag(null);
        this.tvVideoFullScreen.setTag(null);
        setRootTag(root);
        // Queues the first pass, which sets the listeners (null until setF supplies a fragment)
        // and runs the status-bar adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit: 0x2 & 0x3 and 0x2 & 0x2 are both non-zero, so
                // both the listener block and the status-bar block run.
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
        // Only id 12 is known; any other id returns false and the value is dropped.
        boolean variableSet = true;
        // 12: f
        if (12 == variableId) {
            setF((com.gallafen.first.ui.player.PlayerItemFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setF(@Nullable com.gallafen.first.ui.player.PlayerItemFragment F) {
        this.mF = F;
        synchronized(this) {
            // Bit 0x1 reaches only the listener block: with dirtyFlags 0x1, 0x1 & 0x3 is 1 but 0x1
            // & 0x2 is 0, so applyStatusBarHeight is not rerun.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change for id 12 to property-change listeners before the rebind is queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the local field count is 0, so there is no observable whose change could
        // dirty a binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps any bits set by a concurrent setF
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.ui.player.PlayerItemFragment f = mF;
        android.view.View.OnClickListener fOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (f != null) {
                    // read f::onClick
                    fOnClickAndroidViewViewOnClickListener = (((mFOnClickAndroidViewViewOnClickListener == null) ? (mFOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFOnClickAndroidViewViewOnClickListener).setValue(f));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All fourteen views share the one listener, each click passing its own View to
            // onClick; with no fragment they all get a null listener.
            this.clCollection.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.content.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.followBtn.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.ivComment.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.ivShare.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.ivVideoCoin.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.ivVideoCollect.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.ivVideoSame.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.likeCheckbox.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.moreBtn.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.nickname.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.profile.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.tvAction.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.tvVideoFullScreen.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full invalidate (bit 0x2), not when the fragment changes; true and
            // false are passed to the adapter as given.
            com.gallafen.first.utils.DataBindingAdapters.applyStatusBarHeight(this.content, true, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment that each click is forwarded to, with the clicked view.
         */
        private com.gallafen.first.ui.player.PlayerItemFragment value;
        public OnClickListenerImpl setValue(com.gallafen.first.ui.player.PlayerItemFragment value) {
            this.value = value;
            // Null in gives null out, so the caller can clear every listener with the same
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): f
        flag 1 (0x2L): null
    flag mapping end*/
}
