package com.beldaza.ui.reservation;

import android.os.Bundle;
import android.widget.ScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import com.beldaza.R;
import com.beldaza.ui.base.BaseActivity;
import dagger.android.AndroidInjection;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Searches flights: from, to, passengers, class and timing.
 */
public class FlightReservActivity extends BaseActivity {

    @Inject
    @Named(value = "vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_reserv);
        unbinder = ButterKnife.bind(this);
    }

    void onPassengersArrowIvClick() {
    }

    void onMinusAdultsIvClick() {
    }

    void onMinusChildrenIvClick() {
    }

    void onMinusBabiesIvClick() {
    }

    void onTimingArrowIvClick() {
    }

    void onFlightTypeArrowIvClick() {
    }

    void onTicketClassArrowIvClick() {
    }

    void onSearchBtnTvClick() {
    }

    void onFromClClick() {
    }

    void onToClClick() {
    }

    void onPlusAdultsIvClick() {
    }

    void onPlusChildrenIvClick() {
    }

    void onPlusBabiesIvClick() {
    }

    void onDayTvClick() {
    }

    void onMorningTvClick() {
    }

    void onEveningTvClick() {
    }

    void onNightTvClick() {
    }

    void onStraightTvClick() {
    }

    void onAnyTvClick() {
    }

    void onEconomyTvClick() {
    }

    void onBusinessTvClick() {
    }

    void onFirstGradeTvClick() {
    }

    void onBackIvClick() {
        finish();
    }
}
