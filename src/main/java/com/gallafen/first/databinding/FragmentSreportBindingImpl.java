/*
 * Fills in the report screen binding. It locates the views once into a ten-slot array, then keeps
 * a two-bit dirty mask that setF and invalidateAll set and executeBindings consumes. The only live
 * binding is the submit button's click listener. It wraps the current fragment in one reused
 * OnClickListenerImpl and is rebuilt whenever either bit is set. The mask is read and written
 * under the binding's own lock, so a change made during a rebind is kept for the next one.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;

@SuppressWarnings("unchecked")
public class FragmentSreportBindingImpl extends FragmentSreportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 and 1, the root and the submit
     * button, are absent because the library finds those views by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rr, 2);
        sViewsWithIds.put(R.id.rr_d, 3);
        sViewsWithIds.put(R.id.rs, 4);
        sViewsWithIds.put(R.id.rs_tip, 5);
        sViewsWithIds.put(R.id.report_text, 6);
        sViewsWithIds.put(R.id.text_count, 7);
        sViewsWithIds.put(R.id.rs_lab, 8);
        sViewsWithIds.put(R.id.images, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFOnClickAndroidViewViewOnClickListener;

    public FragmentSreportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root ConstraintLayout, 1 is the submit button, and 2 to 9 come from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSreportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract class's parameter order, not slot order; for example,
        // images is slot 9 but the first view argument.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[9]
            , (EditText) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that located the submit button, leaving that tag free once mapping is
        // done.
        this.submitBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, which still falls inside the 0x3 test in
                // executeBindings, so a full invalidate also rebuilds the click listener.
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
        // 12 is the same id setF passes to notifyPropertyChanged. For any other id nothing changes
        // and the method returns false.
        if (12 == variableId) {
            setF((BaseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setF(@Nullable BaseFragment F) {
        this.mF = F;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 from invalidateAll is kept; for example, after
            // construction the mask is 0x2, and setF makes it 0x3.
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
            // Takes and clears the mask in one locked step. A setF arriving after this sets the
            // bit again and triggers another rebind, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl fOnClickListener = null;
        BaseFragment f = mF;

        // Runs when either bit is set; for example, a mask of 0x1 from setF alone gives 0x1 & 0x3
        // = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment the listener stays null, and the call below removes any earlier
            // click handler.
            if (f != null) {
                // one listener instance is reused and pointed at the current fragment
                if (mFOnClickAndroidViewViewOnClickListener == null) {
                    mFOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                fOnClickListener = mFOnClickAndroidViewViewOnClickListener.setValue(f);
            }
            // Assigned on every qualifying rebind, so the button always points at the fragment
            // held when the mask was taken.
            this.submitBtn.setOnClickListener(fOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BaseFragment value;
        /**
         * Returns null for a null value, so the result can be passed straight to
         * setOnClickListener to clear the handler.
         */
        public OnClickListenerImpl setValue(BaseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to the fragment set by the last setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): F
        flag 1 (0x2L): null
    flag mapping end*/
}
