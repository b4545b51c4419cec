/*
 * Binds one BaseFragment to the graffiti dialog layout so that clicks on four views (cancel, ok,
 * playBtn and undo) reach it. The constructor maps the inflated tree into a 14-slot array, passes
 * the typed views up and calls invalidateAll. setF stores the fragment and sets bit 0x1 of
 * mDirtyFlags. executeBindings then reads and clears the bits under this object's lock and
 * reapplies the listeners, plus the undo drawable size on a full invalidation. One cached
 * OnClickListenerImpl is pointed at the current fragment and shared by all four views.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.utils.DataBindingAdapters;

public class DialogVideoGraffitiBindingImpl extends DialogVideoGraffitiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id go into slots 5 to 13. Slots 0 to 4 hold the root and the
        // four views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 5);
        sViewsWithIds.put(R.id.timer, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.rg, 8);
        sViewsWithIds.put(R.id.zsl, 9);
        sViewsWithIds.put(R.id.zsm, 10);
        sViewsWithIds.put(R.id.zsb, 11);
        sViewsWithIds.put(R.id.color_list, 12);
        sViewsWithIds.put(R.id.cl_bottom, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private com.gallafen.first.databinding.DialogVideoGraffitiBindingImpl.OnClickListenerImpl clickListener;
    private long mDirtyFlags = -1;

    public DialogVideoGraffitiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 counts the root at slot 0, four tagged views and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogVideoGraffitiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            );
        // Once the slots are filled the binding tags are no longer needed, so they are reset to
        // null.
        this.cancel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ok.setTag(null);
        this.playBtn.setTag(null);
        this.undo.setTag(null);
        setRootTag(root);
        // The first pass applies both steps even before any setF call; with no fragment, the click
        // listeners are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That does no
                // harm, because 0x2 alone also triggers the listener step.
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
        // Only variable id 12 is accepted; any other id returns false and changes nothing.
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
            // 0x1 alone redoes only the listeners, not the drawable size.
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
            // Snapshotting and zeroing in one locked step means a setF during this pass leaves a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // this is the data currently set
        BaseFragment f = mF;
        com.gallafen.first.databinding.DialogVideoGraffitiBindingImpl.OnClickListenerImpl fClickListenerJavaLangObjectNullCom = null;
        com.gallafen.first.databinding.DialogVideoGraffitiBindingImpl.OnClickListenerImpl fClickListenerJavaLangObjectNullCom1 = null;
    
        // Mask 0x3 matches either bit. For example, 0x2 & 0x3 = 2 after construction and 0x1 & 0x3
        // = 1 after setF, so both cases run this step.
        if ((dirtyFlags & 0x3L) != 0) {
                // one listener instance is reused and pointed at the current fragment
                if (f != null) {
                    fClickListenerJavaLangObjectNullCom = clickListener;
        
                    if (fClickListenerJavaLangObjectNullCom == null) {
                        fClickListenerJavaLangObjectNullCom = new com.gallafen.first.databinding.DialogVideoGraffitiBindingImpl.OnClickListenerImpl();
                        clickListener = fClickListenerJavaLangObjectNullCom;
                    }
                    fClickListenerJavaLangObjectNullCom1 = fClickListenerJavaLangObjectNullCom.setValue(f);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If f is null the variable is still null here, so all four views lose their listener
            // instead of keeping one aimed at an older fragment.
            this.cancel.setOnClickListener(fClickListenerJavaLangObjectNullCom1);
            this.ok.setOnClickListener(fClickListenerJavaLangObjectNullCom1);
            this.playBtn.setOnClickListener(fClickListenerJavaLangObjectNullCom1);
            this.undo.setOnClickListener(fClickListenerJavaLangObjectNullCom1);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This gated only by 0x2, because its arguments are fixed resources that do not depend
            // on f.
            DataBindingAdapters.setTextDrawableSize(this.undo, R.dimen.dp_20, R.dimen.dp_20);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseFragment value;
        /**
         * Returns this for a non-null fragment and null otherwise; a null result would clear the
         * views' listeners.
         */
        public OnClickListenerImpl setValue(BaseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards whichever of the four views was clicked to the fragment's onClick.
            this.value.onClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): f
        flag 1 (0x2L): null
    flag mapping end*/
}
