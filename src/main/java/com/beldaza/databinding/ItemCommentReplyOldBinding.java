/*
 * Wraps a view tree inflated from item_comment_reply_old, whose root is a ConstraintLayout. It
 * exposes a RoundedImageView and five TextViews as final fields. inflate builds the tree and
 * passes its root to bind. bind checks six ids in order and returns a binding only when all are
 * found, otherwise it throws with the first missing id. It looks up the same six ids as
 * ItemCommentOldBinding and casts the root the same way, so bind does not tell apart which of
 * those two layouts rootView came from.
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

public final class ItemCommentReplyOldBinding implements ViewBinding {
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
   * These parameters follow the field order. Because five of them share the TextView type, a
   * misordered call in bind would compile and bind the wrong views without any error.
   */
  private ItemCommentReplyOldBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCommentReplyOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and attaching happens as a
    // separate step. That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_reply_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyOldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path knows which view failed. For
      // example, if all but replyCommentTv are found, the message ends with
      // replyCommentTv_CommentsItemFragOld.
      id = R.id.avatarIv_CommentsItemFragOld;
      // The generic lookup casts to RoundedImageView. A view of a different class under this id
      // throws ClassCastException rather than taking the break.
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

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after all
      // six lookups have already succeeded.
      return new ItemCommentReplyOldBinding((ConstraintLayout) rootView,
          avatarIvCommentsItemFragOld, commentTvCommentsItemFragOld, likesCountTvCommentsItemFragOld,
          nameTvCommentsItemFragOld, replyCommentTvCommentsItemFragOld, timeAgoTvCommentsItemFragOld);
    }
    // The id is resolved to its package:type/entry name only on failure, so a successful bind
    // never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
