/*
 * Concrete binding for activity_user_details that maps ten id-bearing views into the typed fields
 * and accepts one variable, the MineInfoViewModel, through setVariable or setVm. Setting the model
 * raises dirty bit 0x1, notifies listeners of property id 37 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings clears both bits under the instance lock.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ActivityUserDetailsBindingImpl extends ActivityUserDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 follow this table, and the casts below are reordered to the superclass's
        // alphabetical parameters, so tv_username at slot 4 arrives last as tvUsername.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.btn_xm, 2);
        sViewsWithIds.put(R.id.iv_head_pic, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.name_edit_enable, 5);
        sViewsWithIds.put(R.id.text_name_ti, 6);
        sViewsWithIds.put(R.id.text_signature_ed, 7);
        sViewsWithIds.put(R.id.text_sex_ed, 8);
        sViewsWithIds.put(R.id.text_birthday_ed, 9);
        sViewsWithIds.put(R.id.text_city_ed, 10);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ActivityUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is kept apart from bit 0x1, which setVm
                // raises.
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
        // Only id 37 is accepted; any other id leaves the model untouched and returns false.
        // Example: setVariable(37, model) calls setVm and returns true.
        if (37 == variableId) {
            setVm((com.gallafen.first.viewmodel.MineInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.gallafen.first.viewmodel.MineInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 from invalidateAll, so the flags can read 0x3 until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 37 changed, the same id setVariable matches.
        notifyPropertyChanged(37);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
