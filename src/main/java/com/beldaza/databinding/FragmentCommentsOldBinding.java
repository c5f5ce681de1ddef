/*
 * Wraps the fragment_comments_old layout: a ConstraintLayout root with three TextViews, a nested
 * ConstraintLayout, a RecyclerView, a ProgressBar, a NestedScrollView and a plain View. inflate
 * builds the tree and passes its root to bind. bind looks up the eight children by id in field
 * order, then either returns the immutable binding or throws a NullPointerException naming the
 * first id not found.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class FragmentCommentsOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTvCommentsFragOld;

  @NonNull
  public final ConstraintLayout captionLl;

  @NonNull
  public final TextView commentsNumberTvCommentsFragOld;

  @NonNull
  public final RecyclerView commentsRvCommentsFragOld;

  @NonNull
  public final TextView commentsTv;

  @NonNull
  public final ProgressBar progressBarCommentsFragOld;

  @NonNull
  public final NestedScrollView svComments;

  @NonNull
  public final View view;

  private FragmentCommentsOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTvCommentsFragOld, @NonNull ConstraintLayout captionLl,
      @NonNull TextView commentsNumberTvCommentsFragOld,
      @NonNull RecyclerView commentsRvCommentsFragOld, @NonNull TextView commentsTv,
      @NonNull ProgressBar progressBarCommentsFragOld, @NonNull NestedScrollView svComments,
      @NonNull View view) {
    // Fields are assigned once and the binding never refreshes them, so a view later removed from
    // the tree is still referenced here.
    this.rootView = rootView;
    this.backTvCommentsFragOld = backTvCommentsFragOld;
    this.captionLl = captionLl;
    this.commentsNumberTvCommentsFragOld = commentsNumberTvCommentsFragOld;
    this.commentsRvCommentsFragOld = commentsRvCommentsFragOld;
    this.commentsTv = commentsTv;
    this.progressBarCommentsFragOld = progressBarCommentsFragOld;
    this.svComments = svComments;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the caller is responsible for placing getRoot in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Adding happens after inflating, so the returned
    // view is the layout root that bind casts. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_comments_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the lookup in progress, so breaking out leaves the failing id for the
    // message built after the block.
    missingId: {
      id = R.id.backTv_CommentsFragOld;
      TextView backTvCommentsFragOld = ViewBindings.findChildViewById(rootView, id);
      if (backTvCommentsFragOld == null) {
        break missingId;
      }

      id = R.id.captionLl;
      ConstraintLayout captionLl = ViewBindings.findChildViewById(rootView, id);
      if (captionLl == null) {
        break missingId;
      }

      id = R.id.commentsNumberTv_CommentsFragOld;
      TextView commentsNumberTvCommentsFragOld = ViewBindings.findChildViewById(rootView, id);
      if (commentsNumberTvCommentsFragOld == null) {
        break missingId;
      }

      id = R.id.commentsRv_CommentsFragOld;
      RecyclerView commentsRvCommentsFragOld = ViewBindings.findChildViewById(rootView, id);
      if (commentsRvCommentsFragOld == null) {
        break missingId;
      }

      id = R.id.commentsTv;
      TextView commentsTv = ViewBindings.findChildViewById(rootView, id);
      if (commentsTv == null) {
        break missingId;
      }

      id = R.id.progressBar_CommentsFragOld;
      ProgressBar progressBarCommentsFragOld = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCommentsFragOld == null) {
        break missingId;
      }

      id = R.id.svComments;
      NestedScrollView svComments = ViewBindings.findChildViewById(rootView, id);
      if (svComments == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All eight lookups succeeded here; the only remaining failure is a ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentCommentsOldBinding((ConstraintLayout) rootView, backTvCommentsFragOld,
          captionLl, commentsNumberTvCommentsFragOld, commentsRvCommentsFragOld, commentsTv,
          progressBarCommentsFragOld, svComments, view);
    }
    // Example: if backTv_CommentsFragOld, captionLl and commentsNumberTv_CommentsFragOld are found
    // but commentsRv_CommentsFragOld is missing, id equals R.id.commentsRv_CommentsFragOld.
    // getResourceName then expands it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
