/*
 * Makes both buttons of dialog_piprepeat forward their clicks to the PIPRepeatDialog stored as
 * pipd. setPipd, also reached through setVariable with id 29, stores the dialog, sets bit 0x1 in
 * mDirtyFlags and requests a rebind; invalidateAll sets bit 0x2. executeBindings reads and clears
 * the flags under the object lock. If either bit was set, it points one reused OnClickListenerImpl
 * at the dialog and installs it on both buttons, or removes their listeners when the dialog is
 * null.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogPiprepeatBindingImpl extends DialogPiprepeatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * A single wrapper reused across rebinds and re-pointed at whatever dialog is current.
     */
    private OnClickListenerImpl mPipdOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public DialogPiprepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated tree: slot 0 is the root
        // LinearLayout, slot 1 the cancel button and slot 2 the OK button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPiprepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The views are already mapped, so their tags are reset to null.
        this.cancelBtn.setTag(null);
        this.pipOkBtn.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first executeBindings runs the listener step even if no
        // dialog was ever set; with pipd null it leaves both buttons without listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 29 is the same id setPipd passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (29 == variableId) {
            setPipd((com.gallafen.first.ui.dialog.PIPRepeatDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPipd(@Nullable com.gallafen.first.ui.dialog.PIPRepeatDialog Pipd) {
        this.mPipd = Pipd;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both bits survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // Reading and zeroing happen under the setters' lock, so a setPipd that lands during a
            // bind sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.gallafen.first.ui.dialog.PIPRepeatDialog pipd = mPipd;
        OnClickListenerImpl pipdOnClick = null;
        // 0x3 tests both bits: flags 0x1 after setPipd or 0x2 after invalidateAll both enter this
        // branch.
        if ((dirtyFlags & 0x3L) != 0) {
            if (pipd != null) {
                // The wrapper is created on first use and then only re-pointed, so later rebinds
                // allocate nothing.
                pipdOnClick = (((mPipdOnClick == null) ? (mPipdOnClick = new OnClickListenerImpl()) : mPipdOnClick).setValue(pipd));
            }
            // If pipd is null, pipdOnClick is still null here and both buttons lose their click
            // listener.
            this.pipOkBtn.setOnClickListener(pipdOnClick);
            this.cancelBtn.setOnClickListener(pipdOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.ui.dialog.PIPRepeatDialog value;
        public OnClickListenerImpl setValue(com.gallafen.first.ui.dialog.PIPRepeatDialog value) {
            this.value = value;
            // Returning null for a null target lets the caller clear a listener in one expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the dialog's onClick, which receives clicks
            // from both buttons.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): pipd
        flag 1 (0x2L): null
    flag mapping end*/
}
