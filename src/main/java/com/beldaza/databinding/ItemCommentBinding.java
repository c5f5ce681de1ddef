/*
 * Wraps a view tree inflated from item_comment, whose root is a ConstraintLayout. It exposes a
 * RoundedImageView, a TextView and a plain View as final fields. inflate builds the tree and
 * passes its root to bind. bind looks up the three ids in order and either returns the binding or
 * throws, naming the first id it could not find.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarIvCommentItem;

  @NonNull
  public final TextView commentTvCommentItem;

  /**
   * This field is typed as plain View, so any view class placed under the id named view satisfies
   * the lookup.
   */
  @NonNull
  public final View view;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarIvCommentItem, @NonNull TextView commentTvCommentItem,
      @NonNull View view) {
    this.rootView = rootView;
    this.avatarIvCommentItem = avatarIvCommentItem;
    this.commentTvCommentItem = commentTvCommentItem;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. It is added to explicitly afterwards, and only
    // when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatarIv_CommentItem;
      // A view of a different class under avatarIv_CommentItem throws ClassCastException when it
      // is assigned here, which is separate from the null check below.
      RoundedImageView avatarIvCommentItem = ViewBindings.findChildViewById(rootView, id);
      if (avatarIvCommentItem == null) {
        break missingId;
      }

      id = R.id.commentTv_CommentItem;
      TextView commentTvCommentItem = ViewBindings.findChildViewById(rootView, id);
      if (commentTvCommentItem == null) {
        break missingId;
      }

      // This lookup is checked last. If the comment TextView and this view are both absent, the
      // error reports commentTv_CommentItem.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast rather than at any lookup.
      return new ItemCommentBinding((ConstraintLayout) rootView, avatarIvCommentItem,
          commentTvCommentItem, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
