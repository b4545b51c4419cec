/*
 * Concrete binding for the interest-land layout that makes the bound fragment the click listener
 * of the cancel and ok buttons. setD stores the fragment, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under
 * the instance lock, and reapplies the listener if either bit is set. One OnClickListenerImpl is
 * created lazily and reused, so each rebind only changes which fragment it forwards clicks to.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.gallafen.first.ui.player.SelectInterestLandFragment;

public class FragmentSelectInterestLandBindingImpl extends FragmentSelectInterestLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get slots after the bound ones: title 3, list 4,
        // count 5. Slots 0 to 2 hold the root, cancel and ok views, and the constructor reads all
        // six back by these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnClickListener;

    public FragmentSelectInterestLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 6 slots, numbered 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectInterestLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, so the views are left with
        // null tags.
        this.cancelBtn.setTag(null);
        this.cl.setTag(null);
        this.okBtn.setTag(null);
        // setRootTag attaches this binding to the root view.
        setRootTag(root);
        // Together with the all-ones starting flags, this makes the first executeBindings set the
        // button listeners even if setD is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces any pending bits. 0x2 alone is enough, because
                // executeBindings tests the mask 0x3.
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
        // 11 is the variable id of d. Any other id leaves the binding unchanged and returns false.
        if (11 == variableId) {
            setD((SelectInterestLandFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setD(@Nullable SelectInterestLandFragment d) {
        this.mD = d;
        synchronized(this) {
            // The OR keeps bits that are already pending, such as 0x2 from invalidateAll, until
            // the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setD that arrives during the rest of
        // this pass therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectInterestLandFragment fragment = mD;
        View.OnClickListener fragmentOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the listener stays null, so both buttons have their click
                // listeners cleared.
                if (fragment != null) {
                    // read d::onClick
                    fragmentOnClickListener = (((mFragmentOnClickListener == null) ? (mFragmentOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons share one listener. The fragment's onClick receives the clicked view,
            // so it can tell the two buttons apart.
            this.cancelBtn.setOnClickListener(fragmentOnClickListener);
            this.okBtn.setOnClickListener(fragmentOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private SelectInterestLandFragment value;
        /**
         * Returns null for a null fragment, so the caller can pass the result straight to
         * setOnClickListener to clear the listener.
         */
        public OnClickListenerImpl setValue(SelectInterestLandFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): d
        flag 1 (0x2L): null
    flag mapping end*/
}
