/*
 * Binds the comic-share dialog layout to a bottom-dialog fragment so that every tappable view
 * reports clicks to that fragment. The constructor collects the layout's ten tagged views into an
 * array. It hands seven of them to the parent binding, keeps the root and two unnamed text views,
 * clears their lookup tags, and forces a first bind. setF or setVariable stores the fragment, sets
 * a dirty bit and asks for a rebind. executeBindings then reads and clears mDirtyFlags under the
 * object lock and attaches one shared forwarding listener to nine views.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogShareComicBindingImpl extends DialogShareComicBinding {

    /**
     * Both lookup tables are null: the layout includes no other layouts, and no view is found by
     * id alone, so every array slot comes from a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These two text views have no public field, so the binding keeps its own references to give
     * them the click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Cached so that repeated binding passes reuse one listener object and only swap the fragment
     * it forwards to.
     */
    @Nullable
    private OnClickListenerImpl mFOnClickAndroidViewViewOnClickListener;

    public DialogShareComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a ten-slot array indexed by each view's tag number;
        // slot 0 is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogShareComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            );
        // Each view's lookup tag is cleared now that the view sits in the array.
        this.cancelBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.qqBtn.setTag(null);
        this.qzonBtn.setTag(null);
        this.timelineBtn.setTag(null);
        this.timelineText.setTag(null);
        this.tvQzonBtn.setTag(null);
        this.wchatBtn.setTag(null);
        setRootTag(root);
        // The first bind is forced so listeners are set even if setF is never called; with no
        // fragment they are set to null.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, so a pending 0x1 is overwritten; no work is lost, because
     * executeBindings treats both bits alike through the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from setF or invalidateAll until executeBindings clears the flags.
     */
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
     * Only variable id 12, the same id setF reports, is accepted; any other id returns false. A
     * value that is not a BaseBottomDialogFragment makes the cast throw ClassCastException.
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
     * Listeners do not change here; the new fragment reaches the views only when executeBindings
     * runs after the requested rebind.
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
     * The parent is given zero observed fields, so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setF that arrives during this pass sets
        // a fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.BaseBottomDialogFragment f = mF;
        com.gallafen.first.databinding.DialogShareComicBindingImpl.OnClickListenerImpl fViewModelOnClickAndroidViewViewOnClickListener = null;

        // Example: after construction (0x2) and setF (|0x1) the flags are 0x3, and 0x3 & 0x3 = 3
        // is non-zero, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the local listener stays null, and the views below get a
                // null listener, which removes their click handling.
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
        // All nine views share one listener, so the fragment's onClick must tell them apart by the
        // View it receives.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelBtn.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
            this.qqBtn.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
            this.qzonBtn.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
            this.timelineBtn.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
            this.timelineText.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
            this.tvQzonBtn.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
            this.wchatBtn.setOnClickListener(fViewModelOnClickAndroidViewViewOnClickListener);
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
         * Returning null for a null target means a listener is never installed with nothing to
         * forward to.
         */
        public OnClickListenerImpl setValue(com.gallafen.first.BaseBottomDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged to the fragment.
            this.value.onClick(arg0);
        }
    }
}
