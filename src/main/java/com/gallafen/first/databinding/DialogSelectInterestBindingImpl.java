/*
 * Binds the select-interest dialog layout to a BaseBottomDialogFragment variable, so that the
 * cancel and ok image buttons send their clicks to that fragment's onClick. The constructor maps
 * the view tree into six slots, passes the views to the parent in its parameter order, and calls
 * invalidateAll to schedule the first bind. setD stores the fragment and raises dirty bit 0x1.
 * executeBindings reads and clears the dirty bits under the instance lock, then rewires both
 * listeners in one pass.
 */
package com.gallafen.first.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public class DialogSelectInterestBindingImpl extends DialogSelectInterestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of the views that are only looked up by id to slots 3 to 5; slots 0
        // to 2 hold the root and the two buttons that are reset by setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
    }
    private com.gallafen.first.databinding.DialogSelectInterestBindingImpl.OnClickListenerImpl mDOnClickAndroidViewViewOnClickListener;

    public DialogSelectInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The size 6 covers slots 0 through 5, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSelectInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.cancelBtn.setTag(null);
        this.cl.setTag(null);
        this.okBtn.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass sets listeners even if setD is
        // never called; in that case both buttons get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but that does no harm
                // because executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a new instance reports pending bindings until
            // executeBindings first clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id leaves mD untouched and returns false.
        if (11 == variableId) {
            setD((com.gallafen.first.BaseBottomDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setD(@Nullable com.gallafen.first.BaseBottomDialogFragment D) {
        this.mD = D;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 11 at once, but the buttons change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing it under the lock means a setD that arrives during the pass
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.BaseBottomDialogFragment d = mD;
        com.gallafen.first.databinding.DialogSelectInterestBindingImpl.OnClickListenerImpl dOnClickAndroidViewViewOnClickListener = null;

        // For example, after setD alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // listeners are reassigned.
        if ((dirtyFlags & 0x3L) != 0) {

            if (d != null) {
                // One listener object is reused across rebinds and setValue points it at the new
                // fragment; when d is null the variable stays null, which removes the click
                // handling from both buttons.
                dOnClickAndroidViewViewOnClickListener = (((mDOnClickAndroidViewViewOnClickListener == null) ? (mDOnClickAndroidViewViewOnClickListener = new com.gallafen.first.databinding.DialogSelectInterestBindingImpl.OnClickListenerImpl()) : mDOnClickAndroidViewViewOnClickListener).setValue(d));
            }
            this.cancelBtn.setOnClickListener(dOnClickAndroidViewViewOnClickListener);
            this.okBtn.setOnClickListener(dOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.BaseBottomDialogFragment value;
        /**
         * Returning null for a null fragment keeps the caller from installing a listener whose
         * value is null.
         */
        public OnClickListenerImpl setValue(com.gallafen.first.BaseBottomDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both buttons share this listener, so the fragment must tell them apart by the View
            // passed in.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): d
        flag 1 (0x2L): null
    flag mapping end*/
}
