/*
 * Concrete binding for activity_moments: a static table gives each of the twenty-one id'd views an
 * array index. The constructor has mapBindings collect them in one pass over the view tree, then
 * casts each slot to its widget type and passes them to the parent in alphabetical field order. No
 * variables or observable fields are bound. The only state is a single dirty flag that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, all under a lock on
 * this object.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ActivityMomentsBindingImpl extends ActivityMomentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 belongs to the root LinearLayout, so ids run from 1 to 21 and mapBindings is
        // sized 22.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.more_btn, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.a_head, 4);
        sViewsWithIds.put(R.id.a_name, 5);
        sViewsWithIds.put(R.id.m_date, 6);
        sViewsWithIds.put(R.id.follow_btn, 7);
        sViewsWithIds.put(R.id.m_text, 8);
        sViewsWithIds.put(R.id.m_img, 9);
        sViewsWithIds.put(R.id.player, 10);
        sViewsWithIds.put(R.id.player_foreground, 11);
        sViewsWithIds.put(R.id.c_comment, 12);
        sViewsWithIds.put(R.id.c_share, 13);
        sViewsWithIds.put(R.id.c_like, 14);
        sViewsWithIds.put(R.id.c_title, 15);
        sViewsWithIds.put(R.id.sort_btn, 16);
        sViewsWithIds.put(R.id.comment_list, 17);
        sViewsWithIds.put(R.id.input_btn, 18);
        sViewsWithIds.put(R.id.comment_btn, 19);
        sViewsWithIds.put(R.id.like_btn, 20);
        sViewsWithIds.put(R.id.share_btn, 21);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ActivityMomentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMomentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must be cast with the index from the table: scroll_view was put at 3, so
        // bindings[3] goes to scrollView. sort_btn at 16 becomes the last argument because sortBtn
        // is last alphabetically. A layout view whose type differs from its cast fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings, so hasPendingBindings is
        // true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen in one locked step, so an invalidateAll on another thread
            // lands either before the clear or afterwards as a fresh flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
