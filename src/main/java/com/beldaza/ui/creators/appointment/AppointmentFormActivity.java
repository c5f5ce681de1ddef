/*
 * Shows a form that collects a name, phone, email, country, city, date and time period, and stores
 * them through Utils under the key "stylist_appointment" before closing. onCreate fills the
 * country spinner from a bundled JSON file and the date spinner with 30 dates starting today. It
 * then runs initViews, which reads the token and empties the stored list. Only after that does the
 * view model get the token and fetch the time periods; its reply fills the time spinner and
 * scheduleInfoList. Text fields are checked when they lose focus and again on submit, and
 * startFlag mutes the per-field checks until initViews ends.
 */
package com.beldaza.ui.creators.appointment;

import android.annotation.SuppressLint;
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

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.common.Utils;
import com.beldaza.data.source.database.dto.buy.FetchDeliveryPeriodsListResponse;
import com.beldaza.data.source.database.dto.buy.ScheduleInfo;
import com.beldaza.ui.base.BaseActivity;
import com.beldaza.ui.creators.vm.IProfileViewModel;
import com.beldaza.ui.creators.vm.ProfileViewModel;
import com.beldaza.ui.userProfile.CountryItem;
import com.beldaza.utils.utils_kt.SnackBarUtilsKt;
import com.google.gson.Gson;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class AppointmentFormActivity extends BaseActivity {

    /**
     * Runs at construction, ahead of onCreate and any view or resource work.
     */
    public AppointmentFormActivity() {
        App.setLocale("AppointmentForm", this);
    }

    /**
     * How many dates getAvailableDays produces, today included, and so how many entries the date
     * spinner holds.
     */
    public static final int MAX_DATE = 30;

    // view model
    IProfileViewModel profileViewModel;
    /**
     * Filled by AndroidInjection.inject in onCreate; it must be set before the ViewModelProvider
     * call that uses it.
     */
    @Inject @Named("vmfp") ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

    /**
     * Read from Utils in initViews and handed to the view model's init, so initViews has to run
     * first.
     */
    String token;
    Utils utils;
    /**
     * While true, every check* method hides its error text and returns without judging the input,
     * so focus events during setup mark nothing invalid.
     */
    Boolean startFlag;

    // select date / time fields
    List<ScheduleInfo> scheduleInfoList;
    /**
     * Set only on submit; selectedTime holds the schedule uid from getScheduleUid, not the label
     * shown in the spinner.
     */
    String selectedDate, selectedTime;
    @BindView(R.id.selectDateSpn_AppointmentFormAct) Spinner selectDateSpn;
    @BindView(R.id.selectTimeSpn_AppointmentFormAct) Spinner selectTimeSpn;
    /**
     * Root layout, used as the anchor for every snackbar in onUiEventReceived.
     */
    @BindView(R.id.appointmentFormActivityCl) View view;

    // text fields: Name, Phone, Email, city
    String name, phone, email, city;
    @BindView(R.id.nameEt_AppointmentFormAct) EditText nameEt;
    @BindView(R.id.nameIv_AppointmentFormAct) ImageView nameIv;
    @BindView(R.id.nameErrorTv_AppointmentFormAct) TextView nameErrorTv;
    @BindView(R.id.phoneEt_AppointmentFormAct) EditText phoneEt;
    @BindView(R.id.phoneIv_AppointmentFormAct) ImageView phoneIv;
    @BindView(R.id.phoneErrorTv_AppointmentFormAct) TextView phoneErrorTv;
    @BindView(R.id.emailEt_AppointmentFormAct) EditText emailEt;
    @BindView(R.id.emailIv_AppointmentFormAct) ImageView emailIv;
    @BindView(R.id.emailErrorTv_AppointmentFormAct) TextView emailErrorTv;
    @BindView(R.id.cityEt_AppointmentFormAct) EditText cityEt;
    @BindView(R.id.cityIv_AppointmentFormAct) ImageView cityIv;
    @BindView(R.id.cityErrorTv_AppointmentFormAct) TextView cityErrorTv;

    // spinner countries
    String countryUid; String[] countriesArr;
    /**
     * Its entries are countriesArr in JSON order; on submit its selected text is stored in
     * countryUid.
     */
    @BindView(R.id.countrySpn_AppointmentFormAct) Spinner countrySpn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the factory field is set before anything else
        // in the activity runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_appointment_form);
        unbinder = ButterKnife.bind(this);
        // Raised before the spinners and views are set up and lowered again at the end of
        // initViews.
        startFlag = true;

        setCountries();
        setDeliveryDates();

        // Must come before the view model lines, because it loads the token they pass to init.
        initViews();

        profileViewModel = new ViewModelProvider( this, profileViewModelFactory).get(ProfileViewModel.class);
        profileViewModel.init(token);

        profileViewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
        profileViewModel.getStylistAppointmentPeriodsListLiveData().observe(this, this::onStylistAppointmentPeriodsListReceived);
        // Fetched only after both observers are registered, so the reply reaches
        // onStylistAppointmentPeriodsListReceived.
        profileViewModel.fetchStylistAppointmentPeriodsList();
    }


    private void initViews() {

        // Utils is kept in a field because onSignUpTvClick uses it again to store the form.
        utils = App.getUtils();
        token = utils.getToken();

        Bundle extras = getIntent().getExtras();

        // Every field starts neutral: no icon, no error text, plain gray background.
        nameIv.setVisibility(View.GONE);
        nameErrorTv.setVisibility(View.GONE);
        nameEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));

        phoneIv.setVisibility(View.GONE);
        phoneErrorTv.setVisibility(View.GONE);
        phoneEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));

        emailIv.setVisibility(View.GONE);
        emailErrorTv.setVisibility(View.GONE);
        emailEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));

        cityIv.setVisibility(View.GONE);
        cityErrorTv.setVisibility(View.GONE);
        cityEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));

        startFlag = false;
        // Runs only when countryUid already holds a name; getSpnIndex falls back to 0 when the
        // name is not found, which replaces the language-based default from setCountries.
        if(!TextUtils.isEmpty(countryUid))
            countrySpn.setSelection(getSpnIndex(countryUid, countriesArr));

        // reset stored appointment data
        utils.updateStringsList("stylist_appointment", new ArrayList<>(), "#");
    }

    @OnClick(R.id.signUpTv_AppointmentFormAct)
    void onSignUpTvClick() {

        hideKeyboard();

        // Checks are not chained with early returns, so every empty or bad field is marked at
        // once; the assignments inside the conditions also fill the name, phone, email and city
        // fields.
        boolean flag = true;
        if (TextUtils.isEmpty(name = nameEt.getText().toString())) {
            setNameInvalid();
            flag = false;
        }

        if (TextUtils.isEmpty(phone = phoneEt.getText().toString())) {
            setPhoneInvalid();
            flag = false;
        }

        // Invalid when empty or when Patterns.EMAIL_ADDRESS rejects it; setEmailInvalid then picks
        // the message for the case.
        if (TextUtils.isEmpty(email = emailEt.getText().toString())
                || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            setEmailInvalid(email);
            flag = false;
        }

        if (TextUtils.isEmpty(city = cityEt.getText().toString())) {
            setCityInvalid();
            flag = false;
        }

        // Until the periods have come there is no time to choose.
        if (selectTimeSpn.getSelectedItem() == null) flag = false;

        // When only the time spinner is blank, no field shows an error and the toast is the only
        // sign of it.
        if (!flag) {

            Toast.makeText(this, getString(R.string.correct_indicated_errors), Toast.LENGTH_LONG).show();
            return;
        }

        // The stored country value is the spinner's displayed name in the current language.
        countryUid = countrySpn.getSelectedItem().toString();
        // The time is stored as its schedule uid, looked up by the displayed name.
        selectedDate = selectDateSpn.getSelectedItem().toString();
        selectedTime = getScheduleUid(selectTimeSpn.getSelectedItem().toString());

        // store appointment data
        ArrayList<String> list = new ArrayList<>();
        // Positions are fixed: name, phone, email, country, city, date, time uid, seven entries in
        // all. getStr turns nulls into a single space so no slot is null.
        list.add(getStr(name));
        list.add(getStr(phone));
        list.add(getStr(email));
        list.add(getStr(countryUid));
        list.add(getStr(city));
        list.add(getStr(selectedDate));
        list.add(getStr(selectedTime));
        // The same key initViews clears, so a back press leaves an empty list and submitting
        // leaves these seven values.
        utils.updateStringsList("stylist_appointment", list, "#");
        finish();
    }

    /**
     * Removes every space from the value, but keeps the lone-space placeholder getStr gives for
     * null. For example, "+7 900 12" becomes "+790012".
     */
    private String getStr2(String str) {

        String s = getStr(str);
        if (!s.contentEquals(" "))
            s = s.replace(" ", "");
        return s;
    }

    /**
     * Linear search over scheduleInfoList. The first entry whose name equals the spinner label
     * gives its uid, and null entries are skipped. With no list or no match the label itself is
     * returned, so the stored time is never null when the label is not.
     */
    private String getScheduleUid(String item) {

        if(scheduleInfoList == null)return item;

        String itemUid = item;

        for (ScheduleInfo info: scheduleInfoList) {

            if(info != null) {
                if(info.getName().contentEquals(item)) {

                    itemUid = info.getUid();
                    break;
                }
            }
        }

        return itemUid;
    }


    // data from server
    private void onStylistAppointmentPeriodsListReceived(FetchDeliveryPeriodsListResponse response) {

        // A null reply is ignored silently; only a reply marked invalid gets a toast.
        if(response == null)return;

        if(!response.getValid()) {

            Toast.makeText(this, R.string.delivery_periods_failed_to_get, Toast.LENGTH_LONG).show();
            return;
        }

        // Stored before the empty check, so the field holds the reply's list even when nothing is
        // shown.
        scheduleInfoList = response.getScheduleInfoList();

        // On an empty list the time spinner keeps no adapter, its selected item stays null, and
        // onSignUpTvClick refuses to submit.
        if(scheduleInfoList == null || scheduleInfoList.size() == 0) {

            Toast.makeText(this, R.string.delivery_periods_list_empty, Toast.LENGTH_LONG).show();
            return;
        }

        // Built by index, so spinner position i labels scheduleInfoList.get(i); a null entry
        // leaves a null label at that position.
        String[] scheduleInfoArr = new String[scheduleInfoList.size()];
        for (int i = 0; i < scheduleInfoList.size(); i++) {

            if(scheduleInfoList.get(i) != null) {

                scheduleInfoArr[i] = scheduleInfoList.get(i).getName();
            }
        }

        // For example, three periods preselect index 1, and a single period gives min(1, 0) = 0.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_row_item, scheduleInfoArr);
        adapter.setDropDownViewResource(R.layout.spinner_dd_list_item);
        selectTimeSpn.setAdapter(adapter);
        // Preselects the second period, or the only one.
        selectTimeSpn.setSelection(Math.min(1, scheduleInfoArr.length - 1));
    }


    // view model ui events
    private void onUiEventReceived(String event) {

        // Events are plain strings; anything not matched below is ignored.
        if (event == null) return;
        switch (event) {

            case "profile_request_complete":

                // A completed request is only logged and changes nothing on screen.
                Log.i("MyLogs", "BuyGoodsActivity: onUiEventReceived() -> COMPLETE!");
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
     * Maps server validation code strings to localized messages; any code not listed, such as
     * "909", returns an empty string.
     */
    private String getErrorByValidationCode(String code) {
        String result = "";

        switch (code) {
            case "900":
                result = getString(R.string.validation_error_900);
                break;
            case "901":
                result = getString(R.string.validation_error_901);
                break;
            case "902":
                result = getString(R.string.validation_error_902);
                break;
            case "903":
                result = getString(R.string.validation_error_903);
                break;
            case "904":
                result = getString(R.string.validation_error_904);
                break;
            case "905":
                result = getString(R.string.validation_error_905);
                break;
            case "906":
                result = getString(R.string.validation_error_906);
                break;
            case "907":
                result = getString(R.string.validation_error_907);
                break;
            case "908":
                result = getString(R.string.validation_error_908);
                break;
            case "910":
                result = getString(R.string.validation_error_910);
                break;
        }

        return result;
    }

    /**
     * Returns the index of the first non-empty entry equal to value, or 0 when none matches, so a
     * miss cannot be told apart from a match at the first position.
     */
    private int getSpnIndex(String value, String[] strArr) {
        int index = 0;

        for(int i = 0; i < strArr.length; i++) {

            if(!TextUtils.isEmpty(strArr[i]) && strArr[i].contentEquals(value)) {

                index = i;
                break;
            }
        }

        return index;
    }

    private void setCountries() {

        // Read once and used both to pick the name column and to pick the default position.
        String language = App.getDefaultSystemLanguage();

        List<CountryItem> countryList = getCountriesFromJSON();

        countriesArr = new String[countryList.size()];
        for (int i = 0; i < countryList.size(); i++) {
            if(countryList.get(i) != null) {

                // contains rather than equals, so any language string with "ru" in it takes the
                // Russian names; null entries leave null slots.
                if (language.contains("ru")) {

                    countriesArr[i] = countryList.get(i).getCountry();
                } else {

                    countriesArr[i] = countryList.get(i).getCountryEn();
                }
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_row_item, countriesArr);
        adapter.setDropDownViewResource(R.layout.spinner_dd_list_item);
        countrySpn.setAdapter(adapter);

        // default country position depends on the system language
        int pos;
        // These positions index the JSON array order, so reordering countries.json changes which
        // country each language preselects. "ru" is tested before "hy".
        if(language.contains("ru"))
            pos = 156;
        else
            if(language.contains("hy")) pos = 12;
        else
            pos = 159;

        countrySpn.setSelection(pos);
    }

    /**
     * Parses the raw resource as a JSON array of CountryItem with Gson and wraps it as a
     * fixed-size list in file order.
     */
    private List<CountryItem> getCountriesFromJSON() {

        InputStream is = getResources().openRawResource(R.raw.countries);
        // try-with-resources closes the reader, and with it the raw stream, on both success and
        // failure.
        try (Reader reader = new InputStreamReader(is)) {
            CountryItem[] countries = new Gson().fromJson(reader, CountryItem[].class);

            return Arrays.asList(countries);
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so onCreate fails instead of showing an empty
            // spinner.
            throw new RuntimeException(e);
        }
    }


    private void setDeliveryDates() {

        Calendar mon = Calendar.getInstance();
        mon.add(Calendar.DATE, 0);

        Calendar fri = Calendar.getInstance();
        fri.add(Calendar.DATE, MAX_DATE);

        List<String> dateList = getAvailableDays();

        String[] dateArr = new String[dateList.size()];
        // Copies the dates into an array for ArrayAdapter; empty strings are left as null slots.
        for (int i = 0; i < dateList.size(); i++) {
            if(!TextUtils.isEmpty(dateList.get(i))) {

                dateArr[i] = dateList.get(i);
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_row_item, dateArr);
        adapter.setDropDownViewResource(R.layout.spinner_dd_list_item);
        selectDateSpn.setAdapter(adapter);
        // Index 1 is the second date, tomorrow; getAvailableDays always returns MAX_DATE entries,
        // so that index exists.
        selectDateSpn.setSelection(1);
    }

    /**
     * Builds MAX_DATE consecutive dates as zero-padded "year-MM-dd" strings, starting today, by
     * counting days by hand and rolling month and year over.
     */
    private List<String> getAvailableDays() {

        // The split gives year, month and day in that order.
        String date = Utils.getStringFromDate(new Date(), "yyyy-MM-dd");
        String[] dateSplit = date.split("-");
        int day = Integer.parseInt(dateSplit[2]);
        int year  = Integer.parseInt(dateSplit[0]);
        int month = Integer.parseInt(dateSplit[1]);
        if(month <= 0) {
            month = 12;
            year--;
        }

        // first makes the opening pass start at today's day number; after that the loop's d++ adds
        // one day per pass.
        boolean first = true;
        List<String> dates = new ArrayList<>();

        // i counts the dates produced and d is the day of month; both rise by one per pass, but
        // only d is reset when a month ends.
        for (int i = 0, d = 0; i < MAX_DATE; i++, d++) {

            if(first) d = day;
            first = false;

            // GregorianCalendar months are zero-based
            if (d > new GregorianCalendar(year, month - 1, 1,
                    0, 0, 0).getActualMaximum(Calendar.DATE)) {

                // When d passes the month's length, taken from the calendar so February follows
                // leap years, the date becomes the 1st of the next month. For example, starting on
                // the 30th of a 31-day month gives the 30th, the 31st, then the 1st.
                month++;
                // A December overflow wraps to month 1 of the next year.
                if (month > 12) {
                    month = 1;
                    year++;
                }
                d = 1;
                first = false;
            }

            // Month and day are padded to two digits, so the strings sort the same way as dates.
            String dateStr = String.format("%s-%s-%s",
                    year,
                    getValidDateStr(month), getValidDateStr(d));
            dates.add(dateStr);
        }

        return dates;
    }

    /**
     * Prefixes a single-digit value with "0", so 7 gives "07" and 12 stays "12".
     */
    private String getValidDateStr (int value) {

        String result = "";
        String valueStr = String.valueOf(value);

        if(valueStr.length() == 1) result = "0" + valueStr;
        else result = valueStr;

        return result;
    }


    /**
     * Fills scheduleInfoList with three fixed periods and builds the time spinner the same way the
     * server reply does, preselecting the second. Because the list is replaced, getScheduleUid
     * then returns these uids.
     */
    private void fillTimeList() {

        scheduleInfoList = new ArrayList<>();
        scheduleInfoList.add(new ScheduleInfo("UID1", "10:00-12:00"));
        scheduleInfoList.add(new ScheduleInfo("UID2", "13:00-14:00"));
        scheduleInfoList.add(new ScheduleInfo("UID3", "15:00-18:00"));

        String[] timeArr = new String[scheduleInfoList.size()];
        for (int i = 0; i < scheduleInfoList.size(); i++) {

            if(scheduleInfoList.get(i) != null) {

                timeArr[i] = scheduleInfoList.get(i).getName();
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_row_item, timeArr);
        adapter.setDropDownViewResource(R.layout.spinner_dd_list_item);
        selectTimeSpn.setAdapter(adapter);
        selectTimeSpn.setSelection(1);
    }


    /**
     * Gaining focus clears the mark and shows the active background; losing focus runs the check
     * on the current text, so a field is judged only when the user leaves it.
     */
    @OnFocusChange(R.id.nameEt_AppointmentFormAct)
    void nameEtOnFocusChange(boolean hasFocus) {

        nameErrorTv.setVisibility(View.GONE);
        nameIv.setVisibility(View.GONE);
        nameEt.setBackground(getResources().getDrawable(hasFocus ? R.drawable.et_gray_bg_active
                : R.drawable.et_gray_bg));

        if (!hasFocus) checkName(nameEt.getText().toString());
    }

    /**
     * A null Editable counts as an empty string, so it is marked invalid.
     */
    public void nameEtAfterTextChanged(Editable editable) {

        String s = "";
        if(editable != null)
            s = editable.toString();
        checkName(s);
    }

    /**
     * Empty text marks the field invalid. Any other text shows the green icon and the plain
     * background.
     */
    private void checkName(String name) {

        nameErrorTv.setVisibility(View.GONE);
        // The error text is hidden before this return, so during setup the field ends up neutral.
        if(startFlag) return;

        if(TextUtils.isEmpty(name)) {

            setNameInvalid();
        }else{

            nameIv.setVisibility(View.VISIBLE);
            nameIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
            nameEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
        }
    }

    /**
     * The error text is the layout's own text; only the email field changes its message.
     */
    private void setNameInvalid() {

        nameEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        nameErrorTv.setVisibility(View.VISIBLE);
        nameIv.setVisibility(View.VISIBLE);
        nameIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));
    }


    /**
     * Follows the same focus rule as the name field: clear on focus, check the current text on
     * blur.
     */
    @OnFocusChange(R.id.phoneEt_AppointmentFormAct)
    void phoneEtOnFocusChange(boolean hasFocus) {

        phoneErrorTv.setVisibility(View.GONE);
        phoneIv.setVisibility(View.GONE);
        phoneEt.setBackground(getResources().getDrawable(hasFocus ? R.drawable.et_gray_bg_active : R.drawable.et_gray_bg));

        if (!hasFocus) checkPhone(phoneEt.getText().toString());
    }

    public void phoneEtAfterTextChanged(Editable editable) {

        String s = "";
        if(editable != null)
            s = editable.toString();
        checkPhone(s);
    }

    private void checkPhone(String phone) {

        phoneErrorTv.setVisibility(View.GONE);
        if(startFlag) return;

        if(TextUtils.isEmpty(phone)) {

            setPhoneInvalid();
        }else{

            phoneIv.setVisibility(View.VISIBLE);
            phoneIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
            phoneEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
        }
    }

    private void setPhoneInvalid() {

        phoneEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        phoneErrorTv.setVisibility(View.VISIBLE);
        phoneIv.setVisibility(View.VISIBLE);
        phoneIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));
    }


    /**
     * Follows the same focus rule as the name field, with the email check run on blur.
     */
    @OnFocusChange(R.id.emailEt_AppointmentFormAct)
    void emailEtOnFocusChange(boolean hasFocus) {

        emailErrorTv.setVisibility(View.GONE);
        emailIv.setVisibility(View.GONE);

        emailEt.setBackground(getResources().getDrawable(hasFocus ? R.drawable.et_gray_bg_active
                : R.drawable.et_gray_bg));

        if (!hasFocus) checkEmail(emailEt.getText().toString());
    }

    public void emailEtAfterTextChanged(Editable editable) {

        String s = "";
        if(editable != null)
            s = editable.toString();
        checkEmail(s);
    }

    /**
     * Valid only when the text is non-empty and matches Patterns.EMAIL_ADDRESS; anything else goes
     * to setEmailInvalid with the raw text.
     */
    private void checkEmail(String email) {

        emailErrorTv.setVisibility(View.GONE);
        if(startFlag) return;

        if(!TextUtils.isEmpty(email)
                && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

            emailIv.setVisibility(View.VISIBLE);
            emailIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
            emailEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
        }else{

            setEmailInvalid(email);
        }
    }

    private void setEmailInvalid(String email) {

        emailEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        emailIv.setVisibility(View.VISIBLE);
        emailIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));
        // email_error1 is shown for empty input and email_error2 for a non-empty address that
        // failed the pattern.
        emailErrorTv.setText(getString(TextUtils.isEmpty(email) ? R.string.email_error1 : R.string.email_error2));
        emailErrorTv.setVisibility(View.VISIBLE);
    }


    /**
     * Follows the same focus rule as the name field, with the city check run on blur.
     */
    @SuppressLint("NonConstantResourceId")
    @OnFocusChange(R.id.cityEt_AppointmentFormAct)
    void cityEtOnFocusChange(boolean hasFocus) {

        cityErrorTv.setVisibility(View.GONE);
        cityIv.setVisibility(View.GONE);

        cityEt.setBackground(getResources().getDrawable(hasFocus ? R.drawable.et_gray_bg_active
                : R.drawable.et_gray_bg));

        if (!hasFocus) checkCity(cityEt.getText().toString());
    }

    public void cityEtAfterTextChanged(Editable editable) {

        String s = "";
        if(editable != null)
            s = editable.toString();
        checkCity(s);
    }

    /**
     * Only emptiness is checked; any non-empty city passes.
     */
    private void checkCity(String city) {

        cityErrorTv.setVisibility(View.GONE);
        if(startFlag) return;

        if(TextUtils.isEmpty(city)) {

            setCityInvalid();
        }else{

            cityIv.setVisibility(View.VISIBLE);
            cityIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
            cityEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
        }
    }

    private void setCityInvalid() {

        cityEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        cityErrorTv.setVisibility(View.VISIBLE);
        cityIv.setVisibility(View.VISIBLE);
        cityIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));
    }



    /**
     * Leaves without storing, so the stored list stays as initViews left it, empty.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.backIv_AppointmentFormAct)
    void onBackIvClick() {

        finishActivity();
    }

    private void finishActivity() {

        finish();
    }

    /**
     * Gives a single space for null, so every slot in the stored list holds a non-null string.
     */
    private String getStr(String str) {

        return str == null ? " " : str;
    }
}
