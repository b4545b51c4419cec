/*
 * Links a PhotoDialog variable to seven clickable views in dialog_photo: ivBack, an unnamed text
 * view in slot 3, qqBtn, qzonBtn, timelineBtn, tvRelease and wchatBtn. All seven share one
 * listener that forwards to the dialog's onClick. setP sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings snapshots and clears the bits under the object's monitor, then attaches the
 * listener, or null when no dialog is set. The views fill 12 slots: slot 0 is the root, slots 1 to
 * 7 hold the clickable views, and slots 8 to 11 are found by id.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogPhotoBindingImpl extends DialogPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding logic are looked up by id, in slots 8 to 11. mapBindings
        // finds the rest through tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_photo, 8);
        sViewsWithIds.put(R.id.iv_photo, 9);
        sViewsWithIds.put(R.id.tv_wchat, 10);
        sViewsWithIds.put(R.id.tv_qzon_btn, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private com.gallafen.first.databinding.DialogPhotoBindingImpl.OnClickListenerImpl mPOnClickAndroidViewViewOnClickListener;

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public DialogPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, bindings[1] becomes ivBack
        // and bindings[4] becomes wchatBtn, while cvPhoto comes from slot 8, matching its id entry
        // above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 has no superclass field. It is kept privately so executeBindings can set its
        // listener.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.qqBtn.setTag(null);
        this.qzonBtn.setTag(null);
        this.timelineBtn.setTag(null);
        this.tvRelease.setTag(null);
        this.wchatBtn.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so listeners are attached on the first pass even before setP.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops a pending 0x1. The result is unchanged because
                // executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is the one setP passes to notifyPropertyChanged. Any other id returns false.
        if (28 == variableId) {
            setP((com.gallafen.first.ui.dialog.PhotoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null is allowed. The next bind then removes click handling from all seven views.
     */
    public void setP(@Nullable com.gallafen.first.ui.dialog.PhotoDialog P) {
        this.mP = P;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so a setP during the bind leaves
        // a new bit and rebind request rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.ui.dialog.PhotoDialog p = mP;
        com.gallafen.first.databinding.DialogPhotoBindingImpl.OnClickListenerImpl pOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 catches both p (0x1) and invalidate-all (0x2). A setP after the first bind
        // gives 0x1 & 0x3 = 1, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With p null the listener stays null, and the calls below clear the handlers.
                if (p != null) {
                    // read p::onClick
                    pOnClickAndroidViewViewOnClickListener = (((mPOnClickAndroidViewViewOnClickListener == null) ? (mPOnClickAndroidViewViewOnClickListener = new com.gallafen.first.databinding.DialogPhotoBindingImpl.OnClickListenerImpl()) : mPOnClickAndroidViewViewOnClickListener).setValue(p));
                }
        }
        // All seven views get the same listener instance or all get null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(pOnClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(pOnClickAndroidViewViewOnClickListener);
            this.qqBtn.setOnClickListener(pOnClickAndroidViewViewOnClickListener);
            this.qzonBtn.setOnClickListener(pOnClickAndroidViewViewOnClickListener);
            this.timelineBtn.setOnClickListener(pOnClickAndroidViewViewOnClickListener);
            this.tvRelease.setOnClickListener(pOnClickAndroidViewViewOnClickListener);
            this.wchatBtn.setOnClickListener(pOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.ui.dialog.PhotoDialog value;
        /**
         * Returns null for a null dialog, so views are cleared instead of getting a listener that
         * would dereference null.
         */
        public OnClickListenerImpl setValue(com.gallafen.first.ui.dialog.PhotoDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on so the one dialog method receives which button fired.
            value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): p
        flag 1 (0x2L): null
    flag mapping end*/
}
