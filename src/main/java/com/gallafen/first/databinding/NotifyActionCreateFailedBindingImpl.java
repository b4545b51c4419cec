/*
 * Concrete binding for notify_action_create_failed. It fills five view slots, keeps a dirty mask,
 * and on a binding pass sets the action view's background through
 * DataBindingAdapters.loadBgDrawable. The constructor maps the views, links itself to the root and
 * invalidates, which schedules the first pass. executeBindings then takes and clears the mask
 * under the lock and applies the background when bit 0x1 was set.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public class NotifyActionCreateFailedBindingImpl extends NotifyActionCreateFailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id table: notify, icon and close take slots 2, 3 and 4. Slot 0 (the root) and slot 1
        // (action) are absent from it, and both have their tags reset after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notify, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.close, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NotifyActionCreateFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotifyActionCreateFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order of action, close, icon and notify, so the slots
        // are read as 1, 4, 3 and 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.action.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing inside the lock means a concurrent invalidateAll is either
        // included in this pass or left pending for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the mask is 0x1, so 0x1 & 0x1 is non-zero and the
        // background is applied; a later pass with the mask at 0 does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.gallafen.first.utils.DataBindingAdapters.loadBgDrawable(this.action, R.drawable.notification_action_btn_bg);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * All bits are set at the start, so the first pass applies the background even if no
     * invalidate has happened.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
