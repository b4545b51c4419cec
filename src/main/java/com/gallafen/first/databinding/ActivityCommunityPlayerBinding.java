/*
 * Gives typed access to the two views of the activity_community_player layout, a back TextView and
 * a ViewPager2, and offers static ways to inflate that layout or to bind a view already inflated
 * from it. Each public overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls into ViewDataBinding
 * to do the work. The concrete subclass then fills the two final fields from the inflated tree.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityCommunityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Stores the views the subclass found in the tree; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected ActivityCommunityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.pager = pager;
  }

  @NonNull
  public static ActivityCommunityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the new tree to root only when attachToRoot is true, and returns the
    // binding for that tree either way.
    return ViewDataBinding.<ActivityCommunityPlayerBinding>inflateInternal(inflater, R.layout.activity_community_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the tree comes back detached, so the caller must
    // add binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityCommunityPlayerBinding>inflateInternal(inflater, R.layout.activity_community_player, null, false, component);
  }

  @NonNull
  public static ActivityCommunityPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by this layout id, so the cast to this type fits only a
    // view inflated from activity_community_player.
    return (ActivityCommunityPlayerBinding)bind(component, view, R.layout.activity_community_player);
  }
}
