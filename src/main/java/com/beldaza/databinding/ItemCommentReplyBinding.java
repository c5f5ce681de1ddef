/*
 * Wraps a view tree inflated from item_comment_reply, whose root is a ConstraintLayout. It exposes
 * a RoundedImageView and five TextViews as final fields. inflate produces the tree and hands its
 * root to bind. bind resolves the six ids in a fixed sequence and stops at the first missing one.
 * It either returns a binding whose fields are all non-null or throws a NullPointerException
 * naming that id. The ids used here carry no Old suffix, unlike the two bindings that share the
 * CommentsItemFragOld ids.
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

public final class ItemCommentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarIvCommentsItemFrag;

  @NonNull
  public final TextView commentTvCommentsItemFrag;

  @NonNull
  public final TextView likesCountTvCommentsItemFrag;

  @NonNull
  public final TextView nameTvCommentsItemFrag;

  @NonNull
  public final TextView replyCommentTvCommentsItemFrag;

  @NonNull
  public final TextView timeAgoTvCommentsItemFrag;

  /**
   * The five TextViews are passed by position. Two swapped arguments would compile and silently
   * attach a view to the wrong field, so bind must pass them in this order.
   */
  private ItemCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarIvCommentsItemFrag,
      @NonNull TextView commentTvCommentsItemFrag,
      @NonNull TextView likesCountTvCommentsItemFrag, @NonNull TextView nameTvCommentsItemFrag,
      @NonNull TextView replyCommentTvCommentsItemFrag,
      @NonNull TextView timeAgoTvCommentsItemFrag) {
    this.rootView = rootView;
    this.avatarIvCommentsItemFrag = avatarIvCommentsItemFrag;
    this.commentTvCommentsItemFrag = commentTvCommentsItemFrag;
    this.likesCountTvCommentsItemFrag = likesCountTvCommentsItemFrag;
    this.nameTvCommentsItemFrag = nameTvCommentsItemFrag;
    this.replyCommentTvCommentsItemFrag = replyCommentTvCommentsItemFrag;
    this.timeAgoTvCommentsItemFrag = timeAgoTvCommentsItemFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params during inflation but is only added to below. A null parent
    // combined with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run from avatar to timeAgo. If both nameTv and timeAgoTv are absent, the error
      // names nameTv_CommentsItemFrag because it is checked first.
      id = R.id.avatarIv_CommentsItemFrag;
      // A view of a different class under this id throws ClassCastException on assignment rather
      // than being treated as missing.
      RoundedImageView avatarIvCommentsItemFrag = ViewBindings.findChildViewById(rootView, id);
      if (avatarIvCommentsItemFrag == null) {
        break missingId;
      }

      id = R.id.commentTv_CommentsItemFrag;
      TextView commentTvCommentsItemFrag = ViewBindings.findChildViewById(rootView, id);
      if (commentTvCommentsItemFrag == null) {
        break missingId;
      }

      id = R.id.likesCountTv_CommentsItemFrag;
      TextView likesCountTvCommentsItemFrag = ViewBindings.findChildViewById(rootView, id);
      if (likesCountTvCommentsItemFrag == null) {
        break missingId;
      }

      id = R.id.nameTv_CommentsItemFrag;
      TextView nameTvCommentsItemFrag = ViewBindings.findChildViewById(rootView, id);
      if (nameTvCommentsItemFrag == null) {
        break missingId;
      }

      id = R.id.replyCommentTv_CommentsItemFrag;
      TextView replyCommentTvCommentsItemFrag = ViewBindings.findChildViewById(rootView, id);
      if (replyCommentTvCommentsItemFrag == null) {
        break missingId;
      }

      id = R.id.timeAgoTv_CommentsItemFrag;
      TextView timeAgoTvCommentsItemFrag = ViewBindings.findChildViewById(rootView, id);
      if (timeAgoTvCommentsItemFrag == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only below rootView. A
      // root of any other type throws ClassCastException here.
      return new ItemCommentReplyBinding((ConstraintLayout) rootView, avatarIvCommentsItemFrag,
          commentTvCommentsItemFrag, likesCountTvCommentsItemFrag, nameTvCommentsItemFrag,
          replyCommentTvCommentsItemFrag, timeAgoTvCommentsItemFrag);
    }
    // Control reaches this point only through a break, with id holding the failed lookup. The
    // message reads "Missing required view with ID: " followed by the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
