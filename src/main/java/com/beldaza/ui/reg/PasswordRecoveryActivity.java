/*
 * Runs a three-step password recovery screen: the user enters an email, then a confirmation code,
 * then a new password twice. The step field decides which input groups initViews shows and what
 * the next button sends, and each send goes to the profile view model, whose LiveData observers
 * either show an error snackbar or move to the next step. The recovery token from the first
 * response is kept and sent with both later requests, so the steps must run in order. Field checks
 * recolor inputs and show error text using one password rule: at least six characters, with an
 * uppercase letter, a lowercase letter and a digit.
 */
package com.beldaza.ui.reg;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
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
import com.beldaza.data.source.database.dto.profile.IsValidSuccessResponse;
import com.beldaza.data.source.database.dto.profile.registration.PasswordRecCompleteRequest;
import com.beldaza.data.source.database.dto.profile.registration.PasswordRecStartResponse;
import com.beldaza.ui.base.BaseActivity;
import com.beldaza.ui.creators.vm.IProfileViewModel;
import com.beldaza.ui.creators.vm.ProfileViewModel;
import com.beldaza.utils.utils_kt.SnackBarUtilsKt;

import dagger.android.AndroidInjection;

import javax.inject.Inject;
import javax.inject.Named;

public class PasswordRecoveryActivity extends BaseActivity {

    /**
     * Dagger fills this named factory when AndroidInjection.inject runs, so it is ready before
     * onCreate builds the view model from it.
     */
    @Inject
    @Named("vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;
    IProfileViewModel profileViewModel;
    Utils utils;

    /**
     * While true, the check methods only hide the error text and skip validation; onCreate sets it
     * to false before any check can run.
     */
    Boolean startFlag;

    /**
     * Starts empty and is set from the start response; the check-code and complete requests both
     * send it.
     */
    String recoveryToken;

    /**
     * Holds one of START, CODE or COMPLETE; initViews, onNextTvClick and onBackIvClick all branch
     * on it.
     */
    int step;
    private static final int START = 1;
    private static final int CODE = 2;
    private static final int COMPLETE = 3;

    @BindView(R.id.registrationActivityCl)
    View view;

    @BindView(R.id.emailCl_PasswordRecoveryAct)
    ConstraintLayout emailLl;
    @BindView(R.id.emailEt_PasswordRecoveryAct)
    EditText emailEt;
    @BindView(R.id.emailErrorTv_PasswordRecoveryAct)
    TextView emailErrorTv;
    @BindView(R.id.emailIv_PasswordRecoveryAct)
    ImageView emailIv;

    @BindView(R.id.confirmationCodeCl_PasswordRecoveryAct)
    ConstraintLayout confirmationCodeLl;
    @BindView(R.id.confirmationCodeEt_PasswordRecoveryAct)
    EditText confirmationCodeEt;

    @BindView(R.id.passwordCl_PasswordRecoveryAct)
    ConstraintLayout passwordCl;
    @BindView(R.id.passwordEt_PasswordRecoveryAct)
    EditText passwordEt;
    @BindView(R.id.passwordErrorTv_PasswordRecoveryAct)
    TextView passwordErrorTv;
    @BindView(R.id.passwordIv_PasswordRecoveryAct)
    ImageView passwordIv;

    @BindView(R.id.rePasswordCl_PasswordRecoveryAct)
    ConstraintLayout rePasswordCl;
    @BindView(R.id.rePasswordEt_PasswordRecoveryAct)
    EditText rePasswordEt;
    @BindView(R.id.rePasswordErrorTv_PasswordRecoveryAct)
    TextView rePasswordErrorTv;
    @BindView(R.id.rePasswordIv_PasswordRecoveryAct)
    ImageView rePasswordIv;

    @BindView(R.id.nextTv_PasswordRecoveryAct)
    TextView nextTv;

    public PasswordRecoveryActivity() {
        App.setLocale("PasswordRecovery", this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come before super.onCreate so the injected factory exists when the
        // activity starts setting up.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_password_recovery);

        // Binding must follow setContentView, because the bound views are looked up in the layout
        // it inflated.
        unbinder = ButterKnife.bind(this);

        startFlag = false;

        utils = App.getUtils();
        recoveryToken = "";
        step = START;

        // Runs after step is set to START and the views are bound, so only the email group is
        // shown at first.
        initViews();

        profileViewModel = new ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel.class);
        profileViewModel.init(utils.getToken());

        // Each observer sends one kind of response to its handler; results arrive here, never as
        // return values of the view model calls.
        profileViewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
        profileViewModel.getPswRecStartLiveData().observe(this, this::onPswRecStartReceived);
        profileViewModel.getPswRecCheckCodeLiveData().observe(this, this::onPswRecCheckCodeReceived);
        profileViewModel.getPswRecCompleteLiveData().observe(this, this::onPswRecCompleteReceived);
    }

    /**
     * For COMPLETE it shows only the two password groups, with their icons and errors cleared, and
     * labels the button Save. Otherwise it shows the email group (START) or the code group (CODE)
     * and labels the button Next.
     */
    private void initViews() {
        if (step == COMPLETE) {
            passwordIv.setVisibility(View.GONE);
            passwordErrorTv.setVisibility(View.GONE);
            passwordEt.setBackground(getResources().getDrawable(com.beldaza.R.drawable.et_gray_bg));
            rePasswordIv.setVisibility(View.GONE);
            rePasswordErrorTv.setVisibility(View.GONE);
            rePasswordEt.setBackground(getResources().getDrawable(com.beldaza.R.drawable.et_gray_bg));
            emailLl.setVisibility(View.GONE);
            confirmationCodeLl.setVisibility(View.GONE);
            passwordCl.setVisibility(View.VISIBLE);
            rePasswordCl.setVisibility(View.VISIBLE);
            nextTv.setText(getString(R.string.save));
            return;
        }
        if (step == START) {
            emailIv.setVisibility(View.GONE);
            emailErrorTv.setVisibility(View.GONE);
            emailLl.setVisibility(View.VISIBLE);
            confirmationCodeLl.setVisibility(View.GONE);
        } else {
            emailLl.setVisibility(View.GONE);
            confirmationCodeLl.setVisibility(View.VISIBLE);
        }
        passwordCl.setVisibility(View.GONE);
        rePasswordCl.setVisibility(View.GONE);
        nextTv.setText(getString(R.string.next));
    }

    public void emailEtAfterTextChanged(Editable text) {
        // A null Editable becomes an empty string, so checkEmail shows the empty-field message
        // instead of failing.
        String txt = (text != null) ? text.toString() : "";
        checkEmail(txt);
    }

    private void checkEmail(String txt) {
        emailErrorTv.setVisibility(View.GONE);
        if (startFlag) {
            return;
        }
        // Example: an empty string gets email_error1 from setEmailInvalid, and "abc" fails the
        // pattern and gets email_error2.
        if (TextUtils.isEmpty(txt) || !Patterns.EMAIL_ADDRESS.matcher(txt).matches()) {
            setEmailInvalid(txt);
        } else {
            emailIv.setVisibility(View.VISIBLE);
            emailIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
            emailEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
        }
    }

    private void setEmailInvalid(String txt) {
        emailEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        emailIv.setVisibility(View.VISIBLE);
        emailIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));
        // Picks the message from emptiness alone; any non-empty text that reached here failed the
        // email pattern.
        emailErrorTv.setText(getString(TextUtils.isEmpty(txt) ? R.string.email_error1 : R.string.email_error2));
        emailErrorTv.setVisibility(View.VISIBLE);
    }

    @OnFocusChange(R.id.emailEt_PasswordRecoveryAct)
    void emailEtOnFocusChange(boolean hasFocus) {
        emailEt.setBackground(getResources().getDrawable(hasFocus ? R.drawable.et_gray_bg_active : R.drawable.et_gray_bg));
    }

    @OnFocusChange(R.id.confirmationCodeEt_PasswordRecoveryAct)
    void confirmationCodeEtOnFocusChange(boolean hasFocus) {
        confirmationCodeEt.setBackground(getResources().getDrawable(hasFocus ? R.drawable.et_gray_bg_active : R.drawable.et_gray_bg));
    }


    @OnFocusChange(R.id.passwordEt_PasswordRecoveryAct)
    void passwordEtOnFocusChange(boolean hasFocus) {
        // Gaining focus only clears the old error state; validation runs only when focus leaves
        // the field.
        passwordErrorTv.setVisibility(View.GONE);
        passwordIv.setVisibility(View.GONE);
        passwordEt.setBackground(getResources().getDrawable(hasFocus ? R.drawable.et_gray_bg_active : R.drawable.et_gray_bg));
        if (!hasFocus) {
            checkPassword(passwordEt.getText().toString());
        }
    }

    public void passwordEtAfterTextChanged(Editable text) {
        String txt = (text != null) ? text.toString() : "";
        checkPassword(txt);
    }

    private void checkPassword(String txt) {
        passwordErrorTv.setVisibility(View.GONE);
        if (startFlag) {
            return;
        }
        // Invalid text is marked with a red background, a cross icon and a message; valid text
        // gets a green icon and the plain background.
        if (TextUtils.isEmpty(txt) || !isPasswordValid(txt)) {
            setPasswordInvalid(txt);
        } else {
            passwordIv.setVisibility(View.VISIBLE);
            passwordIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
            passwordEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
        }
    }


    private void setPasswordInvalid(String txt) {
        passwordEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        passwordIv.setVisibility(View.VISIBLE);
        passwordIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));
        passwordErrorTv.setText(getString(TextUtils.isEmpty(txt) ? R.string.password_error : R.string.password_error2));
        passwordErrorTv.setVisibility(View.VISIBLE);
    }


    /**
     * Shown only from checkPswRePsw, when both passwords pass the rule but differ.
     */
    private void setRePasswordMismatch() {
        rePasswordEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        rePasswordIv.setVisibility(View.VISIBLE);
        rePasswordIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));
        rePasswordErrorTv.setText(getString(R.string.password_error3));
        rePasswordErrorTv.setVisibility(View.VISIBLE);
    }

    @OnFocusChange(R.id.rePasswordEt_PasswordRecoveryAct)
    void rePasswordEtOnFocusChange(boolean hasFocus) {
        rePasswordErrorTv.setVisibility(View.GONE);
        rePasswordIv.setVisibility(View.GONE);
        rePasswordEt.setBackground(getResources().getDrawable(hasFocus ? R.drawable.et_gray_bg_active : R.drawable.et_gray_bg));
        if (!hasFocus) {
            checkRePassword(rePasswordEt.getText().toString());
        }
    }

    public void rePasswordEtAfterTextChanged(Editable text) {
        String txt = (text != null) ? text.toString() : "";
        checkRePassword(txt);
    }


    /**
     * Checks the repeat field against the password rule only; whether it equals the first password
     * is checked only on submit in checkPswRePsw.
     */
    private void checkRePassword(String txt) {
        rePasswordErrorTv.setVisibility(View.GONE);
        if (startFlag) {
            return;
        }
        if (TextUtils.isEmpty(txt) || !isPasswordValid(txt)) {
            setRePasswordInvalid(txt);
        } else {
            rePasswordIv.setVisibility(View.VISIBLE);
            rePasswordIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
            rePasswordEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
        }
    }


    private void setRePasswordInvalid(String txt) {
        rePasswordEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        rePasswordIv.setVisibility(View.VISIBLE);
        rePasswordIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));
        rePasswordErrorTv.setText(getString(TextUtils.isEmpty(txt) ? R.string.password_error : R.string.password_error2));
        rePasswordErrorTv.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.nextTv_PasswordRecoveryAct)
    void onNextTvClick() {
        hideKeyboard();
        // Clearing focus on the code field resets its background through
        // confirmationCodeEtOnFocusChange before the result arrives.
        confirmationCodeEt.clearFocus();
        if (step == START) {
            final String email = emailEt.getText().toString();
            // Repeats the email check at submit time, since the text-change check might never have
            // run, for example on an untouched field.
            if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                setEmailInvalid(email);
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.correct_indicated_errors2), null, null, 0);
            } else {
                profileViewModel.pswRecStart(email);
            }
        } else if (step == CODE) {
            String confCode = confirmationCodeEt.getText().toString();
            if (TextUtils.isEmpty(confCode)) {
                confirmationCodeEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.confirmation_code_error), null, null, 0);
            } else {
                // The stored token goes with the code, so this step depends on a successful start
                // response.
                profileViewModel.pswRecCheckCode(recoveryToken, confCode);
            }
        } else {
            final String password = passwordEt.getText().toString();
            final String rePassword = rePasswordEt.getText().toString();
            // Passes true as the starting result; checkPswRePsw lowers it when the first password
            // fails.
            if (!checkPswRePsw(password, rePassword, true)) {
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.correct_indicated_errors), null, null, 0);
            } else {
                PasswordRecCompleteRequest request = new PasswordRecCompleteRequest(recoveryToken, password, rePassword);
                profileViewModel.pswRecComplete(request);
            }
        }
    }

    /**
     * A null value is ignored. If success is false and a message exists, the message is shown.
     * Otherwise a missing token gives an error, and a present token moves the screen to CODE. If
     * success is false with no message, the token check still decides.
     */
    private void onPswRecStartReceived(PasswordRecStartResponse response) {

        if (response == null) {
            return;
        }

        if (response.getSuccess() != null && !response.getSuccess() && response.getMessage() != null) {
            SnackBarUtilsKt.showSnackbar(view, response.getMessage(), null, null, 0);
            return;
        }

        if (response.getRecoveryToken() == null) {
            // A validation code of "800" selects registration_error; any other or missing code
            // selects registration_error1.
            if (response.getValidationCode() != null && response.getValidationCode().contentEquals("800")) {
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.registration_error), null, null, 0);
            } else {
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.registration_error1), null, null, 0);
            }
        } else {
            step = CODE;
            recoveryToken = response.getRecoveryToken();
            initViews();
        }
    }

    private void onPswRecCheckCodeReceived(IsValidSuccessResponse response) {

        if (response == null) {
            return;
        }

        // Only an explicit false counts as failure; a null success moves on to COMPLETE just as
        // true does.
        if (response.getSuccess() != null && !response.getSuccess()) {
            confirmationCodeEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
            if (response.getMessage() != null) {
                SnackBarUtilsKt.showSnackbar(view, response.getMessage(), null, null, 0);
            } else {
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.registration_error2), null, null, 0);
            }
        } else {
            step = COMPLETE;
            initViews();
        }
    }

    private void onPswRecCompleteReceived(IsValidSuccessResponse response) {

        if (response == null) {
            return;
        }

        // As with code checking, a null success is treated as done and closes the screen.
        if (response.getSuccess() != null && !response.getSuccess()) {
            if (response.getMessage() != null) {
                SnackBarUtilsKt.showSnackbar(view, response.getMessage(), null, null, 0);
            } else {
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.registration_error2), null, null, 0);
            }
        } else {
            finishActivity();
        }
    }

    /**
     * Strings not listed are ignored, and the completion event is only logged.
     */
    private void onUiEventReceived(String s) {
        if (s == null) {
            return;
        }
        switch (s) {
            case "profile_request_complete":
                Log.i("MyLogs", "PasswordRecoveryActivity: onUiEventReceived() -> COMPLETE!");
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
     * Both fields are always checked so each can show its own error. Example: "abc" and "Abcdef1"
     * marks the first as invalid and lowers result, then the second passes the rule but differs,
     * so the mismatch error shows and false is returned. With "Abcdef1" twice, result (true) is
     * returned.
     */
    private Boolean checkPswRePsw(String txt1, String txt2, boolean result) {
        if(!isPasswordValid(txt1)){
            setPasswordInvalid(txt1);
            result = false;
        }
        if(!isPasswordValid(txt2)){
            setRePasswordInvalid(txt2);
        }else{
            if(txt1.contentEquals(txt2)){
                return result;
            }else{
                setRePasswordMismatch();
            }
        }
        return false;
    }

    private static final int PSW_MIN_LENGTH = 6;

    /**
     * Returns an empty string when the password passes, or else the first failed rule in this
     * order: empty, length, uppercase, lowercase, digit. Example: "abcdef" passes the length check
     * but has no uppercase letter, so "Contains uppercase letter." is returned.
     */
    private String passwordIsValid(String txt) {
        if (checkForFieldIsEmpty(txt))
            return getString(R.string.password_error);
        if (!checkMinimumFieldLength(txt, PSW_MIN_LENGTH))
            return "At least " + PSW_MIN_LENGTH + " characters long.";
        if (!checkForUpperCaseLetter(txt))
            return "Contains uppercase letter.";
        else if (!checkForLowerCaseLetter(txt))
            return "Contains lowercase letter.";
        else if (!checkForNumbers(txt))
            return "Contains a number letter.";
        else
            return "";
    }
    /**
     * Valid exactly when passwordIsValid returned an empty string.
     */
    private Boolean isPasswordValid(String txt) {
        return TextUtils.isEmpty(passwordIsValid(txt));
    }


    /**
     * Null and whitespace-only text both count as empty, so "   " fails the password check right
     * away.
     */
    public Boolean checkForFieldIsEmpty(String text) {
        if ((text == null)) {
            return true;
        } else {
            return TextUtils.isEmpty(text.trim());
        }
    }

    /**
     * A minLength of 0 turns the check off; the length counts every char, spaces included.
     */
    private Boolean checkMinimumFieldLength(String text, int minLength) {
        if (minLength == 0)
            return true;
        return text.length() >= minLength;
    }

    /**
     * A maxLength of 0 likewise turns the check off.
     */
    private Boolean checkMaximumFieldLength(String text, int maxLength) {
        if (maxLength == 0)
            return true;
        return text.length() <= maxLength;
    }

    private Boolean checkForLowerCaseLetter(String text) {
        // Character.isLowerCase goes by Unicode categories, so non-ASCII letters such as 'é' count
        // too.
        char[] arr = text.toCharArray();
        int count = 0;

        for (char ch : arr) {
            if (Character.isLowerCase(ch)) {
                count++;
            }
        }
        return count != 0;
    }

    private Boolean checkForUpperCaseLetter(String text) {
        char[] arr = text.toCharArray();
        // Unicode uppercase letters outside A to Z also count.
        int count = 0;  // count the number of uppercase using a loop

        for (char ch : arr) {
            if (Character.isUpperCase(ch)) {
                count++;
            }
        }
        return count != 0;
    }

    /**
     * Any Unicode letter counts; an empty string gives false.
     */
    public Boolean checkForLetters(String text) {
        char[] arr = text.toCharArray();
        int count = 0;

        for (char ch : arr) {
            if (Character.isLetter(ch)) {
                count++;
            }
        }
        return count != 0;
    }

    private Boolean checkForNumbers(String text) {
        char[] arr = text.toCharArray();
        int count = 0;

        // Character.isDigit accepts Unicode decimal digits, not just 0 to 9.
        for (char ch : arr) {
            if (Character.isDigit(ch)) {
                count++;
            }
        }
        return count != 0;
    }

    private Boolean checkForSpecialSymbols(String text) {
        // Gives true when any char is outside ASCII letters and digits; an empty string also gives
        // true, because the pattern needs at least one char.
        return !text.matches("^[0-9A-Za-z]+");
    }

    /**
     * Trims both texts before comparing, so "abc " matches "abc".
     */
    public Boolean CheckForTwoTextsMatch(String text1, String text2) {
        text1 = text1.trim();
        text2 = text2.trim();
        return text1.contentEquals(text2);
    }

    public Boolean checkForValidUsername(String txt) {
        // Only non-empty runs of ASCII letters and digits pass; "" and "user_1" both fail.
        return txt.matches("[a-zA-Z0-9]+");
    }

    @OnClick(R.id.backIv_PasswordRecoveryAct)
    void onBackIvClick() {
        // START closes the screen, CODE returns to the email group, and COMPLETE returns to the
        // code group. The recovery token is kept, and a new start response overwrites it.
        if (step == START) {
            finish();
        } else if (step == CODE){
            step = START;
            emailLl.setVisibility(View.VISIBLE);
            confirmationCodeLl.setVisibility(View.GONE);
            passwordCl.setVisibility(View.GONE);
            rePasswordCl.setVisibility(View.GONE);
            nextTv.setText(getString(R.string.next));
        } else {
            emailLl.setVisibility(View.GONE);
            confirmationCodeLl.setVisibility(View.VISIBLE);
            passwordCl.setVisibility(View.GONE);
            rePasswordCl.setVisibility(View.GONE);
            nextTv.setText(getString(R.string.next));
            step = CODE;
        }
    }

    /**
     * Called when the complete response reports success.
     */
    private void finishActivity() {
        finish();
    }

}
