/*
 * Runs a two-step sign-up screen: the user enters an email, which is checked locally and sent
 * through the profile view model's regStart, and then a confirmation code sent through
 * regCheckCode. The view model's LiveData results arrive in onRegStartReceived and
 * onRegCheckCodeReceived. A returned registration token sets confirmationCodeFlag, and initViews
 * then swaps the email form for the code form. An accepted code opens the profile editor with the
 * token and the email. When launched with the success_registration extra, the screen shows only a
 * completion message whose button leads to the user profile; request failures arrive as string
 * events and appear in a snackbar.
 */
package com.beldaza.ui.reg;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.common.Utils;
import com.beldaza.data.source.database.dto.profile.registration.RegCheckCodeResponse;
import com.beldaza.data.source.database.dto.profile.registration.RegStartResponse;
import com.beldaza.ui.base.BaseActivity;
import com.beldaza.ui.creators.vm.IProfileViewModel;
import com.beldaza.ui.creators.vm.ProfileViewModel;
import com.beldaza.ui.userProfile.EditUserProfileActivity;
import com.beldaza.ui.userProfile.UserProfileActivity;
import com.beldaza.utils.utils_kt.SnackBarUtilsKt;

import dagger.android.AndroidInjection;

import javax.inject.Inject;
import javax.inject.Named;

public class RegistrationActivity extends BaseActivity {
  //===========//
  // VARIABLES //
  //===========//
  @BindView(R.id.registrationActivityCl)
  View view;
  /**
   * Filled by AndroidInjection in onCreate; it must be set before the ViewModelProvider call that
   * uses it.
   */
  @Inject
  @Named("vmfp")
  ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;
  IProfileViewModel profileViewModel;
  Utils utils;

  /**
   * True when launched with the success_registration extra; it selects the completion layout in
   * initViews and changes what the back icon does.
   */
  Boolean successRegFlag;
  /**
   * Starts as the stored user token and is replaced by the registration token from regStart;
   * regCheckCode and the profile editor then receive that replacement.
   */
  String token;
  /**
   * While true, checkEmail only hides the error and skips validation; onCreate sets it to false.
   */
  Boolean startFlag;
  /**
   * False while the email step shows and true once regStart returns a token; it decides both what
   * initViews shows and what the next button submits.
   */
  Boolean confirmationCodeFlag;

  //===========//
  // BINDING   //
  //===========//
  @BindView(R.id.registrationTv_RegistrationAct)TextView registrationTv;
  @BindView(R.id.backIv_RegistrationAct)ImageView backIv;
  @BindView(R.id.emailCl_RegistrationAct)ConstraintLayout emailLl;
  @BindView(R.id.emailErrorTv_RegistrationAct)TextView emailErrorTv;
  @BindView(R.id.emailEt_RegistrationAct)EditText emailEt;
  @BindView(R.id.emailIv_RegistrationAct)ImageView emailIv;
  @BindView(R.id.confirmationCodeCl_RegistrationAct)ConstraintLayout confirmationCodeLl;
  @BindView(R.id.confirmationCodeEt_RegistrationAct)EditText confirmationCodeEt;
  @BindView(R.id.successTv_RegistrationAct)TextView successTv;
  @BindView(R.id.regDoneIv_RegistrationAct)ImageView regDoneIv;
  @BindView(R.id.regDoneTv_RegistrationAct)TextView regDoneTv;
  @BindView(R.id.nextTv_RegistrationAct)TextView nextTv;

  //==================//
  // LIFECYCLE EVENTS //
  //==================//
  public RegistrationActivity() {
    App.setLocale("Registration", this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injecting before super.onCreate fills profileViewModelFactory before any later lifecycle
    // step can use it.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_registration);
    // Binding must follow setContentView so the bound ids exist; the result goes into the unbinder
    // field inherited from BaseActivity.
    unbinder = ButterKnife.bind(this);

    startFlag = false;
    utils = App.getUtils();
    token = utils.getToken();
    confirmationCodeFlag = false;
    successRegFlag = false;
    // With no extras bundle, successRegFlag stays false and the screen starts at the email step.
    if (getIntent().getExtras() != null) { successRegFlag = getIntent().getExtras().getBoolean("success_registration"); }

    // initViews runs before any observer is attached, so the first layout depends only on the
    // flags set above.
    initViews();

    profileViewModel = new ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel.class);
    profileViewModel.init(token);
    profileViewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
    profileViewModel.getRegStartLiveData().observe(this, this::onRegStartReceived);
    profileViewModel.getRegCheckCodeLiveData().observe(this, this::onRegCheckCodeReceived);

  }


  //===============//
  // CUSTOM EVENTS //
  //===============//
  /** Init views */
  private void initViews() {
    // Example: launched with success_registration true, the back icon, both input blocks and the
    // next button are hidden, and only the success texts and the done icon remain.
    if (successRegFlag) {
      backIv.setVisibility(View.GONE);
      registrationTv.setGravity(Gravity.CENTER);
      emailLl.setVisibility(View.GONE);
      confirmationCodeLl.setVisibility(View.GONE);
      nextTv.setVisibility(View.GONE);
      successTv.setVisibility(View.VISIBLE);
      regDoneIv.setVisibility(View.VISIBLE);
      regDoneTv.setVisibility(View.VISIBLE);
    } else {
      // The email branch also hides the validity icon and the error text, so a fresh form starts
      // without marks.
      if (!confirmationCodeFlag) {
        emailIv.setVisibility(View.GONE);
        emailErrorTv.setVisibility(View.GONE);
        emailLl.setVisibility(View.VISIBLE);
        confirmationCodeLl.setVisibility(View.GONE);
      } else {
        emailLl.setVisibility(View.GONE);
        confirmationCodeLl.setVisibility(View.VISIBLE);
      }
      backIv.setVisibility(View.VISIBLE);
      nextTv.setVisibility(View.VISIBLE);
      successTv.setVisibility(View.GONE);
      regDoneIv.setVisibility(View.GONE);
      regDoneTv.setVisibility(View.GONE);
    }
  }

  /**
   * A null Editable is treated as an empty string, which checkEmail reports with the empty-email
   * message.
   */
  public void emailEtAfterTextChanged(Editable s) { checkEmail(s == null ? "" : s.toString()); }

  /** Check email */
  private void checkEmail(String email) {
    emailErrorTv.setVisibility(View.GONE);
    if (startFlag) { return; }

    if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
      emailIv.setVisibility(View.VISIBLE);
      emailIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
      emailEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
    } else {
      setEmailInvalid(email);
    }
  }

  /** Set email invalid UI */
  private void setEmailInvalid(String email) {
    emailEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
    emailIv.setVisibility(View.VISIBLE);
    emailIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));
    // An empty email selects email_error1; any other invalid text selects email_error2.
    emailErrorTv.setText(getString(TextUtils.isEmpty(email) ? R.string.email_error1 : R.string.email_error2));
    emailErrorTv.setVisibility(View.VISIBLE);
  }

  @OnFocusChange(R.id.emailEt_RegistrationAct)
  void emailEtOnFocusChange(boolean hasFocus) { if (hasFocus) emailEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_active)); else emailEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg)); }

  @OnFocusChange(R.id.confirmationCodeEt_RegistrationAct)
  void confirmationCodeEtOnFocusChange(boolean hasFocus) { if (hasFocus) confirmationCodeEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_active)); else confirmationCodeEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg)); }

  @OnClick(R.id.nextTv_RegistrationAct)
  void onNextTvClick() {
    // Hide keyboard
    hideKeyboard();

    // The same button submits whichever step is showing, chosen by confirmationCodeFlag.
    if (!confirmationCodeFlag) {

      // Check email
      String email = emailEt.getText().toString();
      // The email is checked again here because typing alone never blocks submission; an invalid
      // address marks the field and returns before any request is sent.
      if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
        setEmailInvalid(email);
        SnackBarUtilsKt.showSnackbar(view, getString(R.string.correct_indicated_errors), null, null, 0);
        return;
      }

      // Start registration
      profileViewModel.regStart(email);

    } else {

      // Check confirmation code
      String confirmationCode = confirmationCodeEt.getText().toString();
      // Only emptiness is checked for the code; the server's response decides whether it is
      // accepted.
      if (TextUtils.isEmpty(confirmationCode)) {
        SnackBarUtilsKt.showSnackbar(view, getString(R.string.confirmation_code_error), null, null, 0);
        return;
      }

      // Send confirmation code
      profileViewModel.regCheckCode(token, confirmationCode);

    }
  }

  private void onRegStartReceived(RegStartResponse response) {
    if (response == null) { return; }

    // An explicit false success with a message shows that message; a null success falls through to
    // the token check below.
    if (response.getSuccess() != null && !response.getSuccess() && response.getMessage() != null) {
      SnackBarUtilsKt.showSnackbar(view, response.getMessage(), null, null, 0);
      return;
    }

    // A token moves the screen to the code step, and initViews then hides the email block.
    if (response.getRegToken() != null) {
      confirmationCodeFlag = true;
      token = response.getRegToken();
      initViews();
    } else {
      // Without a token, a validation code equal to "800" selects registration_error; any other
      // value, including null, selects registration_error1.
      if (response.getValidationCode() !=  null && response.getValidationCode().contentEquals("800")) {
        SnackBarUtilsKt.showSnackbar(view, getString(R.string.registration_error), null, null, 0);
      } else {
        SnackBarUtilsKt.showSnackbar(view, getString(R.string.registration_error1), null, null, 0);
      }
    }
  }

  private void onRegCheckCodeReceived(RegCheckCodeResponse response) {
    if (response == null) { return; }

    // Only an explicit false counts as failure; a null success is handled like success and opens
    // the profile editor.
    if (response.getSuccess() != null && !response.getSuccess()) {
      if (response.getMessage() != null) SnackBarUtilsKt.showSnackbar(view, response.getMessage(), null, null, 0);
      else SnackBarUtilsKt.showSnackbar(view, getString(R.string.registration_error2), null, null, 0);
      return;
    }

    Intent intent = new Intent(this, EditUserProfileActivity.class);
    intent.putExtra("registration", true);
    intent.putExtra("regToken", token);
    // The email is read from the bound field, which keeps its text while hidden during the code
    // step.
    intent.putExtra("email", emailEt.getText().toString());
    startActivity(intent);
  }

  private void onUiEventReceived(String uiEvent) {
    if (uiEvent == null) { return; }

    // Event strings not listed are ignored, and completion is only logged.
    switch (uiEvent) {
      case "profile_request_complete": Log.i("MyLogs", "RegistrationActivity: onUiEventReceived() -> COMPLETE!"); break;
      case "profile_request_error_network": SnackBarUtilsKt.showSnackbar(view, getString(R.string.error_no_network), null, null, 0); break;
      case "profile_request_error_server":  SnackBarUtilsKt.showSnackbar(view, getString(R.string.error_server), null, null, 0);    break;
      case "profile_request_error_unknown": SnackBarUtilsKt.showSnackbar(view, getString(R.string.error_unknown), null, null, 0);   break;
    }
  }

  @OnClick(R.id.regDoneTv_RegistrationAct)
  void onRegDoneTvClick() {
    // Opens the user profile with mainActFlag set and finishes this screen, so going back does not
    // return to the completion message.
    Intent intent = new Intent(this, UserProfileActivity.class);
    intent.putExtra("mainActFlag", true);
    startActivity(intent);
    finish();
  }

  @OnClick(R.id.backIv_RegistrationAct)
  void onBackIvClick() {
    // Handle back clicking
    if (successRegFlag) {
      Intent intent = new Intent(this, UserProfileActivity.class);
      intent.putExtra("mainActFlag", true);
      startActivity(intent);
      finish();
    } else {
      finishActivity();
    }
  }

  /** Finish activity */
  private void finishActivity() {
    finish();
  }
}
