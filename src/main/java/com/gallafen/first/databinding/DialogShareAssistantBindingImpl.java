/*
 * Connects the share-assistant layout to a ShareAssistantDialog, so that six image buttons send
 * their clicks to the dialog's onClick. The constructor maps the view tree into nineteen slots,
 * passes them to the parent in its field order, keeps the root ConstraintLayout in a private
 * field, and calls invalidateAll to schedule the first bind. setP stores the dialog and raises
 * dirty bit 0x1. executeBindings reads and clears the bits under the instance lock, then attaches
 * one shared listener to all six images.
 */
package com.gallafen.first.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public class DialogShareAssistantBindingImpl extends DialogShareAssistantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the views that have no click binding to slots 7 to 18; slots 0 to 6 are the root
        // and the six clickable images, which are reset by setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.iv_photo, 8);
        sViewsWithIds.put(R.id.iv_assistant_logo, 9);
        sViewsWithIds.put(R.id.iv_assistant_qrcode_bg, 10);
        sViewsWithIds.put(R.id.iv_assistant_qrcode, 11);
        sViewsWithIds.put(R.id.tv_share_title, 12);
        sViewsWithIds.put(R.id.tv_download, 13);
        sViewsWithIds.put(R.id.tv_wx_timeline, 14);
        sViewsWithIds.put(R.id.tv_wx_friend, 15);
        sViewsWithIds.put(R.id.tv_qzone, 16);
        sViewsWithIds.put(R.id.tv_qq, 17);
        sViewsWithIds.put(R.id.tv_copy, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private com.gallafen.first.databinding.DialogShareAssistantBindingImpl.OnClickListenerImpl mPOnClickAndroidViewViewOnClickListener;

    public DialogShareAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The size 19 is the highest slot, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogShareAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order differs from field order: for example, ivCopy comes from slot 6 and
        // ivDownload from slot 1, so any change to the slot numbers must be mirrored in these
        // casts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.ivCopy.setTag(null);
        this.ivDownload.setTag(null);
        this.ivQq.setTag(null);
        this.ivQzone.setTag(null);
        this.ivWxFriend.setTag(null);
        this.ivWxTimeline.setTag(null);
        // The root is kept in a private field because the parent declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty state so the first bind runs even if setP never does; in that case the
        // six images get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; a pending 0x1 is still covered because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true for a fresh instance because mDirtyFlags starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is accepted; any other id returns false without touching mP.
        if (28 == variableId) {
            setP((com.gallafen.first.ui.dialog.ShareAssistantDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setP(@Nullable com.gallafen.first.ui.dialog.ShareAssistantDialog P) {
        this.mP = P;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 28 at once, while the listeners change only when executeBindings runs.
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
        // Copying and clearing under the lock lets a setP made during the pass raise a new bit and
        // trigger another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.ui.dialog.ShareAssistantDialog p = mP;
        com.gallafen.first.databinding.DialogShareAssistantBindingImpl.OnClickListenerImpl pOnClickAndroidViewViewOnClickListener = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // listeners are reassigned even if p is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            if (p != null) {
                // The single listener object is reused and repointed by setValue; when p is null,
                // null goes to all six images and their click handling is removed.
                pOnClickAndroidViewViewOnClickListener = (((mPOnClickAndroidViewViewOnClickListener == null) ? (mPOnClickAndroidViewViewOnClickListener = new com.gallafen.first.databinding.DialogShareAssistantBindingImpl.OnClickListenerImpl()) : mPOnClickAndroidViewViewOnClickListener).setValue(p));
            }
            this.ivCopy.setOnClickListener(pOnClickAndroidViewViewOnClickListener);
            this.ivDownload.setOnClickListener(pOnClickAndroidViewViewOnClickListener);
            this.ivQq.setOnClickListener(pOnClickAndroidViewViewOnClickListener);
            this.ivQzone.setOnClickListener(pOnClickAndroidViewViewOnClickListener);
            this.ivWxFriend.setOnClickListener(pOnClickAndroidViewViewOnClickListener);
            this.ivWxTimeline.setOnClickListener(pOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the dialog that receives clicks; each rebind replaces it in place through
         * setValue.
         */
        private com.gallafen.first.ui.dialog.ShareAssistantDialog value;
        public OnClickListenerImpl setValue(com.gallafen.first.ui.dialog.ShareAssistantDialog value) {
            this.value = value;
            // Returning null for a null dialog keeps the caller from installing a listener with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All six images route to this one call, so ShareAssistantDialog.onClick must
            // distinguish them by the View argument.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): p
        flag 1 (0x2L): null
    flag mapping end*/
}
