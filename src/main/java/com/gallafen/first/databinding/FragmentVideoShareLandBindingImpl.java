/*
 * Concrete binding for fragment_video_share_land that routes clicks on all thirteen views to the
 * VideoShareLandFragment held in mD. setD stores the fragment, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock. When either bit is set, it points every view's click listener at one shared
 * OnClickListenerImpl wrapping the fragment, or at null when no fragment is set. The listener
 * object is created once and reused, and setValue swaps the fragment it forwards to.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class FragmentVideoShareLandBindingImpl extends FragmentVideoShareLandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the root and the thirteen views by their binding tags,
        // filling slots 0 to 13 of the 14-slot array.
        sViewsWithIds = null;
    }

    /**
     * Cached listener, created on the first pass with a non-null fragment and reused on every
     * later pass.
     */
    private OnClickListenerImpl mDOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public FragmentVideoShareLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVideoShareLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow tag numbers, not field order: slot 12 is banBtn, 13 is cancelBtn, 1 is
        // wchatBtn, and so on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared so the binding tag used during mapping does not remain
        // on the view.
        this.wchatBtn.setTag(null);
        this.wchatText.setTag(null);
        this.timelineBtn.setTag(null);
        this.timelineText.setTag(null);
        this.qqBtn.setTag(null);
        this.qqText.setTag(null);
        this.qzonBtn.setTag(null);
        this.tvQzonBtn.setTag(null);
        this.downloadBtn.setTag(null);
        this.reportBtn.setTag(null);
        this.blockBtn.setTag(null);
        this.banBtn.setTag(null);
        this.cancelBtn.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even if setD is never called, leaving every listener
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 belongs to d, so the mask 0x3 in
                // executeBindings covers both.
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
        // 11 is the variable id this layout uses for d, the same number setD passes to
        // notifyPropertyChanged; any other id returns false.
        if (11 == variableId) {
            // A ClassCastException is thrown if an object of another type is passed under id 11.
            setD((com.gallafen.first.ui.player.VideoShareLandFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setD(@Nullable com.gallafen.first.ui.player.VideoShareLandFragment D) {
        // The field is written before the lock; only the dirty bits are guarded.
        this.mD = D;
        synchronized(this) {
            // OR keeps any invalidate-all bit already set, e.g. right after construction 0x2
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Schedules executeBindings; several setD calls before it runs end in one pass that uses
        // the latest mD.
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
            mDirtyFlags = 0;
        }
        // Reads mD once so every listener set in this pass refers to the same fragment.
        com.gallafen.first.ui.player.VideoShareLandFragment d = mD;
        OnClickListenerImpl dOnClick = null;
        // Example: flags 0x3 & 0x3 = 0x3, nonzero, so listeners are set; flags 0 skip the block
        // and leave the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            if (d != null) {
                // Creates the listener lazily, then setValue points it at d and returns it;
                // because d is non-null here, the result is never null.
                dOnClick = (((mDOnClick == null) ? (mDOnClick = new OnClickListenerImpl()) : mDOnClick).setValue(d));
            }
            // When d is null, dOnClick stays null and each call below removes that view's click
            // listener.
            this.cancelBtn.setOnClickListener(dOnClick);
            this.downloadBtn.setOnClickListener(dOnClick);
            this.wchatBtn.setOnClickListener(dOnClick);
            this.wchatText.setOnClickListener(dOnClick);
            this.timelineBtn.setOnClickListener(dOnClick);
            this.timelineText.setOnClickListener(dOnClick);
            this.qzonBtn.setOnClickListener(dOnClick);
            this.tvQzonBtn.setOnClickListener(dOnClick);
            this.qqBtn.setOnClickListener(dOnClick);
            this.qqText.setOnClickListener(dOnClick);
            this.reportBtn.setOnClickListener(dOnClick);
            this.blockBtn.setOnClickListener(dOnClick);
            this.banBtn.setOnClickListener(dOnClick);
        }
    }
    /**
     * One instance serves all thirteen views; the fragment can tell the clicks apart only by the
     * View it receives.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.ui.player.VideoShareLandFragment value;
        public OnClickListenerImpl setValue(com.gallafen.first.ui.player.VideoShareLandFragment value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener instead of one
            // holding no fragment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the fragment's onClick.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): d
        flag 1 (0x2L): null
    flag mapping end*/
}
