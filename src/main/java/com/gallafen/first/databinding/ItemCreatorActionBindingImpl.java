/*
 * Fills an item_creator_action row from a CreatorModel. After mapBindings has located the nine
 * views, setCreatorModel or setVariable stores the model and sets a dirty bit. The scheduled
 * executeBindings then reads createdAt, sourceImgUrl and appSourceName and writes them into data,
 * img and name. Dirty bits are read and cleared under the object's lock. A setter that runs during
 * a pass therefore marks work for the next pass instead of losing it.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.ui.main.creator.model.CreatorModel;

public class ItemCreatorActionBindingImpl extends ItemCreatorActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only views without expressions are listed here. img, name and data are found through their
    // layout tags and fill slots 1 to 3, and the root LinearLayout ll fills slot 0, which makes
    // nine slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img_failed, 4);
    sViewsWithIds.put(R.id.check_btn, 5);
    sViewsWithIds.put(R.id.tv_failed, 6);
    sViewsWithIds.put(R.id.delete_btn, 7);
    sViewsWithIds.put(R.id.edit_btn, 8);
  }

  public ItemCreatorActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemCreatorActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
    // Clears the binding tags that let mapBindings find these four views, so the tags are free for
    // other use.
    this.data.setTag(null);
    this.img.setTag(null);
    this.ll.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the catch-all flag. Together with bit 0 from setCreatorModel it forms the 0x3
        // mask that executeBindings tests.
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
    // 9: creatorModel
    if (9 == variableId) {
      setCreatorModel((CreatorModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCreatorModel(@Nullable CreatorModel CreatorModel) {
    this.mCreatorModel = CreatorModel;
    synchronized(this) {
        // The bit is set under the lock so it cannot fall between executeBindings' read and its
        // clear.
        mDirtyFlags |= 0x1L;
    }
    // 9 is the same creatorModel id that setVariable matches, and notifying it tells this
    // binding's property observers about the change.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Example: a new binding holds 0x2 from invalidateAll, and setCreatorModel makes it 0x3. Since
    // 0x3 & 0x3 is nonzero, the model is read, all three views are updated, and mDirtyFlags goes
    // back to 0.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String creatorModelAppSourceName = null;
    String creatorModelCreatedAt = null;
    String creatorModelSourceImgUrl = null;
    CreatorModel creatorModel = mCreatorModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the three strings stay null, and those nulls are still written into
        // data, img and name below.
        if (creatorModel != null) {
          // read creatorModel.appSourceName
          creatorModelAppSourceName = creatorModel.getAppSourceName();
          // read creatorModel.createdAt
          creatorModelCreatedAt = creatorModel.getCreatedAt();
          // read creatorModel.sourceImgUrl
          creatorModelSourceImgUrl = creatorModel.getSourceImgUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.data, creatorModelCreatedAt);
      com.gallafen.first.utils.DataBindingAdapters.loadImg(this.img, creatorModelSourceImgUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, creatorModelAppSourceName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): creatorModel
      flag 1 (0x2L): null
    flag mapping end*/
}
