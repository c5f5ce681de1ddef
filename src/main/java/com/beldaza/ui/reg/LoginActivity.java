/*
 * Runs the login screen: the email and password fields are checked as the user types and when
 * focus leaves them, each showing a green or red icon, a background and an error text. Pressing
 * login checks both fields again. Only if both pass does it send a LoginRequest through the
 * profile view model, built from the stored token, the typed credentials and the saved language.
 * The view model answers through two LiveData streams: UI events become snackbars, and a
 * LoginResponse either shows an error or stores the new access token and opens the user profile.
 * ButterKnife binding must come before initViews, which loads the token the view model is then
 * initialised with.
 */
package com.beldaza.ui.reg;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.common.Utils;
import com.beldaza.data.source.database.dto.profile.registration.LoginRequest;
import com.beldaza.data.source.database.dto.profile.registration.LoginResponse;
import com.beldaza.ui.base.BaseActivity;
import com.beldaza.ui.creators.vm.IProfileViewModel;
import com.beldaza.ui.creators.vm.ProfileViewModel;
import com.beldaza.ui.userProfile.UserProfileActivity;
import com.beldaza.utils.KeyboardUtils;
import com.beldaza.utils.utils_kt.SnackBarUtilsKt;

import dagger.android.AndroidInjection;

import javax.inject.Inject;
import javax.inject.Named;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.loginActivityCl)
    View                          view;
    @BindView(R.id.emailEt_LoginAct)
    EditText                      emailEt;
    @BindView(R.id.emailIv_LoginAct)
    ImageView                     emailIv;
    @BindView(R.id.emailErrorTv_LoginAct)
    TextView                      emailErrorTv;
    @BindView(R.id.passwordEt_LoginAct)
    EditText                      passwordEt;
    @BindView(R.id.passwordIv_LoginAct)
    ImageView                     passwordIv;
    @BindView(R.id.passwordErrorTv_LoginAct)
    TextView                      passwordErrorTv;
    @BindView(R.id.loginTv_LoginAct)
    TextView                      loginTv;
    @BindView(R.id.progressBar_LoginAct)
    ProgressBar                   progressBar;
    /**
     * Injected by AndroidInjection.inject in onCreate, so it is null before then; it creates the
     * ProfileViewModel scoped to this activity.
     */
    @Inject
    @Named("vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;
    IProfileViewModel profileViewModel;
    Utils             utils;
    /**
     * Read from utils in initViews and passed to the view model and to each LoginRequest; replaced
     * by the server's access token after a successful login.
     */
    String            token           ;
    /**
     * True only while initViews resets the views, so validation callbacks fired during that reset
     * return early instead of marking the still-empty fields as errors.
     */
    Boolean           startFlag       ;

    /**
     * Sets the locale in the constructor, before onCreate inflates the layout, so the strings
     * loaded later follow the chosen language.
     */
    public LoginActivity(){
        App.setLocale("Login", LoginActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so profileViewModelFactory is set before anything
        // uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        unbinder = ButterKnife.bind(this);

        // Must follow ButterKnife.bind, since initViews touches the bound views, and must precede
        // init, since initViews loads the token.
        initViews();

        profileViewModel = new ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel.class);
        profileViewModel.init(token);
        profileViewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
        // Both observers are tied to this activity's lifecycle, so LiveData stops calling them
        // once it is destroyed.
        profileViewModel.getLoginLiveData().observe(this, this::onLoginReceived);

        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Puts both fields in their neutral state: icons and errors hidden, grey backgrounds, login
     * enabled and no spinner.
     */
    private void initViews(){
        startFlag = true;
        utils = App.getUtils();
        token = utils.getToken();

        emailIv.setVisibility(View.GONE);
        emailErrorTv.setVisibility(View.GONE);
        emailEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
        passwordIv.setVisibility(View.GONE);
        passwordErrorTv.setVisibility(View.GONE);
        passwordEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
        loginTv.setEnabled(true);
        progressBar.setVisibility(View.GONE);

        startFlag = false;
    }

    /**
     * On gaining focus the field gets the active background and its previous result is cleared. On
     * losing focus the full check runs, so leaving an empty field marks it with email_error1.
     */
    @OnFocusChange(R.id.emailEt_LoginAct)
    void emailEtOnFocusChange(boolean flag) {
        emailErrorTv.setVisibility(View.GONE);
        emailIv.setVisibility(View.GONE);
        emailEt.setBackground(getResources().getDrawable((flag ? R.drawable.et_gray_bg_active : R.drawable.et_gray_bg)));

        if (flag) return;
        else checkEmail(emailEt.getText().toString());
    }
    @OnTextChanged(value = R.id.emailEt_LoginAct, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void emailEtAfterTextChanged(Editable s) {
        // A null Editable is treated as empty text, which checkEmail reports as invalid.
        String str = s == null ? "" : s.toString();
        checkEmail(str);
    }
    /**
     * Shared by focus loss and text change. For "abc" the pattern fails, so the field turns red
     * with email_error2; for an empty string it gets email_error1; for a valid address the green
     * icon shows and the background returns to grey.
     */
    private void checkEmail(String email){
        emailErrorTv.setVisibility(View.GONE);
        // The error text is hidden even during initialisation, before this early return.
        if (startFlag) return;

        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            setEmailInvalid(email);
            return;
        }

        emailIv.setVisibility(View.VISIBLE);
        emailIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
        emailEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
    }
    /**
     * Chooses the message by emptiness: email_error1 for empty input, email_error2 for a non-empty
     * address that fails the pattern.
     */
    private void setEmailInvalid(String email){
        emailEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        emailIv.setVisibility(View.VISIBLE);
        emailIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));
        emailErrorTv.setText(getString(TextUtils.isEmpty(email) ? R.string.email_error1 : R.string.email_error2));
        emailErrorTv.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors the email focus handler: active background while focused, full password check on
     * leaving the field.
     */
    @OnFocusChange(R.id.passwordEt_LoginAct)
    void passwordEtOnFocusChange(boolean flag) {
        passwordErrorTv.setVisibility(View.GONE);
        passwordIv.setVisibility(View.GONE);
        passwordEt.setBackground(getResources().getDrawable((flag ? R.drawable.et_gray_bg_active : R.drawable.et_gray_bg)));

        if (flag) return;
        else checkPassword(passwordEt.getText().toString());
    }
    @OnTextChanged(value = R.id.passwordEt_LoginAct, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void passwordEtAfterTextChanged(Editable s) {
        String str = s == null ? "" : s.toString();
        checkPassword(str);
    }
    /**
     * Emptiness is checked here and in onLoginTvClick, apart from isPasswordValid.
     */
    private void checkPassword(String password){
        passwordErrorTv.setVisibility(View.GONE);
        if (startFlag) return;

        if (TextUtils.isEmpty(password) || !isPasswordValid(password)) {
            setPasswordInvalid(password);
            return;
        }

        passwordIv.setVisibility(View.VISIBLE);
        passwordIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
        passwordEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
    }
    /**
     * Uses password_error for empty input and password_error2 for input that isPasswordValid
     * rejects.
     */
    private void setPasswordInvalid(String password){
        passwordEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        passwordIv.setVisibility(View.VISIBLE);
        passwordIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));
        passwordErrorTv.setText(getString(TextUtils.isEmpty(password) ?
                R.string.password_error : R.string.password_error2));
        passwordErrorTv.setVisibility(View.VISIBLE);
    }
    private Boolean isPasswordValid(String password){
        return true;
    }

    /**
     * Opens recovery on top of this screen without finishing it, so going back returns here.
     */
    @OnClick(R.id.forgotPasswordTv_LoginAct)
    void onForgotPasswordTvClick(){
        hideKeyboard();
        startActivity(new Intent(this, PasswordRecoveryActivity.class));
    }

    @OnClick(R.id.loginTv_LoginAct)
    void onLoginTvClick(){
        hideKeyboard();
        // The button is disabled and the spinner shown first so a second tap cannot send a
        // duplicate request; the invalid-input branch restores them at once, otherwise
        // onLoginReceived does.
        loginTv.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        // Both fields are checked before returning so each invalid one is marked at the same time,
        // with a single snackbar for all errors.
        Boolean correctInput = true;

        String email = emailEt.getText().toString();
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            setEmailInvalid(email);
            correctInput = false;
        }
        String password = passwordEt.getText().toString();
        if(TextUtils.isEmpty(password) || !isPasswordValid(password)) {
            setPasswordInvalid(password);
            correctInput = false;
        }
        if (!correctInput) {
            SnackBarUtilsKt.showSnackbar(view, getString(R.string.correct_indicated_errors), null, null, 0);
            loginTv.setEnabled(true);
            progressBar.setVisibility(View.GONE);
            return;
        }

        // send login request
        profileViewModel.login(new LoginRequest(token, email, password, utils.getStringValue("user_selected_language")));
    }

    /**
     * Restores the button first, so any outcome, including a null response, leaves login usable
     * again. If success is false and a message is present, that message is shown. Otherwise a
     * missing access token shows login_error; for example, success true with no token ends there.
     * Only when a token is present is it stored, the login and push_token_flag values set, and the
     * profile opened while this screen finishes.
     */
    private void onLoginReceived(LoginResponse data) {
        loginTv.setEnabled(true);
        progressBar.setVisibility(View.GONE);

        if(data == null) return;
        if(data.getSuccess() != null && !data.getSuccess() && data.getMessage() != null){
            SnackBarUtilsKt.showSnackbar(view, data.getMessage(), null, null, 0);
            return;
        }
        if(data.getAccessToken() == null) {
            SnackBarUtilsKt.showSnackbar(view, getString(R.string.login_error), null, null, 0);
            return;
        }

        Log.i("MyLogs", "LoginActivity: COMPLETE! : oldToken replaced");
        token = data.getAccessToken();
        utils.setToken(token);

        utils.setBooleanValue("login", true);
        utils.setBooleanValue("push_token_flag", true);

        Log.i("MyLogs", "LoginActivity: COMPLETE! : token saved");
        startActivity(new Intent(this, UserProfileActivity.class));
        finishActivity();
    }

    @OnClick(R.id.registrationTv_LoginAct)
    void onRegistrationTvClick(){
        hideKeyboard();
        Intent intent = new Intent(this, RegistrationActivity.class);
        intent.putExtra("success_registration", false);
        startActivity(intent);
    }

    /**
     * Unknown event strings and profile_request_complete show nothing to the user; each of the
     * three error events maps to one snackbar message.
     */
    private void onUiEventReceived(String event) {
        if(event == null) return;
        switch (event){
            case "profile_request_complete":
                Log.i("MyLogs", "LoginActivity: onUiEventReceived() -> COMPLETE!");
                break;
            case "profile_request_error_network":
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.error_no_network), null, null, 0);
                break;
            case "profile_request_error_server":
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.error_server), null, null, 0);
                break;
            case "profile_request_error_unknown":
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.error_unknown), null, null, 0);
                break;
        }
    }

    /**
     * Clears login_flag whenever the activity is destroyed, whether login succeeded, back was
     * pressed or the system recreated it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        utils.setBooleanValue("login_flag", false);
    }

    @OnClick(R.id.backIv_LoginAct)
    void onBackIvClick(){
        finishActivity();
    }

    /**
     * Single exit point used by both the back icon and a successful login.
     */
    private void finishActivity(){
        finish();
    }
}
