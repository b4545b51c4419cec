/*
 * Routes clicks on four views of the proportion dialog (cancel, ok, tianchong and zishiying) to a
 * BaseFragment. The constructor maps the tree into 15 slots, passes the typed views to the
 * superclass, clears the binding tags and invalidates. setF stores the fragment, sets bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock, then points the
 * four views at one cached listener or at null. The RadioGroup, the scale buttons and the color
 * list get no bindings here.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;

public class DialogVideoProportionBindingImpl extends DialogVideoProportionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views use slots 5 to 14. Slots 1 to 4 are the four clickable views found by
        // tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.mohu, 5);
        sViewsWithIds.put(R.id.rg, 6);
        sViewsWithIds.put(R.id.scale_default, 7);
        sViewsWithIds.put(R.id.scale_1_1, 8);
        sViewsWithIds.put(R.id.scale_9_16, 9);
        sViewsWithIds.put(R.id.scale_16_9, 10);
        sViewsWithIds.put(R.id.scale_3_4, 11);
        sViewsWithIds.put(R.id.scale_4_3, 12);
        sViewsWithIds.put(R.id.color_list, 13);
        sViewsWithIds.put(R.id.cl_bottom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private com.gallafen.first.databinding.DialogVideoProportionBindingImpl.OnClickListenerImpl clickListener;
    private long mDirtyFlags = -1;

    public DialogVideoProportionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root, four tagged views and ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DialogVideoProportionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from the slot order. For example, scale169 takes
        // bindings[10] because scale_16_9 is registered at 10, and scale916 takes bindings[9].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cancel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ok.setTag(null);
        this.tianchong.setTag(null);
        this.zishiying.setTag(null);
        setRootTag(root);
        // The first pass runs with no fragment, so all four listeners start out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 still matches the 0x3 mask, so the listeners are
                // rebuilt anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains uncleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 12 return false. A value that is not a BaseFragment fails the cast with
        // ClassCastException.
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
            // 0x1 marks only a fragment change, which in this class triggers the same listener
            // step as 0x2.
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
            // Clearing under the lock lets a concurrent setF leave its bit for a later pass rather
            // than having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // this is the data currently set
        BaseFragment f = mF;
        com.gallafen.first.databinding.DialogVideoProportionBindingImpl.OnClickListenerImpl fClickListenerJavaLangObjectNullCom = null;
        com.gallafen.first.databinding.DialogVideoProportionBindingImpl.OnClickListenerImpl fClickListenerJavaLangObjectNullCom1 = null;
    
        // Runs when either bit is set. For example, flags 0x1 after setF gives 0x1 & 0x3 = 1,
        // which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // one listener instance is reused and pointed at the current fragment
                if (f != null) {
                    fClickListenerJavaLangObjectNullCom = clickListener;
        
                    if (fClickListenerJavaLangObjectNullCom == null) {
                        fClickListenerJavaLangObjectNullCom = new com.gallafen.first.databinding.DialogVideoProportionBindingImpl.OnClickListenerImpl();
                        clickListener = fClickListenerJavaLangObjectNullCom;
                    }
                    // A non-null f makes setValue return the cached listener, which now targets
                    // this fragment.
                    fClickListenerJavaLangObjectNullCom1 = fClickListenerJavaLangObjectNullCom.setValue(f);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views get the same instance, or null when no fragment is set.
            this.cancel.setOnClickListener(fClickListenerJavaLangObjectNullCom1);
            this.ok.setOnClickListener(fClickListenerJavaLangObjectNullCom1);
            this.tianchong.setOnClickListener(fClickListenerJavaLangObjectNullCom1);
            this.zishiying.setOnClickListener(fClickListenerJavaLangObjectNullCom1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseFragment value;
        public OnClickListenerImpl setValue(BaseFragment value) {
            this.value = value;
            // A null value returns null so that callers clear the listeners instead of installing
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view, one of the four, to the fragment's onClick.
            this.value.onClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): f
        flag 1 (0x2L): null
    flag mapping end*/
}
