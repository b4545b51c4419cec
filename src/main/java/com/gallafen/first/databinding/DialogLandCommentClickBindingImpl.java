/*
 * Binds a dialog layout, rooted in a FrameLayout, to a LandCommentClickDialog variable and sends
 * clicks from four views to that dialog's onClick. Calling setC sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings later snapshots and clears those bits,
 * then attaches one shared listener to cancelBtn, tvCopy, tvReport and tvShield, or null when no
 * dialog is set. All reads and writes of the dirty flags happen under the object's monitor.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogLandCommentClickBindingImpl extends DialogLandCommentClickBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no binding logic are looked up by id, in slots 5 and 6. mapBindings
        // finds slots 0 to 4 through view tags, and the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_body, 5);
        sViewsWithIds.put(R.id.ll_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private com.gallafen.first.databinding.DialogLandCommentClickBindingImpl.OnClickListenerImpl mCOnClickAndroidViewViewOnClickListener;

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public DialogLandCommentClickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 through 6. The private constructor casts each slot into
        // a typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLandCommentClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. The casts must follow the superclass parameter order, so
        // bindings[4] goes in first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.cancelBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopy.setTag(null);
        this.tvReport.setTag(null);
        this.tvShield.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings attaches listeners even if setC was never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. executeBindings tests
                // both bits with the same mask, so the result is unchanged.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the one setC passes to notifyPropertyChanged. Any other id returns false,
        // telling the caller the variable was not accepted.
        if (3 == variableId) {
            setC((com.gallafen.first.ui.dialog.LandCommentClickDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null dialog is allowed. The next bind then removes the click listeners from all four
     * views.
     */
    public void setC(@Nullable com.gallafen.first.ui.dialog.LandCommentClickDialog C) {
        this.mC = C;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A setC that runs during the bind
        // then leaves a fresh bit and another rebind request, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.ui.dialog.LandCommentClickDialog c = mC;
        com.gallafen.first.databinding.DialogLandCommentClickBindingImpl.OnClickListenerImpl cOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers c (0x1) and invalidate-all (0x2). Right after construction the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // When c is null the local listener stays null, and the calls below clear click
                // handling.
                if (c != null) {
                    // read c::onClick
                    cOnClickAndroidViewViewOnClickListener = (((mCOnClickAndroidViewViewOnClickListener == null) ? (mCOnClickAndroidViewViewOnClickListener = new com.gallafen.first.databinding.DialogLandCommentClickBindingImpl.OnClickListenerImpl()) : mCOnClickAndroidViewViewOnClickListener).setValue(c));
                }
        }
        // All four views always receive the same listener instance, or all four receive null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelBtn.setOnClickListener(cOnClickAndroidViewViewOnClickListener);
            this.tvCopy.setOnClickListener(cOnClickAndroidViewViewOnClickListener);
            this.tvReport.setOnClickListener(cOnClickAndroidViewViewOnClickListener);
            this.tvShield.setOnClickListener(cOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.ui.dialog.LandCommentClickDialog value;
        /**
         * Returning null for a null value means a cleared dialog yields no listener rather than
         * one that would dereference null.
         */
        public OnClickListenerImpl setValue(com.gallafen.first.ui.dialog.LandCommentClickDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is passed through, so the single dialog method learns which of the
            // four views fired.
            value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): c
        flag 1 (0x2L): null
    flag mapping end*/
}
