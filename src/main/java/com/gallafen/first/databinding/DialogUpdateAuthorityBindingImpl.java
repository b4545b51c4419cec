/*
 * Implements the authority dialog binding. It maps the layout's seven tagged views into an array
 * and hands six of them to the base constructor. On a rebind it attaches one shared click listener
 * that forwards every click on those six views to the object given through setUp. State flows
 * through mDirtyFlags: setUp and invalidateAll set bits under the instance lock, requestRebind
 * schedules executeBindings, and executeBindings takes and clears the bits before it touches the
 * views.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogUpdateAuthorityBindingImpl extends DialogUpdateAuthorityBinding  {

    /**
     * Both lookups are null: there are no included layouts, and no views are located by id, so
     * mapBindings finds the bound views by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * This listener is cached across rebinds, so repeated setUp calls reuse one wrapper object
     * instead of allocating a new one each time.
     */
    private OnClickListenerImpl mUpOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public DialogUpdateAuthorityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots. Index 0 holds the root LinearLayout, and indices 1 to 6 hold the
        // views passed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUpdateAuthorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices do not follow the argument order. For example, cbDown is the second argument
        // but index 5, and tvDelete is index 6, so a change to either order needs the other
        // updated.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, which leaves the tag free for
        // other use.
        this.cbAll.setTag(null);
        this.cbFans.setTag(null);
        this.cbFriend.setTag(null);
        this.cbMine.setTag(null);
        this.cbDown.setTag(null);
        this.tvDelete.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        // Forces the first executeBindings to run the listener block even if setUp is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. That is harmless,
                // because 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only variable id 35 is applied. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the value was not taken.
        if (35 == variableId) {
            setUp((com.gallafen.first.ui.main.mine.collection.UpdateAuthorityDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUp(@Nullable com.gallafen.first.ui.main.mine.collection.UpdateAuthorityDialog Up) {
        this.mUp = Up;
        synchronized(this) {
            // Worked example: right after construction the flags are 0x2, this line makes them
            // 0x3, and executeBindings reads 0x3 and resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock. A setUp that arrives during binding then marks a
        // fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.ui.main.mine.collection.UpdateAuthorityDialog up = mUp;
        OnClickListenerImpl upOnClick = null;
        // The mask 0x3 covers both the setUp bit and the invalidateAll bit, so either one rewires
        // all six listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null dialog, upOnClick stays null. All six views then receive a null
            // listener, which removes their earlier one.
            if (up != null) {
                upOnClick = (((mUpOnClick == null) ? (mUpOnClick = new OnClickListenerImpl()) : mUpOnClick).setValue(up));
            }
            this.tvDelete.setOnClickListener(upOnClick);
            this.cbAll.setOnClickListener(upOnClick);
            this.cbFans.setOnClickListener(upOnClick);
            this.cbFriend.setOnClickListener(upOnClick);
            this.cbMine.setOnClickListener(upOnClick);
            this.cbDown.setOnClickListener(upOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.ui.main.mine.collection.UpdateAuthorityDialog value;
        public OnClickListenerImpl setValue(com.gallafen.first.ui.main.mine.collection.UpdateAuthorityDialog value) {
            this.value = value;
            // Returning null for a null value lets the caller treat "no target" as "no listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, because this one listener serves all six
            // views.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): up
        flag 1 (0x2L): null
    flag mapping end*/
}
