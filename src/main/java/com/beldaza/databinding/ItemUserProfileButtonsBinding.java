/*
 * Binds a layout whose root is a ConstraintLayout to sixteen required descendants: eight
 * RoundedImageViews, four TextViews and four ConstraintLayouts. The views fall into four numbered
 * sets, each with two RoundedImageViews and a TextView, followed by four numbered
 * ConstraintLayouts. Both inflate overloads end in bind, which looks up every id in a fixed order
 * and either returns a fully populated instance or throws with the name of the first absent id.
 * The only state is the set of final references assigned once in the private constructor.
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

public final class ItemUserProfileButtonsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, and returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field, this is final and non-null: it is assigned once in the constructor
   * from a view that bind has already found.
   */
  @NonNull
  public final RoundedImageView btn1ActiveIvUserProfileButtonsItem;

  @NonNull
  public final RoundedImageView btn1ImageIvUserProfileButtonsItem;

  /**
   * One of four TextViews, one in each numbered set; each is looked up by its own id.
   */
  @NonNull
  public final TextView btn1TextTvUserProfileButtonsItem;

  @NonNull
  public final RoundedImageView btn2ActiveIvUserProfileButtonsItem;

  @NonNull
  public final RoundedImageView btn2ImageIvUserProfileButtonsItem;

  @NonNull
  public final TextView btn2TextTvUserProfileButtonsItem;

  @NonNull
  public final RoundedImageView btn3ActiveIvUserProfileButtonsItem;

  @NonNull
  public final RoundedImageView btn3ImageIvUserProfileButtonsItem;

  @NonNull
  public final TextView btn3TextTvUserProfileButtonsItem;

  @NonNull
  public final RoundedImageView btn4ActiveIvUserProfileButtonsItem;

  @NonNull
  public final RoundedImageView btn4ImageIvUserProfileButtonsItem;

  @NonNull
  public final TextView btn4TextTvUserProfileButtonsItem;

  /**
   * The four ConstraintLayout fields are looked up after all twelve numbered image and text views.
   * So a layout missing both the btn1ActiveIv id and the button1Cl id reports btn1ActiveIv.
   */
  @NonNull
  public final ConstraintLayout button1Cl;

  @NonNull
  public final ConstraintLayout button2Cl;

  @NonNull
  public final ConstraintLayout button3Cl;

  @NonNull
  public final ConstraintLayout button4Cl;

  /**
   * Seventeen arguments in the same order as the lookups in bind. Because the constructor is
   * private, only bind can create an instance, and only after every null check has passed.
   */
  private ItemUserProfileButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView btn1ActiveIvUserProfileButtonsItem,
      @NonNull RoundedImageView btn1ImageIvUserProfileButtonsItem,
      @NonNull TextView btn1TextTvUserProfileButtonsItem,
      @NonNull RoundedImageView btn2ActiveIvUserProfileButtonsItem,
      @NonNull RoundedImageView btn2ImageIvUserProfileButtonsItem,
      @NonNull TextView btn2TextTvUserProfileButtonsItem,
      @NonNull RoundedImageView btn3ActiveIvUserProfileButtonsItem,
      @NonNull RoundedImageView btn3ImageIvUserProfileButtonsItem,
      @NonNull TextView btn3TextTvUserProfileButtonsItem,
      @NonNull RoundedImageView btn4ActiveIvUserProfileButtonsItem,
      @NonNull RoundedImageView btn4ImageIvUserProfileButtonsItem,
      @NonNull TextView btn4TextTvUserProfileButtonsItem, @NonNull ConstraintLayout button1Cl,
      @NonNull ConstraintLayout button2Cl, @NonNull ConstraintLayout button3Cl,
      @NonNull ConstraintLayout button4Cl) {
    this.rootView = rootView;
    this.btn1ActiveIvUserProfileButtonsItem = btn1ActiveIvUserProfileButtonsItem;
    this.btn1ImageIvUserProfileButtonsItem = btn1ImageIvUserProfileButtonsItem;
    this.btn1TextTvUserProfileButtonsItem = btn1TextTvUserProfileButtonsItem;
    this.btn2ActiveIvUserProfileButtonsItem = btn2ActiveIvUserProfileButtonsItem;
    this.btn2ImageIvUserProfileButtonsItem = btn2ImageIvUserProfileButtonsItem;
    this.btn2TextTvUserProfileButtonsItem = btn2TextTvUserProfileButtonsItem;
    this.btn3ActiveIvUserProfileButtonsItem = btn3ActiveIvUserProfileButtonsItem;
    this.btn3ImageIvUserProfileButtonsItem = btn3ImageIvUserProfileButtonsItem;
    this.btn3TextTvUserProfileButtonsItem = btn3TextTvUserProfileButtonsItem;
    this.btn4ActiveIvUserProfileButtonsItem = btn4ActiveIvUserProfileButtonsItem;
    this.btn4ImageIvUserProfileButtonsItem = btn4ImageIvUserProfileButtonsItem;
    this.btn4TextTvUserProfileButtonsItem = btn4TextTvUserProfileButtonsItem;
    this.button1Cl = button1Cl;
    this.button2Cl = button2Cl;
    this.button3Cl = button3Cl;
    this.button4Cl = button4Cl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserProfileButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProfileButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and the inflater is told not to
    // attach. The addView below attaches instead, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_profile_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing a required id throws even though its
    // root was already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemUserProfileButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    missingId: {
      // Checks run three per numbered set, from 1 to 4, then the four ConstraintLayouts. The first
      // null ends the block, and later ids are never looked up.
      id = R.id.btn1ActiveIv_UserProfileButtonsItem;
      // The result is assigned to a RoundedImageView variable, so a view of another type at this
      // id throws ClassCastException instead of a missing-id report.
      RoundedImageView btn1ActiveIvUserProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn1ActiveIvUserProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn1ImageIv_UserProfileButtonsItem;
      RoundedImageView btn1ImageIvUserProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn1ImageIvUserProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn1TextTv_UserProfileButtonsItem;
      TextView btn1TextTvUserProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn1TextTvUserProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn2ActiveIv_UserProfileButtonsItem;
      RoundedImageView btn2ActiveIvUserProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn2ActiveIvUserProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn2ImageIv_UserProfileButtonsItem;
      RoundedImageView btn2ImageIvUserProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn2ImageIvUserProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn2TextTv_UserProfileButtonsItem;
      TextView btn2TextTvUserProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn2TextTvUserProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn3ActiveIv_UserProfileButtonsItem;
      RoundedImageView btn3ActiveIvUserProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn3ActiveIvUserProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn3ImageIv_UserProfileButtonsItem;
      RoundedImageView btn3ImageIvUserProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn3ImageIvUserProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn3TextTv_UserProfileButtonsItem;
      TextView btn3TextTvUserProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn3TextTvUserProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn4ActiveIv_UserProfileButtonsItem;
      RoundedImageView btn4ActiveIvUserProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn4ActiveIvUserProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn4ImageIv_UserProfileButtonsItem;
      RoundedImageView btn4ImageIvUserProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn4ImageIvUserProfileButtonsItem == null) {
        break missingId;
      }

      id = R.id.btn4TextTv_UserProfileButtonsItem;
      TextView btn4TextTvUserProfileButtonsItem = ViewBindings.findChildViewById(rootView, id);
      if (btn4TextTvUserProfileButtonsItem == null) {
        break missingId;
      }

      // Only the id is checked, not where the view sits; nothing requires the btn1 views to be
      // nested inside button1Cl.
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

      id = R.id.button4Cl;
      ConstraintLayout button4Cl = ViewBindings.findChildViewById(rootView, id);
      if (button4Cl == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups are non-null. The root cast still throws
      // ClassCastException if bind was given something other than a ConstraintLayout.
      return new ItemUserProfileButtonsBinding((ConstraintLayout) rootView,
          btn1ActiveIvUserProfileButtonsItem, btn1ImageIvUserProfileButtonsItem,
          btn1TextTvUserProfileButtonsItem, btn2ActiveIvUserProfileButtonsItem,
          btn2ImageIvUserProfileButtonsItem, btn2TextTvUserProfileButtonsItem,
          btn3ActiveIvUserProfileButtonsItem, btn3ImageIvUserProfileButtonsItem,
          btn3TextTvUserProfileButtonsItem, btn4ActiveIvUserProfileButtonsItem,
          btn4ImageIvUserProfileButtonsItem, btn4TextTvUserProfileButtonsItem, button1Cl,
          button2Cl, button3Cl, button4Cl);
    }
    // id still holds the id of the failed lookup. For example, if only button4Cl is missing, all
    // fifteen earlier checks pass and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
