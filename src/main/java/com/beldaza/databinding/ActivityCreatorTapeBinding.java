/*
 * Gives typed access to the views of the activity_creator_tape layout, whose root is a
 * ConstraintLayout holding a back image, a caption container, a name label, a progress bar and a
 * RecyclerView. inflate creates the hierarchy and passes its root to bind, which looks up each
 * child by id and builds the immutable binding only when all five are present.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCreatorTapeBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed as creatorTapeActivityCl, so both fields hold the same
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIvCreatorTapeAct;

  @NonNull
  public final ConstraintLayout captionCl;

  @NonNull
  public final ConstraintLayout creatorTapeActivityCl;

  @NonNull
  public final TextView nameTvCreatorTapeAct;

  @NonNull
  public final ProgressBar progressBarCreatorTapeAct;

  @NonNull
  public final RecyclerView tapeRvCreatorTapeAct;

  private ActivityCreatorTapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIvCreatorTapeAct, @NonNull ConstraintLayout captionCl,
      @NonNull ConstraintLayout creatorTapeActivityCl, @NonNull TextView nameTvCreatorTapeAct,
      @NonNull ProgressBar progressBarCreatorTapeAct, @NonNull RecyclerView tapeRvCreatorTapeAct) {
    this.rootView = rootView;
    this.backIvCreatorTapeAct = backIvCreatorTapeAct;
    this.captionCl = captionCl;
    this.creatorTapeActivityCl = creatorTapeActivityCl;
    this.nameTvCreatorTapeAct = nameTvCreatorTapeAct;
    this.progressBarCreatorTapeAct = progressBarCreatorTapeAct;
    this.tapeRvCreatorTapeAct = tapeRvCreatorTapeAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatorTapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatorTapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root itself; attachment, when requested,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_creator_tape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatorTapeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in the order backIv, captionCl, nameTv, progressBar, tapeRv, and the first null
    // decides which id is reported.
    missingId: {
      id = R.id.backIv_CreatorTapeAct;
      ImageView backIvCreatorTapeAct = ViewBindings.findChildViewById(rootView, id);
      if (backIvCreatorTapeAct == null) {
        break missingId;
      }

      id = R.id.captionCl;
      ConstraintLayout captionCl = ViewBindings.findChildViewById(rootView, id);
      if (captionCl == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so this entry cannot cause the missing-id exit
      // but does throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout creatorTapeActivityCl = (ConstraintLayout) rootView;

      id = R.id.nameTv_CreatorTapeAct;
      TextView nameTvCreatorTapeAct = ViewBindings.findChildViewById(rootView, id);
      if (nameTvCreatorTapeAct == null) {
        break missingId;
      }

      id = R.id.progressBar_CreatorTapeAct;
      ProgressBar progressBarCreatorTapeAct = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCreatorTapeAct == null) {
        break missingId;
      }

      id = R.id.tapeRv_CreatorTapeAct;
      RecyclerView tapeRvCreatorTapeAct = ViewBindings.findChildViewById(rootView, id);
      if (tapeRvCreatorTapeAct == null) {
        break missingId;
      }

      return new ActivityCreatorTapeBinding((ConstraintLayout) rootView, backIvCreatorTapeAct,
          captionCl, creatorTapeActivityCl, nameTvCreatorTapeAct, progressBarCreatorTapeAct,
          tapeRvCreatorTapeAct);
    }
    // Reached only after a break; the message names the first absent child, for example one ending
    // in id/captionCl when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
