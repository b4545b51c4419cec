/*
 * Keeps the title of a chapter item layout in step with a Chapter value and exposes the item's
 * three id'd views. The constructor gathers the root and the views named in sViewsWithIds into an
 * array, hands the views to the superclass, then marks every flag dirty. setChapter, reached
 * directly or through setVariable with id 5, stores the chapter, sets bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and writes the chapter
 * name to titleText.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ItemChapterBindingImpl extends ItemChapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, with slot 0 kept for the root: select_bg
        // goes to bindings[1], which the constructor passes as the second view.
        sViewsWithIds.put(R.id.select_bg, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ItemChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies outside the chapter bit, yet executeBindings tests 0x3, so a full
                // invalidate still rewrites the title.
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
        if (5 == variableId) {
            setChapter((com.gallafen.first.model.Chapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapter(@Nullable com.gallafen.first.model.Chapter Chapter) {
        this.mChapter = Chapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
        com.gallafen.first.model.Chapter chapter = mChapter;
        java.lang.String chapterValue0 = null;
        // Runs after setChapter (0x1) or invalidateAll (0x2). A null chapter or a null chapter
        // name writes null text, not the word null, because null is the default passed to
        // Objects.toString.
        if ((dirtyFlags & 0x3L) != 0) {
            if (chapter != null) {
                chapterValue0 = java.util.Objects.toString(chapter.getChapterName(), null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, chapterValue0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chapter
        flag 1 (0x2L): null
    flag mapping end*/
}
