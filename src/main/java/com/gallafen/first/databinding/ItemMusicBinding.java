/*
 * Gives typed access to the thirteen views of the item_music layout: a ConstraintLayout cl, an
 * ImageFilterView img, the ImageViews imgStart, ivCollect, ivDl, ivLoading and playState, a
 * SeekBar sbv, and the TextViews name, singer, time, tvOk and tvTitle. It also holds one bindable
 * MusicBean in mMusic, written through the abstract setMusic of the concrete subclass and read
 * with getMusic. Callers inflate through the static overloads, which fall back to
 * DataBindingUtil's default component, or wrap an already inflated view with bind. Every path
 * resolves the binding by the item_music layout id.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.model.MusicBean;

public abstract class ItemMusicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDl;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView playState;

  @NonNull
  public final SeekBar sbv;

  @NonNull
  public final TextView singer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setMusic runs; getMusic returns whatever was last stored.
   */
  @Bindable
  protected MusicBean mMusic;

  /**
   * The parameter order matches the field order, and each view is assigned once because the fields
   * are final.
   */
  protected ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageFilterView img, ImageView imgStart, ImageView ivCollect,
      ImageView ivDl, ImageView ivLoading, TextView name, ImageView playState, SeekBar sbv,
      TextView singer, TextView time, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.img = img;
    this.imgStart = imgStart;
    this.ivCollect = ivCollect;
    this.ivDl = ivDl;
    this.ivLoading = ivLoading;
    this.name = name;
    this.playState = playState;
    this.sbv = sbv;
    this.singer = singer;
    this.time = time;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass; callers assign the bean through it, and getMusic reads
   * back mMusic.
   */
  public abstract void setMusic(@Nullable MusicBean music);

  @Nullable
  public MusicBean getMusic() {
    return mMusic;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_music and returns the binding for it, typed by the explicit
    // type argument.
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view that the caller adds to a parent later.
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, null, false, component);
  }

  public static ItemMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_music, since the lookup is keyed by that
    // layout id.
    return (ItemMusicBinding)bind(component, view, R.layout.item_music);
  }
}
