/*
 * Binds the password-recovery layout's views to typed fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and passes its root to bind, or a
 * caller passes bind a root already inflated from the same layout. bind looks up each child by
 * resource id in a fixed order and stops at the first one that is absent, throwing an exception
 * that names it. When every view is found, bind passes them all to the private constructor, which
 * stores them in final fields, so one binding stays tied to one view tree.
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
 * The fields hold references to views inside one inflated tree, so any change made through a field
 * is visible in that tree.
 */
public final class ActivityPasswordRecoveryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as registrationActivityCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIvPasswordRecoveryAct;

  @NonNull
  public final ConstraintLayout confirmationCodeClPasswordRecoveryAct;

  @NonNull
  public final EditText confirmationCodeEtPasswordRecoveryAct;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout emailClPasswordRecoveryAct;

  @NonNull
  public final TextView emailErrorTvPasswordRecoveryAct;

  @NonNull
  public final EditText emailEtPasswordRecoveryAct;

  @NonNull
  public final ImageView emailIvPasswordRecoveryAct;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView nextTvPasswordRecoveryAct;

  @NonNull
  public final ConstraintLayout passwordClPasswordRecoveryAct;

  @NonNull
  public final TextView passwordErrorTvPasswordRecoveryAct;

  @NonNull
  public final EditText passwordEtPasswordRecoveryAct;

  /**
   * This field and passwordIvPasswordRecoveryAct are bound from two different ids, so a change to
   * either id in the layout affects only its own field.
   */
  @NonNull
  public final ImageView passwordIv;

  @NonNull
  public final ImageView passwordIvPasswordRecoveryAct;

  @NonNull
  public final TextView passwordTv;

  @NonNull
  public final ConstraintLayout rePasswordClPasswordRecoveryAct;

  @NonNull
  public final TextView rePasswordErrorTvPasswordRecoveryAct;

  @NonNull
  public final EditText rePasswordEtPasswordRecoveryAct;

  @NonNull
  public final ImageView rePasswordIv;

  @NonNull
  public final ImageView rePasswordIvPasswordRecoveryAct;

  @NonNull
  public final TextView rePasswordTv;

  /**
   * Not looked up by id: bind fills it by casting the root itself.
   */
  @NonNull
  public final ConstraintLayout registrationActivityCl;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has succeeded;
   * that is why every field can be marked non-null.
   */
  private ActivityPasswordRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIvPasswordRecoveryAct,
      @NonNull ConstraintLayout confirmationCodeClPasswordRecoveryAct,
      @NonNull EditText confirmationCodeEtPasswordRecoveryAct,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout emailClPasswordRecoveryAct,
      @NonNull TextView emailErrorTvPasswordRecoveryAct,
      @NonNull EditText emailEtPasswordRecoveryAct, @NonNull ImageView emailIvPasswordRecoveryAct,
      @NonNull LinearLayout linearLayout2, @NonNull TextView nextTvPasswordRecoveryAct,
      @NonNull ConstraintLayout passwordClPasswordRecoveryAct,
      @NonNull TextView passwordErrorTvPasswordRecoveryAct,
      @NonNull EditText passwordEtPasswordRecoveryAct, @NonNull ImageView passwordIv,
      @NonNull ImageView passwordIvPasswordRecoveryAct, @NonNull TextView passwordTv,
      @NonNull ConstraintLayout rePasswordClPasswordRecoveryAct,
      @NonNull TextView rePasswordErrorTvPasswordRecoveryAct,
      @NonNull EditText rePasswordEtPasswordRecoveryAct, @NonNull ImageView rePasswordIv,
      @NonNull ImageView rePasswordIvPasswordRecoveryAct, @NonNull TextView rePasswordTv,
      @NonNull ConstraintLayout registrationActivityCl) {
    this.rootView = rootView;
    this.backIvPasswordRecoveryAct = backIvPasswordRecoveryAct;
    this.confirmationCodeClPasswordRecoveryAct = confirmationCodeClPasswordRecoveryAct;
    this.confirmationCodeEtPasswordRecoveryAct = confirmationCodeEtPasswordRecoveryAct;
    this.constraintLayout = constraintLayout;
    this.emailClPasswordRecoveryAct = emailClPasswordRecoveryAct;
    this.emailErrorTvPasswordRecoveryAct = emailErrorTvPasswordRecoveryAct;
    this.emailEtPasswordRecoveryAct = emailEtPasswordRecoveryAct;
    this.emailIvPasswordRecoveryAct = emailIvPasswordRecoveryAct;
    this.linearLayout2 = linearLayout2;
    this.nextTvPasswordRecoveryAct = nextTvPasswordRecoveryAct;
    this.passwordClPasswordRecoveryAct = passwordClPasswordRecoveryAct;
    this.passwordErrorTvPasswordRecoveryAct = passwordErrorTvPasswordRecoveryAct;
    this.passwordEtPasswordRecoveryAct = passwordEtPasswordRecoveryAct;
    this.passwordIv = passwordIv;
    this.passwordIvPasswordRecoveryAct = passwordIvPasswordRecoveryAct;
    this.passwordTv = passwordTv;
    this.rePasswordClPasswordRecoveryAct = rePasswordClPasswordRecoveryAct;
    this.rePasswordErrorTvPasswordRecoveryAct = rePasswordErrorTvPasswordRecoveryAct;
    this.rePasswordEtPasswordRecoveryAct = rePasswordEtPasswordRecoveryAct;
    this.rePasswordIv = rePasswordIv;
    this.rePasswordIvPasswordRecoveryAct = rePasswordIvPasswordRecoveryAct;
    this.rePasswordTv = rePasswordTv;
    this.registrationActivityCl = registrationActivityCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that inflate produced or that bind received, typed as the layout's top
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params taken from a parent, and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attaching so the inflater can build layout params that suit
    // it, while false stops the inflater from attaching the root itself; attaching is done below
    // so that it happens exactly once.
    View root = inflater.inflate(R.layout.activity_password_recovery, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so a layout missing a required view fails here just as
    // a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordRecoveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block makes failures one-way: success returns from inside the block, and any
    // break skips past that return to the error code, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.backIv_PasswordRecoveryAct;
      // findChildViewById searches the views below rootView but not rootView itself, and returns
      // null if nothing matches or rootView is not a ViewGroup.
      ImageView backIvPasswordRecoveryAct = ViewBindings.findChildViewById(rootView, id);
      if (backIvPasswordRecoveryAct == null) {
        break missingId;
      }

      id = R.id.confirmationCodeCl_PasswordRecoveryAct;
      ConstraintLayout confirmationCodeClPasswordRecoveryAct = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCodeClPasswordRecoveryAct == null) {
        break missingId;
      }

      id = R.id.confirmationCodeEt_PasswordRecoveryAct;
      EditText confirmationCodeEtPasswordRecoveryAct = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCodeEtPasswordRecoveryAct == null) {
        break missingId;
      }

      // The same id name is also looked up in the registration layout; because the search stays
      // inside this root's tree, the other layout cannot satisfy or disturb this lookup.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.emailCl_PasswordRecoveryAct;
      ConstraintLayout emailClPasswordRecoveryAct = ViewBindings.findChildViewById(rootView, id);
      if (emailClPasswordRecoveryAct == null) {
        break missingId;
      }

      id = R.id.emailErrorTv_PasswordRecoveryAct;
      TextView emailErrorTvPasswordRecoveryAct = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTvPasswordRecoveryAct == null) {
        break missingId;
      }

      // Order decides which view the exception names: if both this edit text and the password edit
      // text are missing, this one is checked first, so it is the only one reported.
      id = R.id.emailEt_PasswordRecoveryAct;
      EditText emailEtPasswordRecoveryAct = ViewBindings.findChildViewById(rootView, id);
      if (emailEtPasswordRecoveryAct == null) {
        break missingId;
      }

      id = R.id.emailIv_PasswordRecoveryAct;
      ImageView emailIvPasswordRecoveryAct = ViewBindings.findChildViewById(rootView, id);
      if (emailIvPasswordRecoveryAct == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.nextTv_PasswordRecoveryAct;
      TextView nextTvPasswordRecoveryAct = ViewBindings.findChildViewById(rootView, id);
      if (nextTvPasswordRecoveryAct == null) {
        break missingId;
      }

      id = R.id.passwordCl_PasswordRecoveryAct;
      ConstraintLayout passwordClPasswordRecoveryAct = ViewBindings.findChildViewById(rootView, id);
      if (passwordClPasswordRecoveryAct == null) {
        break missingId;
      }

      id = R.id.passwordErrorTv_PasswordRecoveryAct;
      TextView passwordErrorTvPasswordRecoveryAct = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorTvPasswordRecoveryAct == null) {
        break missingId;
      }

      id = R.id.passwordEt_PasswordRecoveryAct;
      EditText passwordEtPasswordRecoveryAct = ViewBindings.findChildViewById(rootView, id);
      if (passwordEtPasswordRecoveryAct == null) {
        break missingId;
      }

      id = R.id.passwordIv;
      ImageView passwordIv = ViewBindings.findChildViewById(rootView, id);
      if (passwordIv == null) {
        break missingId;
      }

      id = R.id.passwordIv_PasswordRecoveryAct;
      ImageView passwordIvPasswordRecoveryAct = ViewBindings.findChildViewById(rootView, id);
      if (passwordIvPasswordRecoveryAct == null) {
        break missingId;
      }

      id = R.id.passwordTv;
      TextView passwordTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordTv == null) {
        break missingId;
      }

      id = R.id.rePasswordCl_PasswordRecoveryAct;
      ConstraintLayout rePasswordClPasswordRecoveryAct = ViewBindings.findChildViewById(rootView, id);
      if (rePasswordClPasswordRecoveryAct == null) {
        break missingId;
      }

      id = R.id.rePasswordErrorTv_PasswordRecoveryAct;
      TextView rePasswordErrorTvPasswordRecoveryAct = ViewBindings.findChildViewById(rootView, id);
      if (rePasswordErrorTvPasswordRecoveryAct == null) {
        break missingId;
      }

      id = R.id.rePasswordEt_PasswordRecoveryAct;
      EditText rePasswordEtPasswordRecoveryAct = ViewBindings.findChildViewById(rootView, id);
      if (rePasswordEtPasswordRecoveryAct == null) {
        break missingId;
      }

      id = R.id.rePasswordIv;
      ImageView rePasswordIv = ViewBindings.findChildViewById(rootView, id);
      if (rePasswordIv == null) {
        break missingId;
      }

      id = R.id.rePasswordIv_PasswordRecoveryAct;
      ImageView rePasswordIvPasswordRecoveryAct = ViewBindings.findChildViewById(rootView, id);
      if (rePasswordIvPasswordRecoveryAct == null) {
        break missingId;
      }

      id = R.id.rePasswordTv;
      TextView rePasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (rePasswordTv == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so the field for the root's own id is
      // filled by casting it; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout registrationActivityCl = (ConstraintLayout) rootView;

      // The root is cast again for the first argument, so getRoot and registrationActivityCl
      // return the same object.
      return new ActivityPasswordRecoveryBinding((ConstraintLayout) rootView,
          backIvPasswordRecoveryAct, confirmationCodeClPasswordRecoveryAct,
          confirmationCodeEtPasswordRecoveryAct, constraintLayout, emailClPasswordRecoveryAct,
          emailErrorTvPasswordRecoveryAct, emailEtPasswordRecoveryAct, emailIvPasswordRecoveryAct,
          linearLayout2, nextTvPasswordRecoveryAct, passwordClPasswordRecoveryAct,
          passwordErrorTvPasswordRecoveryAct, passwordEtPasswordRecoveryAct, passwordIv,
          passwordIvPasswordRecoveryAct, passwordTv, rePasswordClPasswordRecoveryAct,
          rePasswordErrorTvPasswordRecoveryAct, rePasswordEtPasswordRecoveryAct, rePasswordIv,
          rePasswordIvPasswordRecoveryAct, rePasswordTv, registrationActivityCl);
    }
    // Reached only through a break, so id is always the lookup that failed; getResourceName turns
    // it into a readable name for the message. The label and this local share the name missingId,
    // which Java allows because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Each failure reports one id only, so fixing one missing view can reveal the next one on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
