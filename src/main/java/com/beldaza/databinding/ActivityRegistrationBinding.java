/*
 * Binds the registration layout's views to typed fields for the screen's email, confirmation-code
 * and completion views. Either inflate overload inflates the layout and hands the root to bind, or
 * a caller passes bind a root already inflated from this layout. bind checks each required child
 * by id in field order, throws on the first one missing, and otherwise passes every view to the
 * private constructor. The root is not looked up; it is cast and stored both as the root and as
 * registrationActivityCl.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

/**
 * Each public field is a view inside the one tree whose root getRoot returns.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIvRegistrationAct;

  @NonNull
  public final ConstraintLayout confirmationCodeClRegistrationAct;

  @NonNull
  public final EditText confirmationCodeEtRegistrationAct;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout emailClRegistrationAct;

  @NonNull
  public final TextView emailErrorTvRegistrationAct;

  @NonNull
  public final EditText emailEtRegistrationAct;

  @NonNull
  public final ImageView emailIvRegistrationAct;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView nextTvRegistrationAct;

  @NonNull
  public final ImageView regDoneIvRegistrationAct;

  @NonNull
  public final TextView regDoneTvRegistrationAct;

  /**
   * The same object as the root, filled by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout registrationActivityCl;

  @NonNull
  public final TextView registrationTvRegistrationAct;

  @NonNull
  public final TextView successTvRegistrationAct;

  /**
   * Called only from bind once every view has been found, which is what makes the non-null
   * annotations hold.
   */
  private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIvRegistrationAct,
      @NonNull ConstraintLayout confirmationCodeClRegistrationAct,
      @NonNull EditText confirmationCodeEtRegistrationAct,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout emailClRegistrationAct,
      @NonNull TextView emailErrorTvRegistrationAct,
      @NonNull EditText emailEtRegistrationAct, @NonNull ImageView emailIvRegistrationAct,
      @NonNull LinearLayout linearLayout2, @NonNull TextView nextTvRegistrationAct,
      @NonNull ImageView regDoneIvRegistrationAct, @NonNull TextView regDoneTvRegistrationAct,
      @NonNull ConstraintLayout registrationActivityCl,
      @NonNull TextView registrationTvRegistrationAct, @NonNull TextView successTvRegistrationAct) {
    this.rootView = rootView;
    this.backIvRegistrationAct = backIvRegistrationAct;
    this.confirmationCodeClRegistrationAct = confirmationCodeClRegistrationAct;
    this.confirmationCodeEtRegistrationAct = confirmationCodeEtRegistrationAct;
    this.constraintLayout = constraintLayout;
    this.emailClRegistrationAct = emailClRegistrationAct;
    this.emailErrorTvRegistrationAct = emailErrorTvRegistrationAct;
    this.emailEtRegistrationAct = emailEtRegistrationAct;
    this.emailIvRegistrationAct = emailIvRegistrationAct;
    this.linearLayout2 = linearLayout2;
    this.nextTvRegistrationAct = nextTvRegistrationAct;
    this.regDoneIvRegistrationAct = regDoneIvRegistrationAct;
    this.regDoneTvRegistrationAct = regDoneTvRegistrationAct;
    this.registrationActivityCl = registrationActivityCl;
    this.registrationTvRegistrationAct = registrationTvRegistrationAct;
    this.successTvRegistrationAct = successTvRegistrationAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, and false keeps the
    // inflater from attaching the root; that is done below, and only when asked.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Success returns from inside the block, and a break jumps past that return to the error code
    // with id still holding the failed lookup.
    missingId: {
      id = R.id.backIv_RegistrationAct;
      // findChildViewById looks only below rootView, never at rootView itself, and returns null
      // when the id is absent or rootView is not a ViewGroup.
      ImageView backIvRegistrationAct = ViewBindings.findChildViewById(rootView, id);
      if (backIvRegistrationAct == null) {
        break missingId;
      }

      id = R.id.confirmationCodeCl_RegistrationAct;
      ConstraintLayout confirmationCodeClRegistrationAct = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCodeClRegistrationAct == null) {
        break missingId;
      }

      id = R.id.confirmationCodeEt_RegistrationAct;
      EditText confirmationCodeEtRegistrationAct = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCodeEtRegistrationAct == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.emailCl_RegistrationAct;
      ConstraintLayout emailClRegistrationAct = ViewBindings.findChildViewById(rootView, id);
      if (emailClRegistrationAct == null) {
        break missingId;
      }

      id = R.id.emailErrorTv_RegistrationAct;
      TextView emailErrorTvRegistrationAct = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTvRegistrationAct == null) {
        break missingId;
      }

      id = R.id.emailEt_RegistrationAct;
      EditText emailEtRegistrationAct = ViewBindings.findChildViewById(rootView, id);
      if (emailEtRegistrationAct == null) {
        break missingId;
      }

      id = R.id.emailIv_RegistrationAct;
      ImageView emailIvRegistrationAct = ViewBindings.findChildViewById(rootView, id);
      if (emailIvRegistrationAct == null) {
        break missingId;
      }

      // The password-recovery layout uses this id name too; because each search stays inside its
      // own root's tree, the two layouts do not interfere.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.nextTv_RegistrationAct;
      TextView nextTvRegistrationAct = ViewBindings.findChildViewById(rootView, id);
      if (nextTvRegistrationAct == null) {
        break missingId;
      }

      id = R.id.regDoneIv_RegistrationAct;
      ImageView regDoneIvRegistrationAct = ViewBindings.findChildViewById(rootView, id);
      if (regDoneIvRegistrationAct == null) {
        break missingId;
      }

      id = R.id.regDoneTv_RegistrationAct;
      TextView regDoneTvRegistrationAct = ViewBindings.findChildViewById(rootView, id);
      if (regDoneTvRegistrationAct == null) {
        break missingId;
      }

      // The cast sits between lookups in field order and does not touch id; a wrong root type
      // throws ClassCastException here, before the last two lookups run.
      ConstraintLayout registrationActivityCl = (ConstraintLayout) rootView;

      // If this view and successTv are both missing, this one is checked first, so only it is
      // named in the exception.
      id = R.id.registrationTv_RegistrationAct;
      TextView registrationTvRegistrationAct = ViewBindings.findChildViewById(rootView, id);
      if (registrationTvRegistrationAct == null) {
        break missingId;
      }

      id = R.id.successTv_RegistrationAct;
      TextView successTvRegistrationAct = ViewBindings.findChildViewById(rootView, id);
      if (successTvRegistrationAct == null) {
        break missingId;
      }

      // The root is cast again as the first argument, so getRoot and registrationActivityCl refer
      // to the same view.
      return new ActivityRegistrationBinding((ConstraintLayout) rootView, backIvRegistrationAct,
          confirmationCodeClRegistrationAct, confirmationCodeEtRegistrationAct, constraintLayout,
          emailClRegistrationAct, emailErrorTvRegistrationAct, emailEtRegistrationAct,
          emailIvRegistrationAct, linearLayout2, nextTvRegistrationAct, regDoneIvRegistrationAct,
          regDoneTvRegistrationAct, registrationActivityCl, registrationTvRegistrationAct,
          successTvRegistrationAct);
    }
    // Reached only by a break, so id names the single view that was missing first; the local
    // shares its name with the label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
