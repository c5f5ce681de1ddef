/*
 * Activity screen for making a reservation. The user picks a guest count, chooses a date and a
 * time through picker dialogs and types a phone number. Each change runs updateUI, which redraws
 * the fields and enables the confirm button only when all four inputs are acceptable. Confirming
 * builds a ReservationOrderRequest and hands it to the profile view model, whose LiveData answers
 * come back to onSendReservationOrderReceived and onUiEventReceived. The injected factory, the
 * stored token and the bound views must all exist before the view model is created, which fixes
 * the order of steps in onCreate.
 */
package com.beldaza.ui.reservation;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.beldaza.data.source.database.dto.reservation.FlightPlaceSearch;
import com.beldaza.data.source.database.dto.reservation.ReservationOrderRequest;
import com.beldaza.data.source.database.dto.slider.cart.IsValidCartOrderResponse;
import com.beldaza.ui.base.BaseActivity;
import com.beldaza.ui.creators.vm.IProfileViewModel;
import com.beldaza.ui.creators.vm.ProfileViewModel;
import com.beldaza.ui.userProfile.CountryItem;
import com.beldaza.utils.ExDataPickerDialog;
import com.beldaza.utils.ExTimePickerDialog;
import com.beldaza.utils.utils_kt.SnackBarUtilsKt;
import com.google.gson.Gson;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class RestaurantReservActivity extends BaseActivity {
    public static final String TAG = "RestaurantReserv: ";

    /**
     * Factory injected under the name "vmfp"; AndroidInjection.inject must fill it before onCreate
     * builds the view model from it.
     */
    @Inject
    @Named("vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;
    // ui:
    @BindView(R.id.mainRestaurantReservCl)
    View view;
    @BindView(R.id.nameTv_RestaurantReservAct)
    TextView nameTv;
    @BindView(R.id.guestsQtyTv_RestaurantReservAct)
    TextView guestsQtyTv;
    @BindView(R.id.guestsTv_RestaurantReservAct)
    TextView guestsTv;
    @BindView(R.id.minusIv_RestaurantReservAct)
    ImageView minusIv;
    @BindView(R.id.dateTimeTv_RestaurantReservAct)
    TextView dateTimeTv;
    @BindView(R.id.confirmBtnTv_RestaurantReservAct)
    TextView confirmBtnTv;
    @BindView(R.id.phoneEt_RestaurantReservAct)
    EditText phoneEt;
    @BindView(R.id.phoneIv_RestaurantReservAct)
    ImageView phoneIv;

    private ConstraintLayout.LayoutParams citiesContainerLlMlp;

    // data:
    List<FlightPlaceSearch> cities;
    List<CountryItem> countriesListFull;
    Utils utils;
    IProfileViewModel profileViewModel;

    boolean isCitySelected;
    String[] countriesArr;
    String token;
    String creativeUid;
    String name;
    String type;
    /**
     * dateStr is only display text built from the picker's value, so the raw value is kept in
     * dateOrigStr for the conversion the request needs.
     */
    String dateStr, dateOrigStr;
    String timeStr;
    String phoneNumber;
    int guestsQty;
    /**
     * Mirrors the confirm button's enabled state; only updateUI sets it, and the click handler
     * checks it again.
     */
    boolean canSend;
    /**
     * True only while initViews runs, so checkPhone ignores any call made during setup.
     */
    Boolean startFlag;

    /**
     * Applies the app locale when the activity is constructed, which is before onCreate inflates
     * any localized resources.
     */
    public RestaurantReservActivity() {
        App.setLocale(TAG, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("MyLogs", TAG + "onCreate()");
        // Injection has to come before super.onCreate so the factory field is filled, and binding
        // has to come before initViews, which writes to the bound views.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_reserv);
        unbinder = ButterKnife.bind(this);
        initViews();

        // utils can be used here only because initViews has already assigned it.
        getTheme().applyStyle(R.style.RestaurantReservColorAccent, true);
        utils.setBooleanValue("reserv_color_flag", true);

        // VIEW MODEL:
        profileViewModel = new ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel.class);
        // token was read in initViews, so init receives the stored value.
        profileViewModel.init(token);
        profileViewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
        profileViewModel.sendReservationOrderLiveData().observe(this, this::onSendReservationOrderReceived);
    }

    private void initViews() {
        startFlag = true;
        utils = App.getUtils();
        token = utils.getToken();
        Bundle extras = getIntent().getExtras();
        // Without extras all three values become empty strings; with extras, a missing key gives
        // null.
        creativeUid = extras != null ? extras.getString("fashionUid") : "";
        name = extras != null ? extras.getString("name") : "";
        type = extras != null ? extras.getString("type") : "";
        nameTv.setText(name);
        nameTv.setTextColor(Utils.getColor(R.color.reserv_text));

        isCitySelected = false;
        cities = new ArrayList<>();
        guestsQty = 0;
        // Runs with guestsQty at 0, so the minus icon and the guest labels start inactive and the
        // confirm button starts disabled.
        updateUI();

        dateStr = "";
        timeStr = "";
        canSend = false;

        dateOrigStr = "";
        phoneNumber = "";
        phoneIv.setVisibility(View.GONE);
        startFlag = false;
    }

    @OnFocusChange(R.id.phoneEt_RestaurantReservAct)
    void phoneEtOnFocusChange(boolean hasFocus) {
        phoneIv.setVisibility(View.GONE);
        if (hasFocus) return;
        checkPhone(phoneEt.getText().toString());
    }

    public void phoneEtAfterTextChanged(Editable s) {
        // Null text is treated as empty, which marks the number invalid once setup is over.
        checkPhone(s == null ? "" : s.toString());
        updateUI();
    }

    /**
     * Strips the separators of a formatted number, then requires the rest to be made only of
     * digits and plus signs. For "+7 (912) 345-67-89" the steps give "+79123456789", which passes
     * and shows the check icon, while "12a" shows the red cross.
     */
    private void checkPhone(String phone) {
        if (startFlag) return;
        if (isEmpty(phone) || phone.length() < 1) {
            setPhoneInvalid();
            return;
        }
        phoneNumber = phone;
        phoneNumber = phone.replace(" (", "").replace(") ", "")
                .replace("-", "").replace(" ", "");

        if (!phoneNumber.matches("^[+0-9]+")) {
            setPhoneInvalid();
            return;
        }
        phoneIv.setVisibility(View.VISIBLE);
        phoneIv.setImageDrawable(getDrawable(R.drawable.ic_reserv_phone_arrow_ok));
    }

    /**
     * Uses the same normalization as checkPhone but leaves the icon alone. It also rewrites
     * phoneNumber, so every updateUI refreshes the value that onConfirmBtnTvClick sends.
     */
    private boolean isPhoneValid() {
        String phone = phoneEt.getText().toString();
        if (isEmpty(phone) || phone.length() < 1) return false;
        phoneNumber = phone;
        phoneNumber = phone.replace(" (", "").replace(") ", "")
                .replace("-", "").replace(" ", "");

        return phoneNumber.matches("^[+0-9]+");
    }

    private void setPhoneInvalid() {
        phoneIv.setVisibility(View.VISIBLE);
        phoneIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));
    }

    /**
     * Reads the countries raw resource with Gson into a fixed-size list; try-with-resources closes
     * the reader, and an IOException is rethrown unchecked.
     */
    private List<CountryItem> getCountriesFromJSON() {
        InputStream stream = getResources().openRawResource(R.raw.countries);
        try (Reader reader = new InputStreamReader(stream)) {
            return Arrays.asList(new Gson().fromJson(reader, CountryItem[].class));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Single redraw point after any input change: it sets the guest styling and count, then the
     * date/time label, then the send gate, which needs a positive guest count, a date, a time and
     * a valid phone.
     */
    private void updateUI() {
        if (guestsQty > 0) {
            minusIv.setImageDrawable(Utils.getDrawable(R.drawable.ic_reserv_minus));
            guestsTv.setTextColor(Utils.getColor(R.color.reserv_text));
            guestsQtyTv.setTextColor(Utils.getColor(R.color.reserv_text));
        } else {
            minusIv.setImageDrawable(Utils.getDrawable(R.drawable.ic_reserv_minus_inactive));
            guestsTv.setTextColor(Utils.getColor(R.color.reserv_inactive_text));
            guestsQtyTv.setTextColor(Utils.getColor(R.color.reserv_inactive_text));
        }
        guestsQtyTv.setText(String.valueOf(guestsQty));

        showDateTime();

        if (guestsQty > 0 && !isEmpty(dateStr) && !isEmpty(timeStr) && isPhoneValid()) {
            confirmBtnTv.setBackground(Utils.getDrawable(R.drawable.btn_restaurant_reserv));
            confirmBtnTv.setEnabled(true);
            canSend = true;
        } else {
            confirmBtnTv.setBackground(Utils.getDrawable(R.drawable.btn_restaurant_reserv_inactive));
            canSend = false;
            confirmBtnTv.setEnabled(false);
        }
    }

    @OnClick(R.id.dateIv_RestaurantReservAct)
    void onDateIvClick() {
        Log.i("MyLogs", TAG + "onDateIvClick()");
        // Opens the date picker at the current date; the choice comes back through
        // iReservationDate.
        ExDataPickerDialog.setDate(iReservationDate, "",
                new Date(), this);
    }

    /**
     * Callback objects handed to the pickers; each one forwards to a private handler that stores
     * the value and redraws.
     */
    public IReservationDateTime iReservationDate = this::onReservationDate;

    private void onReservationDate(String date, boolean flag) {
        Log.i("MyLogs", TAG + "onReservationDate(): date = " + date + " : " + flag);
        // The raw picker value is kept for the server conversion, while dateStr joins the weekday
        // and the date text for display.
        dateOrigStr = date;
        dateStr = Utils.getString("%s %s", Utils.getWeekDayRuFromDateStr(date),
                Utils.getCurrentRuDateStr(date));
        updateUI();
    }

    @OnClick(R.id.timeIv_RestaurantReservAct)
    void onTimeIvClick() {
        Log.i("MyLogs", TAG + "onTimeIvClick()");
        ExTimePickerDialog.setTime(iReservationTime, "",
                this);
    }

    public IReservationDateTime iReservationTime = this::onReservationTime;

    private void onReservationTime(String date, boolean flag) {
        Log.i("MyLogs", TAG + "onReservationDate(): date = " + date + " : " + flag);
        // The time string is stored as the picker returns it and is later joined into the request
        // with seconds appended.
        timeStr = date;
        updateUI();
    }

    private void showDateTime() {
        // Without a date the placeholder is shown even if a time was chosen; a date alone is shown
        // with a trailing comma until a time is picked.
        if (isEmpty(dateStr) || (isEmpty(dateStr) & isEmpty(timeStr))) {
            dateTimeTv.setTextColor(Utils.getColor(R.color.reserv_inactive_text));
            dateTimeTv.setText(getString(R.string.date_time_select));
            return;
        }

        String dt;
        if (isEmpty(timeStr)) {
            dt = Utils.getString("%s, ", dateStr);
        } else {
            dt = Utils.getString("%s, %s", dateStr, timeStr);
        }
        dateTimeTv.setText(dt);
        dateTimeTv.setTextColor(Utils.getColor(R.color.reserv_text));
    }

    @OnClick(R.id.minusIv_RestaurantReservAct)
    void onMinusIvClick() {
        // Keeps the count from going below zero; the plus button has no upper limit.
        if ((guestsQty - 1) < 0) return;
        guestsQty--;
        updateUI();
    }

    @OnClick(R.id.plusIv_RestaurantReservAct)
    void onPlusIvClick() {
        guestsQty++;
        updateUI();
    }

    @OnClick(R.id.confirmBtnTv_RestaurantReservAct)
    void onConfirmBtnTvClick() {
        // Repeats the gate from updateUI, so a click that arrives while the inputs are incomplete
        // sends nothing.
        if (!canSend) return;
        String d = Utils.getServerDateStrFromDateRu(dateOrigStr);
        // If the picker returned "19:30", the request carries the converted date followed by "
        // 19:30:00".
        String dt = Utils.getString("%s %s:00", d, timeStr);
        ReservationOrderRequest req = new ReservationOrderRequest(
                creativeUid,
                token,
                name,
                type,
                guestsQty,
                0,
                dt,
                "",
                phoneNumber
        );
        // The answer arrives through sendReservationOrderLiveData; the keyboard is hidden at once
        // without waiting for it.
        profileViewModel.sendReservationOrder(req);
        hideKeyboard();
    }

    private void onSendReservationOrderReceived(IsValidCartOrderResponse orderResponse) {
        // Null emissions are ignored. A rejected order keeps the screen open with a toast, and an
        // accepted one closes it after a one-second delay on the current thread's looper.
        if (orderResponse == null) return;

        if (!orderResponse.isValid()) {
            Toast.makeText(this,
                    getString(R.string.correct_indicated_errors),
                    Toast.LENGTH_LONG).show();
            return;
        }
        new Handler().postDelayed(this::finish, 1000L);
    }

    private void onUiEventReceived(String event) {
        if (event == null) return;
        // Maps the view model's three error events to snackbars on the root view; completion is
        // only logged, and any other event is ignored.
        switch (event) {
            case "profile_request_error_unknown":
                SnackBarUtilsKt.showSnackbar(view,
                        getString(R.string.error_unknown),
                        null, null,
                        0);
                break;
            case "profile_request_error_network":
                SnackBarUtilsKt.showSnackbar(view,
                        getString(R.string.error_no_network),
                        null, null,
                        0);
                break;
            case "profile_request_error_server":
                SnackBarUtilsKt.showSnackbar(view,
                        getString(R.string.error_server),
                        null, null,
                        0);
                break;
            case "profile_request_complete":
                Log.i("MyLogs", "BuyGoodsActivity: onUiEventReceived() -> COMPLETE!");
                break;
        }
    }

    @OnClick(R.id.backIv_RestaurantReservAct)
    void onBackIvClick() {
        finish();
    }
}
