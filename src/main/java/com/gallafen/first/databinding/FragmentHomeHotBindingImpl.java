/*
 * Binds fragment_home_hot: mapBindings fills a fourteen-slot array from the view tree, and the
 * private constructor casts each slot into the inherited fields, clears the tags on the root and
 * the four text views and ends by marking the binding dirty. On each pass executeBindings takes
 * and clears the dirty flags under the lock and, if bit 0x1 was set, pushes fixed colors, drawable
 * sizes and the ic_more drawable into the text views through DataBindingAdapters. Nothing is
 * observed, so only invalidateAll sets that bit.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class FragmentHomeHotBindingImpl extends FragmentHomeHotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 belong to the root and the four text views located by their binding tags,
        // so id lookups use 5 to 13, which is why mapBindings is given 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.iv_skeleton, 7);
        sViewsWithIds.put(R.id.cl_video_collection, 8);
        sViewsWithIds.put(R.id.rv_new_recommended, 9);
        sViewsWithIds.put(R.id.cl_live, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.rv_live, 12);
        sViewsWithIds.put(R.id.go_top_btn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.banner was given 6, so bindings[6] becomes banner; bindings[1] to [4] are
        // the tagged text views, with [1] becoming tvNewRecommended and [4] tvLiveMore.
        super(bindingComponent, root, 0
            , (com.stx.xhb.androidx.XBanner) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These four text views were found by tag in mapBindings; clearing those tags leaves each
        // view's tag free for other code.
        this.tvLiveMore.setTag(null);
        this.tvLiveTitle.setTag(null);
        this.tvNewRecommended.setTag(null);
        this.tvNewRecommendedMore.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the adapter calls in executeBindings run once after
        // construction.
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
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // pending pass is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means an invalidateAll arriving while the
            // adapters run sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The styling below depends on no variable, so it runs only after construction or an
        // explicit invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.gallafen.first.utils.DataBindingAdapters.loadTextColor(this.tvLiveMore, R.color.color_716DF5);
            // For tvLiveMore the size call comes before setCompoundDrawables, and only the third
            // drawable argument carries a resource; the other three are 0.
            com.gallafen.first.utils.DataBindingAdapters.setTextDrawableSize(this.tvLiveMore, R.dimen.dp_12, R.dimen.dp_12);
            com.gallafen.first.utils.DataBindingAdapters.setCompoundDrawables(this.tvLiveMore, 0, 0, R.mipmap.ic_more, 0);
            // Both title views get a dp_20 by dp_12 size pair but no color and no drawable call
            // here.
            com.gallafen.first.utils.DataBindingAdapters.setTextDrawableSize(this.tvLiveTitle, R.dimen.dp_20, R.dimen.dp_12);
            com.gallafen.first.utils.DataBindingAdapters.setTextDrawableSize(this.tvNewRecommended, R.dimen.dp_20, R.dimen.dp_12);
            com.gallafen.first.utils.DataBindingAdapters.loadTextColor(this.tvNewRecommendedMore, R.color.color_716DF5);
            com.gallafen.first.utils.DataBindingAdapters.setTextDrawableSize(this.tvNewRecommendedMore, R.dimen.dp_12, R.dimen.dp_12);
            com.gallafen.first.utils.DataBindingAdapters.setCompoundDrawables(this.tvNewRecommendedMore, 0, 0, R.mipmap.ic_more, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
