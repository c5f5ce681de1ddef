/*
 * Collects the flight search choices in fields and redraws them through updateUI after every
 * change. It sends one search at a time through the voice bot view model. onCreate builds both
 * view models with the user's token and subscribes to their LiveData, and the answers come back
 * later to onBotMessagesReceived, showPlaces, the URL observer and onUiEventReceived. The
 * searching flag ties a search click to the next answer or error, and placeForFrom ties an open
 * place dialog to the field its choice fills.
 */
package com.beldaza.ui.reservation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.common.Utils;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.data.source.database.dto.reservation.FlightPlaceSearch;
import com.beldaza.data.source.database.dto.reservation.FlightPlaceSearchResponse;
import com.beldaza.data.source.database.dto.reservation.FlightSearchData;
import com.beldaza.data.source.database.dto.reservation.FlightSearchRequest;
import com.beldaza.data.source.network.pojo.messages.ChatMessage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotFlight;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotText;
import com.beldaza.databinding.ItemFlightSearchPlaceBinding;
import com.beldaza.databinding.ItemFlightTicketBinding;
import com.beldaza.ui.base.BaseActivity;
import com.beldaza.ui.chat.ChatAdapter;
import com.beldaza.ui.chat.vm.VoiceBotViewModel;
import com.beldaza.ui.creators.vm.IProfileViewModel;
import com.beldaza.ui.creators.vm.ProfileViewModel;
import com.beldaza.utils.utils_kt.SnackBarUtilsKt;
import dagger.android.AndroidInjection;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Searches flights: from, to, passengers, class and timing. From and to are chosen in a place
 * search (the profile view model's flight place search); the search asks the bot for flights as
 * the chat's flight search does, and the flights found are listed as item_flight_ticket rows. A
 * ticket opens its booking link.
 */
public class FlightReservActivity extends BaseActivity {

    /**
     * Shortest trimmed query that starts a place search: "Ro" clears the list, while "Rom" sends a
     * query.
     */
    private static final int PLACE_QUERY_MIN = 3;

    /**
     * The two factories share a type and are told apart only by name: vmfp for the profile view
     * model, vmfv for the voice bot one.
     */
    @Inject
    @Named(value = "vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

    @Inject
    @Named(value = "vmfv")
    ViewModelProvider.AndroidViewModelFactory voiceBotViewModelFactory;

    ScrollView scrollSv;
    TextView fromTv;
    TextView toTv;
    TextView passengersTv;
    ImageView passengersArrowIv;
    ConstraintLayout passengersCl;
    ImageView minusAdultsIv;
    TextView adultsQtyTv;
    ImageView minusChildrenIv;
    TextView childrenQtyTv;
    ImageView minusBabiesIv;
    TextView babiesQtyTv;
    TextView timingTv;
    ImageView timingArrowIv;
    ConstraintLayout timingCl;
    TextView flightTypeTv;
    ImageView flightTypeArrowIv;
    ConstraintLayout flightTypeCl;
    TextView ticketClassTv;
    ImageView ticketClassArrowIv;
    ConstraintLayout ticketClassCl;
    TextView searchBtnTv;
    RecyclerView flightRv;
    TextView nothingFoundTv;
    View view;

    IProfileViewModel profileViewModel;
    VoiceBotViewModel voiceBotViewModel;
    /**
     * Read once in onCreate and reused for both init calls and every search request.
     */
    String token;
    /**
     * Place codes from the chosen FlightPlaceSearch, which are sent in the request; the names are
     * only shown in fromTv and toTv. Search stays off while either code is empty.
     */
    String fromKey, toKey;
    /**
     * Adults start at 1, and the plus and minus handlers keep 1 <= adults and babies <= adults.
     * Children only have a floor of 0.
     */
    int adults = 1, children, babies;
    /**
     * Sent as is. It stays "any" until one of the four timing handlers sets day, morning, evening
     * or night.
     */
    String timingKey = "any";
    /**
     * Never sent to the bot; it only filters the answer in onBotMessagesReceived.
     */
    boolean directOnly;
    String classKey = "economy";
    /**
     * True from a sent search until the next bot answer or error event. While it is true, the
     * search button is off and a second click is ignored.
     */
    boolean searching;
    /** The place search open for from (true) or to (false), with its list of places. */
    AlertDialog placeDialog;
    /**
     * Remembers which field the open dialog fills. placeEt and placesLl are replaced on each
     * openPlaceSearch call.
     */
    boolean placeForFrom;
    EditText placeEt;
    LinearLayout placesLl;
    /**
     * Shared with TicketsAdapter. It is cleared and refilled only in onBotMessagesReceived, which
     * then notifies the adapter.
     */
    final List<TextRecogniseResponse.Flight> flights = new ArrayList<>();
    final TicketsAdapter adapter = new TicketsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and everything else, so both factory fields are set
        // before the view models are built below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_reserv);
        // Comes after setContentView, because binding looks up views in the inflated layout.
        unbinder = ButterKnife.bind(this);

        token = App.getUtils().getToken();
        flightRv.setLayoutManager(new LinearLayoutManager(this));
        flightRv.setNestedScrollingEnabled(false);
        flightRv.setAdapter(adapter);
        nothingFoundTv.setVisibility(View.GONE);

        profileViewModel = new ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel.class);
        profileViewModel.init(token);
        profileViewModel.getFlightPlaceSearchLiveData().observe(this, this::showPlaces);
        voiceBotViewModel = new ViewModelProvider(this, voiceBotViewModelFactory).get(VoiceBotViewModel.class);
        voiceBotViewModel.init(token);
        voiceBotViewModel.getBotMessagesLiveData().observe(this, this::onBotMessagesReceived);
        voiceBotViewModel.getFlightUrlLiveData().observe(this, url -> {
            if (url != null && url.isValid() && !TextUtils.isEmpty(url.getUrl())) openLink(url.getUrl());
        });
        voiceBotViewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
        // First draw: counts 1, 0, 0 and the search button off, since from and to are still empty.
        updateUI();
    }

    /**
     * Shows the chosen values and lets the search go only with from, to and an adult.
     */
    private void updateUI() {
        adultsQtyTv.setText(String.valueOf(adults));
        childrenQtyTv.setText(String.valueOf(children));
        babiesQtyTv.setText(String.valueOf(babies));
        // The adults minus looks active only above 1, matching the floor kept by
        // onMinusAdultsIvClick.
        showQty(minusAdultsIv, adultsQtyTv, adults > 1);
        showQty(minusChildrenIv, childrenQtyTv, children > 0);
        showQty(minusBabiesIv, babiesQtyTv, babies > 0);
        // Total of all three counts; for example, 2 adults, 1 child and 1 baby show 4.
        showChoice(passengersTv, getString(R.string.cre_passengers_count, adults + children + babies));
        boolean canSearch = !searching && !TextUtils.isEmpty(fromKey) && !TextUtils.isEmpty(toKey) && adults > 0;
        searchBtnTv.setEnabled(canSearch);
        searchBtnTv.setBackground(Utils.getDrawable(canSearch ? R.drawable.btn_flight_reserv : R.drawable.btn_flight_reserv_inactive));
    }

    /**
     * Only the look changes. A grey minus can still be clicked, and the click handler applies the
     * limit.
     */
    private static void showQty(ImageView minusIv, TextView qtyTv, boolean canLower) {
        minusIv.setImageDrawable(Utils.getDrawable(canLower ? R.drawable.ic_reserv_flight_minus : R.drawable.ic_reserv_minus_inactive));
        qtyTv.setTextColor(Utils.getColor(canLower ? R.color.reserv_text : R.color.reserv_inactive_text));
    }

    private static void showChoice(TextView textView, String text) {
        textView.setText(text);
        textView.setTextColor(Utils.getColor(R.color.reserv_text));
    }

    /**
     * Opens or closes the choices under a row and turns its arrow.
     */
    private static void toggle(View panel, ImageView arrowIv) {
        // Anything other than VISIBLE counts as closed, so the first click on a GONE or INVISIBLE
        // panel opens it.
        boolean open = panel.getVisibility() != View.VISIBLE;
        panel.setVisibility(open ? View.VISIBLE : View.GONE);
        arrowIv.setImageDrawable(Utils.getDrawable(open ? R.drawable.ic_reserv_flight_arrow_close : R.drawable.ic_reserv_flight_arrow_open));
    }

    void onPassengersArrowIvClick() {
        toggle(passengersCl, passengersArrowIv);
    }

    /**
     * For example, 3 adults and 2 babies go down to 2 adults; with 2 adults and 2 babies, or with
     * 1 adult, the click changes nothing.
     */
    void onMinusAdultsIvClick() {
        // a baby flies on an adult's lap
        if (adults > 1 && adults > babies) adults--;
        updateUI();
    }

    void onMinusChildrenIvClick() {
        if (children > 0) children--;
        updateUI();
    }

    void onMinusBabiesIvClick() {
        if (babies > 0) babies--;
        updateUI();
    }

    void onTimingArrowIvClick() {
        toggle(timingCl, timingArrowIv);
    }

    void onFlightTypeArrowIvClick() {
        toggle(flightTypeCl, flightTypeArrowIv);
    }

    void onTicketClassArrowIvClick() {
        toggle(ticketClassCl, ticketClassArrowIv);
    }

    void onSearchBtnTvClick() {
        // Repeats the test in updateUI, so a click while a search runs or a place is missing does
        // nothing.
        if (searching || TextUtils.isEmpty(fromKey) || TextUtils.isEmpty(toKey) || adults < 1) return;
        searching = true;
        updateUI();
        // Counts go as decimal strings, two arguments are empty and the trip kind is always
        // oneway. directOnly is not part of the data.
        FlightSearchData data = new FlightSearchData(fromKey, toKey, "", timingKey, "", classKey,
                String.valueOf(adults), String.valueOf(children), String.valueOf(babies), "oneway");
        // Nothing is returned here; the answer arrives later through the bot messages observer set
        // up in onCreate.
        voiceBotViewModel.runFlightSearch(new FlightSearchRequest(token, "Data", voiceBotViewModel.getLanguage(), "FlightSearch", data));
    }

    /**
     * The bot answers with a text and, when it found any, the flights. Only direct flights are
     * kept when they were asked for.
     */
    private void onBotMessagesReceived(List<ChatMessage> messages) {
        // Bot messages that arrive with no search pending are dropped, including the last value
        // LiveData hands to a new observer in onCreate.
        if (!searching || messages == null) return;
        // Cleared on any non-null answer, even one with no flights, so the user can search again.
        searching = false;
        flights.clear();
        String said = null;
        for (ChatMessage message : messages) {
            if (message instanceof ChatMessageBotText) said = ((ChatMessageBotText) message).getText();
            if (!(message instanceof ChatMessageBotFlight)) continue;
            TextRecogniseResponse.Flight flight = ((ChatMessageBotFlight) message).getFlight();
            // A flight with a null or empty inner list is never shown.
            if (flight == null || flight.getFlights() == null || flight.getFlights().isEmpty()) continue;
            // With directOnly set, an entry whose list has 2 elements is dropped and one with 1
            // element is kept.
            if (directOnly && flight.getFlights().size() > 1) continue;
            flights.add(flight);
        }
        adapter.notifyDataSetChanged();
        // The bot's text replaces the default only when nothing is kept and that text is
        // non-empty. When flights are found, the text is set but hidden by the visibility below.
        nothingFoundTv.setText(flights.isEmpty() && !TextUtils.isEmpty(said) ? said : getString(R.string.cre_flights_not_found));
        nothingFoundTv.setVisibility(flights.isEmpty() ? View.VISIBLE : View.GONE);
        updateUI();
    }

    private void onUiEventReceived(String event) {
        // A result of 0 means the event is not a request error, and a running search is left
        // untouched.
        int text = requestErrorText(event);
        if (text == 0) return;
        searching = false;
        updateUI();
        SnackBarUtilsKt.showSnackbar(view, getString(text), null, null, 0);
    }

    void onFromClClick() {
        openPlaceSearch(true);
    }

    void onToClClick() {
        openPlaceSearch(false);
    }

    /**
     * A field for a city or an airport over the places found for what is typed; a place chosen
     * fills from or to.
     */
    private void openPlaceSearch(boolean forFrom) {
        // Kept for onPlaceChosen, which runs later when a listed place is tapped.
        placeForFrom = forFrom;
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, 0);
        placeEt = new EditText(this);
        placeEt.setHint(R.string.cre_place_hint);
        placeEt.setSingleLine();
        placesLl = new LinearLayout(this);
        placesLl.setOrientation(LinearLayout.VERTICAL);
        content.addView(placeEt);
        content.addView(placesLl);
        placeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().trim();
                // A query is sent on every change from three characters up: typing Paris sends
                // Par, Pari and Paris. Shorter text clears the shown places.
                if (query.length() >= PLACE_QUERY_MIN) profileViewModel.getFlightPlaceSearch(query);
                else placesLl.removeAllViews();
            }
        });
        placeDialog = new AlertDialog.Builder(this)
                .setTitle(forFrom ? R.string.cre_from : R.string.cre_to)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void showPlaces(FlightPlaceSearchResponse response) {
        // Answers are dropped when no dialog exists, when it has closed, or when they have no
        // list.
        if (placeDialog == null || !placeDialog.isShowing() || response == null || response.getList() == null) return;
        // Each answer replaces all rows rather than adding to them.
        placesLl.removeAllViews();
        for (FlightPlaceSearch place : response.getList()) {
            TextView placeTv = ItemFlightSearchPlaceBinding.inflate(getLayoutInflater(), placesLl, false).getRoot();
            placeTv.setText(place.getName());
            placeTv.setOnClickListener(v -> onPlaceChosen(place));
            placesLl.addView(placeTv);
        }
    }

    private void onPlaceChosen(FlightPlaceSearch place) {
        if (placeForFrom) {
            fromKey = place.getCode();
            showChoice(fromTv, place.getName());
        } else {
            toKey = place.getCode();
            showChoice(toTv, place.getName());
        }
        placeDialog.dismiss();
        hideKeyboard();
        updateUI();
    }

    void onPlusAdultsIvClick() {
        adults++;
        updateUI();
    }

    void onPlusChildrenIvClick() {
        children++;
        updateUI();
    }

    void onPlusBabiesIvClick() {
        // Babies never exceed adults: with 2 adults and 2 babies, further taps change nothing.
        if (babies < adults) babies++;
        updateUI();
    }

    /**
     * toggle flips the panel, so a choice made while timingCl is open closes it.
     */
    private void setTiming(String key, int label) {
        timingKey = key;
        showChoice(timingTv, getString(label));
        toggle(timingCl, timingArrowIv);
    }

    void onDayTvClick() {
        setTiming("day", R.string.cre_day);
    }

    void onMorningTvClick() {
        setTiming("morning", R.string.cre_morning);
    }

    void onEveningTvClick() {
        setTiming("evening", R.string.cre_evening);
    }

    void onNightTvClick() {
        setTiming("night", R.string.cre_night);
    }

    /**
     * Only the local filter changes, and results already shown are not refiltered until the next
     * search.
     */
    private void setFlightType(boolean directOnly, int label) {
        this.directOnly = directOnly;
        showChoice(flightTypeTv, getString(label));
        toggle(flightTypeCl, flightTypeArrowIv);
    }

    void onStraightTvClick() {
        setFlightType(true, R.string.cre_straight);
    }

    void onAnyTvClick() {
        setFlightType(false, R.string.cre_any);
    }

    private void setTicketClass(String key, int label) {
        classKey = key;
        showChoice(ticketClassTv, getString(label));
        toggle(ticketClassCl, ticketClassArrowIv);
    }

    void onEconomyTvClick() {
        setTicketClass("economy", R.string.cre_economy);
    }

    void onBusinessTvClick() {
        setTicketClass("business", R.string.cre_business);
    }

    void onFirstGradeTvClick() {
        setTicketClass("first", R.string.cre_first_grade);
    }

    void onBackIvClick() {
        finish();
    }

    private void openLink(String url) {
        // Any failure, such as no app to handle the link or a malformed URL, is only logged.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Log.i("MyLogs", "FlightReservActivity: openLink(): " + e);
        }
    }

    /**
     * A flight found: airline, from and to with their times, travel time, transfer and price. A
     * tap asks for its booking link.
     */
    class TicketsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass; all row setup happens in
            // onBindViewHolder.
            return new RecyclerView.ViewHolder(ItemFlightTicketBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextRecogniseResponse.Flight flight = flights.get(position);
            ItemFlightTicketBinding b = ItemFlightTicketBinding.bind(holder.itemView);
            ChatAdapter.bindTicket(b, flight);
            // Set anew on each bind, so it always refers to the flight now at this position. The
            // link comes back through the flight URL observer in onCreate.
            b.getRoot().setOnClickListener(v -> voiceBotViewModel.getFlightUrl(flight.getUid()));
        }

        @Override
        public int getItemCount() {
            return flights.size();
        }
    }
}
