/*
 * Implements the video effect dialog binding. The constructor maps the layout's views into an
 * 11-slot array, hands them to the parent's fields and requests a first rebind. The one variable
 * is the fragment given to setF, which sets flag 0x1 and requests a rebind. executeBindings then
 * points one reused click listener at that fragment and puts it on cancel, llChehui, ok and
 * playBtn; with no fragment those four views get a null listener.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.widget.MultiTrackProgressBar;

public class DialogVideoEffectBindingImpl extends DialogVideoEffectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFOnClickAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        // IDs take slots 5 to 10; slots 0 to 4 hold the root and the four clickable views, which
        // are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 5);
        sViewsWithIds.put(R.id.timer, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.rcy_list_content, 9);
        sViewsWithIds.put(R.id.cl_bottom, 10);
    }

    public DialogVideoEffectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogVideoEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (MultiTrackProgressBar) bindings[7]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // The clickable views and the root are kept by slot, and their tags are cleared once
        // captured.
        this.cancel.setTag(null);
        this.llChehui.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ok.setTag(null);
        this.playBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is not set by setF, yet it falls inside the 0x3 mask in executeBindings, so
                // listeners are set on the first pass even before any fragment is given.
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
        // 12 is the same id that setF passes to notifyPropertyChanged; any other id returns false
        // and leaves the binding unchanged.
        if (12 == variableId) {
            setF((BaseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setF(@Nullable BaseFragment F) {
        this.mF = F;
        synchronized(this) {
            // ORing keeps a full rebind that is already pending: flags 0x2 followed by setF gives
            // 0x3.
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
            // Flags are copied and cleared under the lock, so a setF that lands while binding runs
            // sets a new flag and another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseFragment f = mF;
        OnClickListenerImpl fFOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (f != null) {
                        // One listener object is made on first need and then reused, with setValue
                        // pointing it at the current fragment.
                        fFOnClickAndroidViewViewOnClickListener = ((mFOnClickAndroidViewViewOnClickListener == null) ? (mFOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFOnClickAndroidViewViewOnClickListener).setValue(f);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When f is null the listener variable stays null, so these calls remove any listener
            // set on an earlier pass.
            this.cancel.setOnClickListener(fFOnClickAndroidViewViewOnClickListener);
            this.llChehui.setOnClickListener(fFOnClickAndroidViewViewOnClickListener);
            this.ok.setOnClickListener(fFOnClickAndroidViewViewOnClickListener);
            this.playBtn.setOnClickListener(fFOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BaseFragment value;
        /**
         * Returning null for a null fragment keeps executeBindings from installing a listener with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(BaseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Views get this listener only after executeBindings saw a non-null fragment, which is
            // the value each click is forwarded to.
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
