/*
 * Fills an item_creator_ae_template row from its CreatorModel. mapBindings locates the eleven
 * views in one pass, and the private constructor hands them to the parent's fields before
 * requesting a first rebind. setCreatorModel sets dirty bit 0 and schedules a rebind.
 * executeBindings then writes the model's createdAt, sourceImgUrl and appSourceName into data, img
 * and name. setCreatorAETemplate only stores its argument; it sets no bit and schedules nothing.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.ui.main.creator.CreatorAETemplateFragment;
import com.gallafen.first.ui.main.creator.model.CreatorModel;

public class ItemCreatorAeTemplateBindingImpl extends ItemCreatorAeTemplateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // This table fills slots 4 to 10. img, name and data take slots 1 to 3 through their layout
    // tags, and the root takes slot 0, which gives the 11 below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bg_img, 4);
    sViewsWithIds.put(R.id.delete_btn, 5);
    sViewsWithIds.put(R.id.ll_failed, 6);
    sViewsWithIds.put(R.id.img_failed, 7);
    sViewsWithIds.put(R.id.tv1_failed, 8);
    sViewsWithIds.put(R.id.tv2_failed, 9);
    sViewsWithIds.put(R.id.tv2, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemCreatorAeTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemCreatorAeTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bgImg, the first argument, reads slot 4 as mapped for R.id.bg_img, because argument order
    // follows the parent constructor and not the slots.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
    this.data.setTag(null);
    this.img.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags mapBindings used on the root and the three bound views. setRootTag then
    // stores this binding on the root for later bind lookups.
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 is the catch-all flag. Bit 1, reserved for creatorAETemplate, is never set, so
        // executeBindings tests the mask 0x5, which covers bits 0 and 2 only.
        mDirtyFlags = 0x4L;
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
    // 9: creatorModel, 8: creatorAETemplate
    if (9 == variableId) {
      setCreatorModel((CreatorModel) variable);
    }
    else if (8 == variableId) {
      setCreatorAETemplate((CreatorAETemplateFragment) variable);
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
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setCreatorAETemplate(@Nullable CreatorAETemplateFragment CreatorAETemplate) {
    // With no dirty bit and no requestRebind, changing only this value leaves the views as they
    // are.
    this.mCreatorAETemplate = CreatorAETemplate;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Example: invalidateAll leaves 0x4, and setCreatorModel makes it 0x5, so 0x5 & 0x5 is nonzero
    // and the three views are updated. If only bit 1 had been set, 0x2 & 0x5 would be 0 and
    // nothing would be written.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String creatorModelAppSourceName = null;
    String creatorModelCreatedAt = null;
    String creatorModelSourceImgUrl = null;
    CreatorModel creatorModel = mCreatorModel;

    if ((dirtyFlags & 0x5L) != 0) {



        // A null model leaves all three strings null, and those nulls are still written into the
        // views below.
        if (creatorModel != null) {
          // read creatorModel.appSourceName
          creatorModelAppSourceName = creatorModel.getAppSourceName();
          // read creatorModel.createdAt
          creatorModelCreatedAt = creatorModel.getCreatedAt();
          // read creatorModel.sourceImgUrl
          creatorModelSourceImgUrl = creatorModel.getSourceImgUrl();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.data, creatorModelCreatedAt);
      com.gallafen.first.utils.DataBindingAdapters.loadImg(this.img, creatorModelSourceImgUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, creatorModelAppSourceName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): creatorModel
      flag 1 (0x2L): creatorAETemplate
      flag 2 (0x4L): null
    flag mapping end*/
}
