/*
 * Collects a buyer's contact and delivery details for a product order, checks them and sends one
 * cart order request through the profile view model. The screen is built in onCreate: the country
 * and date spinners are filled locally, then initViews reads the token and intent extras before
 * the view model is set up. Fetches are chained in order: the size list loads only when the
 * product has sizes, delivery options load first, and the courier schedule is fetched only after
 * the options arrive. On save, the spinner display texts are mapped back to uids by lookups in the
 * stored server lists. The startFlag field keeps the field checks quiet during setup.
 */
package com.beldaza.ui.goods.buy;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.common.Utils;
import com.beldaza.data.source.database.dto.buy.FetchProductSizesListResponse;
import com.beldaza.data.source.database.dto.buy.OrderingGoodsResponse;
import com.beldaza.data.source.database.dto.buy.SizeInfo;
import com.beldaza.data.source.database.dto.slider.cart.AddressItem;
import com.beldaza.data.source.database.dto.slider.cart.CartDeliveryResponse;
import com.beldaza.data.source.database.dto.slider.cart.CartOrderRequest;
import com.beldaza.data.source.database.dto.slider.cart.DataItem;
import com.beldaza.data.source.database.dto.slider.cart.DeliveryItem;
import com.beldaza.data.source.database.dto.slider.cart.IsValidCartOrderResponse;
import com.beldaza.data.source.database.dto.slider.cart.UidTextItem;
import com.beldaza.ui.base.BaseActivity;
import com.beldaza.ui.creators.vm.IProfileViewModel;
import com.beldaza.ui.creators.vm.ProfileViewModel;
import com.beldaza.ui.dialog.HintsDlgFragment;
import com.beldaza.ui.userProfile.CountryItem;
import com.beldaza.utils.utils_kt.SnackBarUtilsKt;
import com.google.gson.Gson;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class BuyGoodsActivity extends BaseActivity {

    /**
     * Also the number of consecutive days, starting today, that getAvailableDays puts into the
     * delivery date spinner.
     */
    public static final int MAX_DATE = 30; // максимально можно задать дату доставки через
    Utils utils;
    String token;
    String creativeUid;
    String goodUid;
    /**
     * Set in initViews from the "hasSize" extra and false when the intent has no extras; onCreate
     * reads it to decide whether sizes are fetched.
     */
    Boolean hasSize;

    String name;
    String phone;
    String email;
    String city;
    String street;
    String house;
    String building;
    String entrance;
    String flat;
    String intercom;
    String countryUid;
    String deliveryDate;
    String phoneCode;
    String scheduleUid;
    String optionUid;
    String sizeUid;

    /**
     * True from the start of onCreate until the end of initViews, and every checkX method returns
     * early while it is set, so setup never marks a field as invalid.
     */
    Boolean startFlag;
    int quantity;
    /**
     * Display names in the same order as countriesListFull, so a spinner position is also an index
     * into the full list.
     */
    String[] countriesArr;
    List<CountryItem> countriesListFull;
    /**
     * Server lists kept after each fetch; their spinners are filled in the same order, and the
     * getXUid lookups use them to turn a selected display text back into a uid.
     */
    List<SizeInfo> sizesInfoList;
    List<UidTextItem> deliveryOptionsList;
    List<UidTextItem> scheduleInfoList;

    @BindView(R.id.buyGoodsActivityCl)
    View view;

    @BindView(R.id.nameEt_BuyGoodsAct)
    EditText nameEt;
    @BindView(R.id.nameErrorTv_BuyGoodsAct)
    TextView nameErrorTv;
    @BindView(R.id.nameIv_BuyGoodsAct)
    ImageView nameIv;

    @BindView(R.id.phoneEt_BuyGoodsAct)
    MaskedEditText phoneEt;
    @BindView(R.id.phoneCodeTv_BuyGoodsAct)
    TextView phoneCodeTv;
    @BindView(R.id.phoneErrorTv_BuyGoodsAct)
    TextView phoneErrorTv;
    @BindView(R.id.phoneIv_BuyGoodsAct)
    ImageView phoneIv;

    @BindView(R.id.emailEt_BuyGoodsAct)
    EditText emailEt;
    @BindView(R.id.emailErrorTv_BuyGoodsAct)
    TextView emailErrorTv;
    @BindView(R.id.emailIv_BuyGoodsAct)
    ImageView emailIv;

    @BindView(R.id.cityEt_BuyGoodsAct)
    EditText cityEt;
    @BindView(R.id.cityErrorTv_BuyGoodsAct)
    TextView cityErrorTv;
    @BindView(R.id.cityIv_BuyGoodsAct)
    ImageView cityIv;

    @BindView(R.id.streetEt_BuyGoodsAct)
    EditText streetEt;
    @BindView(R.id.streetErrorTv_BuyGoodsAct)
    TextView streetErrorTv;
    @BindView(R.id.streetIv_BuyGoodsAct)
    ImageView streetIv;

    @BindView(R.id.houseEt_BuyGoodsAct)
    EditText houseEt;
    @BindView(R.id.houseErrorTv_BuyGoodsAct)
    TextView houseErrorTv;
    @BindView(R.id.houseIv_BuyGoodsAct)
    ImageView houseIv;

    @BindView(R.id.buildingEt_BuyGoodsAct)
    EditText buildingEt;
    @BindView(R.id.entranceEt_BuyGoodsAct)
    EditText entranceEt;
    @BindView(R.id.flatEt_BuyGoodsAct)
    EditText flatEt;
    @BindView(R.id.intercomEt_BuyGoodsAct)
    EditText intercomEt;

    @BindView(R.id.countrySpn_BuyGoodsAct)
    Spinner countrySpn;
    @BindView(R.id.clothingSizeSpn_BuyGoodsAct)
    Spinner clothingSizeSpn;
    @BindView(R.id.deliveryDateSpn_BuyGoodsAct)
    Spinner deliveryDateSpn;
    @BindView(R.id.deliveryTimeSpn_BuyGoodsAct)
    Spinner deliveryTimeSpn;
    @BindView(R.id.deliveryOptionsSpn_BuyGoodsAct)
    Spinner deliveryOptionsSpn;

    @BindView(R.id.saveTv_BuyGoodsAct)
    TextView saveTv;
    @BindView(R.id.toOrderTv_BuyGoodsAct)
    TextView toOrderTv;
    @BindView(R.id.clothingSizeCl)
    ConstraintLayout clothingSizeCl;

    @Inject
    @Named("vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;
    IProfileViewModel profileViewModel;

    /**
     * The locale is applied when the activity is constructed, before onCreate inflates any layout
     * or reads any string resource.
     */
    public BuyGoodsActivity() {
        App.setLocale("BuyGoods", this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("MyLogs", "BuyGoods: onCreate()");
        // Injection runs before super.onCreate so that profileViewModelFactory is set before it is
        // used below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_goods);

        // Views must be bound before setCountries, setDeliveryDates and initViews, because all
        // three write to bound views.
        unbinder = ButterKnife.bind(this);
        startFlag = true;
        quantity = 1;

        countriesListFull = new ArrayList<>();
        // The country spinner and the default phone code are filled before initViews, so the phone
        // code is already set when any phone check runs.
        setCountries();
        setDeliveryDates();
        // initViews sets token, creativeUid, goodUid and hasSize, so it has to run before the view
        // model is initialised with the token and before hasSize is read below.
        initViews();

        // шаг №1 - получить профайл вьюмодели
        profileViewModel = new ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel.class);
        // шаг №1 - проинициализировать токен в профайл вьюмоделе
        profileViewModel.init(token);
        // шаг №2 - настроить универсальный обсервер на все сообщения от вьюмодела
        profileViewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
        // Each observer handles one response type; the fetch and send calls below and in
        // onSaveTvClick produce the values they receive.
        profileViewModel.getProductSizesListLiveData().observe(this, this::onProductSizesListReceived);
        profileViewModel.sendCartOrderLiveData().observe(this, this::onSendCartOrderReceived);
        profileViewModel.getDeliveryOptionsLiveData().observe(this, this::onDeliveryOptionsReceived);
        profileViewModel.getDeliveryCourierScheduleLiveData().observe(this, this::onDeliveryCourierScheduleReceived);

        // The size block is hidden and no size request is made for products without sizes, which
        // leaves clothingSizeSpn with no adapter and no selected item.
        if (hasSize) {
            clothingSizeCl.setVisibility(View.VISIBLE);
            profileViewModel.fetchProductSizesList(creativeUid, goodUid);
        } else {
            clothingSizeCl.setVisibility(View.GONE);
        }

        // Starts the delivery chain: onDeliveryOptionsReceived fills the options spinner and only
        // then asks for the courier schedule.
        profileViewModel.fetchDeliveryOptions();
    }

    /**
     * Reads the session and intent data, puts every validated field into its neutral state and
     * shows the one-time hint. It ends by clearing startFlag, which turns on the field checks.
     */
    private void initViews() {
        utils = App.getUtils();
        token = utils.getToken();
        // The stored order flag is reset to false on every opening; only a successful order
        // response sets it back to true.
        utils.setBooleanValue("cart_order_done_flag", false);
        Bundle bundle = getIntent().getExtras();
        // Without extras both uids become empty strings and hasSize becomes false.
        creativeUid = bundle != null ? bundle.getString("fashionUid") : "";
        goodUid = bundle != null ? bundle.getString("uid") : "";
        hasSize = bundle != null && bundle.getBoolean("hasSize");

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

        streetIv.setVisibility(View.GONE);
        streetErrorTv.setVisibility(View.GONE);
        streetEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));

        houseIv.setVisibility(View.GONE);
        houseErrorTv.setVisibility(View.GONE);
        houseEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));

        // From here on, focus changes and text changes run the full field checks.
        startFlag = false;

        // Runs only when countryUid already holds a country name; getSpnIndex then returns that
        // name's position, or 0 when it is not found.
        if (!TextUtils.isEmpty(countryUid)) {
            countrySpn.setSelection(getSpnIndex(countryUid, countriesArr));
        }

        // покажем хинт на вход (если он еще не был показан)
        if (!utils.checkFlag("buy_goods_hint_flag")) {
            // The hint is shown once; the flag stored just below stops it on later visits.
            HintsDlgFragment.newInstance(getString(R.string.hint_buy_goods), "BuyGoods")
                    .show(getSupportFragmentManager(), "HintsDlgFragment");
            // ставим галочку того, что хинт был показан
            utils.setHintFlag("buy_goods_hint_flag");
        }
    }

    @OnClick(R.id.saveTv_BuyGoodsAct)
    void onSaveTvClick() {
        hideKeyboard();
        name = nameEt.getText().toString().trim();

        boolean validFlag = true;
        if (TextUtils.isEmpty(name)) {
            setNameInvalid();
            validFlag = false;
        }

        phone = phoneEt.getText().toString().trim();
        // The masked field is only accepted at 15 characters or more. For example, "(111)
        // 222-33-44" is exactly 15 characters long.
        if (isEmpty(phone) || phone.length() < 15) {
            setPhoneInvalid();
            return;
        }
        // Strips the mask separators after joining the code and the number. With code "+7" and
        // "(111) 222-33-44", the text "+7 (111) 222-33-44" turns into "+7111) 222-33-44", then
        // "+7111222-33-44", and finally "+71112223344", which matches the digits-and-plus pattern.
        String phoneWithCode = Utils.getString("%s %s", phoneCode, phone).replace(" (", "")
                .replace(") ", "").replace("-", "").replace(" ", "");
        if (!phoneWithCode.matches("^[+0-9]+")) {
            setPhoneInvalid();
            return;
        }

        email = emailEt.getText().toString().trim();
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            setEmailInvalid(email);
            validFlag = false;
        }

        city = cityEt.getText().toString().trim();
        if (TextUtils.isEmpty(city)) {
            setCityInvalid();
            validFlag = false;
        }

        street = streetEt.getText().toString().trim();
        if (TextUtils.isEmpty(street)) {
            setStreetInvalid();
            validFlag = false;
        }

        // The house number is read as typed, with no trimming and no check, and goes into the
        // address unchanged.
        house = houseEt.getText().toString();
        if (!validFlag) {
            Toast.makeText(this, getString(R.string.correct_indicated_errors), Toast.LENGTH_LONG).show();
            return;
        }

        building = buildingEt.getText().toString();
        entrance = entranceEt.getText().toString();
        flat = flatEt.getText().toString();
        intercom = intercomEt.getText().toString();

        // Holds the displayed country name rather than an id; getCountryId turns it into an id
        // when the address is built.
        countryUid = countrySpn.getSelectedItem().toString();

        sizeUid = "";
        // Checked for null because the size spinner has no adapter when the product has no sizes
        // or the size list failed to load.
        if (clothingSizeSpn != null && clothingSizeSpn.getSelectedItem() != null) {
            sizeUid = getSizeUid(clothingSizeSpn.getSelectedItem().toString());
        }
        // The date text in "dd.MM.yyyy" form is passed through getScheduleUid, which returns it
        // unchanged unless a schedule entry has exactly that text; getServerDateStr reformats it
        // below.
        deliveryDate = getScheduleUid(deliveryDateSpn.getSelectedItem().toString());
        // These spinners stay empty until the options response and the schedule response have both
        // arrived with entries, so the order is refused until then.
        if (deliveryTimeSpn.getSelectedItem() == null || deliveryOptionsSpn.getSelectedItem() == null) {
            Toast.makeText(this, R.string.delivery_periods_list_empty, Toast.LENGTH_LONG).show();
            return;
        }
        scheduleUid = getScheduleUid(deliveryTimeSpn.getSelectedItem().toString());
        optionUid = getDeliveryOptionsUid(deliveryOptionsSpn.getSelectedItem().toString());

        // Nesting is address inside date item inside delivery item; getCountryId gives "" for a
        // name that is in neither language column.
        AddressItem addressItem = new AddressItem(getCountryId(countryUid), city, street, house, flat);
        DataItem dateItem = new DataItem(scheduleUid, getServerDateStr(deliveryDate), addressItem);
        DeliveryItem deliveryItem = new DeliveryItem(optionUid, dateItem);

        CartOrderRequest request = new CartOrderRequest(token, name, phoneWithCode, deliveryItem);

        // SEND CART ORDER REQUEST
        profileViewModel.sendCartOrder(request);
    }

    /**
     * Turns "dd.MM.yyyy" into "yyyy-MM-dd" by fixed positions. The day is taken from characters
     * 0–1, the month from 3–4 and the year from 6 to the end, then joined with dashes as year,
     * month, day. Empty input and any length other than 10 give "".
     */
    private String getServerDateStr(String ds) {
        if (TextUtils.isEmpty(ds)) {
            return "";
        }

        // в ds хранится дата в формате "01.09.2022"
        // нужно преобразовывать в формат сервера "2022-09-01"
        if (ds.length() != 10) {
            return "";
        }
        String day = ds.substring(0, 2);
        String month1 = ds.substring(3, 5);
        String year1 = ds.substring(6, ds.length());
        String month = Utils.getString("%s-%s", year1, month1);
        return Utils.getString("%s-%s", month, day);
    }


    /**
     * Handles the reply to sendCartOrder. A null reply is ignored, an invalid reply shows the
     * generic fix-errors toast, and a failed reply shows the server message. Only success marks
     * the order done, clears the stored cart count and list, and closes the screen.
     */
    private void onSendCartOrderReceived(IsValidCartOrderResponse response) {
        if (response == null) {
            return;
        }
        if (!response.isValid()) {
            Toast.makeText(this, getString(R.string.correct_indicated_errors), Toast.LENGTH_LONG).show();
            return;
        }
        if (!response.getSuccess()) {
            String errMsg = response.getMessage();
            SnackBarUtilsKt.showSnackbar(view, errMsg, null, null, 0);
            return;
        }
        // ALL IS GOOD - FINISH OUR ACTIVITY WITH OK DONE
        utils.setBooleanValue("cart_order_done_flag", true);
        // Empties the stored cart count and cart list, since the ordered items have now been
        // submitted.
        utils.setIntValue("cart_qty_adapter", 0);
        utils.updateCartQtyList(new ArrayList<>());
        Toast.makeText(this, getString(R.string.order_successfully_created), Toast.LENGTH_LONG).show();
        finishActivity();
    }


    /**
     * Linear search over the loaded sizes by display name; the first match gives the uid. When the
     * list is null or nothing matches, the text itself is returned.
     */
    private String getSizeUid(String sizeText) {
        String result = sizeText;
        if (sizesInfoList != null) {
            for (SizeInfo item : sizesInfoList) {
                if (item != null) {
                    if (item.getName().contentEquals(sizeText)) {
                        result = item.getUid();
                        break;
                    }
                }
            }
        }
        return result;
    }


    /**
     * Same first-match search over the courier schedule by display text. It falls back to the
     * input text, which is how a date string passes through unchanged.
     */
    private String getScheduleUid(String dateText) {
        String result = dateText;
        if (scheduleInfoList != null) {
            for (UidTextItem item : scheduleInfoList) {
                if (item != null) {
                    if (item.getText().contentEquals(dateText)) {
                        result = item.getUid();
                        break;
                    }
                }
            }
        }
        return result;
    }


    /**
     * Same first-match search over the delivery options; unmatched text or a missing list returns
     * the text itself.
     */
    private String getDeliveryOptionsUid(String text) {
        String result = text;
        if (deliveryOptionsList != null) {
            for (UidTextItem item : deliveryOptionsList) {
                if (item != null) {
                    if (item.getText().contentEquals(text)) {
                        result = item.getUid();
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Fills the size spinner from the server list, with the names kept at the same index as their
     * entries so getSizeUid can map them back. An invalid or empty reply only shows a toast and
     * leaves the spinner as it was.
     */
    private void onProductSizesListReceived(FetchProductSizesListResponse response) {
        if (response == null) {
            return;
        }
        if (!response.getValid()) {
            Toast.makeText(this, R.string.product_size_list_failed_to_get, Toast.LENGTH_LONG).show();
            return;
        }
        sizesInfoList = response.getSizeInfoList();
        if (sizesInfoList == null || sizesInfoList.size() == 0) {
            Toast.makeText(this, R.string.product_size_list_is_empty, Toast.LENGTH_LONG).show();
            return;
        }
        // теперь список можно отобразить на экране
        String[] arr = new String[sizesInfoList.size()];
        for (int i = 0; i < sizesInfoList.size(); i++) {
            SizeInfo item = sizesInfoList.get(i);
            // A null entry leaves a null slot in the array, so positions still line up with
            // sizesInfoList.
            if (item != null) {
                arr[i] = sizesInfoList.get(i).getName();
            }
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_row_item, arr);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dd_list_item);
        clothingSizeSpn.setAdapter(arrayAdapter);
        // The first size is preselected, so a size is always sent once the list has loaded.
        clothingSizeSpn.setSelection(0);
    }

    /**
     * Fills the delivery options spinner and then requests the courier schedule. On an invalid or
     * empty reply it returns early, so the schedule is never fetched and the time spinner stays
     * empty.
     */
    private void onDeliveryOptionsReceived(CartDeliveryResponse response) {
        if (response == null) {
            return;
        }
        if (!response.isValid()) {
            Toast.makeText(this, R.string.delivery_periods_failed_to_get, Toast.LENGTH_LONG).show();
            return;
        }
        deliveryOptionsList = response.getResult();
        if (deliveryOptionsList.size() == 0) {
            Toast.makeText(this, R.string.delivery_periods_list_empty, Toast.LENGTH_LONG).show();
            return;
        }
        // теперь список можно отобразить на экране
        String[] arr = new String[deliveryOptionsList.size()];
        for (int i = 0; i < deliveryOptionsList.size(); i++) {
            UidTextItem item = deliveryOptionsList.get(i);
            if (item != null) {
                arr[i] = deliveryOptionsList.get(i).getText();
            }
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_row_item, arr);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dd_list_item);
        deliveryOptionsSpn.setAdapter(arrayAdapter);
        deliveryOptionsSpn.setSelection(0);

        // get scheduler
        profileViewModel.fetchDeliveryCourierSchedule();
    }

    /**
     * Fills the delivery time spinner from the schedule list in list order; an invalid or empty
     * reply leaves it empty, which later blocks onSaveTvClick.
     */
    private void onDeliveryCourierScheduleReceived(CartDeliveryResponse response) {
        if (response == null) {
            return;
        }
        if (!response.isValid()) {
            Toast.makeText(this, R.string.delivery_periods_failed_to_get, Toast.LENGTH_LONG).show();
            return;
        }
        scheduleInfoList = response.getResult();
        if (scheduleInfoList.size() == 0) {
            Toast.makeText(this, R.string.delivery_periods_list_empty, Toast.LENGTH_LONG).show();
            return;
        }
        // теперь список можно отобразить на экране
        String[] arr = new String[scheduleInfoList.size()];
        for (int i = 0; i < scheduleInfoList.size(); i++) {
            UidTextItem item = scheduleInfoList.get(i);
            if (item != null) {
                arr[i] = scheduleInfoList.get(i).getText();
            }
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_row_item, arr);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dd_list_item);
        deliveryTimeSpn.setAdapter(arrayAdapter);
        deliveryTimeSpn.setSelection(0);
    }

    /**
     * Checks the reply in a fixed order: null is ignored, then invalid data, then an explicit
     * failure that carries a message, then any validation code. Only a reply that passes all four
     * closes the screen with the same success steps as onSendCartOrderReceived.
     */
    private void onOrderingGoodsReceived(OrderingGoodsResponse response) {
        if (response == null) {
            return;
        }
        if (!response.getValid()) {
            Toast.makeText(this, getString(R.string.correct_indicated_errors), Toast.LENGTH_LONG).show();
            return;
        }
        // getSuccess is compared with null first, so a reply with no success value and no message
        // goes on to the validation code check.
        if (response.getSuccess() != null && !response.getSuccess() && response.getMessage() != null) {
            SnackBarUtilsKt.showSnackbar(view, response.getMessage(), null, null, 0);
            return;
        }

        if (response.getValidationCode() != null) {
            // The message is "Error!" followed by the text for the code; a code with no case gives
            // an empty text, so only "Error! " is shown.
            String errDesc = String.format(Locale.ENGLISH, "%s %s", "Error!",
                    getErrorByValidationCode(response.getValidationCode()));
            SnackBarUtilsKt.showSnackbar(view, errDesc, null, null, 0);
            return;
        }
        // ALL IS GOOD - FINISH OUR ACTIVITY WITH OK DONE
        utils.setBooleanValue("cart_order_done_flag", true);
        utils.setIntValue("cart_qty_adapter", 0);
        utils.updateCartQtyList(new ArrayList<>());
        Toast.makeText(this, getString(R.string.order_successfully_created), Toast.LENGTH_LONG).show();
        finishActivity();
    }

    /**
     * Maps the codes 900–908 and 910 to their string resources. Any other code, 909 included,
     * returns "".
     */
    private String getErrorByValidationCode(String validationCode) {
        String errMsg = "";
        switch (validationCode) {
            case "900":
                errMsg = getString(R.string.validation_error_900);
                break;
            case "901":
                errMsg = getString(R.string.validation_error_901);
                break;
            case "902":
                errMsg = getString(R.string.validation_error_902);
                break;
            case "903":
                errMsg = getString(R.string.validation_error_903);
                break;
            case "904":
                errMsg = getString(R.string.validation_error_904);
                break;
            case "905":
                errMsg = getString(R.string.validation_error_905);
                break;
            case "906":
                errMsg = getString(R.string.validation_error_906);
                break;
            case "907":
                errMsg = getString(R.string.validation_error_907);
                break;
            case "908":
                errMsg = getString(R.string.validation_error_908);
                break;
            case "910":
                errMsg = getString(R.string.validation_error_910);
                break;
        }
        return errMsg;
    }

    /**
     * Turns the view model's event strings into snackbars for the three error kinds, and only logs
     * the completion event; unknown events and null do nothing.
     */
    private void onUiEventReceived(String event) {
        if (event == null) {
            return;
        }
        String text = "";
        switch (event) {
            case "profile_request_error_network":
                // ошибка из-за проблем сети, сообщить об этом пользователю
                text = getString(R.string.error_no_network);
                SnackBarUtilsKt.showSnackbar(view, text, null, null, 0);
                break;
            case "profile_request_error_server":
                // ошибка работы на сервере
                text = getString(R.string.error_server);
                SnackBarUtilsKt.showSnackbar(view, text, null, null, 0);
                break;
            case "profile_request_error_unknown":
                // неожиданная ошибка, назовем ее неизвестной
                text = getString(R.string.error_unknown);
                SnackBarUtilsKt.showSnackbar(view, text, null, null, 0);
                break;
            case "profile_request_complete":
                // запрос завершен
                Log.i("MyLogs", "BuyGoodsActivity: onUiEventReceived() -> COMPLETE!");
                break;
        }
    }

    public void showExitDialog() {
        // The window background is made transparent so only the inflated layout's own background
        // shows.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_ok, null, false);
        ((TextView) dialogView.findViewById(R.id.saveTv_OkDlg)).setOnClickListener(view -> {
            alertDialog.dismiss();
            finish();
        });
        alertDialog.setView(dialogView);
        alertDialog.show();
    }

    /**
     * Returns the first position whose text equals item, skipping empty or null entries. It
     * returns 0 when nothing matches, which selects the first entry.
     */
    private int getSpnIndex(String item, String[] arr) {
        int result = 0;
        for (int i = 0; i < arr.length; i++) {
            String current = arr[i];
            if (TextUtils.isEmpty(current)) {
                continue;
            }
            if (current.contentEquals(item)) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Loads the country list from the bundled JSON and shows names in the language picked by the
     * system language. It then selects a default position and sets the matching default phone
     * code.
     */
    private void setCountries() {
        String defLanguage = App.getDefaultSystemLanguage();
        countriesListFull = getCountriesFromJSON();
        countriesArr = new String[countriesListFull.size()];
        for (int i = 0; i < countriesListFull.size(); i++) {
            CountryItem item = countriesListFull.get(i);
            if (item != null) {
                // Any system language containing "ru" gets the getCountry names; every other
                // language gets the getCountryEn names.
                if (defLanguage.contains("ru")) {
                    countriesArr[i] = countriesListFull.get(i).getCountry();
                } else {
                    countriesArr[i] = countriesListFull.get(i).getCountryEn();
                }
            }
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_row_item, countriesArr);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dd_list_item);
        countrySpn.setAdapter(arrayAdapter);

        int spinnerDefSelection;
        // Fixed positions in the bundled country list, chosen by language; "ru" is tested before
        // "hy", and any other language falls to the last case.
        if (defLanguage.contains("ru")) {
            spinnerDefSelection = 156;
        } else if (defLanguage.contains("hy")) {
            spinnerDefSelection = 12;
        } else {
            spinnerDefSelection = 159;
        }
        countrySpn.setSelection(spinnerDefSelection);

        String defPhoneCode;
        if (defLanguage.contains("ru")) {
            defPhoneCode = "+7";
        } else if (defLanguage.contains("hy")) {
            defPhoneCode = "+374";
        } else {
            defPhoneCode = "+1";
        }
        // Stored as well as shown, because the phone checks prepend phoneCode before stripping
        // separators.
        phoneCode = defPhoneCode;
        phoneCodeTv.setText(defPhoneCode);
    }

    /**
     * Parses the raw resource as one JSON array of CountryItem with Gson. The result of
     * Arrays.asList is fixed-size, and the reader is closed in finally even when parsing throws,
     * with close errors ignored.
     */
    private List<CountryItem> getCountriesFromJSON() {
        Resources res = getResources();
        InputStream stream = res.openRawResource(R.raw.countries);
        InputStreamReader reader = new InputStreamReader(stream);
        Gson gson = new Gson();
        try {
            return Arrays.asList(gson.fromJson(reader, CountryItem[].class));
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void setDeliveryDates() {
        Calendar minDate, maxDate;
        minDate = Calendar.getInstance();
        minDate.add(Calendar.DATE, 0);
        maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DATE, 30);

        // The spinner gets the same number of entries as getAvailableDays returns, which is
        // MAX_DATE, in date order.
        List<String> dates = getAvailableDays();
        String[] arr = new String[dates.size()];
        for (int i = 0; i < dates.size(); i++) {
            if (!TextUtils.isEmpty(dates.get(i))) {
                arr[i] = dates.get(i);
            }
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_row_item, arr);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dd_list_item);
        deliveryDateSpn.setAdapter(arrayAdapter);
        // Position 1 is the second day in the list, so tomorrow is preselected instead of today.
        deliveryDateSpn.setSelection(1);
    }

    /**
     * Builds MAX_DATE strings "dd.MM.yyyy" for consecutive days starting today, doing its own
     * month and year rollover. Today's day, month and year come from formatting now as
     * "yyyy-MM-dd" and splitting on "-".
     */
    private List<String> getAvailableDays() {
        String formatPattern = "yyyy-MM-dd";
        Date now = new Date();
        String[] nowArr = Utils.getStringFromDate(now, formatPattern).split("-");
        int dayOfMonth = Integer.parseInt(nowArr[2]);
        int year = Integer.parseInt(nowArr[0]);
        int month = Integer.parseInt(nowArr[1]);
        if (month <= 0) {
            month = 12;
            year--;
        }
        List<String> daysList = new ArrayList<>();

        int dayFrom = 0;
        boolean isFistMonth = true;
        for (int days = 0; days < MAX_DATE; days++) {
            // While still in the starting month the day is today plus the offset; after the first
            // rollover it just counts up by one.
            dayFrom = isFistMonth ? dayOfMonth + days : dayFrom + 1;
            // GregorianCalendar months are zero-based, month here is 1-based
            GregorianCalendar cal = new GregorianCalendar(year, month - 1, 1, 0, 0, 0);
            // Checked every loop, so a second rollover also happens. Starting on the 30th of a
            // 31-day month gives 30 and 31, then 32 exceeds 31 and becomes day 1 of the next
            // month, and the counting goes on from there.
            if (dayFrom > cal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                month++;
                // December rolls over to January of the next year.
                if (month > 12) {
                    month = 1;
                    year++;
                }
                dayFrom = 1;
                isFistMonth = false;
            }
            Calendar dateFrom = Calendar.getInstance();
            dateFrom.set(year, month, dayFrom, 0, 0, 0);

            // Month and day are padded to two digits, so every entry is exactly 10 characters,
            // which getServerDateStr requires.
            String monthFormatted = String.valueOf(month);
            if (month < 10) {
                monthFormatted = Utils.getString("0%s", monthFormatted);
            }
            String dayFormatted;
            if (dayFrom >= 10) {
                dayFormatted = String.valueOf(dayFrom);
            } else {
                dayFormatted = Utils.getString("0%s", String.valueOf(dayFrom));
            }
            String s = Utils.getString("%s.%s", dayFormatted, monthFormatted);
            daysList.add(Utils.getString("%s.%s", s, String.valueOf(year)));
        }
        return daysList;
    }


    /**
     * On gaining focus the old error and icon are cleared and the active background is shown; on
     * losing focus the background returns to normal and the name is checked.
     */
    @OnFocusChange(R.id.nameEt_BuyGoodsAct)
    void nameEtOnFocusChange(boolean focus) {
        nameErrorTv.setVisibility(View.GONE);
        nameIv.setVisibility(View.GONE);
        nameEt.setBackground(getResources().getDrawable(focus ? R.drawable.et_gray_bg_active : R.drawable.et_gray_bg));
        if (focus) {
            return;
        }
        checkName(nameEt.getText().toString());
    }

    @OnFocusChange(R.id.phoneEt_BuyGoodsAct)
    void phoneEtOnFocusChange(boolean focus) {
        phoneErrorTv.setVisibility(View.GONE);
        phoneIv.setVisibility(View.GONE);
        phoneEt.setBackground(getResources().getDrawable(focus ? R.drawable.et_gray_bg_active : R.drawable.et_gray_bg));
        if (focus) {
            return;
        }
        checkPhone(phoneEt.getText().toString());
    }

    @OnFocusChange(R.id.emailEt_BuyGoodsAct)
    void emailEtOnFocusChange(boolean focus) {
        emailErrorTv.setVisibility(View.GONE);
        emailIv.setVisibility(View.GONE);
        emailEt.setBackground(getResources().getDrawable(focus ? R.drawable.et_gray_bg_active : R.drawable.et_gray_bg));
        if (focus) {
            return;
        }
        checkEmail(emailEt.getText().toString().trim());
    }

    @OnFocusChange(R.id.cityEt_BuyGoodsAct)
    void cityEtOnFocusChange(boolean focus) {
        cityErrorTv.setVisibility(View.GONE);
        cityIv.setVisibility(View.GONE);
        cityEt.setBackground(getResources().getDrawable(focus ? R.drawable.et_gray_bg_active : R.drawable.et_gray_bg));
        if (focus) {
            return;
        }
        checkCity(cityEt.getText().toString());
    }

    @OnFocusChange(R.id.streetEt_BuyGoodsAct)
    void streetEtOnFocusChange(boolean focus) {
        streetErrorTv.setVisibility(View.GONE);
        streetIv.setVisibility(View.GONE);
        streetEt.setBackground(getResources().getDrawable(focus ? R.drawable.et_gray_bg_active : R.drawable.et_gray_bg));
        if (focus) {
            return;
        }
        checkStreet(streetEt.getText().toString());
    }

    /**
     * A null Editable is treated as empty text, which marks the name invalid once setup is over.
     */
    public void nameEtAfterTextChanged(Editable s) {
        String text = s == null ? "" : s.toString();
        checkName(text);
    }

    /**
     * Hides the error text first. While startFlag is set nothing else changes; otherwise an empty
     * name is marked invalid, and any other text shows the green icon and the normal background.
     */
    private void checkName(String name) {
        nameErrorTv.setVisibility(View.GONE);
        if (startFlag) {
            return;
        }
        if (TextUtils.isEmpty(name)) {
            setNameInvalid();
        } else {
            nameIv.setVisibility(View.VISIBLE);
            nameIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
            nameEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
        }
    }

    /**
     * Error state: red background, error text and red cross icon, all shown together.
     */
    private void setNameInvalid() {
        nameEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        nameErrorTv.setVisibility(View.VISIBLE);
        nameIv.setVisibility(View.VISIBLE);
        nameIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));
    }

    public void phoneEtAfterTextChanged(Editable s) {
        String text = s == null ? "" : s.toString();
        checkPhone(text);
    }


    /**
     * Looks up the phone code for the name at this position; when no country matches, or its code
     * is empty, the previous phone code stays in place.
     */
    public void onCountrySpnItemSelected(int position) {
        String name = countrySpn.getItemAtPosition(position).toString();
        String phoneCodeFromJson = getCountryPhoneCode(name);
        if (isEmpty(phoneCodeFromJson)) {
            return;
        }
        phoneCode = phoneCodeFromJson;
        phoneCodeTv.setText(phoneCodeFromJson);
    }

    /**
     * These lookups match the name in either language, as the spinner shows getCountry names or
     * getCountryEn names by the system language.
     */
    public CountryItem getCountry(String name) {
        for (CountryItem item : countriesListFull) {
            if (item.getCountry().contentEquals(name) || item.getCountryEn().contentEquals(name)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the phone code of the first country whose name in either language equals name, or ""
     * when none does.
     */
    public String getCountryPhoneCode(String name) {
        for (CountryItem item : countriesListFull) {
            if (item.getCountry().contentEquals(name) || item.getCountryEn().contentEquals(name)) {
                return item.getPhoneCode();
            }
        }
        return "";
    }

    /**
     * Returns the id of the first country matching name in either language, or "" when none does;
     * onSaveTvClick passes that result straight into the address.
     */
    public String getCountryId(String name) {
        for (CountryItem item : countriesListFull) {
            if (item.getCountry().contentEquals(name) || item.getCountryEn().contentEquals(name)) {
                return item.getId();
            }
        }
        return "";
    }

    /**
     * The same length and character rules as onSaveTvClick, but here a good number also shows the
     * green icon. With code "+7" and "(111) 222-33-44" the stripped result "+71112223344" passes.
     */
    private void checkPhone(String phone) {
        phoneErrorTv.setVisibility(View.GONE);
        if (startFlag) {
            return;
        }
        if (isEmpty(phone) || phone.length() < 15) {
            setPhoneInvalid();
            return;
        }
        String phoneWithCode = Utils.getString("%s %s", phoneCode, phone).replace(" (", "")
                .replace(") ", "").replace("-", "").replace(" ", "");
        if (!phoneWithCode.matches("^[+0-9]+")) {
            setPhoneInvalid();
        } else {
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

    public void emailEtAfterTextChanged(Editable s) {
        String email = s == null ? "" : s.toString();
        checkEmail(email);
    }

    /**
     * Empty or pattern-failing text is marked invalid; setEmailInvalid picks the message by which
     * of the two it was.
     */
    private void checkEmail(String email) {
        emailErrorTv.setVisibility(View.GONE);
        if (startFlag) {
            return;
        }
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            setEmailInvalid(email);
        } else {
            emailIv.setVisibility(View.VISIBLE);
            emailIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
            emailEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
        }
    }

    private void setEmailInvalid(String email) {
        emailEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        emailIv.setVisibility(View.VISIBLE);
        emailIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));
        // The empty case and the malformed case get different error strings.
        emailErrorTv.setText(TextUtils.isEmpty(email) ? getString(R.string.email_error1) : getString(R.string.email_error2));
        emailErrorTv.setVisibility(View.VISIBLE);
    }

    public void cityEtAfterTextChanged(Editable s) {
        String text = s == null ? "" : s.toString();
        checkCity(text);
    }

    /**
     * Only emptiness is checked, and it is skipped while startFlag is set.
     */
    private void checkCity(String city) {
        cityErrorTv.setVisibility(View.GONE);
        if (startFlag) {
            return;
        }
        if (TextUtils.isEmpty(city)) {
            setCityInvalid();
        } else {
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

    public void streetEtAfterTextChanged(Editable s) {
        String text = s == null ? "" : s.toString();
        checkStreet(text);
    }

    /**
     * Only emptiness is checked, and it is skipped while startFlag is set.
     */
    private void checkStreet(String street) {
        streetErrorTv.setVisibility(View.GONE);
        if (startFlag) {
            return;
        }
        if (TextUtils.isEmpty(street)) {
            setStreetInvalid();
        } else {
            streetIv.setVisibility(View.VISIBLE);
            streetIv.setImageDrawable(getDrawable(R.drawable.ic_arrow_bottom_green));
            streetEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg));
        }
    }

    private void setStreetInvalid() {
        streetEt.setBackground(getResources().getDrawable(R.drawable.et_gray_bg_error));
        streetErrorTv.setVisibility(View.VISIBLE);
        streetIv.setVisibility(View.VISIBLE);
        streetIv.setImageDrawable(getDrawable(R.drawable.ic_cross_red_invalid));
    }


    @OnClick(R.id.backIv_BuyGoodsAct)
    void onBackIvClick() {
        finishActivity();
    }

    /**
     * The single exit point used by the back button and by both success paths.
     */
    private void finishActivity() {
        finish();
    }

}
