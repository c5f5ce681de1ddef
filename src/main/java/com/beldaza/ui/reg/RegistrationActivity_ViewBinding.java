/*
 * Binds the registration screen's views to the fields of a RegistrationActivity and forwards their
 * events to its handler methods. The constructor looks up each required view under a root view,
 * casts it, and assigns it to the activity. Clicks, focus changes and text edits are routed to the
 * matching activity methods. References to the views that carry listeners are kept here so that
 * unbind() can detach exactly those listeners. unbind() must be called at most once, after which
 * the activity's view fields are null.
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

public class RegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private RegistrationActivity target;

  private View backIvView;

  private View emailEtView;

  /**
   * Held so unbind() can remove this exact watcher instance, since removeTextChangedListener needs
   * the same object that was added.
   */
  private TextWatcher emailEtWatcher;

  private View confirmationCodeEtView;

  private View regDoneTvView;

  private View nextTvView;

  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout;
    // setContentView must already have run or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    // This view gets no listener, so it is not also kept in a local field for unbind().
    target.view = Utils.findRequiredView(source, R.id.registrationActivityCl, "field 'view'");
    view = Utils.findRequiredView(source, R.id.backIv_RegistrationAct, "field 'backIv' and method 'onBackIvClick'");
    target.backIv = Utils.castView(view, R.id.backIv_RegistrationAct, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so fast repeated
    // taps reach onBackIvClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClick();
      }
    });
    target.registrationTv = Utils.findRequiredViewAsType(source, R.id.registrationTv_RegistrationAct, "field 'registrationTv'", TextView.class);
    target.emailLl = Utils.findRequiredViewAsType(source, R.id.emailCl_RegistrationAct, "field 'emailLl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.emailEt_RegistrationAct, "field 'emailEt', method 'emailEtOnFocusChange', and method 'emailEtAfterTextChanged'");
    target.emailEt = Utils.castView(view, R.id.emailEt_RegistrationAct, "field 'emailEt'", EditText.class);
    emailEtView = view;
    // Only the new focus state is forwarded; the view argument is dropped because this listener
    // serves one field.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.emailEtOnFocusChange(p1);
      }
    });
    // Only afterTextChanged forwards to the activity; the other two callbacks are required by the
    // interface but do nothing.
    emailEtWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.emailEtAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(emailEtWatcher);
    target.emailIv = Utils.findRequiredViewAsType(source, R.id.emailIv_RegistrationAct, "field 'emailIv'", ImageView.class);
    target.emailErrorTv = Utils.findRequiredViewAsType(source, R.id.emailErrorTv_RegistrationAct, "field 'emailErrorTv'", TextView.class);
    target.confirmationCodeLl = Utils.findRequiredViewAsType(source, R.id.confirmationCodeCl_RegistrationAct, "field 'confirmationCodeLl'", ConstraintLayout.class);
    // The code field gets a focus listener but no text watcher, unlike the email field.
    view = Utils.findRequiredView(source, R.id.confirmationCodeEt_RegistrationAct, "field 'confirmationCodeEt' and method 'confirmationCodeEtOnFocusChange'");
    target.confirmationCodeEt = Utils.castView(view, R.id.confirmationCodeEt_RegistrationAct, "field 'confirmationCodeEt'", EditText.class);
    confirmationCodeEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.confirmationCodeEtOnFocusChange(p1);
      }
    });
    target.successTv = Utils.findRequiredViewAsType(source, R.id.successTv_RegistrationAct, "field 'successTv'", TextView.class);
    target.regDoneIv = Utils.findRequiredViewAsType(source, R.id.regDoneIv_RegistrationAct, "field 'regDoneIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.regDoneTv_RegistrationAct, "field 'regDoneTv' and method 'onRegDoneTvClick'");
    target.regDoneTv = Utils.castView(view, R.id.regDoneTv_RegistrationAct, "field 'regDoneTv'", TextView.class);
    regDoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegDoneTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nextTv_RegistrationAct, "field 'nextTv' and method 'onNextTvClick'");
    target.nextTv = Utils.castView(view, R.id.nextTv_RegistrationAct, "field 'nextTv'", TextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextTvClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    // A second unbind() throws here instead of dereferencing the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views.
    target.view = null;
    target.backIv = null;
    target.registrationTv = null;
    target.emailLl = null;
    target.emailEt = null;
    target.emailIv = null;
    target.emailErrorTv = null;
    target.confirmationCodeLl = null;
    target.confirmationCodeEt = null;
    target.successTv = null;
    target.regDoneIv = null;
    target.regDoneTv = null;
    target.nextTv = null;

    // Detaching listeners stops the views from calling back into the activity after unbinding;
    // each local view reference is cleared after its listener.
    backIvView.setOnClickListener(null);
    backIvView = null;
    emailEtView.setOnFocusChangeListener(null);
    ((TextView) emailEtView).removeTextChangedListener(emailEtWatcher);
    emailEtWatcher = null;
    emailEtView = null;
    confirmationCodeEtView.setOnFocusChangeListener(null);
    confirmationCodeEtView = null;
    regDoneTvView.setOnClickListener(null);
    regDoneTvView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
  }
}
