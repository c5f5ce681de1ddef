/*
 * Runs a full-screen flight search dialog that collects origin and destination, a departure date,
 * an optional return date, passenger counts and three optional filters, then hands one
 * FlightSearchRequest to a listener when the dialog closes. newInstance stores the listener, the
 * option lists and the recognised defaults in static fields. initViews reads those fields to build
 * the option rows and preselect values. Typing three or more characters in either place field
 * sends a query to the host activity, and showFlightPlaces draws the returned suggestions under
 * the active field. Edits to places, dates, passengers and filters all end in updateUI, which
 * enables the search button only when validate passes.
 */
package com.beldaza.ui.reservation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.common.Utils;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.data.source.database.dto.reservation.FlightPlaceSearch;
import com.beldaza.data.source.database.dto.reservation.FlightPlaceSearchResponse;
import com.beldaza.data.source.database.dto.reservation.FlightSearchData;
import com.beldaza.data.source.database.dto.reservation.FlightSearchInfoResponse;
import com.beldaza.data.source.database.dto.reservation.FlightSearchItem;
import com.beldaza.data.source.database.dto.reservation.FlightSearchRequest;
import com.beldaza.data.source.database.dto.reservation.UidNameItem;
import com.beldaza.ui.base.BaseDialogFragment;
import com.beldaza.ui.chat.MainActivity;
import com.beldaza.utils.ExDataPickerDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Create this through newInstance rather than the constructor, because the view setup reads the
 * static fields that newInstance fills.
 */
public class FlightSearchDlgFragment extends BaseDialogFragment {

    public static final String LOG_TAG = "FlightSearchDlg: ";

    /**
     * These three are static, so every instance shares them and each newInstance call replaces all
     * three values.
     */
    private static IFlightSearchDlgFragment listener;
    private static FlightSearchInfoResponse flightSearchInfo;
    private static TextRecogniseResponse.FlightSearch defaults;

    public static FlightSearchDlgFragment newInstance(IFlightSearchDlgFragment iFlightSearchDlgFragment, FlightSearchInfoResponse flightSearchInformation, TextRecogniseResponse.FlightSearch flightSearchDefaults) {
        listener = iFlightSearchDlgFragment;
        flightSearchInfo = flightSearchInformation;
        defaults = flightSearchDefaults;
        return new FlightSearchDlgFragment();
    }

    @BindView(R.id.mainFlightSearchDlgFragCl) View view;

    @BindView(R.id.fromEt_FlightSearchDlgFrag) EditText fromEt;
    @BindView(R.id.toEt_FlightSearchDlgFrag) EditText toEt;
    @BindView(R.id.placesContainerLl_FlightSearchDlgFrag) LinearLayout placesContainerLl;
    @BindView(R.id.placesLl_FlightSearchDlgFrag) LinearLayout placesLl;
    @BindView(R.id.passengersArrowIv_FlightSearchDlgFrag) ImageView passengersArrowIv;
    @BindView(R.id.passengersTv_FlightSearchDlgFrag) TextView passengersTv;
    @BindView(R.id.passengersCl_FlightSearchDlgFrag) ConstraintLayout passengersCl;
    @BindView(R.id.minusAdultsIv_FlightSearchDlgFrag) ImageView minusAdultsIv;
    @BindView(R.id.adultsQtyTv_FlightSearchDlgFrag) TextView adultsQtyTv;
    @BindView(R.id.minusKidsIv_FlightSearchDlgFrag) ImageView minusKidsIv;
    @BindView(R.id.kidsQtyTv_FlightSearchDlgFrag) TextView kidsQtyTv;
    @BindView(R.id.minusBabiesIv_FlightSearchDlgFrag) ImageView minusBabiesIv;
    @BindView(R.id.babiesQtyTv_FlightSearchDlgFrag) TextView babiesQtyTv;
    @BindView(R.id.timingArrowIv_FlightSearchDlgFrag) ImageView timingArrowIv;
    @BindView(R.id.timingTv_FlightSearchDlgFrag) TextView timingTv;
    @BindView(R.id.timingLl_FlightSearchDlgFrag) LinearLayout timingLl;
    @BindView(R.id.flightTypeArrowIv_FlightSearchDlgFrag) ImageView flightTypeArrowIv;
    @BindView(R.id.flightTypeTv_FlightSearchDlgFrag) TextView flightTypeTv;
    @BindView(R.id.flightTypeLl_FlightSearchDlgFrag) LinearLayout flightTypeLl;
    @BindView(R.id.flightClassArrowIv_FlightSearchDlgFrag) ImageView flightClassArrowIv;
    @BindView(R.id.flightClassTv_FlightSearchDlgFrag) TextView flightClassTv;
    @BindView(R.id.flightClassLl_FlightSearchDlgFrag) LinearLayout flightClassLl;
    @BindView(R.id.dateFromTv_FlightSearchDlgFrag) TextView dateFromTv;
    @BindView(R.id.dateFromIv_FlightSearchDlgFrag) ImageView dateFromIv;
    @BindView(R.id.dateToTv_FlightSearchDlgFrag) TextView dateToTv;
    @BindView(R.id.dateToClearIv_FlightSearchDlgFrag) ImageView dateToClearIv;
    @BindView(R.id.dateToIv_FlightSearchDlgFrag) ImageView dateToIv;
    @BindView(R.id.additionalFiltersArrowIv_FlightSearchDlgFrag) ImageView additionalFiltersArrowIv;
    @BindView(R.id.additionalFiltersLl_FlightSearchDlgFrag) LinearLayout additionalFiltersLl;
    @BindView(R.id.searchBtnTv_FlightSearchDlgFrag) TextView searchBtnTv;
    @BindView(R.id.scrollSv_FlightSearchDlgFrag) ScrollView scrollSv;

    /**
     * Stays null until the search button builds it. If it is still null at dismissal, onDismiss
     * fills in a request with null data.
     */
    private FlightSearchRequest request;
    Utils utils;
    MainActivity activity;
    Picasso picasso;

    /**
     * The suggestion box's layout params, read once in initViews; showFlightPlaces changes this
     * same object to move and resize the box.
     */
    private ConstraintLayout.LayoutParams placesContainerLlMlp;

    String token;
    /**
     * Suggestions received for each field. showFlightPlaces appends to these lists so the search
     * button can map a chosen name back to its code.
     */
    List<FlightPlaceSearch> fromPlaces;
    List<FlightPlaceSearch> toPlaces;
    Boolean isFragmentActive;
    /**
     * Set when a suggestion is tapped, so that the text change caused by filling the field is not
     * sent off as a new search.
     */
    boolean isPlaceSelected;
    /**
     * Records which field the latest typed text came from. showFlightPlaces uses it to place the
     * box and to choose which list and field to fill.
     */
    boolean isPlaceFrom;
    boolean passengersFlag;

    int adultsQty;
    int kidsQty;
    int babiesQty;
    /**
     * Dates as the picker returns them; an empty string means not chosen. Only dateFromStr is
     * required by validate.
     */
    String dateFromStr;
    String dateToStr;
    /**
     * Display names of the chosen options. While a name is empty the label keeps its placeholder;
     * the search button maps each name back to a uid.
     */
    String timing;
    String flightType;
    String flightClass;

    /**
     * Open or closed state of each collapsible section; true means the section is shown.
     */
    boolean additionalFiltersFlag;
    boolean timingFlag;
    boolean flightTypeFlag;
    boolean flightClassFlag;
    boolean canSend;

    /**
     * One entry per option row, holding its uid, its name and its selection marker, so selectItem
     * can move the marker between rows.
     */
    List<FlightSearchItem> flightSearchTimes;
    List<FlightSearchItem> flightSearchTypes;
    List<FlightSearchItem> flightSearchClasses;

    /**
     * There are two picker callbacks so the same picker can fill either the departure date or the
     * return date.
     */
    public IReservationDateTime iReservationDateFrom = new IReservationDateTime() {
        @Override
        public void onReservationDate(String date, boolean isDateNotTime) {
            FlightSearchDlgFragment.this.onReservationDateFrom(date, isDateNotTime);
        }
    };

    public IReservationDateTime iReservationDateTo = new IReservationDateTime() {
        @Override
        public void onReservationDate(String date, boolean isDateNotTime) {
            FlightSearchDlgFragment.this.onReservationDateTo(date, isDateNotTime);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be MainActivity. The activity also serves as the context
        // for inflating rows and runs the place search.
        activity = (MainActivity) getActivity();
        picasso = Picasso.get();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_flight_search, container, false);
        // Binding here fills the @BindView fields, which initViews depends on.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        // Returns before any setup when the fragment is not shown as a dialog, so in that case no
        // field is initialised.
        if (dialog == null)
            return;
        // A transparent window background and match-parent size make the dialog window cover the
        // whole screen with no default frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        isFragmentActive = true;
        initViews();

        // utils is assigned only inside initViews, so the call that uses it must stay after
        // initViews.
        activity.getTheme().applyStyle(R.style.FlightReservColorAccent, true);
        utils.setBooleanValue("reserv_color_flag", true);
    }

    private void initViews() {
        utils = App.getUtils();
        token = utils.getToken();
        request = null;
        fromPlaces = new ArrayList<>();
        toPlaces = new ArrayList<>();
        isPlaceSelected = false;
        isPlaceFrom = true;

        placesContainerLl.setVisibility(View.GONE);

        passengersFlag = false;
        passengersCl.setVisibility(View.GONE);

        dateFromStr = "";
        dateToStr = "";

        additionalFiltersFlag = false;
        additionalFiltersLl.setVisibility(View.GONE);
        timing = "";
        timingFlag = false;
        timingLl.setVisibility(View.GONE);

        flightType = "";
        flightTypeFlag = false;
        flightTypeLl.setVisibility(View.GONE);

        flightClass = "";
        flightClassFlag = false;
        flightClassLl.setVisibility(View.GONE);

        canSend = false;

        // Read only after the container is bound. showFlightPlaces later edits and reapplies this
        // object.
        placesContainerLlMlp = (ConstraintLayout.LayoutParams) placesContainerLl.getLayoutParams();

        // set from defaults
        adultsQty = !isEmpty(defaults.getAdults()) ? Integer.parseInt(defaults.getAdults()) : 1;
        // Missing counts fall back to one adult and zero kids and babies. A non-numeric count
        // string makes Integer.parseInt throw NumberFormatException.
        kidsQty = isEmpty(defaults.getKids()) ? 0 : Integer.parseInt(defaults.getKids());
        babiesQty = isEmpty(defaults.getBabies()) ? 0 : Integer.parseInt(defaults.getBabies());
        // Draws the counts and also runs updateUI once before the option rows exist.
        updatePassengersUI();

        flightSearchTimes = new ArrayList<>();
        flightSearchTypes = new ArrayList<>();
        flightSearchClasses = new ArrayList<>();

        View v;
        TextView tv;
        View selectedV;

        // Each option becomes an inflated row, and null entries are skipped. A row is marked when
        // its uid equals the recognised default key, and its name then becomes the shown choice.
        for (UidNameItem f : flightSearchInfo.getFlightTimes()) {
            if (f == null)
                continue;

            v = LayoutInflater.from(activity).inflate(R.layout.item_flight_search, null);
            tv = v.findViewById(R.id.nameTv_FlightSearchItem);
            tv.setText(f.getName());
            selectedV = v.findViewById(R.id.selectedV_FlightSearchItem);
            boolean equal = defaults.getStartTimeKey().contentEquals(f.getUid());
            selectedV.setVisibility(equal ? View.VISIBLE : View.GONE);
            if (equal)
                timing = f.getName();

            // Each click listener captures its own item, so selectItem receives that row's uid.
            v.setOnClickListener(vv -> {
                log(LOG_TAG, "FlightTimes: " + f.getName());
                selectItem(f.getUid(), "FlightTimes");
            });

            timingLl.addView(v);
            flightSearchTimes.add(new FlightSearchItem(f.getUid(), f.getName(), selectedV));
        }

        // Flight types are built the same way and matched against the default flight type key.
        for (UidNameItem f : flightSearchInfo.getFlightTypes()) {
            if (f == null)
                continue;

            v = LayoutInflater.from(activity).inflate(R.layout.item_flight_search, null);
            tv = v.findViewById(R.id.nameTv_FlightSearchItem);
            tv.setText(f.getName());
            selectedV = v.findViewById(R.id.selectedV_FlightSearchItem);
            boolean equal = defaults.getFlightTypeKey().contentEquals(f.getUid());
            selectedV.setVisibility(equal ? View.VISIBLE : View.GONE);
            if (equal)
                flightType = f.getName();

            v.setOnClickListener(vv -> {
                log(LOG_TAG, "FlightTypes: " + f.getName());
                selectItem(f.getUid(), "FlightTypes");
            });

            flightTypeLl.addView(v);
            flightSearchTypes.add(new FlightSearchItem(f.getUid(), f.getName(), selectedV));
        }

        // Flight classes are built the same way and matched against the default class key.
        for (UidNameItem f : flightSearchInfo.getFlightClasses()) {
            if (f == null)
                continue;

            v = LayoutInflater.from(activity).inflate(R.layout.item_flight_search, null);
            tv = v.findViewById(R.id.nameTv_FlightSearchItem);
            tv.setText(f.getName());
            selectedV = v.findViewById(R.id.selectedV_FlightSearchItem);
            boolean equal = defaults.getClassKey().contentEquals(f.getUid());
            selectedV.setVisibility(equal ? View.VISIBLE : View.GONE);
            if (equal)
                flightClass = f.getName();

            v.setOnClickListener(vv -> {
                log(LOG_TAG, "flightTimes: " + f.getName());
                selectItem(f.getUid(), "FlightClasses");
            });

            flightClassLl.addView(v);
            flightSearchClasses.add(new FlightSearchItem(f.getUid(), f.getName(), selectedV));
        }

        // Runs after the loops so the preselected names appear in their labels.
        updateUI();
    }

    /**
     * Moves the marker to the row whose uid matches, stores that row's name, redraws and closes
     * the list. The flag is flipped rather than cleared. Rows can only be clicked while their list
     * is open, so the flag is true at that point and becomes false. An unknown type string does
     * nothing.
     */
    private void selectItem(String uid, String type) {
        if (type.contentEquals("FlightTimes")) {
            for (FlightSearchItem f : flightSearchTimes) {
                boolean equal = f.getUid().contentEquals(uid);
                f.getSelectedV().setVisibility(equal ? View.VISIBLE : View.GONE);
                if (equal) {
                    timing = f.getName();
                    updateUI();
                    timingLl.setVisibility(View.GONE);
                    timingFlag = !timingFlag;
                }
            }
        } else if (type.contentEquals("FlightTypes")) {
            for (FlightSearchItem f : flightSearchTypes) {
                boolean equal = f.getUid().contentEquals(uid);
                f.getSelectedV().setVisibility(equal ? View.VISIBLE : View.GONE);
                if (equal) {
                    flightType = f.getName();
                    updateUI();
                    flightTypeLl.setVisibility(View.GONE);
                    flightTypeFlag = !flightTypeFlag;
                }
            }
        } else if (type.contentEquals("FlightClasses")) {
            for (FlightSearchItem f : flightSearchClasses) {
                boolean equal = f.getUid().contentEquals(uid);
                f.getSelectedV().setVisibility(equal ? View.VISIBLE : View.GONE);
                if (equal) {
                    flightClass = f.getName();
                    updateUI();
                    flightClassLl.setVisibility(View.GONE);
                    flightClassFlag = !flightClassFlag;
                }
            }
        }
    }

    /**
     * Only non-empty names are written, so an empty choice keeps its placeholder text. The search
     * button's look, its enabled state and canSend always follow validate.
     */
    private void updateUI() {
        showDate();

        if (!isEmpty(timing)) {
            timingTv.setText(timing);
            timingTv.setTextColor(Utils.getColor(R.color.reserv_text));
        }
        if (!isEmpty(flightType)) {
            flightTypeTv.setText(flightType);
            flightTypeTv.setTextColor(Utils.getColor(R.color.reserv_text));
        }
        if (!isEmpty(flightClass)) {
            flightClassTv.setText(flightClass);
            flightClassTv.setTextColor(Utils.getColor(R.color.reserv_text));
        }

        if (!validate()) {
            searchBtnTv.setBackground(Utils.getDrawable(R.drawable.btn_flight_reserv_inactive));
            canSend = false;
            searchBtnTv.setEnabled(false);
        } else {
            searchBtnTv.setBackground(Utils.getDrawable(R.drawable.btn_flight_reserv));
            searchBtnTv.setEnabled(true);
            canSend = true;
        }
    }

    /**
     * Requires non-blank origin and destination text, a departure date and a non-zero adult count;
     * the return date, kids, babies and filters are optional. Example: from "Rome", to "Oslo", a
     * date chosen and adults 0 gives false.
     */
    private boolean validate() {
        String from = fromEt.getText().toString().trim();
        String to = toEt.getText().toString().trim();
        return !isEmpty(from) && !isEmpty(to) && !isEmpty(dateFromStr) && adultsQty != 0;
    }

    /**
     * Sets the active field before searching so showFlightPlaces knows where the results belong.
     */
    public void fromEtAfterTextChanged(Editable s) {
        isPlaceFrom = true;
        runFlightPlaceSearch(s);
    }

    public void toEtAfterTextChanged(Editable s) {
        isPlaceFrom = false;
        runFlightPlaceSearch(s);
    }

    /**
     * Every text change first refreshes the button state. Text under three characters, such as
     * "Ro", hides the suggestions and sends nothing. When filling a field from a tapped suggestion
     * re-enters here, isPlaceSelected is still set; the flag is then cleared and the box hidden
     * instead of searching again.
     */
    private void runFlightPlaceSearch(Editable editable) {
        String str = editable == null ? "" : editable.toString().trim();
        log(LOG_TAG, "runFlightPlaceSearch(): str = " + str);
        updateUI();
        if (str.length() < 3) {
            placesContainerLl.setVisibility(View.GONE);
            return;
        }
        if (activity == null)
            return;

        if (isPlaceSelected) {
            isPlaceSelected = false;
            placesContainerLl.setVisibility(View.GONE);
            return;
        }

        activity.runFlightPlaceSearch(str);
    }

    /**
     * Null or empty results hide the box and reset the active field's list. A later search then
     * finds no code and sends the typed text instead.
     */
    public void showFlightPlaces(FlightPlaceSearchResponse response) {
        log(LOG_TAG, "showFlightPlaces()");
        if (response == null || response.getList().size() == 0) {
            placesContainerLl.setVisibility(View.GONE);
            if (isPlaceFrom)
                fromPlaces = new ArrayList<>();
            else
                toPlaces = new ArrayList<>();
            return;
        }

        // The box takes the origin field's x position and a fixed top margin per field: 104dp for
        // origin, 166dp for destination.
        float locationX = fromEt.getX();
        float locationY = (int) Utils.convertDpToPixel(isPlaceFrom ? 104 : 166, activity);
        placesContainerLlMlp.setMargins((int) locationX, (int) locationY, 0, 0);

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int scrHeight = displayMetrics.heightPixels;
        // Box height depends on raw screen height in pixels: under 2000 gives 120dp and anything
        // else 160dp. For example, a 1920-pixel-high screen gets 120dp.
        float itemHeight = scrHeight < 2000 ? 120 : 160;
        placesContainerLlMlp.height = (int) Utils.convertDpToPixel(itemHeight, activity);

        placesContainerLl.setLayoutParams(placesContainerLlMlp);
        placesContainerLl.setVisibility(View.VISIBLE);
        // Old rows are removed before drawing, but the place lists below are appended to, so codes
        // from earlier responses can still be found.
        placesLl.removeAllViews();

        if (isPlaceFrom)
            fromPlaces.addAll(response.getList());
        else
            toPlaces.addAll(response.getList());

        View v;
        TextView tv;

        for (FlightPlaceSearch f : response.getList()) {
            if (f == null)
                continue;

            v = LayoutInflater.from(activity).inflate(R.layout.item_flight_search_place, null);
            tv = v.findViewById(R.id.cityFPSTv);
            tv.setText(f.getName());

            // The listener sits on the text view, not the whole row. isPlaceSelected is set before
            // setText so the resulting text change is not searched. isPlaceFrom is read at click
            // time, so the field typed into last receives the name.
            tv.setOnClickListener(v1 -> {
                log(LOG_TAG, "showFlightPlaces(): " + f.getName());
                isPlaceSelected = true;
                EditText et = isPlaceFrom ? fromEt : toEt;
                setPlace(f.getName(), et);
            });

            placesLl.addView(v);
        }
    }

    private void setPlace(String str, EditText et) {
        et.setText(str);
        // Moves the cursor to the end of the newly set text.
        et.setSelection(et.getText().length());
    }

    public void hidePlacesDialog() {
        // The null check covers calls made before the views are bound.
        if (placesContainerLl == null)
            return;

        placesContainerLl.setVisibility(View.GONE);
    }

    @OnClick(R.id.passengersArrowIv_FlightSearchDlgFrag)
    void onPassengersArrowIvClick() {
        // Hides the keyboard for whichever place field has focus, falling back to the destination
        // field.
        View v = fromEt.hasFocus() ? fromEt : toEt;
        hideKeyboard(v);

        passengersFlag = !passengersFlag;
        passengersCl.setVisibility(passengersFlag ? View.VISIBLE : View.GONE);
        Drawable d = Utils.getDrawable(passengersFlag ?
                R.drawable.ic_reserv_flight_arrow_close : R.drawable.ic_reserv_flight_arrow_open);
        passengersArrowIv.setImageDrawable(d);
    }

    @OnClick(R.id.minusAdultsIv_FlightSearchDlgFrag)
    void onMinusAdultsIvClick() {
        // Counts never go below zero; the plus buttons have no upper limit.
        if (adultsQty - 1 < 0) return;
        adultsQty--;
        updatePassengersUI();
    }

    @OnClick(R.id.plusAdultsIv_FlightSearchDlgFrag)
    void onPlusAdultsIvClick() {
        adultsQty++;
        updatePassengersUI();
    }

    @OnClick(R.id.minusKidsIv_FlightSearchDlgFrag)
    void onMinusKidsIvClick() {
        if (kidsQty - 1 < 0) return;
        kidsQty--;
        updatePassengersUI();
    }

    @OnClick(R.id.plusKidsIv_FlightSearchDlgFrag)
    void onPlusKidsIvClick() {
        kidsQty++;
        updatePassengersUI();
    }

    @OnClick(R.id.minusBabiesIv_FlightSearchDlgFrag)
    void onMinusBabiesIvClick() {
        if (babiesQty - 1 < 0) return;
        babiesQty--;
        updatePassengersUI();
    }

    @OnClick(R.id.plusBabiesIv_FlightSearchDlgFrag)
    void onPlusBabiesIvClick() {
        babiesQty++;
        updatePassengersUI();
    }

    /**
     * Greys the minus icon and count of any category at zero. It then shows the total through
     * Utils.getValidPassengersQtyStr and reruns updateUI, because the adult count decides whether
     * search is allowed. For example, dropping adults from 1 to 0 disables the search button.
     */
    private void updatePassengersUI() {
        Drawable d;
        if (adultsQty > 0) {
            d = Utils.getDrawable(R.drawable.ic_reserv_flight_minus);
            minusAdultsIv.setImageDrawable(d);
            adultsQtyTv.setTextColor(Utils.getColor(R.color.reserv_text));
        } else {
            d = Utils.getDrawable(R.drawable.ic_reserv_minus_inactive);
            minusAdultsIv.setImageDrawable(d);
            adultsQtyTv.setTextColor(Utils.getColor(R.color.reserv_inactive_text));
        }
        if (kidsQty > 0) {
            d = Utils.getDrawable(R.drawable.ic_reserv_flight_minus);
            minusKidsIv.setImageDrawable(d);
            kidsQtyTv.setTextColor(Utils.getColor(R.color.reserv_text));
        } else {
            d = Utils.getDrawable(R.drawable.ic_reserv_minus_inactive);
            minusKidsIv.setImageDrawable(d);
            kidsQtyTv.setTextColor(Utils.getColor(R.color.reserv_inactive_text));
        }
        if (babiesQty > 0) {
            d = Utils.getDrawable(R.drawable.ic_reserv_flight_minus);
            minusBabiesIv.setImageDrawable(d);
            babiesQtyTv.setTextColor(Utils.getColor(R.color.reserv_text));
        } else {
            d = Utils.getDrawable(R.drawable.ic_reserv_minus_inactive);
            minusBabiesIv.setImageDrawable(d);
            babiesQtyTv.setTextColor(Utils.getColor(R.color.reserv_inactive_text));
        }

        // Total of all three categories; for example, 2 adults, 1 kid and 0 babies gives 3. A
        // total of zero greys the summary label.
        int q = adultsQty + kidsQty + babiesQty;

        adultsQtyTv.setText(String.valueOf(adultsQty));
        kidsQtyTv.setText(String.valueOf(kidsQty));
        babiesQtyTv.setText(String.valueOf(babiesQty));
        passengersTv.setTextColor(Utils.getColor(q <= 0 ? R.color.reserv_inactive_text : R.color.reserv_text));
        passengersTv.setText(Utils.getValidPassengersQtyStr(q));
        updateUI();
    }

    @OnClick(R.id.dateFromCl_FlightSearchDlgFrag)
    void onDateFromClClick() {
        Log.i("MyLogs", LOG_TAG + "onDateIvClick()");
        View v = fromEt.hasFocus() ? fromEt : toEt;
        hideKeyboard(v);
        placesContainerLl.setVisibility(View.GONE);
        // The picker opens on today's date and reports back through iReservationDateFrom.
        ExDataPickerDialog.setDate(iReservationDateFrom, "", new Date(), activity);
    }

    private void onReservationDateFrom(String date, boolean isDateNotTime) {
        Log.i("MyLogs", LOG_TAG + "onReservationDate(): date = " + date + " : " + isDateNotTime);
        // Stores the picker's string as displayed; conversion to the server format happens only
        // when searching.
        dateFromStr = date;
        updateUI();
    }

    @OnClick(R.id.dateToCl_FlightSearchDlgFrag)
    void onDateToClClick() {
        Log.i("MyLogs", LOG_TAG + "onDateIvClick()");
        placesContainerLl.setVisibility(View.GONE);
        // Reports back through iReservationDateTo, so only dateToStr changes.
        ExDataPickerDialog.setDate(iReservationDateTo, "", new Date(), activity);
    }

    @OnClick(R.id.dateToClearIv_FlightSearchDlgFrag)
    void onDateToIvClick() {
        // An empty return date counts as not chosen, and showDate then hides this clear button
        // again.
        dateToStr = "";
        updateUI();
    }

    private void onReservationDateTo(String date, boolean isDateNotTime) {
        Log.i("MyLogs", LOG_TAG + "onReservationDate(): date = " + date + " : " + isDateNotTime);
        dateToStr = date;
        updateUI();
    }

    /**
     * Empty dates get placeholder strings, inactive colours and inactive icons. The return date's
     * clear button is shown only while a return date is set.
     */
    private void showDate() {
        if (isEmpty(dateFromStr)) {
            dateFromTv.setTextColor(Utils.getColor(R.color.reserv_inactive_text));
            dateFromTv.setText(getString(R.string.when));
            dateFromIv.setImageDrawable(Utils.getDrawable(R.drawable.ic_flight_reserv_date_inactive));
        } else {
            dateFromTv.setText(dateFromStr);
            dateFromTv.setTextColor(Utils.getColor(R.color.reserv_text));
            dateFromIv.setImageDrawable(Utils.getDrawable(R.drawable.ic_flight_reserv_date_active));
        }
        if (isEmpty(dateToStr)) {
            dateToTv.setTextColor(Utils.getColor(R.color.reserv_inactive_text));
            dateToTv.setText(getString(R.string.back_flight));
            dateToIv.setImageDrawable(Utils.getDrawable(R.drawable.ic_flight_reserv_date_inactive));
            dateToClearIv.setVisibility(View.GONE);
        } else {
            dateToTv.setText(dateToStr);
            dateToTv.setTextColor(Utils.getColor(R.color.reserv_text));
            dateToIv.setImageDrawable(Utils.getDrawable(R.drawable.ic_flight_reserv_date_active));
            dateToClearIv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.additionalFiltersArrowIv_FlightSearchDlgFrag)
    void onAdditionalFiltersArrowIvClick() {
        // The keyboard and the suggestion box are closed first; then the section is toggled and
        // the arrow icon swapped to match.
        View v = fromEt.hasFocus() ? fromEt : toEt;
        hideKeyboard(v);
        placesContainerLl.setVisibility(View.GONE);

        additionalFiltersFlag = !additionalFiltersFlag;
        additionalFiltersLl.setVisibility(additionalFiltersFlag ? View.VISIBLE : View.GONE);
        Drawable d = Utils.getDrawable(additionalFiltersFlag ?
                R.drawable.ic_reserv_flight_arrow_close : R.drawable.ic_reserv_flight_arrow_open);
        additionalFiltersArrowIv.setImageDrawable(d);
    }

    @OnClick(R.id.timingArrowIv_FlightSearchDlgFrag)
    void onTimingArrowIvClick() {
        // The list and its arrow toggle together; selectItem flips this same flag when it closes
        // the list after a pick.
        timingFlag = !timingFlag;
        timingLl.setVisibility(timingFlag ? View.VISIBLE : View.GONE);
        Drawable d = Utils.getDrawable(timingFlag ?
                R.drawable.ic_reserv_flight_arrow_close : R.drawable.ic_reserv_flight_arrow_open);
        timingArrowIv.setImageDrawable(d);
    }

    @OnClick(R.id.flightTypeArrowIv_FlightSearchDlgFrag)
    void onFlightTypeArrowIvClick() {
        // Same toggle for the flight type list.
        flightTypeFlag = !flightTypeFlag;
        flightTypeLl.setVisibility(flightTypeFlag ? View.VISIBLE : View.GONE);
        Drawable d = Utils.getDrawable(flightTypeFlag ?
                R.drawable.ic_reserv_flight_arrow_close : R.drawable.ic_reserv_flight_arrow_open);
        flightTypeArrowIv.setImageDrawable(d);
    }

    @OnClick(R.id.flightClassArrowIv_FlightSearchDlgFrag)
    void onFlightClassArrowIvClick() {
        // Same toggle for the flight class list.
        flightClassFlag = !flightClassFlag;
        flightClassLl.setVisibility(flightClassFlag ? View.VISIBLE : View.GONE);
        Drawable d = Utils.getDrawable(flightClassFlag ?
                R.drawable.ic_reserv_flight_arrow_close : R.drawable.ic_reserv_flight_arrow_open);
        flightClassArrowIv.setImageDrawable(d);
    }

    @OnClick(R.id.searchBtnTv_FlightSearchDlgFrag)
    void onSearchBtnTvClick() {
        // Reachable only while updateUI has enabled the button. After this, both date fields hold
        // the server format rather than the displayed form, and the dialog is dismissed right
        // away.
        View v = fromEt.hasFocus() ? fromEt : toEt;
        hideKeyboard(v);
        dateFromStr = Utils.getServerDateStrFromDateRu(dateFromStr);
        dateToStr = Utils.getServerDateStrFromDateRu(dateToStr);
        String originAirportName = fromEt.getText().toString().trim();
        // Looks up the typed origin among the suggestions received for it. An exact name match
        // yields its code; otherwise the result is an empty string.
        String originUid = getFromToUid(fromPlaces, originAirportName);
        String destinationAirportName = toEt.getText().toString().trim();
        String destinationUid = getFromToUid(toPlaces, destinationAirportName);

        // fall back to the typed text when no known place matches
        FlightSearchData data = new FlightSearchData(isEmpty(originUid) ? originAirportName : originUid,
                isEmpty(destinationUid) ? destinationAirportName : destinationUid, dateFromStr,
                getUidByName(flightSearchInfo.getFlightTimes(), timing),
                dateToStr, getUidByName(flightSearchInfo.getFlightClasses(), flightClass),
                String.valueOf(adultsQty), String.valueOf(kidsQty),
                String.valueOf(babiesQty), getUidByName(flightSearchInfo.getFlightTypes(), flightType));

        // The request is stored, not sent; onDismiss passes it to the listener.
        request = new FlightSearchRequest(token, "Data", "", "FlightSearch", data);

        dismiss();
    }

    /**
     * Returns the code of the first place whose name exactly equals the text. An empty list, an
     * empty name or no match gives an empty string. For example, with a place named "Oslo", the
     * text "Oslo" gives its code, while "oslo" gives an empty string.
     */
    private String getFromToUid(List<FlightPlaceSearch> list, String name) {
        if (list == null || list.size() == 0 || isEmpty(name)) return "";
        for (FlightPlaceSearch p : list) {
            if (!p.getName().contentEquals(name)) continue;
            return p.getCode();
        }
        return "";
    }

    /**
     * Maps a chosen display name back to its uid, and the first exact match wins. An unselected
     * option, whose name is empty, gives an empty string.
     */
    private String getUidByName(List<UidNameItem> list, String name) {
        if (list == null || list.size() == 0 || isEmpty(name)) return "";
        for (UidNameItem f : list) {
            if (!f.getName().contentEquals(name)) continue;
            return f.getUid();
        }
        return "";
    }

    @OnClick(R.id.closeIv_FlightSearchDlgFrag)
    void onCloseIvClick() {
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        log(LOG_TAG, "onDismiss()");
        if (listener == null) {
            super.onDismiss(dialog);
            return;
        }
        if (request == null)
            request = new FlightSearchRequest(token, "Data", "", "FlightSearch", null);
        listener.runFlightSearch(request);
        super.onDismiss(dialog);
    }

    /**
     * Receives the request, once per dismissal of a dialog created with a non-null listener.
     */
    public interface IFlightSearchDlgFragment {
        void runFlightSearch(FlightSearchRequest request);
    }
}
