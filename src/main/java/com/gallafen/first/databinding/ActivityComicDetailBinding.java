/*
 * Exposes final references to the 21 views of activity_comic_detail: a NestedScrollView, a
 * RelativeLayout, three RecyclerViews, seven ImageViews, nine TextViews. It also provides the
 * static ways to obtain them. The inflate overloads load that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a tree that already exists. Each
 * overload without a component argument delegates with DataBindingUtil.getDefaultComponent(). The
 * instance itself is built by a subclass, which finds the views and passes them to the protected
 * constructor.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityComicDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bgScrollview;

  @NonNull
  public final TextView btnComic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComicAuthor;

  @NonNull
  public final ImageView ivComicBanner;

  @NonNull
  public final ImageView ivComicCollect;

  @NonNull
  public final ImageView ivComicDownload;

  @NonNull
  public final ImageView ivComicIntro;

  @NonNull
  public final ImageView ivComicShare;

  @NonNull
  public final RecyclerView rvComicChapterList;

  @NonNull
  public final RecyclerView rvComicHot;

  @NonNull
  public final RecyclerView rvComicLabel;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvComicAuthor;

  @NonNull
  public final TextView tvComicChapterStatus;

  @NonNull
  public final TextView tvComicChapterUpdate;

  @NonNull
  public final TextView tvComicCollect;

  @NonNull
  public final TextView tvComicCurName;

  @NonNull
  public final TextView tvComicIntro;

  @NonNull
  public final TextView tvComicName;

  @NonNull
  public final TextView tvComicPopularity;

  /**
   * The 21 views arrive in field declaration order, which here is alphabetical by field name. Long
   * runs share one type, such as the seven ImageViews from ivBack to ivComicShare and the eight
   * TextViews from tvComicAuthor on. A misplaced argument therefore compiles and silently points a
   * field at the wrong widget.
   */
  protected ActivityComicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView bgScrollview, TextView btnComic, ImageView ivBack, ImageView ivComicAuthor, ImageView ivComicBanner, ImageView ivComicCollect, ImageView ivComicDownload, ImageView ivComicIntro, ImageView ivComicShare, RecyclerView rvComicChapterList, RecyclerView rvComicHot, RecyclerView rvComicLabel, RelativeLayout toolbar, TextView tvComicAuthor, TextView tvComicChapterStatus, TextView tvComicChapterUpdate, TextView tvComicCollect, TextView tvComicCurName, TextView tvComicIntro, TextView tvComicName, TextView tvComicPopularity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgScrollview = bgScrollview;
    this.btnComic = btnComic;
    this.ivBack = ivBack;
    this.ivComicAuthor = ivComicAuthor;
    this.ivComicBanner = ivComicBanner;
    this.ivComicCollect = ivComicCollect;
    this.ivComicDownload = ivComicDownload;
    this.ivComicIntro = ivComicIntro;
    this.ivComicShare = ivComicShare;
    this.rvComicChapterList = rvComicChapterList;
    this.rvComicHot = rvComicHot;
    this.rvComicLabel = rvComicLabel;
    this.toolbar = toolbar;
    this.tvComicAuthor = tvComicAuthor;
    this.tvComicChapterStatus = tvComicChapterStatus;
    this.tvComicChapterUpdate = tvComicChapterUpdate;
    this.tvComicCollect = tvComicCollect;
    this.tvComicCurName = tvComicCurName;
    this.tvComicIntro = tvComicIntro;
    this.tvComicName = tvComicName;
    this.tvComicPopularity = tvComicPopularity;
  }

  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the three-argument and four-argument forms inflate
    // identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed to activity_comic_detail, and the result is typed to this class. root
    // and attachToRoot are forwarded unchanged to inflation.
    return ViewDataBinding.<ActivityComicDetailBinding>inflateInternal(inflater, R.layout.activity_comic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned tree is detached. The caller, for example an
    // activity setting its content view, attaches the root.
    return ViewDataBinding.<ActivityComicDetailBinding>inflateInternal(inflater, R.layout.activity_comic_detail, null, false, component);
  }

  @NonNull
  public static ActivityComicDetailBinding bind(@NonNull View view) {
    // Used when the views already exist. No inflation happens, and the default component is
    // applied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_comic_detail, whose ID is passed so that
    // the base class can pick the matching binding.
    return (ActivityComicDetailBinding)bind(component, view, R.layout.activity_comic_detail);
  }
}
