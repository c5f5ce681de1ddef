/*
 * Gives typed access to the views of the activity_creator_profile layout: a root RelativeLayout
 * holding header containers, four numbered button groups, a name label, a not-found label, a
 * progress bar and a RecyclerView. Callers either go through inflate, which creates the hierarchy
 * and hands its root to bind, or pass an existing root straight to bind. bind looks up every child
 * by id and stops at the first one that is absent. Only when all are found does it fill the
 * immutable fields in a single constructor call, after which getRoot returns the layout root.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances are built only by bind, after every required child was found, so each public field is
 * non-null for the life of the object; the fields hold references to views in the inflated
 * hierarchy, not copies of them.
 */
public final class ActivityCreatorProfileBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value of getRoot; bind passes the same object as
   * creatorProfileActivityRl, so the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backTvCreatorProfileAct;

  @NonNull
  public final ImageView backgroundImageIvCreatorProfileAct;

  /**
   * The button fields follow one pattern for numbers 1 to 4: two RoundedImageViews and a TextView
   * whose names start with btnN, plus a ConstraintLayout named buttonNCl with the same N.
   */
  @NonNull
  public final RoundedImageView btn1ActiveIvCreatorProfileAct;

  @NonNull
  public final RoundedImageView btn1ImageIvCreatorProfileAct;

  @NonNull
  public final TextView btn1TextTvCreatorProfileAct;

  @NonNull
  public final RoundedImageView btn2ActiveIvCreatorProfileAct;

  @NonNull
  public final RoundedImageView btn2ImageIvCreatorProfileAct;

  @NonNull
  public final TextView btn2TextTvCreatorProfileAct;

  @NonNull
  public final RoundedImageView btn3ActiveIvCreatorProfileAct;

  @NonNull
  public final RoundedImageView btn3ImageIvCreatorProfileAct;

  @NonNull
  public final TextView btn3TextTvCreatorProfileAct;

  @NonNull
  public final RoundedImageView btn4ActiveIvCreatorProfileAct;

  @NonNull
  public final RoundedImageView btn4ImageIvCreatorProfileAct;

  @NonNull
  public final TextView btn4TextTvCreatorProfileAct;

  @NonNull
  public final ConstraintLayout button1Cl;

  @NonNull
  public final ConstraintLayout button2Cl;

  @NonNull
  public final ConstraintLayout button3Cl;

  @NonNull
  public final ConstraintLayout button4Cl;

  @NonNull
  public final ConstraintLayout buttonsClCreatorProfileAct;

  /**
   * The same view as rootView, taken by cast in bind rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout creatorProfileActivityRl;

  @NonNull
  public final ConstraintLayout headerClCreatorProfileAct;

  @NonNull
  public final RelativeLayout headerLlCreatorProfileAct;

  @NonNull
  public final LinearLayout mainLlCreatorProfileAct;

  @NonNull
  public final TextView nameTvCreatorProfileAct;

  @NonNull
  public final TextView nothingFoundTvCreatorProfileAct;

  @NonNull
  public final ProgressBar progressBarCreatorProfileAct;

  @NonNull
  public final RecyclerView tapeRvCreatorProfileAct;

  /**
   * Only stores the references it is given; since it is private, the null checks in bind are the
   * one gate every instance passes through.
   */
  private ActivityCreatorProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backTvCreatorProfileAct,
      @NonNull ImageView backgroundImageIvCreatorProfileAct,
      @NonNull RoundedImageView btn1ActiveIvCreatorProfileAct,
      @NonNull RoundedImageView btn1ImageIvCreatorProfileAct,
      @NonNull TextView btn1TextTvCreatorProfileAct,
      @NonNull RoundedImageView btn2ActiveIvCreatorProfileAct,
      @NonNull RoundedImageView btn2ImageIvCreatorProfileAct,
      @NonNull TextView btn2TextTvCreatorProfileAct,
      @NonNull RoundedImageView btn3ActiveIvCreatorProfileAct,
      @NonNull RoundedImageView btn3ImageIvCreatorProfileAct,
      @NonNull TextView btn3TextTvCreatorProfileAct,
      @NonNull RoundedImageView btn4ActiveIvCreatorProfileAct,
      @NonNull RoundedImageView btn4ImageIvCreatorProfileAct,
      @NonNull TextView btn4TextTvCreatorProfileAct, @NonNull ConstraintLayout button1Cl,
      @NonNull ConstraintLayout button2Cl, @NonNull ConstraintLayout button3Cl,
      @NonNull ConstraintLayout button4Cl, @NonNull ConstraintLayout buttonsClCreatorProfileAct,
      @NonNull RelativeLayout creatorProfileActivityRl,
      @NonNull ConstraintLayout headerClCreatorProfileAct,
      @NonNull RelativeLayout headerLlCreatorProfileAct,
      @NonNull LinearLayout mainLlCreatorProfileAct, @NonNull TextView nameTvCreatorProfileAct,
      @NonNull TextView nothingFoundTvCreatorProfileAct,
      @NonNull ProgressBar progressBarCreatorProfileAct,
      @NonNull RecyclerView tapeRvCreatorProfileAct) {
    this.rootView = rootView;
    this.backTvCreatorProfileAct = backTvCreatorProfileAct;
    this.backgroundImageIvCreatorProfileAct = backgroundImageIvCreatorProfileAct;
    this.btn1ActiveIvCreatorProfileAct = btn1ActiveIvCreatorProfileAct;
    this.btn1ImageIvCreatorProfileAct = btn1ImageIvCreatorProfileAct;
    this.btn1TextTvCreatorProfileAct = btn1TextTvCreatorProfileAct;
    this.btn2ActiveIvCreatorProfileAct = btn2ActiveIvCreatorProfileAct;
    this.btn2ImageIvCreatorProfileAct = btn2ImageIvCreatorProfileAct;
    this.btn2TextTvCreatorProfileAct = btn2TextTvCreatorProfileAct;
    this.btn3ActiveIvCreatorProfileAct = btn3ActiveIvCreatorProfileAct;
    this.btn3ImageIvCreatorProfileAct = btn3ImageIvCreatorProfileAct;
    this.btn3TextTvCreatorProfileAct = btn3TextTvCreatorProfileAct;
    this.btn4ActiveIvCreatorProfileAct = btn4ActiveIvCreatorProfileAct;
    this.btn4ImageIvCreatorProfileAct = btn4ImageIvCreatorProfileAct;
    this.btn4TextTvCreatorProfileAct = btn4TextTvCreatorProfileAct;
    this.button1Cl = button1Cl;
    this.button2Cl = button2Cl;
    this.button3Cl = button3Cl;
    this.button4Cl = button4Cl;
    this.buttonsClCreatorProfileAct = buttonsClCreatorProfileAct;
    this.creatorProfileActivityRl = creatorProfileActivityRl;
    this.headerClCreatorProfileAct = headerClCreatorProfileAct;
    this.headerLlCreatorProfileAct = headerLlCreatorProfileAct;
    this.mainLlCreatorProfileAct = mainLlCreatorProfileAct;
    this.nameTvCreatorProfileAct = nameTvCreatorProfileAct;
    this.nothingFoundTvCreatorProfileAct = nothingFoundTvCreatorProfileAct;
    this.progressBarCreatorProfileAct = progressBarCreatorProfileAct;
    this.tapeRvCreatorProfileAct = tapeRvCreatorProfileAct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout rather than plain View, so callers need no cast to use
    // layout-specific methods on the root.
    return rootView;
  }

  @NonNull
  public static ActivityCreatorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout parameters from a
    // container; use the three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so inflate returns the layout root rather
    // than the parent, which is the view bind must receive; a non-null parent still supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_creator_profile, parent, false);
    // attachToParent may be true only with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a child is missing the root is already added to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityCreatorProfileBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and only the first absent id is reported; for example, if both
    // nameTv_CreatorProfileAct and tapeRv_CreatorProfileAct were absent, id would still hold the
    // nameTv id on exit, because the break at its check leaves before tapeRv is searched.
    missingId: {
      id = R.id.backTv_CreatorProfileAct;
      // findChildViewById returns null when nothing matches the id; the result's type comes from
      // the declared variable, so a view with the right id but an incompatible class raises
      // ClassCastException at this assignment rather than the missing-id error.
      TextView backTvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (backTvCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.backgroundImageIv_CreatorProfileAct;
      ImageView backgroundImageIvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageIvCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.btn1ActiveIv_CreatorProfileAct;
      RoundedImageView btn1ActiveIvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (btn1ActiveIvCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.btn1ImageIv_CreatorProfileAct;
      RoundedImageView btn1ImageIvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (btn1ImageIvCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.btn1TextTv_CreatorProfileAct;
      TextView btn1TextTvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (btn1TextTvCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.btn2ActiveIv_CreatorProfileAct;
      RoundedImageView btn2ActiveIvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (btn2ActiveIvCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.btn2ImageIv_CreatorProfileAct;
      RoundedImageView btn2ImageIvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (btn2ImageIvCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.btn2TextTv_CreatorProfileAct;
      TextView btn2TextTvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (btn2TextTvCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.btn3ActiveIv_CreatorProfileAct;
      RoundedImageView btn3ActiveIvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (btn3ActiveIvCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.btn3ImageIv_CreatorProfileAct;
      RoundedImageView btn3ImageIvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (btn3ImageIvCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.btn3TextTv_CreatorProfileAct;
      TextView btn3TextTvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (btn3TextTvCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.btn4ActiveIv_CreatorProfileAct;
      RoundedImageView btn4ActiveIvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (btn4ActiveIvCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.btn4ImageIv_CreatorProfileAct;
      RoundedImageView btn4ImageIvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (btn4ImageIvCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.btn4TextTv_CreatorProfileAct;
      TextView btn4TextTvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (btn4TextTvCreatorProfileAct == null) {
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

      id = R.id.button4Cl;
      ConstraintLayout button4Cl = ViewBindings.findChildViewById(rootView, id);
      if (button4Cl == null) {
        break missingId;
      }

      id = R.id.buttonsCl_CreatorProfileAct;
      ConstraintLayout buttonsClCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (buttonsClCreatorProfileAct == null) {
        break missingId;
      }

      // The root is used directly for this field via a cast with no id lookup, so it can never
      // trigger the missing-id exit; a root that is not a RelativeLayout raises ClassCastException
      // here.
      RelativeLayout creatorProfileActivityRl = (RelativeLayout) rootView;

      id = R.id.headerCl_CreatorProfileAct;
      ConstraintLayout headerClCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (headerClCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.headerLl_CreatorProfileAct;
      RelativeLayout headerLlCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (headerLlCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.mainLl_CreatorProfileAct;
      LinearLayout mainLlCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (mainLlCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.nameTv_CreatorProfileAct;
      TextView nameTvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (nameTvCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.nothingFoundTv_CreatorProfileAct;
      TextView nothingFoundTvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundTvCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.progressBar_CreatorProfileAct;
      ProgressBar progressBarCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.tapeRv_CreatorProfileAct;
      RecyclerView tapeRvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (tapeRvCreatorProfileAct == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, so both
      // root fields get the same object.
      return new ActivityCreatorProfileBinding((RelativeLayout) rootView, backTvCreatorProfileAct,
          backgroundImageIvCreatorProfileAct, btn1ActiveIvCreatorProfileAct,
          btn1ImageIvCreatorProfileAct, btn1TextTvCreatorProfileAct,
          btn2ActiveIvCreatorProfileAct, btn2ImageIvCreatorProfileAct, btn2TextTvCreatorProfileAct,
          btn3ActiveIvCreatorProfileAct, btn3ImageIvCreatorProfileAct, btn3TextTvCreatorProfileAct,
          btn4ActiveIvCreatorProfileAct, btn4ImageIvCreatorProfileAct, btn4TextTvCreatorProfileAct,
          button1Cl, button2Cl, button3Cl, button4Cl, buttonsClCreatorProfileAct,
          creatorProfileActivityRl, headerClCreatorProfileAct, headerLlCreatorProfileAct,
          mainLlCreatorProfileAct, nameTvCreatorProfileAct, nothingFoundTvCreatorProfileAct,
          progressBarCreatorProfileAct, tapeRvCreatorProfileAct);
    }
    // Runs only after a break, when id holds the first absent child's id; getResourceName turns it
    // into a name of the form package:type/entry, such as one ending in
    // id/backTv_CreatorProfileAct when the back label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException whose message carries that resource name,
    // so the failure points at the layout entry instead of at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
