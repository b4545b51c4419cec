/*
 * Concrete binding for the comment action dialog that routes clicks on four of its text views to
 * the bound CommentClickDialog. setC stores the dialog, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads the flags, and if either the variable bit or the invalidate-all bit
 * 0x2 is set, it installs one shared listener on all four views. The listener object is cached in
 * mCOnClick and reused across rebinds; only its target dialog is replaced.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogCommentClickBindingImpl extends DialogCommentClickBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the body text is found by id, at slot 5. Slots 1 to 4 are the clickable views,
        // which are found by binding tag instead, and slot 0 is the root, giving an array size of
        // 6.
        sViewsWithIds.put(R.id.tv_body, 5);
    }

    /**
     * Created on the first rebind that has a non-null dialog, and kept for later rebinds.
     */
    private OnClickListenerImpl mCOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public DialogCommentClickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCommentClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that were used to locate these views, which frees the tags for
        // other use.
        this.tvCopy.setTag(null);
        this.tvReport.setTag(null);
        this.tvShield.setTag(null);
        this.cancelBtn.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings passes the 0x3 mask even before setC is
        // called. With no dialog set yet, the four views get a null listener.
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
        // 3 is the same property id that setC reports through notifyPropertyChanged. Any other id
        // is rejected with false.
        if (3 == variableId) {
            setC((com.gallafen.first.ui.dialog.CommentClickDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setC(@Nullable com.gallafen.first.ui.dialog.CommentClickDialog C) {
        this.mC = C;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Example: with the flags at 0 after a rebind, setC(d) makes them 0x1. The next
        // executeBindings sees that 0x1 & 0x3 is nonzero and points the cached listener at d.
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
        com.gallafen.first.ui.dialog.CommentClickDialog c = mC;
        OnClickListenerImpl cOnClick = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (c != null) {
                cOnClick = (((mCOnClick == null) ? (mCOnClick = new OnClickListenerImpl()) : mCOnClick).setValue(c));
            }
            // Passing null here removes an earlier listener, which happens when setC(null) is
            // followed by a rebind.
            this.cancelBtn.setOnClickListener(cOnClick);
            this.tvCopy.setOnClickListener(cOnClick);
            this.tvReport.setOnClickListener(cOnClick);
            this.tvShield.setOnClickListener(cOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.ui.dialog.CommentClickDialog value;
        public OnClickListenerImpl setValue(com.gallafen.first.ui.dialog.CommentClickDialog value) {
            this.value = value;
            // Returning null for a null dialog lets the caller clear the views' listeners instead
            // of installing one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All four views share this one instance, so the clicked view passed on here is the
            // dialog's only clue to which one was pressed.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): c
        flag 1 (0x2L): null
    flag mapping end*/
}
