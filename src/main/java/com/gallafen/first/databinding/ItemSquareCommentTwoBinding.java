/*
 * Declares the binding type for the item_square_comment_two layout and holds 15 view references.
 * Compared with ItemSquareCommentBinding, it has a uname TextView and no isComic, nested
 * RecyclerView, vv, unfoldBtn or nfoldBtn. A concrete subclass supplies the views through the
 * protected constructor. The static inflate and bind methods go through the data binding library
 * with R.layout.item_square_comment_two. Overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated ones.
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

import com.gallafen.first.R;

public abstract class ItemSquareCommentTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView isAuthor;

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
  public final TextView nickname;

  @NonNull
  public final ImageFilterView profilePicture;

  @NonNull
  public final TextView replyBtn;

  /**
   * Has no matching field in ItemSquareCommentBinding, so code shared between the two item types
   * cannot reach it through a common shape.
   */
  @NonNull
  public final TextView uname;

  /**
   * Views are passed in the fields' alphabetical order, with uname last. Eight of the parameters
   * are TextViews, so two of them swapped by a caller would compile and put text in the wrong
   * place.
   */
  protected ItemSquareCommentTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clComment, TextView comment, TextView date, TextView isAuthor,
      TextView isUser, ImageFilterView ivComment, ImageFilterView ivCommentGif, ImageView ivIcon,
      ImageView ivPlay, ImageView likeBtn, TextView likeCount, TextView nickname,
      ImageFilterView profilePicture, TextView replyBtn, TextView uname) {
    // The local field count sets how many observable slots the base class allocates; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clComment = clComment;
    this.comment = comment;
    this.date = date;
    this.isAuthor = isAuthor;
    this.isUser = isUser;
    this.ivComment = ivComment;
    this.ivCommentGif = ivCommentGif;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.likeBtn = likeBtn;
    this.likeCount = likeCount;
    this.nickname = nickname;
    this.profilePicture = profilePicture;
    this.replyBtn = replyBtn;
    this.uname = uname;
  }

  @NonNull
  public static ItemSquareCommentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareCommentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; root is attached to only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSquareCommentTwoBinding>inflateInternal(inflater, R.layout.item_square_comment_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareCommentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareCommentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root to a
    // container.
    return ViewDataBinding.<ItemSquareCommentTwoBinding>inflateInternal(inflater, R.layout.item_square_comment_two, null, false, component);
  }

  public static ItemSquareCommentTwoBinding bind(@NonNull View view) {
    // A root this class has already bound is tagged with its binding, so this call returns that
    // existing object.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareCommentTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of item_square_comment_two, since the layout id
    // picks the class that is built.
    return (ItemSquareCommentTwoBinding)bind(component, view, R.layout.item_square_comment_two);
  }
}
