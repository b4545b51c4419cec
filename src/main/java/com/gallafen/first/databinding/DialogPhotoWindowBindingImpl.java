/*
 * Concrete binding for the photo window dialog that routes clicks on five image views, the back
 * icon and four buttons, to the bound PhotoWindowDialog. setP stores the dialog, sets dirty bit
 * 0x1 and requests a rebind. executeBindings reads and clears the flags, and if bit 0x1 or the
 * invalidate-all bit 0x2 is set, it installs one shared listener on all five views. The listener
 * is created once in mPOnClick and only retargeted afterwards. Six more views are matched by id
 * and passed to the base class for direct use.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogPhotoWindowBindingImpl extends DialogPhotoWindowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without bindings are found by id at slots 6 to 11. Slots 1 to 5 are the clickable
        // views found by binding tag, and slot 0 is the root, so mapBindings is asked for 12
        // entries.
        sViewsWithIds.put(R.id.cv, 6);
        sViewsWithIds.put(R.id.cv_photo, 7);
        sViewsWithIds.put(R.id.iv_photo, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.tv_wchat, 10);
        sViewsWithIds.put(R.id.tv_qzon_btn, 11);
    }

    private OnClickListenerImpl mPOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public DialogPhotoWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogPhotoWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags on the five clickable views, and on the root just below.
        this.ivBack.setTag(null);
        this.wchatBtn.setTag(null);
        this.timelineBtn.setTag(null);
        this.qqBtn.setTag(null);
        this.qzonBtn.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first rebind runs the listener step even before setP. With no
        // dialog set, the five views get a null listener.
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
        // 28 is the property id that setP also reports. Any other id returns false.
        if (28 == variableId) {
            setP((com.gallafen.first.ui.dialog.PhotoWindowDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setP(@Nullable com.gallafen.first.ui.dialog.PhotoWindowDialog P) {
        this.mP = P;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        // Example: with the flags at 0, setP(d) makes them 0x1. The next executeBindings sees that
        // 0x1 & 0x3 is nonzero and points the cached listener at d. If setP(null) is called
        // instead, the views get null listeners.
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
        com.gallafen.first.ui.dialog.PhotoWindowDialog p = mP;
        OnClickListenerImpl pOnClick = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (p != null) {
                pOnClick = (((mPOnClick == null) ? (mPOnClick = new OnClickListenerImpl()) : mPOnClick).setValue(p));
            }
            // Every clickable view gets the same listener, so the dialog's onClick can tell the
            // buttons apart only by the view it receives.
            this.ivBack.setOnClickListener(pOnClick);
            this.wchatBtn.setOnClickListener(pOnClick);
            this.timelineBtn.setOnClickListener(pOnClick);
            this.qqBtn.setOnClickListener(pOnClick);
            this.qzonBtn.setOnClickListener(pOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.ui.dialog.PhotoWindowDialog value;
        public OnClickListenerImpl setValue(com.gallafen.first.ui.dialog.PhotoWindowDialog value) {
            this.value = value;
            // Returning null for a null dialog makes executeBindings clear the listeners rather
            // than install one with no target.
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
