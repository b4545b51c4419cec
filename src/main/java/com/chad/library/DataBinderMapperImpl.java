/*
 * Serves the data-binding framework's lookups for one module: both getDataBinder overloads check
 * an empty layout table, getLayoutId reads an empty tag map, and convertBrIdToString reads a fixed
 * table of 38 variable names. collectDependencies hands the framework one further mapper, so
 * lookups that miss here can be answered elsewhere in the merged chain.
 */
package com.chad.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper of the adapter library's module. It holds no layouts, so every getDataBinder call
 * returns null and getLayoutId answers 0; it only names the variable ids of its BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so every get on it returns SparseIntArray's default
   * of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layoutId the lookup yields 0, the check below is skipped, and the method falls
    // through to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so there is no index or null-pointer
    // failure.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag; turning that into 0 avoids the
    // NullPointerException that unboxing null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 37, so callers must handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 38 matches the keys 0 through 37 filled by the static block, so the array is not
     * resized.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bg");
      sKeys.put(2, "bundle");
      sKeys.put(3, "c");
      sKeys.put(4, "cc");
      sKeys.put(5, "chapter");
      sKeys.put(6, "cl");
      sKeys.put(7, "click");
      sKeys.put(8, "creatorAETemplate");
      sKeys.put(9, "creatorModel");
      sKeys.put(10, "creatorMusicModel");
      sKeys.put(11, "d");
      sKeys.put(12, "f");
      sKeys.put(13, "fo");
      sKeys.put(14, "folike");
      sKeys.put(15, "fud");
      sKeys.put(16, "item");
      sKeys.put(17, "itemop");
      sKeys.put(18, "itemoplike");
      sKeys.put(19, "itemoplikef");
      sKeys.put(20, "m");
      sKeys.put(21, "mc");
      sKeys.put(22, "mdata");
      sKeys.put(23, "mf");
      sKeys.put(24, "ml");
      sKeys.put(25, "music");
      sKeys.put(26, "onclick");
      sKeys.put(27, "opus");
      sKeys.put(28, "p");
      sKeys.put(29, "pipd");
      sKeys.put(30, "sourcedialog");
      sKeys.put(31, "td");
      sKeys.put(32, "topic");
      sKeys.put(33, "type");
      sKeys.put(34, "ud");
      sKeys.put(35, "up");
      sKeys.put(36, "viewModel");
      sKeys.put(37, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
