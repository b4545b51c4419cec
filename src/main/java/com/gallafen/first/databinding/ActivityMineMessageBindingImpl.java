/*
 * Binds the activity_mine_message layout. It places its views through a static slot table and
 * mapBindings, and sets a click listener on netRefresh from the MineMessageActivity variable. setM
 * stores that variable, sets dirty bit 0x1, notifies property id 20 and requests a rebind, while
 * invalidateAll sets bit 0x2. On the next pass, executeBindings checks either bit and either sets
 * netRefresh's listener to one reused OnClickListenerImpl pointing at the stored object, or clears
 * the listener when the variable is null. All flag reads and writes share this object's lock.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ActivityMineMessageBindingImpl extends ActivityMineMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // netRefresh takes slot 1 but has no entry here; mapBindings finds it through the tag it
        // carries in the inflated layout, which the constructor later clears. The array size of 6
        // covers slots 0 to 5.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.nonet_layout, 4);
        sViewsWithIds.put(R.id.tv_net_error, 5);
    }

    /**
     * Created on first use and then reused; each pass only retargets it with setValue.
     */
    private OnClickListenerImpl mMOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ActivityMineMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMineMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, nonet_layout has slot 4, so bindings[4] is cast to ConstraintLayout and
        // passed as nonetLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[3]
            );
        // Clears the tag that mapBindings used to find netRefresh.
        this.netRefresh.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it is kept apart from 0x1 so that setM can
                // mark only its own change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either the variable bit or the invalidation bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Property id 20 is the only one accepted. The cast throws ClassCastException for an
        // object that is not a MineMessageActivity, and other ids return false without storing
        // anything.
        if (20 == variableId) {
            setM((com.gallafen.first.ui.user.mine.MineMessageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.gallafen.first.ui.user.mine.MineMessageActivity M) {
        // The field is written before the flag, so the pass that runs after requestRebind reads
        // the new value.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 20 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(20);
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
        com.gallafen.first.ui.user.mine.MineMessageActivity m = mM;
        OnClickListenerImpl mOnClick = null;
        // Mask 0x3 covers both bits. For example, after setM(activity) the flags are 0x1, 0x1 &
        // 0x3 is nonzero and the listener is set; after setM(null), mOnClick stays null and the
        // listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                // Reuses mMOnClick and retargets it at m; setValue returns the listener itself
                // because m is not null here.
                mOnClick = (((mMOnClick == null) ? (mMOnClick = new OnClickListenerImpl()) : mMOnClick).setValue(m));
            }
            // Runs even when m is null, in which case passing null removes any earlier listener.
            this.netRefresh.setOnClickListener(mOnClick);
        }
    }
    /**
     * Forwards clicks to the stored MineMessageActivity. Because it is a static class, its only
     * link to that object is the value field.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.ui.user.mine.MineMessageActivity value;
        public OnClickListenerImpl setValue(com.gallafen.first.ui.user.mine.MineMessageActivity value) {
            this.value = value;
            // Returning null for a null value lets callers use the result directly as "no
            // listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the stored object's onClick. value is set before this
            // listener is installed, because setValue is only called with a non-null m.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
