/*
 * Wires the landscape video authority layout to a VideoAuthorityLandFragment. The constructor
 * gathers 17 views, hands them to the superclass fields, clears the tags of the six clickable ones
 * and schedules a first pass. setUp stores the fragment, sets dirty bit 0x1 and requests a rebind.
 * executeBindings reads and clears the bits under the instance lock, and when the fragment bit or
 * the invalidate-all bit 0x2 is set, it gives all six views one shared listener that forwards
 * clicks to the fragment. With a null fragment it gives them null instead.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class FragmentVideoAuthorityLandBindingImpl extends FragmentVideoAuthorityLandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id get slots 7–16. Slot 0 is the root LinearLayout, and slots 1–6 are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.cl_all, 7);
        sViewsWithIds.put(R.id.iv_all, 8);
        sViewsWithIds.put(R.id.cl_fans, 9);
        sViewsWithIds.put(R.id.iv_fans, 10);
        sViewsWithIds.put(R.id.cl_friend, 11);
        sViewsWithIds.put(R.id.iv_friend, 12);
        sViewsWithIds.put(R.id.cl_mine, 13);
        sViewsWithIds.put(R.id.iv_mine, 14);
        sViewsWithIds.put(R.id.cl_down, 15);
        sViewsWithIds.put(R.id.iv_down, 16);
    }

    /**
     * Listener cached across passes, created on the first pass with a non-null fragment and
     * afterwards retargeted through setValue.
     */
    private OnClickListenerImpl mUpOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public FragmentVideoAuthorityLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 must cover the highest slot cast below, which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentVideoAuthorityLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order decides the slot order here. Slots 1–5 become the cbAll,
        // cbFans, cbFriend, cbMine and cbDown fields, all cast to ImageView, and slot 6 becomes
        // tvDelete.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the binding markers the layout used to find these six views.
        this.cbAll.setTag(null);
        this.cbFans.setTag(null);
        this.cbFriend.setTag(null);
        this.cbMine.setTag(null);
        this.cbDown.setTag(null);
        this.tvDelete.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets only bit 0x2 and schedules a pass, so listeners are applied even before setUp (as
        // null listeners).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending fragment bit is replaced. 0x2
                // alone already passes the 0x3 test.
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
        // Only variable id 35 is handled. Any other id returns false, and a value of the wrong
        // type makes the cast throw ClassCastException.
        if (35 == variableId) {
            setUp((com.gallafen.first.ui.player.VideoAuthorityLandFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUp(@Nullable com.gallafen.first.ui.player.VideoAuthorityLandFragment Up) {
        this.mUp = Up;
        synchronized(this) {
            // The bit is set before the rebind request so the pass sees it. For example, 0x2 after
            // construction becomes 0x3, and 0x3 & 0x3 is nonzero, so the listeners are rebound.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 35 changed.
        notifyPropertyChanged(35);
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen in one locked step, so a setter that runs during
            // the pass leaves a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.gallafen.first.ui.player.VideoAuthorityLandFragment up = mUp;
        OnClickListenerImpl upOnClick = null;
        // Either the fragment bit or the invalidate-all bit triggers the listener update.
        if ((dirtyFlags & 0x3L) != 0) {
            if (up != null) {
                // If up is null, upOnClick stays null and the six calls below clear the listeners.
                // Otherwise the cached listener is retargeted to up.
                upOnClick = (((mUpOnClick == null) ? (mUpOnClick = new OnClickListenerImpl()) : mUpOnClick).setValue(up));
            }
            this.cbAll.setOnClickListener(upOnClick);
            this.cbFans.setOnClickListener(upOnClick);
            this.cbFriend.setOnClickListener(upOnClick);
            this.cbMine.setOnClickListener(upOnClick);
            this.cbDown.setOnClickListener(upOnClick);
            this.tvDelete.setOnClickListener(upOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.ui.player.VideoAuthorityLandFragment value;
        public OnClickListenerImpl setValue(com.gallafen.first.ui.player.VideoAuthorityLandFragment value) {
            this.value = value;
            // Returning null for a null target lets the result go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All six wired views share this method, and the clicked view is passed through as
            // arg0.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): up
        flag 1 (0x2L): null
    flag mapping end*/
}
