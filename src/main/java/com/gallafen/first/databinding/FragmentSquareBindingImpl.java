/*
 * Concrete binding for the square layout that makes the bound fragment the click listener of the
 * personalize and search buttons, and applies DataBindingAdapters.applyStatusBarHeight to the tab
 * layout. setF stores the fragment and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the instance lock. Either bit reapplies the
 * listeners, but only bit 0x2 reruns the status bar call, so changing f alone leaves the tab
 * layout untouched. One lazily created OnClickListenerImpl is reused across rebinds.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.utils.DataBindingAdapters;

public class FragmentSquareBindingImpl extends FragmentSquareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pager has an id but no expression, so it gets slot 4. The root is at 0, search at 1,
        // personalize at 2 and tabs at 3.
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnClickListener;

    public FragmentSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, numbered 0 to 4, which the private constructor reads back by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[4]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root, both buttons and the tab
        // layout.
        this.boundView0.setTag(null);
        this.personalizeBtn.setTag(null);
        this.searchBtn.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Together with the all-ones starting flags, this makes the first pass set the listeners
        // and adjust the tab layout even before setF.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers both the listener step (mask 0x3) and the status bar step
                // (mask 0x2).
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
        // 12 is the variable id of f. Other ids change nothing and return false.
        if (12 == variableId) {
            setF((BaseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setF(@Nullable BaseFragment f) {
        this.mF = f;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of this binding that variable 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setF that lands during this pass
            // therefore sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseFragment fragment = mF;
        View.OnClickListener fragmentOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the listener stays null, which clears both buttons' click
                // listeners.
                if (fragment != null) {
                    // read f::onClick
                    fragmentOnClickListener = (((mFragmentOnClickListener == null) ? (mFragmentOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons share one listener. The fragment's onClick gets the clicked view and
            // can tell the two buttons apart by it.
            this.personalizeBtn.setOnClickListener(fragmentOnClickListener);
            this.searchBtn.setOnClickListener(fragmentOnClickListener);
        }
        // Worked example: after only setF, the flags are 0x1. 0x1 & 0x3 is nonzero, so the
        // listeners update. 0x1 & 0x2 is zero, so this call is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            DataBindingAdapters.applyStatusBarHeight(this.tabLayout, false, true);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private BaseFragment value;
        /**
         * Returns null for a null fragment, so the result can go straight to setOnClickListener to
         * clear the listener.
         */
        public OnClickListenerImpl setValue(BaseFragment value) {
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
        flag 0 (0x1L): f
        flag 1 (0x2L): null
    flag mapping end*/
}
