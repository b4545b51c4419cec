/*
 * Connects the share dialog layout to a BaseBottomDialogFragment, so that nine clickable views,
 * both text and image buttons, send their clicks to the fragment's onClick. The constructor maps
 * thirteen slots, passes them to the parent by position, keeps the root ConstraintLayout in a
 * private field, and calls invalidateAll to schedule the first bind. setF stores the fragment and
 * raises dirty bit 0x1. executeBindings copies and clears the bits under the instance lock, then
 * gives all nine views one shared listener.
 */
package com.gallafen.first.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public class DialogShareBindingImpl extends DialogShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two labels and the divider are looked up by id, in slots 10 to 12, because they
        // have no click binding; slots 0 to 9 are the root and the nine buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeline_text, 10);
        sViewsWithIds.put(R.id.tv_qzon_btn, 11);
        sViewsWithIds.put(R.id.line, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private com.gallafen.first.databinding.DialogShareBindingImpl.OnClickListenerImpl mFOnClickAndroidViewViewOnClickListener;

    public DialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 13 slots are indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The views are passed by position: banBtn takes slot 7, cancelBtn slot 1 and line slot
        // 12, matching the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            );
        this.banBtn.setTag(null);
        this.blockBtn.setTag(null);
        this.cancelBtn.setTag(null);
        this.downloadBtn.setTag(null);
        // The root is kept in a private field because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qqBtn.setTag(null);
        this.qzonBtn.setTag(null);
        this.reportBtn.setTag(null);
        this.timelineBtn.setTag(null);
        this.wchatBtn.setTag(null);
        setRootTag(root);
        // Sets the dirty state so the first bind runs even without setF; the nine views then get a
        // null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; a pending 0x1 is still covered by the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A fresh instance reports pending bindings because mDirtyFlags starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; any other id returns false and leaves mF unchanged.
        if (12 == variableId) {
            setF((com.gallafen.first.BaseBottomDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setF(@Nullable com.gallafen.first.BaseBottomDialogFragment F) {
        this.mF = F;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 12 right away, while the listeners are updated only in the scheduled
        // executeBindings.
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
        // Clearing under the lock means a setF made during the pass raises a new bit and is picked
        // up by another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.BaseBottomDialogFragment f = mF;
        com.gallafen.first.databinding.DialogShareBindingImpl.OnClickListenerImpl fOnClickAndroidViewViewOnClickListener = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so all nine
        // listeners are reassigned even if f is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            if (f != null) {
                // One listener object is reused and repointed by setValue; when f is null, all
                // nine views get null and lose their click handling.
                fOnClickAndroidViewViewOnClickListener = (((mFOnClickAndroidViewViewOnClickListener == null) ? (mFOnClickAndroidViewViewOnClickListener = new com.gallafen.first.databinding.DialogShareBindingImpl.OnClickListenerImpl()) : mFOnClickAndroidViewViewOnClickListener).setValue(f));
            }
            this.banBtn.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.blockBtn.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.cancelBtn.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.downloadBtn.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.qqBtn.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.qzonBtn.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.reportBtn.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.timelineBtn.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.wchatBtn.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.BaseBottomDialogFragment value;
        public OnClickListenerImpl setValue(com.gallafen.first.BaseBottomDialogFragment value) {
            this.value = value;
            // Returning null for a null fragment keeps the caller from installing a listener with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // banBtn, reportBtn, the image buttons and the rest all reach this one call, so the
            // fragment must tell them apart by the clicked View.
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
