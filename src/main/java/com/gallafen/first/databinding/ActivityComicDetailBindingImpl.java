/*
 * Turns the inflated comic detail tree into the 21 typed fields of its parent class and keeps the
 * data binding base class's dirty-flag state. A static table ties each view ID to a slot.
 * mapBindings fills a 22-slot array from the root, and the private constructor reorders those
 * slots into the parent's argument order. The constructor ends by setting the single flag and
 * requesting a rebind. executeBindings consumes that flag without touching any view, since no
 * variable or observable field drives this layout.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ActivityComicDetailBindingImpl extends ActivityComicDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The 21 IDs take slots 1 to 21 in the order listed. Slot 0 is the root, which gives the
        // array size of 22 used in the public constructor.
        sViewsWithIds.put(R.id.bg_scrollview, 1);
        sViewsWithIds.put(R.id.iv_comic_banner, 2);
        sViewsWithIds.put(R.id.tv_comic_name, 3);
        sViewsWithIds.put(R.id.tv_comic_popularity, 4);
        sViewsWithIds.put(R.id.tv_comic_collect, 5);
        sViewsWithIds.put(R.id.iv_comic_author, 6);
        sViewsWithIds.put(R.id.tv_comic_author, 7);
        sViewsWithIds.put(R.id.rv_comic_label, 8);
        sViewsWithIds.put(R.id.tv_comic_intro, 9);
        sViewsWithIds.put(R.id.iv_comic_intro, 10);
        sViewsWithIds.put(R.id.tv_comic_chapter_status, 11);
        sViewsWithIds.put(R.id.tv_comic_chapter_update, 12);
        sViewsWithIds.put(R.id.rv_comic_chapter_list, 13);
        sViewsWithIds.put(R.id.rv_comic_hot, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.iv_comic_collect, 17);
        sViewsWithIds.put(R.id.iv_comic_download, 18);
        sViewsWithIds.put(R.id.iv_comic_share, 19);
        sViewsWithIds.put(R.id.tv_comic_cur_name, 20);
        sViewsWithIds.put(R.id.btn_comic, 21);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ActivityComicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityComicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts translate table order into field order. For example, slot 1 (bg_scrollview)
        // becomes the first argument and slot 21 (btn_comic) the second, because the parent's
        // fields are declared alphabetically.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Slot 0 is the FrameLayout root, whose layout tag was just cleared. Here it receives this
        // binding as its tag instead.
        setRootTag(root);
        // Called last, after every field is assigned, so the flag sits at 0x1L and
        // hasPendingBindings reports true until the first executeBindings pass.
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
        // No variables exist for this layout, yet every ID is reported as set and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there are no observed fields, and no
        // change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and then zeros them inside the lock, so a later invalidateAll sets
            // a fresh bit rather than being lost. The copy goes unused because nothing needs
            // updating.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
