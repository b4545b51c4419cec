/*
 * Binds the expression-share dialog layout to a bottom-dialog fragment so that six tappable views
 * forward their clicks to it. The constructor fills an eight-slot view array. Seven slots come
 * from binding tags and one, slot 7, from the wechat_moment_text id. It passes them to the parent,
 * clears the tagged views' tags and forces a first bind. setF records a dirty bit and requests a
 * rebind. executeBindings then clears the bits under the object lock and installs one shared
 * listener on the six views.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public class DialogShareExpressionBindingImpl extends DialogShareExpressionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // wechat_moment_text is matched by id into slot 7 because it carries no binding tag; that
        // is why it gets neither setTag(null) nor a listener.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wechat_moment_text, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reused across binding passes; only its target fragment changes.
     */
    @Nullable
    private OnClickListenerImpl mFOnClickAndroidViewViewOnClickListener;

    public DialogShareExpressionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds eight slots: the root in slot 0, the tagged views in 1 to 6 and the
        // id-matched view in 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogShareExpressionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: cancelBtn is slot 1, wechatMoment 2, wechatFriend 3,
        // qzonBtn 4, qqBtn 5, downloadBtn 6 and wechatMomentText 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears tags only on views found by tag; wechatMomentText is skipped.
        this.cancelBtn.setTag(null);
        this.downloadBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qqBtn.setTag(null);
        this.qzonBtn.setTag(null);
        this.wechatFriend.setTag(null);
        this.wechatMoment.setTag(null);
        setRootTag(root);
        // Forces one pass so the views receive a listener, or null, even without setF.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2; both bits lead to the same work under the 0x3 mask.
     */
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

    /**
     * Handles only id 12, the id setF notifies; other ids return false so the caller knows the
     * variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setF((com.gallafen.first.BaseBottomDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views keep their old listener until the requested executeBindings pass runs.
     */
    public void setF(@Nullable com.gallafen.first.BaseBottomDialogFragment F) {
        this.mF = F;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Zero observed fields were declared, so nothing here can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing inside the lock means a setF during this pass leaves its own bit set for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.BaseBottomDialogFragment f = mF;
        com.gallafen.first.databinding.DialogShareExpressionBindingImpl.OnClickListenerImpl fViewModelOnClickAndroidViewViewOnClickListener = null;

        // Example: construction gives 0x2 and setF adds 0x1, so the flags are 0x3, and 0x3 & 0x3
        // is non-zero, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null fragment leaves the listener null, which clears click handling on all six
                // views.
                if (f != null) {
                    // read F::onClick
                    fViewModelOnClickAndroidViewViewOnClickListener = mFOnClickAndroidViewViewOnClickListener;
                    if (fViewModelOnClickAndroidViewViewOnClickListener == null) {
                        fViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mFOnClickAndroidViewViewOnClickListener = fViewModelOnClickAndroidViewViewOnClickListener;
                    }
                    fViewModelOnClickAndroidViewViewOnClickListener = fViewModelOnClickAndroidViewViewOnClickListener.setValue(f);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves six views, so the fragment must branch on the View it is given.
            this.cancelBtn.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
            this.downloadBtn.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
            this.qqBtn.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
            this.qzonBtn.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
            this.wechatFriend.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
            this.wechatMoment.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): F
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.BaseBottomDialogFragment value;
        /**
         * Returning null for a null target keeps a listener that could not forward anything off
         * the views.
         */
        public OnClickListenerImpl setValue(com.gallafen.first.BaseBottomDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view as is.
            this.value.onClick(arg0);
        }
    }
}
