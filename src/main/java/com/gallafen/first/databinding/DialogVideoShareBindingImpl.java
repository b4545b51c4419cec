/*
 * Wires six LinearLayouts of its layout to a single click handler. The OnClickListener passed to
 * setClick is wrapped in a cached forwarding listener and attached to all six views on the next
 * rebind. setClick and invalidateAll set bits in mDirtyFlags under the instance lock, and
 * requestRebind schedules executeBindings. executeBindings takes and clears those bits, then
 * rewires the listeners when either bit was set.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogVideoShareBindingImpl extends DialogVideoShareBinding  {

    /**
     * There are no included layouts and no id lookups, so mapBindings locates every bound view by
     * its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The wrapper is reused across rebinds, and setValue only swaps its target.
     */
    private OnClickListenerImpl mClickOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public DialogVideoShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root LinearLayout at 0, and the six LinearLayouts at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogVideoShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the index order. Index
        // 1 is passed last and index 6 fourth, so reordering either side needs the other adjusted.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.llWechat.setTag(null);
        this.llFriends.setTag(null);
        this.llQq.setTag(null);
        this.llQqSpace.setTag(null);
        this.llSaveLocal.setTag(null);
        this.llSaveDraft.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so the library can retrieve it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright. Any pending 0x1 bit is dropped, but 0x2 alone still
                // satisfies the 0x3 mask below.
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
        // Only variable id 7 is applied, and other ids return false with nothing stored. A value
        // under id 7 that is not an OnClickListener fails this cast with ClassCastException.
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
        // mClick is assigned before the flag is set. executeBindings reads mClick only after
        // taking the flags, so it sees the new listener.
        this.mClick = Click;
        synchronized(this) {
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
        // Taking and resetting the flags under the lock means a setClick that arrives during
        // binding schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        OnClickListenerImpl clickOnClick = null;
        // Either flag bit triggers rewiring. Example: after construction and one setClick the
        // flags are 0x3, and 0x3 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener leaves clickOnClick null, so all six views lose their click
            // listener.
            if (click != null) {
                clickOnClick = (((mClickOnClick == null) ? (mClickOnClick = new OnClickListenerImpl()) : mClickOnClick).setValue(click));
            }
            this.llWechat.setOnClickListener(clickOnClick);
            this.llFriends.setOnClickListener(clickOnClick);
            this.llQq.setOnClickListener(clickOnClick);
            this.llQqSpace.setOnClickListener(clickOnClick);
            this.llSaveLocal.setOnClickListener(clickOnClick);
            this.llSaveDraft.setOnClickListener(clickOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so the caller attaches no listener rather than one
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged, so the wrapped listener can tell which of the
            // six views was pressed.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
