/*
 * Wraps a view tree inflated from item_comment_old, whose root is a ConstraintLayout. It exposes a
 * RoundedImageView and five TextViews as final fields. Both inflate overloads build the tree and
 * call bind on its root. bind looks up the six ids one after another and stops at the first that
 * returns null. A binding is created only when all six views are present. The error thrown
 * otherwise names that first missing id, so a layout missing several views reports only one of
 * them per run.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCommentOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarIvCommentsItemFragOld;

  @NonNull
  public final TextView commentTvCommentsItemFragOld;

  @NonNull
  public final TextView likesCountTvCommentsItemFragOld;

  @NonNull
  public final TextView nameTvCommentsItemFragOld;

  @NonNull
  public final TextView replyCommentTvCommentsItemFragOld;

  @NonNull
  public final TextView timeAgoTvCommentsItemFragOld;

  /**
   * Five TextView parameters follow one another in name order. Swapping any two still compiles but
   * binds the wrong view to a field, so the call in bind must keep this exact order.
   */
  private ItemCommentOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarIvCommentsItemFragOld,
      @NonNull TextView commentTvCommentsItemFragOld,
      @NonNull TextView likesCountTvCommentsItemFragOld,
      @NonNull TextView nameTvCommentsItemFragOld,
      @NonNull TextView replyCommentTvCommentsItemFragOld,
      @NonNull TextView timeAgoTvCommentsItemFragOld) {
    this.rootView = rootView;
    this.avatarIvCommentsItemFragOld = avatarIvCommentsItemFragOld;
    this.commentTvCommentsItemFragOld = commentTvCommentsItemFragOld;
    this.likesCountTvCommentsItemFragOld = likesCountTvCommentsItemFragOld;
    this.nameTvCommentsItemFragOld = nameTvCommentsItemFragOld;
    this.replyCommentTvCommentsItemFragOld = replyCommentTvCommentsItemFragOld;
    this.timeAgoTvCommentsItemFragOld = timeAgoTvCommentsItemFragOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout params while leaving the attach step to the lines below. That step requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentOldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so the catch path can name the failing view. For example, if
      // avatar and comment are found but likesCount is not, the message ends with
      // likesCountTv_CommentsItemFragOld.
      id = R.id.avatarIv_CommentsItemFragOld;
      // The generic lookup casts to the variable's type. A view of another class under this id
      // throws ClassCastException, not the missing-view error.
      RoundedImageView avatarIvCommentsItemFragOld = ViewBindings.findChildViewById(rootView, id);
      if (avatarIvCommentsItemFragOld == null) {
        break missingId;
      }

      id = R.id.commentTv_CommentsItemFragOld;
      TextView commentTvCommentsItemFragOld = ViewBindings.findChildViewById(rootView, id);
      if (commentTvCommentsItemFragOld == null) {
        break missingId;
      }

      id = R.id.likesCountTv_CommentsItemFragOld;
      TextView likesCountTvCommentsItemFragOld = ViewBindings.findChildViewById(rootView, id);
      if (likesCountTvCommentsItemFragOld == null) {
        break missingId;
      }

      id = R.id.nameTv_CommentsItemFragOld;
      TextView nameTvCommentsItemFragOld = ViewBindings.findChildViewById(rootView, id);
      if (nameTvCommentsItemFragOld == null) {
        break missingId;
      }

      id = R.id.replyCommentTv_CommentsItemFragOld;
      TextView replyCommentTvCommentsItemFragOld = ViewBindings.findChildViewById(rootView, id);
      if (replyCommentTvCommentsItemFragOld == null) {
        break missingId;
      }

      id = R.id.timeAgoTv_CommentsItemFragOld;
      TextView timeAgoTvCommentsItemFragOld = ViewBindings.findChildViewById(rootView, id);
      if (timeAgoTvCommentsItemFragOld == null) {
        break missingId;
      }

      // The arguments are in the same order as the constructor parameters. The root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemCommentOldBinding((ConstraintLayout) rootView, avatarIvCommentsItemFragOld,
          commentTvCommentsItemFragOld, likesCountTvCommentsItemFragOld, nameTvCommentsItemFragOld,
          replyCommentTvCommentsItemFragOld, timeAgoTvCommentsItemFragOld);
    }
    // getResourceName yields the id in package:type/entry form, which is what ends up in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
