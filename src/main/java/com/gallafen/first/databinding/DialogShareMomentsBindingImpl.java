/*
 * Binds the moments-share dialog layout to a bottom-dialog fragment so that five image buttons
 * forward their clicks to it. The constructor fills a six-slot array from the layout's binding
 * tags and passes five views to the parent. It keeps the root, clears the tags and forces a first
 * bind. setF stores the fragment, sets a dirty bit and requests a rebind. executeBindings then
 * clears the bits under the object lock and installs one shared listener on the five buttons.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogShareMomentsBindingImpl extends DialogShareMomentsBinding {

    /**
     * Both tables are null: there are no included layouts and no views matched by id alone, so
     * every slot comes from a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single cached listener is reused on each pass, with only its target updated.
     */
    @Nullable
    private OnClickListenerImpl mFOnClickAndroidViewViewOnClickListener;

    public DialogShareMomentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root and slots 1 to 5 hold the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogShareMomentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map out of field order: cancelBtn is 1, timelineBtn 2, wchatBtn 3, qqBtn 4 and
        // saveBtn 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.cancelBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qqBtn.setTag(null);
        this.saveBtn.setTag(null);
        this.timelineBtn.setTag(null);
        this.wchatBtn.setTag(null);
        setRootTag(root);
        // Forces an initial pass so the buttons get a listener, or null, even if setF is never
        // called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing; a pending 0x1 needs no separate handling
     * because the 0x3 mask treats both bits alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True between a setF or invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 12, the one setF notifies; a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setF((com.gallafen.first.BaseBottomDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The buttons see the new fragment only after the requested binding pass.
     */
    public void setF(@Nullable com.gallafen.first.BaseBottomDialogFragment F) {
        this.mF = F;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * The parent was told there are zero observed fields, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps a concurrent setF bit for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.BaseBottomDialogFragment f = mF;
        com.gallafen.first.databinding.DialogShareMomentsBindingImpl.OnClickListenerImpl fViewModelOnClickAndroidViewViewOnClickListener = null;

        // Example: flags 0x1 from setF alone give 0x1 & 0x3 = 1, so the listener is still rebuilt;
        // only flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // When f is null the listener stays null, and every button loses its click
                // handling.
                if (f != null) {
                    // read F::onClick
                    fViewModelOnClickAndroidViewViewOnClickListener = mFOnClickAndroidViewViewOnClickListener;
                    if (fViewModelOnClickAndroidViewViewOnClickListener == null) {
                        fViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mFOnClickAndroidViewViewOnClickListener = fViewModelOnClickAndroidViewViewOnClickListener;
                    }
                    fViewModelOnClickAndroidViewViewOnClickListener = fViewModelOnClickAndroidViewViewOnClickListener.setValue(f);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five buttons share one listener; the fragment distinguishes them by the View
            // argument.
            this.cancelBtn.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
            this.qqBtn.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
            this.saveBtn.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
            this.timelineBtn.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
            this.wchatBtn.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): F
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.BaseBottomDialogFragment value;
        public OnClickListenerImpl setValue(com.gallafen.first.BaseBottomDialogFragment value) {
            this.value = value;
            // Returns null for a null target, so setOnClickListener receives null rather than a
            // listener with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view directly to the fragment.
            this.value.onClick(arg0);
        }
    }
}
