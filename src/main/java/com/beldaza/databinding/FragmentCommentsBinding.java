/*
 * Wraps the fragment_comments layout: a ConstraintLayout root holding three ImageViews, a nested
 * ConstraintLayout, a RecyclerView, an EditText, a TextView, a ProgressBar and a plain View.
 * inflate produces the view tree and hands its root to bind. bind finds the nine children by id,
 * in the order the fields are declared, and packs them with the root into an immutable holder.
 * Callers read the public final fields; the binding keeps no state beyond these references.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

/**
 * The constructor is private, so instances exist only through bind. Each field refers to a view
 * found by id under rootView.
 */
public final class FragmentCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIvCommentsFrag;

  @NonNull
  public final ImageView backIvEditUserProfileAct;

  @NonNull
  public final ConstraintLayout captionLl;

  @NonNull
  public final RecyclerView commentsRvCommentsFrag;

  @NonNull
  public final EditText messageEtConversationAct;

  @NonNull
  public final TextView profileTvEditUserProfileAct;

  @NonNull
  public final ProgressBar progressBarCommentsFrag;

  @NonNull
  public final ImageView sendMessageIvConversationAct;

  @NonNull
  public final View view;

  private FragmentCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIvCommentsFrag, @NonNull ImageView backIvEditUserProfileAct,
      @NonNull ConstraintLayout captionLl, @NonNull RecyclerView commentsRvCommentsFrag,
      @NonNull EditText messageEtConversationAct, @NonNull TextView profileTvEditUserProfileAct,
      @NonNull ProgressBar progressBarCommentsFrag, @NonNull ImageView sendMessageIvConversationAct,
      @NonNull View view) {
    this.rootView = rootView;
    this.avatarIvCommentsFrag = avatarIvCommentsFrag;
    this.backIvEditUserProfileAct = backIvEditUserProfileAct;
    this.captionLl = captionLl;
    this.commentsRvCommentsFrag = commentsRvCommentsFrag;
    this.messageEtConversationAct = messageEtConversationAct;
    this.profileTvEditUserProfileAct = profileTvEditUserProfileAct;
    this.progressBarCommentsFrag = progressBarCommentsFrag;
    this.sendMessageIvConversationAct = sendMessageIvConversationAct;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root, which bind
    // needs. With true, it would return the parent instead, and the root cast in bind would apply
    // to the wrong view.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break carries the failing id to the code after the
    // block. The search stops at the first miss, so later views are never checked.
    missingId: {
      id = R.id.avatarIv_CommentsFrag;
      ImageView avatarIvCommentsFrag = ViewBindings.findChildViewById(rootView, id);
      if (avatarIvCommentsFrag == null) {
        break missingId;
      }

      id = R.id.backIv_EditUserProfileAct;
      ImageView backIvEditUserProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (backIvEditUserProfileAct == null) {
        break missingId;
      }

      // captionLl is a nested ConstraintLayout found by id, distinct from rootView.
      id = R.id.captionLl;
      ConstraintLayout captionLl = ViewBindings.findChildViewById(rootView, id);
      if (captionLl == null) {
        break missingId;
      }

      id = R.id.commentsRv_CommentsFrag;
      RecyclerView commentsRvCommentsFrag = ViewBindings.findChildViewById(rootView, id);
      if (commentsRvCommentsFrag == null) {
        break missingId;
      }

      id = R.id.messageEt_ConversationAct;
      EditText messageEtConversationAct = ViewBindings.findChildViewById(rootView, id);
      if (messageEtConversationAct == null) {
        break missingId;
      }

      id = R.id.profileTv_EditUserProfileAct;
      TextView profileTvEditUserProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (profileTvEditUserProfileAct == null) {
        break missingId;
      }

      id = R.id.progressBar_CommentsFrag;
      ProgressBar progressBarCommentsFrag = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCommentsFrag == null) {
        break missingId;
      }

      id = R.id.sendMessageIv_ConversationAct;
      ImageView sendMessageIvConversationAct = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageIvConversationAct == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeeded. The root cast still throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCommentsBinding((ConstraintLayout) rootView, avatarIvCommentsFrag,
          backIvEditUserProfileAct, captionLl, commentsRvCommentsFrag, messageEtConversationAct,
          profileTvEditUserProfileAct, progressBarCommentsFrag, sendMessageIvConversationAct, view);
    }
    // Example: if every view up to progressBar_CommentsFrag is found but
    // sendMessageIv_ConversationAct is missing, id is that id and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
