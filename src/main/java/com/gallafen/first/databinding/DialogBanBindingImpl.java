/*
 * Binds the dialog_ban layout so that taps on the report, blacklist, block and cancel views all go
 * to the BanDialog held in f. mapBindings collects nine slots: slot 0 is the root, slots 1 to 4
 * are the four clickable views, and slots 5 to 8 are the text views listed in sViewsWithIds. setF
 * sets flag 0x1 and invalidateAll sets 0x2. executeBindings clears both and, if either was set,
 * installs one shared listener that forwards the tapped view to f.onClick.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogBanBindingImpl extends DialogBanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blacklist_t, 5);
        sViewsWithIds.put(R.id.blacklist_s, 6);
        sViewsWithIds.put(R.id.block_t, 7);
        // Only the four text views get an id entry here. Slots 1 to 4 are not listed, and those
        // four views are the ones whose tags the constructor clears.
        sViewsWithIds.put(R.id.block_s, 8);
    }

    private OnClickListenerImpl mFOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public DialogBanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogBanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order: 2 blacklistBtn, 6
        // blacklistS, 5 blacklistT, 3 blockBtn, 8 blockS, 7 blockT, 4 cancelBtn and 1 reportBtn.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.reportBtn.setTag(null);
        this.blacklistBtn.setTag(null);
        this.blockBtn.setTag(null);
        this.cancelBtn.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. The constructor's call makes the first pass run while
                // f is still null, which clears all four listeners.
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
        // 12 is the id that setF reports; any other id returns false.
        if (12 == variableId) {
            setF((com.gallafen.first.ui.dialog.BanDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setF(@Nullable com.gallafen.first.ui.dialog.BanDialog F) {
        this.mF = F;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        com.gallafen.first.ui.dialog.BanDialog f = mF;
        OnClickListenerImpl fOnClick = null;
        // Example: calling invalidateAll and then setF(dialog) leaves the flags at 0x3, so the
        // pass builds or reuses mFOnClick, points it at dialog and gives it to all four views.
        // When the flags are 0, the block is skipped and the listeners stay as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            if (f != null) {
                fOnClick = (((mFOnClick == null) ? (mFOnClick = new OnClickListenerImpl()) : mFOnClick).setValue(f));
            }
            this.reportBtn.setOnClickListener(fOnClick);
            this.blacklistBtn.setOnClickListener(fOnClick);
            this.blockBtn.setOnClickListener(fOnClick);
            this.cancelBtn.setOnClickListener(fOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.ui.dialog.BanDialog value;
        public OnClickListenerImpl setValue(com.gallafen.first.ui.dialog.BanDialog value) {
            this.value = value;
            // A null dialog yields a null listener, so the four views end up with no listener
            // instead of one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): f
        flag 1 (0x2L): null
    flag mapping end*/
}
