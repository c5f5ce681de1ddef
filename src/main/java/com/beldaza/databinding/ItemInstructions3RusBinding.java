/*
 * Turns the item_instructions3_rus layout into one object that holds typed references to five
 * child views of a ConstraintLayout root. Control runs from either inflate overload into bind,
 * which looks each view up by ID and passes them all to the private constructor, so an instance
 * exists only when every view was found. Callers then reach the views through the public final
 * fields and the root through getRoot.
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

public final class ItemInstructions3RusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTvInstructions3RusFrag;

  @NonNull
  public final ImageView imageIvInstructions3RusFrag;

  @NonNull
  public final ImageView leftArrowIvInstructions3RusFrag;

  @NonNull
  public final ImageView rightArrowIvInstructions3RusFrag;

  @NonNull
  public final TextView startTvInstructions3RusFrag;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ItemInstructions3RusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTvInstructions3RusFrag,
      @NonNull ImageView imageIvInstructions3RusFrag,
      @NonNull ImageView leftArrowIvInstructions3RusFrag,
      @NonNull ImageView rightArrowIvInstructions3RusFrag,
      @NonNull TextView startTvInstructions3RusFrag) {
    this.rootView = rootView;
    this.descriptionTvInstructions3RusFrag = descriptionTvInstructions3RusFrag;
    this.imageIvInstructions3RusFrag = imageIvInstructions3RusFrag;
    this.leftArrowIvInstructions3RusFrag = leftArrowIvInstructions3RusFrag;
    this.rightArrowIvInstructions3RusFrag = rightArrowIvInstructions3RusFrag;
    this.startTvInstructions3RusFrag = startTvInstructions3RusFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructions3RusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container; callers
    // that add it to a parent later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructions3RusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it; attaching
    // is done by hand below so the returned root is always the inflated view itself, not the
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_instructions3_rus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructions3RusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.descriptionTv_Instructions3RusFrag;
      TextView descriptionTvInstructions3RusFrag = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTvInstructions3RusFrag == null) {
        break missingId;
      }

      id = R.id.imageIv_Instructions3RusFrag;
      ImageView imageIvInstructions3RusFrag = ViewBindings.findChildViewById(rootView, id);
      if (imageIvInstructions3RusFrag == null) {
        break missingId;
      }

      id = R.id.leftArrowIv_Instructions3RusFrag;
      ImageView leftArrowIvInstructions3RusFrag = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowIvInstructions3RusFrag == null) {
        break missingId;
      }

      id = R.id.rightArrowIv_Instructions3RusFrag;
      ImageView rightArrowIvInstructions3RusFrag = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIvInstructions3RusFrag == null) {
        break missingId;
      }

      id = R.id.startTv_Instructions3RusFrag;
      TextView startTvInstructions3RusFrag = ViewBindings.findChildViewById(rootView, id);
      if (startTvInstructions3RusFrag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a ConstraintLayout, even when
      // all five children were found.
      return new ItemInstructions3RusBinding((ConstraintLayout) rootView,
          descriptionTvInstructions3RusFrag, imageIvInstructions3RusFrag,
          leftArrowIvInstructions3RusFrag, rightArrowIvInstructions3RusFrag,
          startTvInstructions3RusFrag);
    }
    // Reached only through a break, so id still holds the ID that failed; if
    // leftArrowIv_Instructions3RusFrag is missing, the message ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
