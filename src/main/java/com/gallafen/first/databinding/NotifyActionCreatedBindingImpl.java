/*
 * Concrete binding for notify_action_created. It maps five views into slots and, whenever its
 * dirty mask has bit 0x1, styles the action view's background via
 * DataBindingAdapters.loadBgDrawable. The constructor links the binding to the root and calls
 * invalidateAll, which requests a rebind. executeBindings later snapshots and zeroes the mask
 * under the lock before acting on the snapshot. No variables or observed fields feed the mask, so
 * only invalidation causes the background to be set again.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public class NotifyActionCreatedBindingImpl extends NotifyActionCreatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // notify, icon and close map to slots 2, 3 and 4; the root fills slot 0 and action fills
        // slot 1 without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notify, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.close, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NotifyActionCreatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, action, and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotifyActionCreatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The action and root tags are cleared once mapping is done; setRootTag then stores this
        // binding on the root.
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
        // The mask is read into a local so that the background call runs outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the initial mask has every bit set, so masking with 0x1 gives 1 and the
        // background loads; once cleared to 0, it is skipped until the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.gallafen.first.utils.DataBindingAdapters.loadBgDrawable(this.action, R.drawable.notification_action_btn_bg);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, since the layout declares no variables.
        return true;
    }

    /**
     * Every bit is set initially, so hasPendingBindings is true from the start.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
