/*
 * Connects the password-recovery screen's views to fields on PasswordRecoveryActivity and sends
 * their events to its methods, implementing ButterKnife's Unbinder. The constructor looks up each
 * required view under a root view and assigns it to the activity. It then attaches focus, text and
 * debounced click listeners that call back into the activity with only the argument it needs,
 * either the focus flag or the edited text. Each view that gets a listener, and each TextWatcher,
 * is also kept in a field of this object so unbind can detach exactly those listeners later.
 * unbind may run only once: it clears the activity's fields and all listeners, and a second call
 * throws.
 */
package com.beldaza.ui.reg;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldaza.R;

public class PasswordRecoveryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PasswordRecoveryActivity target;

  /**
   * Views that received listeners are kept here, apart from the activity's fields, because unbind
   * nulls those fields before it detaches the listeners.
   */
  private View emailEtView;
  /**
   * removeTextChangedListener needs the very same watcher instance, so the watcher is stored
   * rather than created inline.
   */
  private TextWatcher emailEtTextWatcher;
  private View confirmationCodeEtView;
  private View passwordEtView;
  private TextWatcher passwordEtTextWatcher;
  private View rePasswordEtView;
  private TextWatcher rePasswordEtTextWatcher;
  private View nextTvView;
  private View backIvView;

  /**
   * Uses the window's decor view as the search root, so this must run after setContentView has
   * inflated the layout; otherwise the lookups below find nothing and throw.
   */
  public PasswordRecoveryActivity_ViewBinding(PasswordRecoveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordRecoveryActivity_ViewBinding(final PasswordRecoveryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field or method in the error message.
    target.view = Utils.findRequiredView(source, R.id.registrationActivityCl, "field 'view'");
    target.emailLl = Utils.findRequiredViewAsType(source, R.id.emailCl_PasswordRecoveryAct, "field 'emailLl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.emailEt_PasswordRecoveryAct, "field 'emailEt', method 'emailEtOnFocusChange', and method 'emailEtAfterTextChanged'");
    // castView throws if the found view is not an EditText, which keeps the later cast to TextView
    // valid.
    target.emailEt = Utils.castView(view, R.id.emailEt_PasswordRecoveryAct, "field 'emailEt'", EditText.class);
    emailEtView = view;
    // Only the focus flag is forwarded; the view argument is dropped because this listener belongs
    // to a single view.
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(android.view.View p0, boolean p1) {
        target.emailEtOnFocusChange(p1);
      }
    });
    // Only afterTextChanged forwards to the activity; the other two callbacks are required by the
    // interface and left empty.
    emailEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.emailEtAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(emailEtTextWatcher);
    target.emailIv = Utils.findRequiredViewAsType(source, R.id.emailIv_PasswordRecoveryAct, "field 'emailIv'", ImageView.class);
    target.emailErrorTv = Utils.findRequiredViewAsType(source, R.id.emailErrorTv_PasswordRecoveryAct, "field 'emailErrorTv'", TextView.class);
    target.confirmationCodeLl = Utils.findRequiredViewAsType(source, R.id.confirmationCodeCl_PasswordRecoveryAct, "field 'confirmationCodeLl'", ConstraintLayout.class);
    // This field gets a focus listener but no text watcher, so unbind clears only its focus
    // listener.
    view = Utils.findRequiredView(source, R.id.confirmationCodeEt_PasswordRecoveryAct, "field 'confirmationCodeEt' and method 'confirmationCodeEtOnFocusChange'");
    target.confirmationCodeEt = Utils.castView(view, R.id.confirmationCodeEt_PasswordRecoveryAct, "field 'confirmationCodeEt'", EditText.class);
    confirmationCodeEtView = view;
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(android.view.View p0, boolean p1) {
        target.confirmationCodeEtOnFocusChange(p1);
      }
    });
    target.passwordCl = Utils.findRequiredViewAsType(source, R.id.passwordCl_PasswordRecoveryAct, "field 'passwordCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.passwordEt_PasswordRecoveryAct, "field 'passwordEt', method 'passwordEtOnFocusChange', and method 'passwordEtAfterTextChanged'");
    target.passwordEt = Utils.castView(view, R.id.passwordEt_PasswordRecoveryAct, "field 'passwordEt'", EditText.class);
    passwordEtView = view;
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(android.view.View p0, boolean p1) {
        target.passwordEtOnFocusChange(p1);
      }
    });
    // Same pattern as the email watcher: the instance is stored so unbind can remove it from this
    // same view.
    passwordEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.passwordEtAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(passwordEtTextWatcher);
    target.passwordIv = Utils.findRequiredViewAsType(source, R.id.passwordIv_PasswordRecoveryAct, "field 'passwordIv'", ImageView.class);
    target.passwordErrorTv = Utils.findRequiredViewAsType(source, R.id.passwordErrorTv_PasswordRecoveryAct, "field 'passwordErrorTv'", TextView.class);
    target.rePasswordCl = Utils.findRequiredViewAsType(source, R.id.rePasswordCl_PasswordRecoveryAct, "field 'rePasswordCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rePasswordEt_PasswordRecoveryAct, "field 'rePasswordEt', method 'rePasswordEtOnFocusChange', and method 'rePasswordEtAfterTextChanged'");
    target.rePasswordEt = Utils.castView(view, R.id.rePasswordEt_PasswordRecoveryAct, "field 'rePasswordEt'", EditText.class);
    rePasswordEtView = view;
    view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(android.view.View p0, boolean p1) {
        target.rePasswordEtOnFocusChange(p1);
      }
    });
    rePasswordEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.rePasswordEtAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(rePasswordEtTextWatcher);
    target.rePasswordIv = Utils.findRequiredViewAsType(source, R.id.rePasswordIv_PasswordRecoveryAct, "field 'rePasswordIv'", ImageView.class);
    target.rePasswordErrorTv = Utils.findRequiredViewAsType(source, R.id.rePasswordErrorTv_PasswordRecoveryAct, "field 'rePasswordErrorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextTv_PasswordRecoveryAct, "field 'nextTv' and method 'onNextTvClick'");
    target.nextTv = Utils.castView(view, R.id.nextTv_PasswordRecoveryAct, "field 'nextTv'", TextView.class);
    nextTvView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on next does
    // not run onNextTvClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onNextTvClick();
      }
    });
    // The back icon has no activity field, only a click handler, so it is tracked solely through
    // backIvView.
    view = Utils.findRequiredView(source, R.id.backIv_PasswordRecoveryAct, "method 'onBackIvClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onBackIvClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target locally and clearing this.target before any other work makes a second call
    // fail at the check instead of touching views that are already released.
    PasswordRecoveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the layout's views so they are not reachable through the
    // activity after unbinding.
    target.view = null;
    target.emailLl = null;
    target.emailEt = null;
    target.emailIv = null;
    target.emailErrorTv = null;
    target.confirmationCodeLl = null;
    target.confirmationCodeEt = null;
    target.passwordCl = null;
    target.passwordEt = null;
    target.passwordIv = null;
    target.passwordErrorTv = null;
    target.rePasswordCl = null;
    target.rePasswordEt = null;
    target.rePasswordIv = null;
    target.rePasswordErrorTv = null;
    target.nextTv = null;

    // Each listener is detached from its stored view before that reference is dropped, matching
    // every listener attached in the constructor.
    emailEtView.setOnFocusChangeListener(null);
    ((TextView) emailEtView).removeTextChangedListener(emailEtTextWatcher);
    emailEtTextWatcher = null;
    emailEtView = null;
    confirmationCodeEtView.setOnFocusChangeListener(null);
    confirmationCodeEtView = null;
    passwordEtView.setOnFocusChangeListener(null);
    ((TextView) passwordEtView).removeTextChangedListener(passwordEtTextWatcher);
    passwordEtTextWatcher = null;
    passwordEtView = null;
    rePasswordEtView.setOnFocusChangeListener(null);
    ((TextView) rePasswordEtView).removeTextChangedListener(rePasswordEtTextWatcher);
    rePasswordEtTextWatcher = null;
    rePasswordEtView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
