/*
 * Provides final, typed references to the 23 views of activity_comic_read, including the app's own
 * BarrageLayout, ScaleRecyclerView and SpeedNodeSeekBar widgets, along with the static inflate and
 * bind entry points. The inflate overloads go through ViewDataBinding.inflateInternal with this
 * layout's ID. The bind overloads wrap views that already exist. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A subclass does the lookup work and hands
 * each view to the protected constructor.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.utils.BarrageLayout;
import com.gallafen.first.widget.ScaleRecyclerView;
import com.gallafen.first.widget.SpeedNodeSeekBar;
import com.gallafen.first.R;

/**
 * The fields are fixed at construction and are never reassigned, so a view swapped in the
 * hierarchy later would not be reflected here.
 */
public abstract class ActivityComicReadBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoBtn;

  @NonNull
  public final TextView autoCloseBtn;

  @NonNull
  public final TextView autoSetBtn;

  @NonNull
  public final LinearLayout autoSetLayout;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final BarrageLayout barrageLayout;

  @NonNull
  public final TextView catalogBtn;

  @NonNull
  public final TextView collectBtn;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final TextView detailBtn;

  @NonNull
  public final TextView dmSwitch;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView lastBtn;

  @NonNull
  public final ScaleRecyclerView list;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final SpeedNodeSeekBar seekbar;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView speedValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The 23 view arguments follow the field declaration order. Fourteen of them are TextViews and
   * three are LinearLayouts, so a swapped pair of same-typed arguments compiles silently and
   * misroutes a field such as lastBtn or nextBtn.
   */
  protected ActivityComicReadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView autoBtn, TextView autoCloseBtn, TextView autoSetBtn, LinearLayout autoSetLayout, TextView backBtn, BarrageLayout barrageLayout, TextView catalogBtn, TextView collectBtn, TextView commentBtn, TextView detailBtn, TextView dmSwitch, EditText input, LinearLayout inputLayout, TextView lastBtn, ScaleRecyclerView list, LinearLayout navBar, TextView nextBtn, SpeedNodeSeekBar seekbar, TextView sendBtn, TextView shareBtn, TextView speedValue, TextView title, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoBtn = autoBtn;
    this.autoCloseBtn = autoCloseBtn;
    this.autoSetBtn = autoSetBtn;
    this.autoSetLayout = autoSetLayout;
    this.backBtn = backBtn;
    this.barrageLayout = barrageLayout;
    this.catalogBtn = catalogBtn;
    this.collectBtn = collectBtn;
    this.commentBtn = commentBtn;
    this.detailBtn = detailBtn;
    this.dmSwitch = dmSwitch;
    this.input = input;
    this.inputLayout = inputLayout;
    this.lastBtn = lastBtn;
    this.list = list;
    this.navBar = navBar;
    this.nextBtn = nextBtn;
    this.seekbar = seekbar;
    this.sendBtn = sendBtn;
    this.shareBtn = shareBtn;
    this.speedValue = speedValue;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityComicReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so there is one code path for inflating with a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach choice are forwarded to inflation. With attachToRoot false, the
    // parent only shapes the layout parameters of the new tree.
    return ViewDataBinding.<ActivityComicReadBinding>inflateInternal(inflater, R.layout.activity_comic_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComicReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the root comes back detached and must be placed by the caller,
    // for example as an activity's content view.
    return ViewDataBinding.<ActivityComicReadBinding>inflateInternal(inflater, R.layout.activity_comic_read, null, false, component);
  }

  @NonNull
  public static ActivityComicReadBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component. Nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view belonging to activity_comic_read. The layout ID tells the base
    // class which binding to construct.
    return (ActivityComicReadBinding)bind(component, view, R.layout.activity_comic_read);
  }
}
