/*
 * Wraps one comment-replies row so callers reach its three child views through final fields. Both
 * inflate overloads build the layout and hand its root to bind, which looks up each child by id
 * and stops at the first one that is absent. If all are found, bind stores them in a new instance;
 * getRoot returns the top view for placing on screen.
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

public final class ItemCommentShowRepliesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final TextView viewFlagTvCommentsItemFrag;

  @NonNull
  public final TextView viewRepliesTvCommentsItemFrag;

  private ItemCommentShowRepliesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View view, @NonNull TextView viewFlagTvCommentsItemFrag,
      @NonNull TextView viewRepliesTvCommentsItemFrag) {
    this.rootView = rootView;
    this.view = view;
    this.viewFlagTvCommentsItemFrag = viewFlagTvCommentsItemFrag;
    this.viewRepliesTvCommentsItemFrag = viewRepliesTvCommentsItemFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentShowRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentShowRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_comment_show_replies, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here; the one-argument overload passes null
      // with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentShowRepliesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewFlagTv_CommentsItemFrag;
      TextView viewFlagTvCommentsItemFrag = ViewBindings.findChildViewById(rootView, id);
      if (viewFlagTvCommentsItemFrag == null) {
        break missingId;
      }

      id = R.id.viewRepliesTv_CommentsItemFrag;
      TextView viewRepliesTvCommentsItemFrag = ViewBindings.findChildViewById(rootView, id);
      if (viewRepliesTvCommentsItemFrag == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other root type throws
      // ClassCastException, but only after all three children were found.
      return new ItemCommentShowRepliesBinding((ConstraintLayout) rootView, view,
          viewFlagTvCommentsItemFrag, viewRepliesTvCommentsItemFrag);
    }
    // Each break follows its own id assignment, so id still holds the failed lookup, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
