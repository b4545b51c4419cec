/*
 * Connects a BaseBottomDialogFragment to the more-settings dialog so that clicks on the auto
 * checkbox reach it. Construction maps the tree into 9 slots, passes the views up and invalidates.
 * setF stores the fragment and sets bit 0x1. executeBindings clears the bits under the lock and
 * sets or clears the checkbox listener. The speed RadioGroup and its buttons are exposed through
 * the fields but get no binding here.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.BaseBottomDialogFragment;
import com.gallafen.first.R;

public class DialogVideoMoreSettingBindingImpl extends DialogVideoMoreSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 8. Slot 1 is the checkbox and slot 0 is the root, and both are
        // located by binding tags.
        sViewsWithIds.put(R.id.tv_setting_speed, 2);
        sViewsWithIds.put(R.id.rg_setting_speed, 3);
        sViewsWithIds.put(R.id.rb_speed_slow, 4);
        sViewsWithIds.put(R.id.rb_speed_normal, 5);
        sViewsWithIds.put(R.id.rb_speed_faster, 6);
        sViewsWithIds.put(R.id.rb_speed_fast, 7);
        sViewsWithIds.put(R.id.tv_setting_auto, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private com.gallafen.first.databinding.DialogVideoMoreSettingBindingImpl.OnClickListenerImpl clickListener;
    private long mDirtyFlags = -1;

    public DialogVideoMoreSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the root, the checkbox and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogVideoMoreSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a super parameter with its slot. For example, rbSpeedFast takes
        // bindings[7] because rb_speed_fast is registered at 7.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.cbSettingAuto.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the checkbox listener to null because no fragment
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no step of its own in this class, but it still matches the 0x3 mask, so
                // the listener gets redone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted. A value that is not a BaseBottomDialogFragment throws
        // ClassCastException, and other ids return false.
        if (12 == variableId) {
            setF((BaseBottomDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setF(@Nullable BaseBottomDialogFragment F) {
        this.mF = F;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // requestRebind schedules executeBindings rather than running it, so several quick setF
        // calls can share one pass.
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
            // Uses the same lock as setF, so a change that arrives mid-pass keeps its bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // this is the data currently set
        BaseBottomDialogFragment f = mF;
        com.gallafen.first.databinding.DialogVideoMoreSettingBindingImpl.OnClickListenerImpl fClickListenerJavaLangObjectNullCom = null;
        com.gallafen.first.databinding.DialogVideoMoreSettingBindingImpl.OnClickListenerImpl fClickListenerJavaLangObjectNullCom1 = null;
    
        if ((dirtyFlags & 0x3L) != 0) {
                // one listener instance is reused and pointed at the current fragment
                if (f != null) {
                    fClickListenerJavaLangObjectNullCom = clickListener;
        
                    if (fClickListenerJavaLangObjectNullCom == null) {
                        fClickListenerJavaLangObjectNullCom = new com.gallafen.first.databinding.DialogVideoMoreSettingBindingImpl.OnClickListenerImpl();
                        clickListener = fClickListenerJavaLangObjectNullCom;
                    }
                    // f is known to be non-null here, so setValue returns the listener itself.
                    fClickListenerJavaLangObjectNullCom1 = fClickListenerJavaLangObjectNullCom.setValue(f);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment this removes the checkbox's click listener.
            this.cbSettingAuto.setOnClickListener(fClickListenerJavaLangObjectNullCom1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseBottomDialogFragment value;
        public OnClickListenerImpl setValue(BaseBottomDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only after setValue stored a non-null fragment, since the listener is
            // attached only in that case.
            this.value.onClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): f
        flag 1 (0x2L): null
    flag mapping end*/
}
