/*
 * Declares the binding type for the item_square_comment layout and holds 19 view references:
 * TextViews, ImageViews, ImageFilterViews, one ConstraintLayout, one RecyclerView and one plain
 * View. A concrete subclass fills these through the protected constructor. The static inflate and
 * bind methods reach that subclass through the data binding library using
 * R.layout.item_square_comment. Overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated ones.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;

public abstract class ItemSquareCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView isAuthor;

  @NonNull
  public final TextView isComic;

  @NonNull
  public final TextView isUser;

  @NonNull
  public final ImageFilterView ivComment;

  @NonNull
  public final ImageFilterView ivCommentGif;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView nfoldBtn;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageFilterView profilePicture;

  @NonNull
  public final TextView replyBtn;

  /**
   * Nested list inside the item; nothing here sets an adapter or layout manager on it, so callers
   * must do so before it shows rows.
   */
  @NonNull
  public final RecyclerView sCommentList;

  @NonNull
  public final TextView unfoldBtn;

  /**
   * Typed only as View, so callers need a cast for anything beyond the base View methods.
   */
  @NonNull
  public final View vv;

  /**
   * Parameters follow the fields' alphabetical order. Many of them share a type, such as the ten
   * TextViews, so a caller that swaps two of them still compiles and silently binds the wrong
   * view.
   */
  protected ItemSquareCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clComment, TextView comment, TextView date, TextView isAuthor,
      TextView isComic, TextView isUser, ImageFilterView ivComment, ImageFilterView ivCommentGif,
      ImageView ivIcon, ImageView ivPlay, ImageView likeBtn, TextView likeCount, TextView nfoldBtn,
      TextView nickname, ImageFilterView profilePicture, TextView replyBtn,
      RecyclerView sCommentList, TextView unfoldBtn, View vv) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clComment = clComment;
    this.comment = comment;
    this.date = date;
    this.isAuthor = isAuthor;
    this.isComic = isComic;
    this.isUser = isUser;
    this.ivComment = ivComment;
    this.ivCommentGif = ivCommentGif;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.likeBtn = likeBtn;
    this.likeCount = likeCount;
    this.nfoldBtn = nfoldBtn;
    this.nickname = nickname;
    this.profilePicture = profilePicture;
    this.replyBtn = replyBtn;
    this.sCommentList = sCommentList;
    this.unfoldBtn = unfoldBtn;
    this.vv = vv;
  }

  @NonNull
  public static ItemSquareCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step; with attachToRoot
    // false, root is only used for layout params.
    return ViewDataBinding.<ItemSquareCommentBinding>inflateInternal(inflater, R.layout.item_square_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout attributes are not resolved against any container.
    return ViewDataBinding.<ItemSquareCommentBinding>inflateInternal(inflater, R.layout.item_square_comment, null, false, component);
  }

  public static ItemSquareCommentBinding bind(@NonNull View view) {
    // Binding an already bound root returns its existing binding rather than a second one, because
    // the subclass tags the root with itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id picks the binding class, so the view must be the root of an inflated
    // item_square_comment layout or the cast fails.
    return (ItemSquareCommentBinding)bind(component, view, R.layout.item_square_comment);
  }
}
