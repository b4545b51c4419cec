/*
 * Binds a share dialog layout with twenty view slots. Nine clickable views are routed to the
 * onClick method of a BaseBottomDialogFragment variable, f. setF stores f and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings reads and clears both bits, then installs one
 * shared listener on all nine views when either bit was set. The listener is created once, cached,
 * and re-pointed at the current f on every rebind.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogShareVideoBindingImpl extends DialogShareVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ten view ids to slots 10 to 19 of the bindings array. The other slots, 0 to 9,
        // which include the root and the clickable views, are filled by mapBindings without this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_video_share_title, 10);
        sViewsWithIds.put(R.id.divider_share_video, 11);
        sViewsWithIds.put(R.id.tv_setting_speed, 12);
        sViewsWithIds.put(R.id.rg_setting_speed, 13);
        sViewsWithIds.put(R.id.rb_speed_slow, 14);
        sViewsWithIds.put(R.id.rb_speed_normal, 15);
        sViewsWithIds.put(R.id.rb_speed_faster, 16);
        sViewsWithIds.put(R.id.rb_speed_fast, 17);
        sViewsWithIds.put(R.id.tv_setting_auto, 18);
        sViewsWithIds.put(R.id.cb_setting_auto, 19);
    }

    /**
     * Created on the first rebind with a non-null f, then reused on later rebinds instead of being
     * allocated again.
     */
    private OnClickListenerImpl mFOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public DialogShareVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover index 0, the root, through index 19, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogShareVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type, and the order must match the parent constructor's
        // parameters. For example, slot 1 is the ImageView and slot 19 is the CheckBox.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[19]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags no longer carry
        // binding markers.
        this.cancelBtn.setTag(null);
        this.wchatBtn.setTag(null);
        this.timelineBtn.setTag(null);
        this.qqBtn.setTag(null);
        this.qzonBtn.setTag(null);
        this.reportBtn.setTag(null);
        this.banBtn.setTag(null);
        this.blockBtn.setTag(null);
        this.downloadBtn.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the first rebind finds all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the "rebind everything" bit. Bit 0x1, the f bit, is dropped, but the
                // 0x3 mask in executeBindings still matches.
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
        // Variable id 12 is the only one accepted, and setF and notifyPropertyChanged use the same
        // id. Any other id returns false.
        if (12 == variableId) {
            // The cast throws ClassCastException if the value is not a BaseBottomDialogFragment. A
            // null value passes.
            setF((com.gallafen.first.BaseBottomDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setF(@Nullable com.gallafen.first.BaseBottomDialogFragment F) {
        // The field is assigned before the bit is set, so a rebind triggered by this call reads
        // the new value.
        this.mF = F;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 12, then requestRebind schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setF that arrives after this point sets
            // bit 0x1 again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.BaseBottomDialogFragment f = mF;
        OnClickListenerImpl fOnClick = null;
        // Either bit triggers the update. After construction the flags are 0x2, after a later setF
        // they are 0x1, and in both cases 0x3 masks to non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // When f is null, fOnClick stays null, and every setOnClickListener below clears that
            // view's listener.
            if (f != null) {
                // Reuses mFOnClick if it exists, points it at f, and returns it, because setValue
                // returns this for a non-null value.
                fOnClick = (((mFOnClick == null) ? (mFOnClick = new OnClickListenerImpl()) : mFOnClick).setValue(f));
            }
            // All nine views share one listener instance, and each click passes the clicked view
            // on to f.
            this.cancelBtn.setOnClickListener(fOnClick);
            this.timelineBtn.setOnClickListener(fOnClick);
            this.wchatBtn.setOnClickListener(fOnClick);
            this.qzonBtn.setOnClickListener(fOnClick);
            this.qqBtn.setOnClickListener(fOnClick);
            this.reportBtn.setOnClickListener(fOnClick);
            this.banBtn.setOnClickListener(fOnClick);
            this.blockBtn.setOnClickListener(fOnClick);
            this.downloadBtn.setOnClickListener(fOnClick);
        }
    }
    /**
     * Adapts the fragment's onClick(View) to View.OnClickListener. The held value is replaced on
     * each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.BaseBottomDialogFragment value;
        public OnClickListenerImpl setValue(com.gallafen.first.BaseBottomDialogFragment value) {
            this.value = value;
            // Returns null for a null value, so callers that chain on the result install no
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged, so the fragment receives which view was
            // pressed.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): f
        flag 1 (0x2L): null
    flag mapping end*/
}
