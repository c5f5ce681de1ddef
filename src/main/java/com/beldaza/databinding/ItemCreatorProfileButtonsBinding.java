/*
 * Holds direct references to the views of one creator-profile buttons layout: four numbered sets,
 * each of two RoundedImageViews and a TextView, plus three ConstraintLayout containers. The
 * inflate overloads build the layout and route its root into bind. bind resolves all fifteen
 * children by id in a fixed order and fails with a NullPointerException naming the first absent
 * one; otherwise it passes every view to the private constructor. Callers then use the public
 * final fields instead of repeated lookups, and getRoot to place the row.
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

public final class ItemCreatorProfileButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of the numbered sets; btn2 to btn4 below repeat the same Active, Image and Text trio of
   * types, each under its own id.
   */
  @NonNull
  public final RoundedImageView btn1ActiveIvCreatorProfileButtonsItem;

  @NonNull
  public final RoundedImageView btn1ImageIvCreatorProfileButtonsItem;

  @NonNull
  public final TextView btn1TextTvCreatorProfileButtonsItem;

  @NonNull
  public final RoundedImageView btn2ActiveIvCreatorProfileButtonsItem;

  @NonNull
  public final RoundedImageView btn2ImageIvCreatorProfileButtonsItem;

  @NonNull
  public final TextView btn2TextTvCreatorProfileButtonsItem;

  @NonNull
  public final RoundedImageView btn3ActiveIvCreatorProfileButtonsItem;

  @NonNull
  public final RoundedImageView btn3ImageIvCreatorProfileButtonsItem;

  @NonNull
  public final TextView btn3TextTvCreatorProfileButtonsItem;

  @NonNull
  public final RoundedImageView btn4ActiveIvCreatorProfileButtonsItem;

  @NonNull
  public final RoundedImageView btn4ImageIvCreatorProfileButtonsItem;

  @NonNull
  public final TextView btn4TextTvCreatorProfileButtonsItem;

  /**
   * The three containers are looked up after all twelve numbered views, so a missing container is
   * reported only when every numbered view was found.
   */
  @NonNull
  public final ConstraintLayout button1Cl;

  @NonNull
  public final ConstraintLayout button2Cl;

  @NonNull
  public final ConstraintLayout button3Cl;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling this.
   */
  private ItemCreatorProfileButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView btn1ActiveIvCreatorProfileButtonsItem,
      @NonNull RoundedImageView btn1ImageIvCreatorProfileButtonsItem,
      @NonNull TextView btn1TextTvCreatorProfileButtonsItem,
      @NonNull RoundedImageView btn2ActiveIvCreatorProfileButtonsItem,
      @NonNull RoundedImageView btn2ImageIvCreatorProfileButtonsItem,
      @NonNull TextView btn2TextTvCreatorProfileButtonsItem,
      @NonNull RoundedImageView btn3ActiveIvCreatorProfileButtonsItem,
      @NonNull RoundedImageView btn3ImageIvCreatorProfileButtonsItem,
      @NonNull TextView btn3TextTvCreatorProfileButtonsItem,
      @NonNull RoundedImageView btn4ActiveIvCreatorProfileButtonsItem,
      @NonNull RoundedImageView btn4ImageIvCreatorProfileButtonsItem,
      @NonNull TextView btn4TextTvCreatorProfileButtonsItem, @NonNull ConstraintLayout button1Cl,
      @NonNull ConstraintLayout button2Cl, @NonNull ConstraintLayout button3Cl) {
    this.rootView = rootView;
    this.btn1ActiveIvCreatorProfileButtonsItem = btn1ActiveIvCreatorProfileButtonsItem;
    this.btn1ImageIvCreatorProfileButtonsItem = btn1ImageIvCreatorProfileButtonsItem;
    this.btn1TextTvCreatorProfileButtonsItem = btn1TextTvCreatorProfileButtonsItem;
    this.btn2ActiveIvCreatorProfileButtonsItem = btn2ActiveIvCreatorProfileButtonsItem;
    this.btn2ImageIvCreatorProfileButtonsItem = btn2ImageIvCreatorProfileButtonsItem;
    this.btn2TextTvCreatorProfileButtonsItem = btn2TextTvCreatorProfileButtonsItem;
    this.btn3ActiveIvCreatorProfileButtonsItem = btn3ActiveIvCreatorProfileButtonsItem;
    this.btn3ImageIvCreatorProfileButtonsItem = btn3ImageIvCreatorProfileButtonsItem;
    this.btn3TextTvCreatorProfileButtonsItem = btn3TextTvCreatorProfileButtonsItem;
    this.btn4ActiveIvCreatorProfileButtonsItem = btn4ActiveIvCreatorProfileButtonsItem;
    this.btn4ImageIvCreatorProfileButtonsItem = btn4ImageIvCreatorProfileButtonsItem;
    this.btn4TextTvCreatorProfileButtonsItem = btn4TextTvCreatorProfileButtonsItem;
    this.button1Cl = button1Cl;
    this.button2Cl = button2Cl;
    this.button3Cl = button3Cl;
  }

  /**
   * Returns the same view that was passed to bind; every field above was found as a descendant of
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorProfileButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's own layout params, so whoever later adds the
    // root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorProfileButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always the layout's
    // root and can be handed to bind, whose cast expects that root.
    View root = inflater.inflate(R.layout.item_creator_profile_buttons, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the fifteen ids, not only on a fresh inflate;
   * binding the same root twice gives two wrappers over the same view objects.
   */
  @NonNull
  public static ItemCreatorProfileButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both btn2ImageIv and button3Cl are absent, the
      // block exits at btn2ImageIv, so only that id appears in the exception.
      id = R.id.btn1ActiveIv_CreatorProfileButtonsItem;
      RoundedImageView btn1ActiveIvCreatorProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn1ActiveIvCreatorProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn1ImageIv_CreatorProfileButtonsItem;
      RoundedImageView btn1ImageIvCreatorProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn1ImageIvCreatorProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn1TextTv_CreatorProfileButtonsItem;
      TextView btn1TextTvCreatorProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn1TextTvCreatorProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn2ActiveIv_CreatorProfileButtonsItem;
      RoundedImageView btn2ActiveIvCreatorProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn2ActiveIvCreatorProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn2ImageIv_CreatorProfileButtonsItem;
      RoundedImageView btn2ImageIvCreatorProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn2ImageIvCreatorProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn2TextTv_CreatorProfileButtonsItem;
      TextView btn2TextTvCreatorProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn2TextTvCreatorProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn3ActiveIv_CreatorProfileButtonsItem;
      RoundedImageView btn3ActiveIvCreatorProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn3ActiveIvCreatorProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn3ImageIv_CreatorProfileButtonsItem;
      RoundedImageView btn3ImageIvCreatorProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn3ImageIvCreatorProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn3TextTv_CreatorProfileButtonsItem;
      TextView btn3TextTvCreatorProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn3TextTvCreatorProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn4ActiveIv_CreatorProfileButtonsItem;
      RoundedImageView btn4ActiveIvCreatorProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn4ActiveIvCreatorProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn4ImageIv_CreatorProfileButtonsItem;
      RoundedImageView btn4ImageIvCreatorProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn4ImageIvCreatorProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn4TextTv_CreatorProfileButtonsItem;
      TextView btn4TextTvCreatorProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn4TextTvCreatorProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.button1Cl;
      ConstraintLayout button1Cl = ViewBindings.findChildViewById(rootView, id);
      if (button1Cl == null) {
        break missingId;
      }

      id = R.id.button2Cl;
      ConstraintLayout button2Cl = ViewBindings.findChildViewById(rootView, id);
      if (button2Cl == null) {
        break missingId;
      }

      id = R.id.button3Cl;
      ConstraintLayout button3Cl = ViewBindings.findChildViewById(rootView, id);
      if (button3Cl == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast still requires the root passed
      // in to be a ConstraintLayout.
      return new ItemCreatorProfileButtonsBinding((ConstraintLayout) rootView,
          btn1ActiveIvCreatorProfileButtonsItem, btn1ImageIvCreatorProfileButtonsItem,
          btn1TextTvCreatorProfileButtonsItem, btn2ActiveIvCreatorProfileButtonsItem,
          btn2ImageIvCreatorProfileButtonsItem, btn2TextTvCreatorProfileButtonsItem,
          btn3ActiveIvCreatorProfileButtonsItem, btn3ImageIvCreatorProfileButtonsItem,
          btn3TextTvCreatorProfileButtonsItem, btn4ActiveIvCreatorProfileButtonsItem,
          btn4ImageIvCreatorProfileButtonsItem, btn4TextTvCreatorProfileButtonsItem, button1Cl,
          button2Cl, button3Cl);
    }
    // id holds the last value assigned before the break, which is always the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
