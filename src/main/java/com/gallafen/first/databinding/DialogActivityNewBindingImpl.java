/*
 * Binds the dialog_activity_new layout so that taps on both images go to the ActivityDialog held
 * in p. mapBindings fills a three-slot array with the root FrameLayout and the two images, which
 * the private constructor casts into the base fields. setP sets flag 0x1 and invalidateAll sets
 * 0x2. executeBindings clears the flags and, when either is set, gives both images the same
 * listener, which forwards to p.onClick along with the tapped view.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogActivityNewBindingImpl extends DialogActivityNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private OnClickListenerImpl mPOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public DialogActivityNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogActivityNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to ivDl and slot 1 to ivPhoto. The argument order follows the base
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivPhoto.setTag(null);
        // The tags are cleared only after the views have been captured into the fields.
        this.ivDl.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Only id 28, the one setP reports, is accepted; any other id returns false.
        if (28 == variableId) {
            setP((com.gallafen.first.ui.dialog.ActivityDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setP(@Nullable com.gallafen.first.ui.dialog.ActivityDialog P) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.ui.dialog.ActivityDialog p = mP;
        OnClickListenerImpl pOnClick = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (p != null) {
                // The listener is built once and kept in mPOnClick, and later passes only retarget
                // it. If p is null, pOnClick stays null and both images lose their listeners.
                pOnClick = (((mPOnClick == null) ? (mPOnClick = new OnClickListenerImpl()) : mPOnClick).setValue(p));
            }
            this.ivDl.setOnClickListener(pOnClick);
            // Both images share one listener, so a single p.onClick handles either tap and
            // receives the tapped view as its argument.
            this.ivPhoto.setOnClickListener(pOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.ui.dialog.ActivityDialog value;
        public OnClickListenerImpl setValue(com.gallafen.first.ui.dialog.ActivityDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): p
        flag 1 (0x2L): null
    flag mapping end*/
}
