/*
 * Binds the dialog_share_web layout so that its six TextView buttons call the onClick method of
 * the ShareWebDialog stored in f. Bit 0x1 marks f as changed, and bit 0x2, set by invalidateAll,
 * forces a full rebind. executeBindings clears both bits and installs one cached listener on all
 * six buttons when either bit is set. A null f clears the buttons' listeners.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogShareWebBindingImpl extends DialogShareWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist, so every slot comes from mapBindings scanning the layout.
        sViewsWithIds = null;
    }

    /**
     * Cached across rebinds, and only its target dialog is swapped.
     */
    private OnClickListenerImpl mFOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public DialogShareWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the buttons at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogShareWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the parent constructor's parameters, not slot numbers. For
        // example, cancelBtn is slot 6 and wchatBtn is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags mapBindings used to find each button.
        this.wchatBtn.setTag(null);
        this.timelineBtn.setTag(null);
        this.qqBtn.setTag(null);
        this.qzonBtn.setTag(null);
        this.copyBtn.setTag(null);
        this.cancelBtn.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Last step, so the requested rebind sees every view field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which the 0x3 mask in executeBindings also
                // matches.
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
        // Id 12 is the only variable id handled, and it matches the id passed to
        // notifyPropertyChanged. Other ids return false.
        if (12 == variableId) {
            // A non-null value of any other type throws ClassCastException here.
            setF((com.gallafen.first.ui.dialog.ShareWebDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setF(@Nullable com.gallafen.first.ui.dialog.ShareWebDialog F) {
        this.mF = F;
        synchronized(this) {
            // ORs the bit in so that a pending full rebind, 0x2, is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 12, then schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so no field change causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setF made during this pass sets its
            // bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.ui.dialog.ShareWebDialog f = mF;
        OnClickListenerImpl fOnClick = null;
        // Either bit suffices. For example, 0x2 after construction and 0x1 after setF both give a
        // non-zero result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null f leaves fOnClick null, so each button's listener is removed.
            if (f != null) {
                // Creates the listener once, then re-targets it at f. For a non-null f, setValue
                // returns the same instance.
                fOnClick = (((mFOnClick == null) ? (mFOnClick = new OnClickListenerImpl()) : mFOnClick).setValue(f));
            }
            // All six buttons share the listener, and the clicked view tells the dialog which one
            // fired.
            this.timelineBtn.setOnClickListener(fOnClick);
            this.wchatBtn.setOnClickListener(fOnClick);
            this.qzonBtn.setOnClickListener(fOnClick);
            this.qqBtn.setOnClickListener(fOnClick);
            this.copyBtn.setOnClickListener(fOnClick);
            this.cancelBtn.setOnClickListener(fOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.ui.dialog.ShareWebDialog value;
        public OnClickListenerImpl setValue(com.gallafen.first.ui.dialog.ShareWebDialog value) {
            this.value = value;
            // Null in gives null out, so a listener for a missing dialog is never returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the dialog.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): f
        flag 1 (0x2L): null
    flag mapping end*/
}
