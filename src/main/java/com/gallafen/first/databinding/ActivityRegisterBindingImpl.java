/*
 * Concrete binding for activity_register. A static table puts the fourteen id'd views in slots 1
 * to 14, and mapBindings returns a fifteen-entry array whose slot 0 is the root LinearLayout. The
 * private constructor casts each slot and passes them in field order. The root is distinct from
 * the linearLayout field in slot 10. Without variables or observed fields, the dirty-flag methods
 * only track whether a pass is pending, under this object's lock.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_phonecode, 3);
        sViewsWithIds.put(R.id.image_code_img, 4);
        sViewsWithIds.put(R.id.btn_sendcode, 5);
        sViewsWithIds.put(R.id.password1, 6);
        sViewsWithIds.put(R.id.password2, 7);
        sViewsWithIds.put(R.id.register, 8);
        sViewsWithIds.put(R.id.text4, 9);
        sViewsWithIds.put(R.id.linear_layout, 10);
        sViewsWithIds.put(R.id.agree, 11);
        sViewsWithIds.put(R.id.text5, 12);
        sViewsWithIds.put(R.id.user_service_agreement, 13);
        // The service agreement takes slot 13 and the privacy agreement slot 14; the constructor
        // passes them in the reverse order.
        sViewsWithIds.put(R.id.user_privacy_agreement, 14);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The fourteen ids plus the root in slot 0 make 15 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order: agree 11, backBtn 1, btnSendcode 5, etPhone 2, etPhonecode
        // 3, imageCodeImg 4, linearLayout 10, password1 6, password2 7, register 8, text4 9, text5
        // 12, userPrivacyAgreement 14, userServiceAgreement 13.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Follows the clearing of the root's plain tag, so the root LinearLayout now points back
        // to this binding.
        setRootTag(root);
        // Sets bit 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so only the flag write is guarded.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending from construction, and after each invalidateAll, until executeBindings
                // runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so the value is ignored and success is always reported.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-clear under the lock; there are no binding expressions to apply afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
