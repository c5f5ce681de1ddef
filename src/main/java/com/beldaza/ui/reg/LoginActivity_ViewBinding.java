/*
 * Connects the login layout to LoginActivity. It finds each required view by id, assigns it to the
 * activity's fields, and attaches listeners that forward focus changes, text edits and clicks to
 * the activity's handler methods. Each view that carries a listener is kept in a field, along with
 * the text watchers, so unbind can detach exactly those listeners and null every activity field.
 * unbind may run only once; the target field also marks whether the bindings are still live.
 */
package com.beldaza.ui.reg;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldaza.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are cleared.
   */
  private LoginActivity target;

  /**
   * Views with listeners are stored so unbind can remove them; views without listeners are only
   * written to the activity.
   */
  private View emailEtView;
  private TextWatcher emailEtTextWatcher;
  private View passwordEtView;
  private TextWatcher passwordEtTextWatcher;
  private View loginTvView;
  private View forgotPasswordTvView;
  private View registrationTvView;
  private View backIvView;

  /**
   * Binds against the activity's decor view, so every id is looked up in the whole window.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description string to name the field
    // and methods that needed it.
    view = Utils.findRequiredView(source, R.id.loginActivityCl, "field 'view'");
    target.view = view;
    view = Utils.findRequiredView(source, R.id.emailEt_LoginAct, "field 'emailEt', method 'emailEtOnFocusChange', and method 'emailEtAfterTextChanged'");
    // castView checks that the found view is an EditText before assigning it.
    target.emailEt = Utils.castView(view, R.id.emailEt_LoginAct, "field 'emailEt'", EditText.class);
    emailEtView = view;
    // p1 is the new focus state, true on gaining focus, which the activity uses to pick the active
    // background or run the check.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.emailEtOnFocusChange(p1);
      }
    });
    // Only afterTextChanged forwards to the activity; the other two callbacks are required by the
    // interface and do nothing.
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
    target.emailIv = Utils.findRequiredViewAsType(source, R.id.emailIv_LoginAct, "field 'emailIv'", ImageView.class);
    target.emailErrorTv = Utils.findRequiredViewAsType(source, R.id.emailErrorTv_LoginAct, "field 'emailErrorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.passwordEt_LoginAct, "field 'passwordEt', method 'passwordEtOnFocusChange', and method 'passwordEtAfterTextChanged'");
    target.passwordEt = Utils.castView(view, R.id.passwordEt_LoginAct, "field 'passwordEt'", EditText.class);
    passwordEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.passwordEtOnFocusChange(p1);
      }
    });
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
    target.passwordIv = Utils.findRequiredViewAsType(source, R.id.passwordIv_LoginAct, "field 'passwordIv'", ImageView.class);
    target.passwordErrorTv = Utils.findRequiredViewAsType(source, R.id.passwordErrorTv_LoginAct, "field 'passwordErrorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginTv_LoginAct, "field 'loginTv' and method 'onLoginTvClick'");
    target.loginTv = Utils.castView(view, R.id.loginTv_LoginAct, "field 'loginTv'", TextView.class);
    loginTvView = view;
    // DebouncingOnClickListener drops repeat clicks arriving in quick succession, alongside the
    // button disabling done in onLoginTvClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginTvClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_LoginAct, "field 'progressBar'", ProgressBar.class);
    // This view has no activity field, only a click handler, so it is kept solely so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.forgotPasswordTv_LoginAct, "method 'onForgotPasswordTvClick'");
    forgotPasswordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.registrationTv_LoginAct, "method 'onRegistrationTvClick'");
    registrationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegistrationTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.backIv_LoginAct, "method 'onBackIvClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here instead of dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views so they can be released with the layout.
    target.view = null;
    target.emailEt = null;
    target.emailIv = null;
    target.emailErrorTv = null;
    target.passwordEt = null;
    target.passwordIv = null;
    target.passwordErrorTv = null;
    target.loginTv = null;
    target.progressBar = null;

    // Removes the same watcher instance added at bind time, since removeTextChangedListener only
    // removes that instance.
    emailEtView.setOnFocusChangeListener(null);
    ((TextView) emailEtView).removeTextChangedListener(emailEtTextWatcher);
    emailEtTextWatcher = null;
    emailEtView = null;
    passwordEtView.setOnFocusChangeListener(null);
    ((TextView) passwordEtView).removeTextChangedListener(passwordEtTextWatcher);
    passwordEtTextWatcher = null;
    passwordEtView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    forgotPasswordTvView.setOnClickListener(null);
    forgotPasswordTvView = null;
    registrationTvView.setOnClickListener(null);
    registrationTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
