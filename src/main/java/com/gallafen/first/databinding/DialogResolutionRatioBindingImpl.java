/*
 * Routes clicks on the cancel and OK buttons of dialog_resolution_ratio to the
 * View.OnClickListener stored as click. setClick, also reached through setVariable with id 7,
 * stores the listener, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings reads and clears the flags under the lock. If either bit was set, it wraps the
 * listener in one reused OnClickListenerImpl and installs it on both buttons, or removes both
 * listeners when click is null. The SeekBars and fileSize are only mapped here.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogResolutionRatioBindingImpl extends DialogResolutionRatioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views fill slots 3, 4 and 5; slots 1 and 2 hold cancel and ok, and slot 0 the
        // root.
        sViewsWithIds.put(R.id.seekbar1, 3);
        sViewsWithIds.put(R.id.seekbar2, 4);
        sViewsWithIds.put(R.id.file_size, 5);
    }

    private OnClickListenerImpl mClickOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public DialogResolutionRatioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two bound buttons and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogResolutionRatioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In superclass order the slots read 1 (cancel), 5 (fileSize), 2 (ok), 3 and 4 (the
        // SeekBars).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[4]
            );
        // Only the two bound buttons and the root had tags to reset.
        this.cancel.setTag(null);
        this.ok.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first executeBindings run the listener step; with click still null it
        // leaves both buttons without listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate bit, so a full rebind runs even when click has not
                // changed.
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
        // Id 7 matches the notifyPropertyChanged call in setClick. Any other id returns false.
        if (7 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The OR preserves a pending 0x2, so neither reason for rebinding is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        android.view.View.OnClickListener click = mClick;
        OnClickListenerImpl clickOnClick = null;
        // 0x3 admits either bit: 0x1 after setClick, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (click != null) {
                // One wrapper is created on first use and re-pointed on later passes, so both
                // buttons share the same listener object.
                clickOnClick = (((mClickOnClick == null) ? (mClickOnClick = new OnClickListenerImpl()) : mClickOnClick).setValue(click));
            }
            // If click is null, clickOnClick is still null here and both buttons lose their
            // listeners.
            this.cancel.setOnClickListener(clickOnClick);
            this.ok.setOnClickListener(clickOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null target lets executeBindings clear the listeners in the same
         * expression.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
