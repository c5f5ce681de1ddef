/*
 * Lets a user either finish signing up or edit an existing profile on one screen, picking the mode
 * from a "registration" extra in the launching intent. onCreate builds the country spinner from a
 * raw JSON resource, fills the form from the intent or from a newline-split "user_profile" list
 * kept in Utils, then connects four LiveData streams of the profile view model to the handlers
 * below. Field checks run when a field loses focus, and all of them run again on the save click,
 * which sends either a RegCompleteRequest or an EditUserProfileRequest through the view model. The
 * reply observers show snackbars on failure, or store tokens, flags and the profile in Utils and
 * leave the screen.
 */
package com.beldaza.ui.userProfile;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.common.Utils;
import com.beldaza.data.source.database.dto.profile.EditUserProfileRequest;
import com.beldaza.data.source.database.dto.profile.EditUserProfileResponse;
import com.beldaza.data.source.database.dto.profile.registration.LoginResponse;
import com.beldaza.data.source.database.dto.profile.registration.RegCompleteRequest;
import com.beldaza.ui.base.BaseActivity;
import com.beldaza.ui.chat.MainActivity;
import com.beldaza.ui.creators.vm.IProfileViewModel;
import com.beldaza.ui.creators.vm.ProfileViewModel;
import com.beldaza.ui.reg.RegistrationActivity;
import com.beldaza.utils.utils_kt.SnackBarUtilsKt;
import com.google.gson.Gson;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class EditUserProfileActivity extends BaseActivity
{
    /**
     * Root layout, passed as the anchor view to every snackbar this activity shows.
     */
    @BindView(R.id.editUserProfileActivityCl)       View view;
    @BindView(R.id.profileTv_EditUserProfileAct)    TextView profileTv;
    @BindView(R.id.logoutTv_EditUserProfileAct)     TextView logoutTv;
    @BindView(R.id.nicknameEt_EditUserProfileAct)   EditText nicknameEt;
    @BindView(R.id.nicknameErrorTv_EditUserProfileAct) TextView nicknameErrorTv;
    @BindView(R.id.nicknameIv_EditUserProfileAct)   ImageView nicknameIv;

    @BindView(R.id.emailEt_EditUserProfileAct)      EditText emailEt;
    @BindView(R.id.emailErrorTv_EditUserProfileAct) TextView emailErrorTv;
    @BindView(R.id.emailIv_EditUserProfileAct)      ImageView emailIv;

    @BindView(R.id.countrySpn_EditUserProfileAct)   Spinner countrySpn;
    @BindView(R.id.cityEt_EditUserProfileAct)       EditText cityEt;

    /**
     * Container of the current-password row; hidden in registration mode, where only the new
     * password and its repeat are asked for.
     */
    @BindView(R.id.passwordCurrentLl_EditUserProfileAct)   ConstraintLayout passwordCurrentLl;

    @BindView(R.id.passwordCurrentEt_EditUserProfileAct)      EditText passwordCurrentEt;
    @BindView(R.id.passwordCurrentErrorTv_EditUserProfileAct) TextView passwordCurrentErrorTv;
    @BindView(R.id.passwordCurrentIv_EditUserProfileAct)      ImageView passwordCurrentIv;

    @BindView(R.id.passwordEt_EditUserProfileAct)   EditText passwordEt;
    @BindView(R.id.passwordErrorTv_EditUserProfileAct) TextView passwordErrorTv;
    @BindView(R.id.passwordIv_EditUserProfileAct)   ImageView passwordIv;

    @BindView(R.id.rePasswordEt_EditUserProfileAct) EditText rePasswordEt;
    @BindView(R.id.rePasswordErrorTv_EditUserProfileAct) TextView rePasswordErrorTv;
    @BindView(R.id.rePasswordIv_EditUserProfileAct) ImageView rePasswordIv;

    @BindView(R.id.saveTv_EditUserProfileAct)       TextView saveTv;

    /**
     * Minimum length handed to checkMinimumFieldLength by passwordIsValid.
     */
    private static final int PSW_MIN_LENGTH = 6;
    /** Splits the stored profile's entries by line, which none of its one-line fields holds. */
    static final String PROFILE_SPLITTER = "\n";
    /**
     * Form values shared by loading, saving and the reply handlers: onSaveTvClick overwrites
     * nickname, email, countryUid and city from the form, and updateUserData writes them back in
     * storage order. name is never read from a view, so it keeps the stored value, or null.
     * countryUid holds the spinner's display text rather than a code, because it is taken from the
     * selected item.
     */
    String   token, email, nickname, name, countryUid, city, regToken;

    /**
     * startFlag is true from onCreate until initViews has filled the form; each of the five
     * per-field checks, checkNickname through checkRePassword, hides its error text and returns
     * while it is set. newUserFlag selects the registration path in initViews and onSaveTvClick.
     */
    Boolean startFlag, newUserFlag;

    /**
     * Set by AndroidInjection.inject in onCreate, so it is ready before the ViewModelProvider is
     * built.
     */
    @Inject
    @Named("vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

    IProfileViewModel profileViewModel;

    Utils utils;

    /**
     * Country names in the language chosen by setCountries, indexed like the parsed JSON list and
     * the spinner, so an index from getSpnIndex is a valid spinner position. A slot stays null
     * where the JSON held a null item.
     */
    String[] countriesArr;

    public EditUserProfileActivity() {
        App.setLocale("EditUserProfile", this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Injection comes before super.onCreate and before the ViewModelProvider below, which
        // reads profileViewModelFactory.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_user_profile);
        // Binding comes before setCountries and initViews, which both touch bound views; the
        // Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);

        startFlag = true;

        // Countries come first so that countriesArr exists when initViews looks up the position of
        // the stored country.
        setCountries();

        initViews();

        profileViewModel = new ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel.class);
        // token is read from Utils inside initViews, so this call has to stay after it.
        profileViewModel.init(token);
        // One handler per stream; registration and logout replies share the LoginResponse type but
        // arrive on separate LiveData.
        profileViewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
        profileViewModel.getRegCompleteLiveData().observe(this, this::onRegCompleteReceived);
        profileViewModel.getEditUserProfileLiveData().observe(this, this::onEditUserProfile);
        profileViewModel.getLoginLiveData().observe(this, this::onLogoutReceived);
    }

    private void initViews() {

        utils = App.getUtils();
        token = utils.getToken();

        passwordCurrentIv.setVisibility(View.GONE);
        passwordCurrentErrorTv.setVisibility(View.GONE);
        passwordCurrentEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));

        passwordIv.setVisibility(View.GONE);
        passwordErrorTv.setVisibility(View.GONE);
        passwordEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));

        rePasswordIv.setVisibility(View.GONE);
        rePasswordErrorTv.setVisibility(View.GONE);
        rePasswordEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));

        Bundle extras = getIntent().getExtras();
        // A missing extras bundle and a missing "registration" key both mean edit mode.
        newUserFlag = extras != null && extras.getBoolean("registration");

        // Registration mode leaves the form empty except for the email passed in, reads no saved
        // profile, and returns before the edit-mode setup.
        if (newUserFlag) {

            profileTv.setText(getString(R.string.registration));
            saveTv.setText(getString(R.string.registration));

            logoutTv.setVisibility(View.GONE);

            nicknameIv.setVisibility(View.GONE);
            nicknameErrorTv.setVisibility(View.GONE);
            nicknameEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));

            emailIv.setVisibility(View.GONE);
            emailErrorTv.setVisibility(View.GONE);
            emailEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));

            passwordCurrentLl.setVisibility(View.GONE);

            // The flag is cleared before the email is put into emailEt, so a check run because of
            // that text change validates the email instead of skipping it.
            startFlag = false;

            // extras is non-null here, since newUserFlag can only be true when the bundle was
            // present.
            regToken = extras.getString("regToken");

            email = extras.getString("email");
            emailEt.setText(email);

            return;
        }

        profileTv.setText(getString(R.string.edit));
        saveTv.setText(getString(R.string.save));

        logoutTv.setVisibility(View.VISIBLE);

        passwordCurrentLl.setVisibility(View.VISIBLE);

        // Stored profile: nickname, email, country, city, name
        List<String> profileSettings = utils.getStringsList("user_profile", PROFILE_SPLITTER);
        // With fewer than five stored entries all five fields stay null, and the setText calls
        // below then show empty fields. Indices follow the order in which updateUserData writes
        // the list.
        if (profileSettings.size() > 4) {
            nickname = profileSettings.get(0);
            email = profileSettings.get(1);
            countryUid = profileSettings.get(2);
            city = profileSettings.get(3);
            name = profileSettings.get(4);
        }

        // Without a stored country, the language default chosen by setCountries stays selected.
        if (!TextUtils.isEmpty(countryUid)) {
            int index = getSpnIndex(countryUid, countriesArr);
            countrySpn.setSelection(index);
        }

        nicknameEt.setText(nickname);
        emailEt.setText(email);
        cityEt.setText(city);

        // From here on, focus changes and text edits run the field checks.
        startFlag = false;
    }

    /**
     * Linear search for the first non-empty entry whose text equals countryUid, returning 0 when
     * nothing matches. Example: {"A", null, "B"} with "B" gives 2, and with "C" gives 0.
     */
    private int getSpnIndex(String countryUid, String[] countriesArr) {
        for (int i=0; i<countriesArr.length; ++i) {
            if (!TextUtils.isEmpty(countriesArr[i])) {
                if (countriesArr[i].contentEquals(countryUid))  return i;
            }
        }
        return 0;
    }

    private void setCountries()
    {
        // The language code decides both the name column and the default selection.
        String lang = App.getDefaultSystemLanguage();

        List<CountryItem> list = getCountriesFromJSON();

        countriesArr = new String[list.size()];

        for (int i=0; i<list.size(); ++i) {
            // A null JSON item leaves its slot null, which keeps the indices aligned with the
            // list.
            if (list.get(i) == null)  continue;
            if (lang.contains("ru"))
                countriesArr[i] = list.get(i).getCountry();
            else
                countriesArr[i] = list.get(i).getCountryEn();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_row_item, countriesArr);
        adapter.setDropDownViewResource(R.layout.spinner_dd_list_item);
        countrySpn.setAdapter(adapter);
        // The default position depends on the system language, and the indices refer to entries of
        // the bundled JSON in file order; initViews may replace this selection with the stored
        // country.
        countrySpn.setSelection(lang.contains("ru")  ? 156  : lang.contains("hy") ? 12 : 159);
    }

    private List<CountryItem> getCountriesFromJSON() {

        InputStream stream = getResources().openRawResource(R.raw.countries);
        // try-with-resources closes the reader, and with it the raw stream, on success and on
        // failure; an IOException is rethrown unchecked, so a failed read ends onCreate with an
        // exception.
        try (Reader reader = new InputStreamReader(stream)) {
            Gson gson = new Gson();
            // Arrays.asList wraps the parsed array in a fixed-size list.
            return Arrays.asList(gson.fromJson(reader, CountryItem[].class));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Gaining focus clears the error text and icon and shows the active background; losing focus
     * runs the full nickname check on the current text.
     */
    @OnFocusChange(R.id.nicknameEt_EditUserProfileAct)
    void nicknameEtOnFocusChange(boolean hasFocus)
    {
        nicknameErrorTv.setVisibility(View.GONE);
        nicknameIv.setVisibility(View.GONE);
        nicknameEt.setBackground(hasFocus ? getResources().getDrawable(R.drawable.et_gray_bg_active)
                : getResources().getDrawable(R.drawable.et_gray_bg));

        if (hasFocus)  return;

        String str = nicknameEt.getText().toString();
        checkNickname(str);
    }

    /**
     * A null Editable counts as empty, which the check marks invalid once startFlag is cleared.
     */
    public void nicknameEtAfterTextChanged(Editable s) {
        checkNickname(s == null ? "" : s.toString());
    }

    /**
     * Any non-empty nickname is accepted; there is no length or character rule here.
     */
    private void checkNickname(String str) {
        nicknameErrorTv.setVisibility(View.GONE);
        if (startFlag)  return;
        if (TextUtils.isEmpty(str)) {
            setNicknameInvalid();
        } else {
            nicknameIv.setVisibility(View.VISIBLE);
            nicknameIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
            nicknameEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
        }
    }

    private void setNicknameInvalid()
    {
        nicknameEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));

        nicknameErrorTv.setVisibility(View.VISIBLE);
        nicknameIv.setVisibility(View.VISIBLE);
        nicknameIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));
    }

    @OnFocusChange(R.id.emailEt_EditUserProfileAct)
    void emailEtOnFocusChange(boolean hasFocus)
    {
        emailErrorTv.setVisibility(View.GONE);
        emailIv.setVisibility(View.GONE);
        emailEt.setBackground(hasFocus ? getResources().getDrawable(R.drawable.et_gray_bg_active)
                : getResources().getDrawable(R.drawable.et_gray_bg));

        if (hasFocus)  return;

        String str = emailEt.getText().toString();
        checkEmail(str);
    }

    public void emailEtAfterTextChanged(Editable s) {
        checkEmail(s == null ? "" : s.toString());
    }

    private void checkEmail(String str)
    {
        emailErrorTv.setVisibility(View.GONE);
        if (startFlag)  return;

        // Empty text and text that fails Android's Patterns.EMAIL_ADDRESS both mark the field
        // invalid; setEmailInvalid picks the message from whichever case applied.
        if (TextUtils.isEmpty(str) || !(Patterns.EMAIL_ADDRESS.matcher(str)).matches()) {

            setEmailInvalid(str);

        } else {

            emailIv.setVisibility(View.VISIBLE);
            emailIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
            emailEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
        }
    }

    private void setEmailInvalid(String str)
    {
        emailEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        emailIv.setVisibility(View.VISIBLE);
        emailIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));

        // email_error1 for an empty field, email_error2 for non-empty text that failed the
        // pattern.
        String errorMes = getString(TextUtils.isEmpty(str)  ? R.string.email_error1 : R.string.email_error2);

        emailErrorTv.setText(errorMes);
        emailErrorTv.setVisibility(View.VISIBLE);
    }

    @OnFocusChange(R.id.passwordCurrentEt_EditUserProfileAct)
    void passwordCurrentEtOnFocusChange(boolean hasFocus)
    {
        passwordCurrentErrorTv.setVisibility(View.GONE);
        passwordCurrentIv.setVisibility(View.GONE);
        passwordCurrentEt.setBackground(hasFocus ? getResources().getDrawable(R.drawable.et_gray_bg_active)
                : getResources().getDrawable(R.drawable.et_gray_bg));

        if (hasFocus)  return;

        String str = passwordCurrentEt.getText().toString();
        checkPasswordCurrent(str);
    }

    public void passwordCurrentEtAfterTextChanged(Editable s) {
        checkPasswordCurrent(s == null ? "" : s.toString());
    }

    private void checkPasswordCurrent(String str)
    {
        passwordCurrentErrorTv.setVisibility(View.GONE);
        if (startFlag)  return;

        // The current password has to meet the same rules as a new one, through isPasswordValid.
        if (TextUtils.isEmpty(str) || !isPasswordValid(str)) {

            setPasswordCurrentInvalid(str);

        } else {

            passwordCurrentIv.setVisibility(View.VISIBLE);
            passwordCurrentIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
            passwordCurrentEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
        }
    }

    private void setPasswordCurrentInvalid(String str)
    {
        passwordCurrentEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        passwordCurrentIv.setVisibility(View.VISIBLE);
        passwordCurrentIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));

        // password_error for empty text, password_error2 for text that breaks one of the password
        // rules.
        String errorMes = getString(TextUtils.isEmpty(str)  ? R.string.password_error : R.string.password_error2);

        passwordCurrentErrorTv.setText(errorMes);
        passwordCurrentErrorTv.setVisibility(View.VISIBLE);
    }

    @OnFocusChange(R.id.passwordEt_EditUserProfileAct)
    void passwordEtOnFocusChange(boolean hasFocus)
    {
        passwordErrorTv.setVisibility(View.GONE);
        passwordIv.setVisibility(View.GONE);
        passwordEt.setBackground(hasFocus ? getResources().getDrawable(R.drawable.et_gray_bg_active)
                : getResources().getDrawable(R.drawable.et_gray_bg));

        if (hasFocus)  return;

        String str = passwordEt.getText().toString();
        checkPassword(str);
    }

    public void passwordEtAfterTextChanged(Editable s) {
        checkPassword(s == null ? "" : s.toString());
    }

    private void checkPassword(String str)
    {
        passwordErrorTv.setVisibility(View.GONE);
        if (startFlag)  return;

        if (TextUtils.isEmpty(str) || !isPasswordValid(str)) {

            setPasswordInvalid(str);

        } else {

            passwordIv.setVisibility(View.VISIBLE);
            passwordIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
            passwordEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
        }
    }

    private void setPasswordInvalid(String str)
    {
        passwordEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        passwordIv.setVisibility(View.VISIBLE);
        passwordIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));

        String errorMes = getString(TextUtils.isEmpty(str) ? R.string.password_error : R.string.password_error2);

        passwordErrorTv.setText(errorMes);
        passwordErrorTv.setVisibility(View.VISIBLE);
    }

    @OnFocusChange(R.id.rePasswordEt_EditUserProfileAct)
    void rePasswordEtOnFocusChange(boolean hasFocus)
    {
        rePasswordErrorTv.setVisibility(View.GONE);
        rePasswordIv.setVisibility(View.GONE);
        rePasswordEt.setBackground(hasFocus ? getResources().getDrawable(R.drawable.et_gray_bg_active)
                : getResources().getDrawable(R.drawable.et_gray_bg));

        if (hasFocus)  return;

        String str = rePasswordEt.getText().toString();
        checkRePassword(str);
    }

    public void rePasswordEtAfterTextChanged(Editable s) {
        checkRePassword(s == null ? "" : s.toString());
    }

    /**
     * The repeat field is only checked against the password rules here; whether it equals the
     * first password is checked only by checkPswRePsw on save.
     */
    private void checkRePassword(String str)
    {
        rePasswordErrorTv.setVisibility(View.GONE);
        if (startFlag)  return;

        if (TextUtils.isEmpty(str) || !isPasswordValid(str)) {

            setRePasswordInvalid(str);

        } else {

            rePasswordIv.setVisibility(View.VISIBLE);
            rePasswordIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
            rePasswordEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
        }
    }

    private void setRePasswordInvalid(String str)
    {
        rePasswordEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        rePasswordIv.setVisibility(View.VISIBLE);
        rePasswordIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));

        String errorMes = getString(TextUtils.isEmpty(str) ? R.string.password_error : R.string.password_error2);

        rePasswordErrorTv.setText(errorMes);
        rePasswordErrorTv.setVisibility(View.VISIBLE);
    }

    /**
     * Same error styling as setRePasswordInvalid but with password_error3, used when both
     * passwords pass the rules yet differ.
     */
    private void setRePasswordMismatch() {
        rePasswordEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        rePasswordIv.setVisibility(View.VISIBLE);
        rePasswordIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));

        String errorMes = getString(R.string.password_error3);

        rePasswordErrorTv.setText(errorMes);
        rePasswordErrorTv.setVisibility(View.VISIBLE);
    }

    /**
     * City has no validation; focus changes only swap the background.
     */
    @OnFocusChange(R.id.cityEt_EditUserProfileAct)
    void cityEtOnFocusChange(boolean hasFocus)
    {
        cityEt.setBackground(hasFocus ? getResources().getDrawable(R.drawable.et_gray_bg_active)
                : getResources().getDrawable(R.drawable.et_gray_bg));
    }

    /**
     * Validates every field at once, and writes nickname, email, country and city into the shared
     * fields even when validation then fails.
     */
    @OnClick(R.id.saveTv_EditUserProfileAct )
    void onSaveTvClick() {

        hideKeyboard();

        Boolean valid = true;

        nickname = nicknameEt.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            valid = false;
            setNicknameInvalid();
        }

        email = emailEt.getText().toString();

        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            valid = false;
            setEmailInvalid(email);

        }

        // Keeps the selected country's display text, which getSpnIndex later matches against
        // countriesArr.
        countryUid = countrySpn.getSelectedItem().toString();

        city = cityEt.getText().toString();

        String passwordCurrent = passwordCurrentEt.getText().toString();

        String password = passwordEt.getText().toString();

        String rePassword = rePasswordEt.getText().toString();

        Boolean pswValid = true;

        // Registration always checks both new passwords; the nickname and email result is passed
        // along in valid.
        if (newUserFlag)  {
            regNewUser(password, rePassword, valid);
            return;
        }

        // Password fields are validated only when the user tries to change the password
        if (!(TextUtils.isEmpty(passwordCurrent) && TextUtils.isEmpty(password)
                && TextUtils.isEmpty(rePassword))) {

            // Once any password field is filled, the current password has to pass the rules as
            // well. Example: with only passwordEt filled, the current password and the repeat are
            // both invalid, so pswValid ends false.
            if (!isPasswordValid(passwordCurrent)) {
                pswValid = false;
                setPasswordCurrentInvalid(passwordCurrent);
            }

            pswValid = checkPswRePsw(password, rePassword, pswValid);
        }

        // Field errors are reported first: correct_indicated_errors when only nickname or email
        // failed, correct_indicated_errors3 when the passwords failed too.
        if (!valid) {

            Toast.makeText(this, getString(pswValid ? R.string.correct_indicated_errors : R.string.correct_indicated_errors3),
                    Toast.LENGTH_LONG).show();
            return;
        }

        // Reached only with a valid nickname and email but a failed password check.
        if (!pswValid) {

            Toast.makeText(this, getString( R.string.password_conditions), Toast.LENGTH_LONG).show();
            return;
        }

        // With all three password fields empty, empty strings are sent for the current and new
        // password.
        profileViewModel.editUserProfile( new EditUserProfileRequest(token, nickname, name, email, passwordCurrent,
                password, countryUid, city));

    }

    /**
     * Registration counterpart of the end of onSaveTvClick: same toast order, but it sends a
     * RegCompleteRequest carrying both the stored token and the regToken from the intent.
     */
    private void regNewUser(String password, String rePassword, Boolean valid)
    {
        Boolean pswValid = true;
        pswValid = checkPswRePsw(password, rePassword, pswValid);

        if (!valid) {
            Toast.makeText(this, getString(pswValid ? R.string.correct_indicated_errors : R.string.correct_indicated_errors3),
                    Toast.LENGTH_LONG).show();
            return;
        }

        if (!pswValid) {
            Toast.makeText(this, getString( R.string.password_conditions), Toast.LENGTH_LONG).show();
            return;
        }

        profileViewModel.regComplete(new RegCompleteRequest(token, regToken, nickname, email,
                countryUid, city, password, rePassword));
    }

    /**
     * Returns pswValid unchanged when both strings pass, so a false from an earlier check carries
     * through. The match test runs only when rePassword itself passes, so an invalid repeat shows
     * its own error instead of the mismatch one. Example: "Abcdef1" and "Abcdef2" both pass the
     * rules but differ, giving false with the mismatch message.
     */
    private Boolean checkPswRePsw(String password, String rePassword, Boolean pswValid) {
        if (!isPasswordValid(password)) {
            pswValid = false;
            setPasswordInvalid(password);
        }

        if (!isPasswordValid(rePassword)) {
            pswValid = false;
            setRePasswordInvalid(rePassword);
        }
        else {
            if (!password.contentEquals(rePassword)) {
                pswValid = false;
                setRePasswordMismatch();
            }
        }
        return pswValid;
    }

    /**
     * Handles the registration reply in a fixed order: null is ignored, an explicit failure with a
     * message shows that message, a reply without an access token shows an error chosen by
     * validation code, and only a reply that carries a token counts as success.
     */
    private void onRegCompleteReceived(LoginResponse response)
    {
        if (response == null)  return;

        if (response.getSuccess() != null && !response.getSuccess()
                && response.getMessage() != null)  {

            SnackBarUtilsKt.showSnackbar(view, response.getMessage(), null, null, 0);
            return;
        }

        if (response.getAccessToken() == null) {
            // Codes "801" and "808" both map to registration_error4; any other code, or none,
            // falls through to registration_error1.
            if (response.getValidationCode() != null && response.getValidationCode().contentEquals("801")) {
                SnackBarUtilsKt.showSnackbar(view,
                        getString(R.string.registration_error4),
                        null, null, 0);
                return;
            }
            if (response.getValidationCode() != null && response.getValidationCode().contentEquals("808")) {
                SnackBarUtilsKt.showSnackbar(view,
                        getString(R.string.registration_error4),
                        null, null, 0);
                return;
            }
            SnackBarUtilsKt.showSnackbar(view,
                    getString(R.string.registration_error1),
                    null, null, 0);
        } else {
            Log.i("MyLogs", "EditUserProfileActivity: REG COMPLETE!");

            // The new token replaces the one read in initViews and is saved along with the login
            // and push-token flags before RegistrationActivity starts with the success extra.
            token = response.getAccessToken();
            utils.setToken(token);
            utils.setBooleanValue("login", true);
            utils.setBooleanValue("push_token_flag", true);

            Intent intent = new Intent(this, RegistrationActivity.class);
            intent.putExtra("success_registration", true);
            startActivity(intent);
            finishActivity();
        }
    }

    /**
     * Unlike the registration reply, success is not tied to a token: any reply that is not an
     * explicit failure with a message and carries neither of the two validation codes counts as
     * saved.
     */
    private void onEditUserProfile(EditUserProfileResponse response)
    {
        if (response == null)  return;

        if (response.getSuccess() != null && !response.getSuccess()
                && response.getMessage() != null)  {

            SnackBarUtilsKt.showSnackbar(view, response.getMessage(), null, null, 0);
            return;
        }

        if (response.getValidationCode() != null && response.getValidationCode().contentEquals("801")) {
            SnackBarUtilsKt.showSnackbar(view,
                    getString(R.string.registration_error4),
                    null, null, 0);
            return;
        }

        if (response.getValidationCode() != null && response.getValidationCode().contentEquals("808")) {
            SnackBarUtilsKt.showSnackbar(view,
                    getString(R.string.registration_error4),
                    null, null, 0);
            return;
        }

        // The stored profile list is updated before the activity finishes.
        updateUserData();
        finishActivity();
    }

    /**
     * Writes the five values in the order initViews reads them back by index: nickname, email,
     * country, city, name.
     */
    private void updateUserData()
    {
        List<String> userData = new ArrayList<>();
        userData.add(nickname);
        userData.add(email);
        userData.add(countryUid);
        userData.add(city);
        userData.add(name);

        utils.updateStringsList("user_profile", userData, PROFILE_SPLITTER);

        Log.i("MyLogs", "EditUserProfileActivity: onUiEventReceived() -> COMPLETE!");
    }

    /**
     * Only the three error events show a snackbar; the completion event is only logged, and
     * unknown events are ignored.
     */
    private void onUiEventReceived(String event)
    {
        if (event == null)  return;

        switch (event) {
            case "profile_request_error_unknown":
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.error_unknown), null, null, 0);
                break;
            case "profile_request_error_network":
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.error_no_network), null, null, 0);
                break;
            case "profile_request_error_server":
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.error_server), null, null, 0);
                break;
            case "profile_request_complete":
                Log.i("MyLogs", "EditUserProfileActivity: onUiEventReceived() -> COMPLETE!");
                break;
        }
    }

    @OnClick(R.id.logoutTv_EditUserProfileAct)
    void onLogoutTvClick() {

        hideKeyboard();

        // The reply arrives through getLoginLiveData in onLogoutReceived.
        profileViewModel.logout();
    }

    /**
     * For any reply that is not an explicit failure with a message, stores the reply's access
     * token, clears the login flag, sets the push-token flag and restarts MainActivity in a fresh
     * task.
     */
    private void onLogoutReceived(LoginResponse response)
    {
        if (response == null)  return;

        if (response.getSuccess() != null && !response.getSuccess()
                && response.getMessage() != null)  {

            SnackBarUtilsKt.showSnackbar(view, response.getMessage(), null, null, 0);
            return;
        }

        Log.i("MyLogs", "EditUserProfileActivity: LOGOUT COMPLETE!");

        token = response.getAccessToken();
        utils.setToken(token);
        utils.setBooleanValue("login", false);
        utils.setBooleanValue("push_token_flag", true);

        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the current task, so Back
        // cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        finishActivity();
    }

    @OnClick(R.id.backIv_EditUserProfileAct)
    void onBackIvClick() {
        finishActivity();
    }

    /**
     * Shared exit used by the back button and by the edit, registration and logout reply handlers.
     */
    private void finishActivity() {
        finish();
    }

    /**
     * Returns an empty string when txt passes every rule, otherwise the message of the first rule
     * that fails, checked in the order empty, length, uppercase, lowercase, digit. Example:
     * "abc123" is long enough but has no uppercase letter, so the uppercase message is returned.
     */
    private String passwordIsValid(String txt)
    {
        if (checkForFieldIsEmpty(txt))  return getString(R.string.password_error);

        if (!checkMinimumFieldLength(txt, PSW_MIN_LENGTH))  return "At least 6 characters long.";

        if (!checkForUpperCaseLetter(txt))  return "Contains uppercase letter.";

        if (!checkForLowerCaseLetter(txt))  return "Contains lowercase letter.";

        if (!checkForNumbers(txt))  return "Contains a number letter.";

        return "";
    }

    /**
     * Valid exactly when passwordIsValid returned the empty string. Example: "Abc123" has six
     * characters, an uppercase letter, a lowercase letter and a digit, so it is valid.
     */
    private Boolean isPasswordValid(String txt) {
        return TextUtils.isEmpty(passwordIsValid(txt));
    }


    /**
     * Null and whitespace-only text both count as empty, because the text is trimmed first.
     */
    public Boolean checkForFieldIsEmpty(String txt) {
        if (txt == null)  return true;
        if (TextUtils.isEmpty(txt.trim()))  {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A minimum of 0 turns the check off. txt must be non-null, which passwordIsValid ensures by
     * returning on null at the emptiness check; the length counts untrimmed chars, so spaces count
     * toward the six.
     */
    private Boolean checkMinimumFieldLength(String txt, int minimumLength) {
        if (minimumLength == 0)  return true;

        if (txt.length() < minimumLength) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * A maximum of 0 means no upper limit; otherwise lengths up to and including maximumLength
     * pass.
     */
    private Boolean checkMaximumFieldLength(String txt, int maximumLength) {
        if (maximumLength == 0)  return true;

        if (txt.length() > maximumLength) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Character.isLowerCase is Unicode-aware, so letters outside ASCII count as well.
     */
    private Boolean checkForLowerCaseLetter(String txt) {
        int count = 0;
        for (char c : txt.toCharArray()) {
            if (Character.isLowerCase(c)) ++count;
        }
        return count != 0;
    }

    private Boolean checkForUpperCaseLetter(String txt) {
        int count = 0;
        for (char c : txt.toCharArray()) {
            if (Character.isUpperCase(c)) ++count;
        }
        return count != 0;
    }

    /**
     * Character.isLetter accepts letters of any script, not only ASCII.
     */
    public Boolean checkForLetters(String txt) {
        int count = 0;
        for (char c : txt.toCharArray()) {
            if (Character.isLetter(c)) ++count;
        }
        return count != 0;
    }

    /**
     * Character.isDigit accepts any Unicode decimal digit, not only 0-9.
     */
    private Boolean checkForNumbers(String txt) {
        int count = 0;
        for (char c : txt.toCharArray()) {
            if (Character.isDigit(c)) ++count;
        }
        return count != 0;
    }

    /**
     * String.matches needs the whole text to match, so this is true whenever any character falls
     * outside ASCII letters and digits, and also for an empty string. Example: "abc!" gives true,
     * "abc1" false.
     */
    private Boolean checkForSpecialSymbols(String txt) {
        return !txt.matches("^[0-9A-Za-z]+");
    }

    /**
     * Compares after trimming both sides, so " ab" and "ab " match; a null argument throws
     * NullPointerException.
     */
    public Boolean CheckForTwoTextsMatch(String txt1, String txt2) {
        return txt1.trim().contentEquals(txt2.trim());
    }

    /**
     * True only for non-empty text made entirely of ASCII letters and digits.
     */
    public Boolean checkForValidUsername(String txt) {
        return txt.matches("[a-zA-Z0-9]+");
    }
}
