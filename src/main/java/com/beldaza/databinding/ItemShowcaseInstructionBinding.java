/*
 * Binds a layout whose root is a ConstraintLayout to six required children: three TextViews and
 * three ImageViews. Callers reach bind through one of the two inflate overloads, or call it on a
 * view inflated elsewhere. Each child is looked up by id alone, in a fixed order, and the first
 * one that is absent stops construction with an exception. A returned instance therefore always
 * has all seven references set, and getRoot gives back the same view that bind received.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class ItemShowcaseInstructionBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout rather than View, so getRoot can return the concrete type without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTvShowcaseInstructionFrag;

  @NonNull
  public final ImageView imageIvShowcaseInstructionFrag;

  @NonNull
  public final ImageView leftArrowIvShowcaseInstructionFrag;

  @NonNull
  public final TextView messageTvShowcaseInstructionFrag;

  @NonNull
  public final ImageView rightArrowIvShowcaseInstructionFrag;

  @NonNull
  public final TextView startTvShowcaseInstructionFrag;

  private ItemShowcaseInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTvShowcaseInstructionFrag,
      @NonNull ImageView imageIvShowcaseInstructionFrag,
      @NonNull ImageView leftArrowIvShowcaseInstructionFrag,
      @NonNull TextView messageTvShowcaseInstructionFrag,
      @NonNull ImageView rightArrowIvShowcaseInstructionFrag,
      @NonNull TextView startTvShowcaseInstructionFrag) {
    this.rootView = rootView;
    this.descriptionTvShowcaseInstructionFrag = descriptionTvShowcaseInstructionFrag;
    this.imageIvShowcaseInstructionFrag = imageIvShowcaseInstructionFrag;
    this.leftArrowIvShowcaseInstructionFrag = leftArrowIvShowcaseInstructionFrag;
    this.messageTvShowcaseInstructionFrag = messageTvShowcaseInstructionFrag;
    this.rightArrowIvShowcaseInstructionFrag = rightArrowIvShowcaseInstructionFrag;
    this.startTvShowcaseInstructionFrag = startTvShowcaseInstructionFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowcaseInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowcaseInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here on purpose, so the inflater returns the layout's own root rather than
    // the parent; the root is then attached manually when the flag is set. That step needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_showcase_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowcaseInstructionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    // The six lookups run in the order shown. For example, if the layout has no leftArrowIv or
    // startTv id, the failure names leftArrowIv, because the later checks never run.
    missingId: {
      id = R.id.descriptionTv_ShowcaseInstructionFrag;
      TextView descriptionTvShowcaseInstructionFrag = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTvShowcaseInstructionFrag == null) {
        break missingId;
      }

      id = R.id.imageIv_ShowcaseInstructionFrag;
      // The value returned is assigned to an ImageView variable, so a view of some other type at
      // this id fails with ClassCastException rather than being reported as missing.
      ImageView imageIvShowcaseInstructionFrag = ViewBindings.findChildViewById(rootView, id);
      if (imageIvShowcaseInstructionFrag == null) {
        break missingId;
      }

      id = R.id.leftArrowIv_ShowcaseInstructionFrag;
      ImageView leftArrowIvShowcaseInstructionFrag = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowIvShowcaseInstructionFrag == null) {
        break missingId;
      }

      id = R.id.messageTv_ShowcaseInstructionFrag;
      TextView messageTvShowcaseInstructionFrag = ViewBindings.findChildViewById(rootView, id);
      if (messageTvShowcaseInstructionFrag == null) {
        break missingId;
      }

      id = R.id.rightArrowIv_ShowcaseInstructionFrag;
      ImageView rightArrowIvShowcaseInstructionFrag = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIvShowcaseInstructionFrag == null) {
        break missingId;
      }

      id = R.id.startTv_ShowcaseInstructionFrag;
      TextView startTvShowcaseInstructionFrag = ViewBindings.findChildViewById(rootView, id);
      if (startTvShowcaseInstructionFrag == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast still fails with
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemShowcaseInstructionBinding((ConstraintLayout) rootView,
          descriptionTvShowcaseInstructionFrag, imageIvShowcaseInstructionFrag,
          leftArrowIvShowcaseInstructionFrag, messageTvShowcaseInstructionFrag,
          rightArrowIvShowcaseInstructionFrag, startTvShowcaseInstructionFrag);
    }
    // The message carries the full resource name of the first absent id, e.g.
    // "com.beldaza:id/startTv_ShowcaseInstructionFrag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
