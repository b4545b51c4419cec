/*
 * Binds the update dialog layout to an UpdateDialog held in mUd. The constructor maps seven views
 * from the root, clears their tags and marks everything dirty. setUd stores the dialog and sets
 * bit 0x1 of mDirtyFlags. executeBindings snapshots and clears those flags under the lock, applies
 * fixed drawables and colours only for bit 0x2, and gives both buttons one shared click listener
 * that forwards to UpdateDialog.onClick when either bit is set.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogUpdateBindingImpl extends DialogUpdateBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only msg, which gets no bound values, is located by its id, and mapBindings stores it at
        // index 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.msg, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mUdOnClickAndroidViewViewOnClickListener;

    public DialogUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array; slot 0 is the root ConstraintLayout that becomes
        // mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.bg.setTag(null);
        this.cancelBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okBtn.setTag(null);
        this.split.setTag(null);
        this.title.setTag(null);
        // setRootTag associates this binding with the root view; invalidateAll then queues the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, which drops a pending 0x1, but executeBindings tests
                // 0x3 for the listener step, so 0x2 alone still rebinds the listeners.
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
        // 34 is the same id that setUd passes to notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false.
        if (34 == variableId) {
            setUd((com.gallafen.first.ui.dialog.UpdateDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUd(@Nullable com.gallafen.first.ui.dialog.UpdateDialog Ud) {
        this.mUd = Ud;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full pass queued by invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setUd during this pass sets fresh bits for
        // the next pass instead of being erased here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.ui.dialog.UpdateDialog ud = mUd;
        // Stays null when ud is null, so the buttons get a null listener and lose any previous
        // one.
        android.view.View.OnClickListener udOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One OnClickListenerImpl is created lazily and reused; setValue returns it
                // because ud is non-null here.
                if (ud != null) {
                    // read ud::onClick
                    udOnClickAndroidViewViewOnClickListener = (((mUdOnClickAndroidViewViewOnClickListener == null) ? (mUdOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUdOnClickAndroidViewViewOnClickListener).setValue(ud));
                }
        }
        // Only a full invalidation (bit 0x2) reloads the static images and colours; a plain setUd
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.gallafen.first.utils.DataBindingAdapters.loadSrcDrawable(this.bg, R.mipmap.bg_dialog2);
            com.gallafen.first.utils.DataBindingAdapters.loadTextColor(this.cancelBtn, R.color.color_716DF5);
            com.gallafen.first.utils.DataBindingAdapters.loadBgDrawable(this.cancelBtn, R.mipmap.bg_dialog_negative);
            com.gallafen.first.utils.DataBindingAdapters.loadBgDrawable(this.okBtn, R.mipmap.bg_dialog_positive);
            com.gallafen.first.utils.DataBindingAdapters.loadSrcDrawable(this.split, R.mipmap.ic_dialog_split);
            com.gallafen.first.utils.DataBindingAdapters.loadTextColor(this.title, R.color.color_716DF5);
            com.gallafen.first.utils.DataBindingAdapters.loadBgDrawable(this.title, R.mipmap.bg_dialog_title);
        }
        // Example: after setUd alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so both buttons are
        // rebound while the drawables above are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelBtn.setOnClickListener(udOnClickAndroidViewViewOnClickListener);
            this.okBtn.setOnClickListener(udOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Overwritten in place by setValue, so both buttons, which share this instance, always
         * call the latest dialog.
         */
        private com.gallafen.first.ui.dialog.UpdateDialog value;
        public OnClickListenerImpl setValue(com.gallafen.first.ui.dialog.UpdateDialog value) {
            this.value = value;
            // Returning null for a null dialog lets the caller install no listener rather than one
            // that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ud
        flag 1 (0x2L): null
    flag mapping end*/
}
