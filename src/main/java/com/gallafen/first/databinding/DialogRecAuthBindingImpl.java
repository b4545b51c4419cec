/*
 * Connects the cancel button of dialog_rec_auth to the RecAuthDialog stored as d. setD, also
 * reached through setVariable with id 11, stores the dialog, sets bit 0x1 in mDirtyFlags and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the lock. If either bit was set, it installs a reused OnClickListenerImpl pointing at the dialog
 * on the cancel button, or removes the listener when d is null. The list and refresh layout are
 * only mapped, never bound.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogRecAuthBindingImpl extends DialogRecAuthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout takes slot 2 and the list slot 3; slot 1 is the cancel button and
        // slot 0 the root.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    private OnClickListenerImpl mDOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public DialogRecAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the cancel button and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRecAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (cancelBtn, list, refreshLayout), which reads
        // slots 1, 3 and 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Only the cancel button carries a binding, so only its tag and the root's tag need
        // resetting.
        this.cancelBtn.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first executeBindings set the cancel listener, or clear it if d is
        // still null.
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
        // Id 11 matches the notifyPropertyChanged call in setD. Other ids return false, meaning
        // this layout has no such variable.
        if (11 == variableId) {
            setD((com.gallafen.first.ui.main.square.RecAuthDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setD(@Nullable com.gallafen.first.ui.main.square.RecAuthDialog D) {
        this.mD = D;
        synchronized(this) {
            // The OR keeps any pending 0x2, so the next pass still runs if invalidateAll came
            // first.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of this binding before the rebind is requested.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.ui.main.square.RecAuthDialog d = mD;
        OnClickListenerImpl dOnClick = null;
        // For example, flags 0x1 after setD or 0x2 after invalidateAll both satisfy the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
            if (d != null) {
                // The wrapper is allocated once, on the first non-null d, and later only
                // re-pointed.
                dOnClick = (((mDOnClick == null) ? (mDOnClick = new OnClickListenerImpl()) : mDOnClick).setValue(d));
            }
            // If d is null, dOnClick is still null and the cancel button loses its listener.
            this.cancelBtn.setOnClickListener(dOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.ui.main.square.RecAuthDialog value;
        public OnClickListenerImpl setValue(com.gallafen.first.ui.main.square.RecAuthDialog value) {
            this.value = value;
            // Returning null for a null target lets executeBindings clear the listener in the same
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked cancel button straight to the dialog's onClick.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): d
        flag 1 (0x2L): null
    flag mapping end*/
}
