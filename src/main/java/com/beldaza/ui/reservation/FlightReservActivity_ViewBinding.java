/*
 * Wires FlightReservActivity to its layout by locating each required view by ID, storing it in the
 * activity's fields and attaching a click listener that calls the matching activity method. The
 * constructor does all lookups in a single pass, and a missing view or a view of the wrong type
 * fails at binding time rather than on first use. unbind() reverses this: it clears every view
 * field on the activity, detaches every listener and drops its own references. After that the
 * binding cannot be reused. Calling unbind() a second time throws.
 */
package com.beldaza.ui.reservation;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldaza.R;

/**
 * Holds the bound activity and one reference for each view that got a click listener, so unbind()
 * can later detach exactly those listeners. Each instance binds a single activity once and can be
 * unbound once.
 */
public class FlightReservActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind(). A null value is how unbind()
     * detects that the bindings were already cleared.
     */
    private FlightReservActivity target;

    /**
     * These 23 fields keep the clickable views only so unbind() can reach them. They are not
     * exposed to the activity, and several of them (from the fromCl view onward) have no matching
     * field on the target at all.
     */
    private View passengersArrowIvView;
    private View minusAdultsIvView;
    private View minusChildrenIvView;
    private View minusBabiesIvView;
    private View timingArrowIvView;
    private View flightTypeArrowIvView;
    private View ticketClassArrowIvView;
    private View searchBtnTvView;
    private View fromClView;
    private View toClView;
    private View plusAdultsIvView;
    private View plusChildrenIvView;
    private View plusBabiesIvView;
    private View dayTvView;
    private View morningTvView;
    private View eveningTvView;
    private View nightTvView;
    private View straightTvView;
    private View anyTvView;
    private View economyTvView;
    private View businessTvView;
    private View firstGradeTvView;
    private View backIvView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     * Otherwise each required lookup below finds nothing and throws.
     */
    public FlightReservActivity_ViewBinding(FlightReservActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Field assignments go straight into the target's fields, so those fields must not be private
     * to FlightReservActivity. Each lookup's description string, such as "field 'fromTv'", only
     * appears in the exception message when that view is missing.
     */
    public FlightReservActivity_ViewBinding(final FlightReservActivity target, View source) {
        this.target = target;

        // The root layout is stored as a plain View with no type cast, so any view class under
        // that ID is accepted.
        target.view = Utils.findRequiredView(source, R.id.mainFlightReservCl, "field 'view'");
        target.scrollSv = Utils.findRequiredViewAsType(source, R.id.scrollSv_FlightReservAct, "field 'scrollSv'", ScrollView.class);
        target.fromTv = Utils.findRequiredViewAsType(source, R.id.fromTv_FlightReservAct, "field 'fromTv'", TextView.class);
        target.toTv = Utils.findRequiredViewAsType(source, R.id.toTv_FlightReservAct, "field 'toTv'", TextView.class);
        target.passengersTv = Utils.findRequiredViewAsType(source, R.id.passengersTv_FlightReservAct, "field 'passengersTv'", TextView.class);

        // Clickable fields are handled in three steps: find the view and fail if it is absent,
        // then cast it to the declared type and fail with the field name if the class does not
        // match, then keep the raw View so unbind() can clear its listener later. The description
        // mentions both the field and the method so that a missing view names both uses.
        View view_0 = Utils.findRequiredView(source, R.id.passengersArrowIv_FlightReservAct, "field 'passengersArrowIv' and method 'onPassengersArrowIvClick'");
        target.passengersArrowIv = Utils.castView(view_0, R.id.passengersArrowIv_FlightReservAct, "field 'passengersArrowIv'", ImageView.class);
        passengersArrowIvView = view_0;
        // DebouncingOnClickListener calls doClick for the first click and drops further clicks
        // until it re-enables itself. The guard is shared across all debounced views, so two
        // buttons tapped almost together trigger only one handler.
        view_0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the final target parameter rather than
                // this.target. It keeps the activity reachable for as long as the view holds the
                // listener, which is why unbind() sets every listener back to null.
                target.onPassengersArrowIvClick();;
            }
        });

        // The expandable passenger, timing, flight-type and ticket-class panels are bound as
        // ConstraintLayout. Changing their root element in the layout to another ViewGroup would
        // make this cast fail.
        target.passengersCl = Utils.findRequiredViewAsType(source, R.id.passengersCl_FlightReservAct, "field 'passengersCl'", ConstraintLayout.class);

        View view_1 = Utils.findRequiredView(source, R.id.minusAdultsIv_FlightReservAct, "field 'minusAdultsIv' and method 'onMinusAdultsIvClick'");
        target.minusAdultsIv = Utils.castView(view_1, R.id.minusAdultsIv_FlightReservAct, "field 'minusAdultsIv'", ImageView.class);
        minusAdultsIvView = view_1;
        view_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMinusAdultsIvClick();;
            }
        });

        // The adults, children and babies count labels are looked up without listeners. Only the
        // neighbouring minus and plus icons react to taps, and they call into the activity to
        // change the counts.
        target.adultsQtyTv = Utils.findRequiredViewAsType(source, R.id.adultsQtyTv_FlightReservAct, "field 'adultsQtyTv'", TextView.class);

        View view_2 = Utils.findRequiredView(source, R.id.minusChildrenIv_FlightReservAct, "field 'minusChildrenIv' and method 'onMinusChildrenIvClick'");
        target.minusChildrenIv = Utils.castView(view_2, R.id.minusChildrenIv_FlightReservAct, "field 'minusChildrenIv'", ImageView.class);
        minusChildrenIvView = view_2;
        view_2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMinusChildrenIvClick();;
            }
        });

        target.childrenQtyTv = Utils.findRequiredViewAsType(source, R.id.childrenQtyTv_FlightReservAct, "field 'childrenQtyTv'", TextView.class);

        View view_3 = Utils.findRequiredView(source, R.id.minusBabiesIv_FlightReservAct, "field 'minusBabiesIv' and method 'onMinusBabiesIvClick'");
        target.minusBabiesIv = Utils.castView(view_3, R.id.minusBabiesIv_FlightReservAct, "field 'minusBabiesIv'", ImageView.class);
        minusBabiesIvView = view_3;
        view_3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMinusBabiesIvClick();;
            }
        });

        target.babiesQtyTv = Utils.findRequiredViewAsType(source, R.id.babiesQtyTv_FlightReservAct, "field 'babiesQtyTv'", TextView.class);
        target.timingTv = Utils.findRequiredViewAsType(source, R.id.timingTv_FlightReservAct, "field 'timingTv'", TextView.class);

        View view_4 = Utils.findRequiredView(source, R.id.timingArrowIv_FlightReservAct, "field 'timingArrowIv' and method 'onTimingArrowIvClick'");
        target.timingArrowIv = Utils.castView(view_4, R.id.timingArrowIv_FlightReservAct, "field 'timingArrowIv'", ImageView.class);
        timingArrowIvView = view_4;
        view_4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimingArrowIvClick();;
            }
        });

        target.timingCl = Utils.findRequiredViewAsType(source, R.id.timingCl_FlightReservAct, "field 'timingCl'", ConstraintLayout.class);
        target.flightTypeTv = Utils.findRequiredViewAsType(source, R.id.flightTypeTv_FlightReservAct, "field 'flightTypeTv'", TextView.class);

        View view_5 = Utils.findRequiredView(source, R.id.flightTypeArrowIv_FlightReservAct, "field 'flightTypeArrowIv' and method 'onFlightTypeArrowIvClick'");
        target.flightTypeArrowIv = Utils.castView(view_5, R.id.flightTypeArrowIv_FlightReservAct, "field 'flightTypeArrowIv'", ImageView.class);
        flightTypeArrowIvView = view_5;
        view_5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFlightTypeArrowIvClick();;
            }
        });

        target.flightTypeCl = Utils.findRequiredViewAsType(source, R.id.flightTypeCl_FlightReservAct, "field 'flightTypeCl'", ConstraintLayout.class);
        target.ticketClassTv = Utils.findRequiredViewAsType(source, R.id.ticketClassTv_FlightReservAct, "field 'ticketClassTv'", TextView.class);

        View view_6 = Utils.findRequiredView(source, R.id.ticketClassArrowIv_FlightReservAct, "field 'ticketClassArrowIv' and method 'onTicketClassArrowIvClick'");
        target.ticketClassArrowIv = Utils.castView(view_6, R.id.ticketClassArrowIv_FlightReservAct, "field 'ticketClassArrowIv'", ImageView.class);
        ticketClassArrowIvView = view_6;
        view_6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTicketClassArrowIvClick();;
            }
        });

        target.ticketClassCl = Utils.findRequiredViewAsType(source, R.id.ticketClassCl_FlightReservAct, "field 'ticketClassCl'", ConstraintLayout.class);

        // The search button is bound as a TextView, not a Button. The layout element only needs to
        // be a TextView or a subclass of it for the cast to pass.
        View view_7 = Utils.findRequiredView(source, R.id.searchBtnTv_FlightReservAct, "field 'searchBtnTv' and method 'onSearchBtnTvClick'");
        target.searchBtnTv = Utils.castView(view_7, R.id.searchBtnTv_FlightReservAct, "field 'searchBtnTv'", TextView.class);
        searchBtnTvView = view_7;
        view_7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchBtnTvClick();;
            }
        });

        // The RecyclerView and the empty-result label are bound without listeners. Any switching
        // between the two belongs to the activity.
        target.flightRv = Utils.findRequiredViewAsType(source, R.id.flightRv_FlightReservAct, "field 'flightRv'", RecyclerView.class);
        target.nothingFoundTv = Utils.findRequiredViewAsType(source, R.id.nothingFoundTv_FlightReservAct, "field 'nothingFoundTv'", TextView.class);

        // From here on, views are bound only for their click handler: no target field is assigned
        // and no cast is done, so any View type works. The description reads "method '…'" so a
        // missing ID names the handler that needed it.
        View view_8 = Utils.findRequiredView(source, R.id.fromCl_FlightReservAct, "method 'onFromClClick'");
        fromClView = view_8;
        view_8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFromClClick();;
            }
        });

        View view_9 = Utils.findRequiredView(source, R.id.toCl_FlightReservAct, "method 'onToClClick'");
        toClView = view_9;
        view_9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToClClick();;
            }
        });

        // The plus icons have no target fields, unlike the minus icons above, so the activity can
        // only react to their clicks and cannot change their appearance through this binding.
        View view_10 = Utils.findRequiredView(source, R.id.plusAdultsIv_FlightReservAct, "method 'onPlusAdultsIvClick'");
        plusAdultsIvView = view_10;
        view_10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlusAdultsIvClick();;
            }
        });

        View view_11 = Utils.findRequiredView(source, R.id.plusChildrenIv_FlightReservAct, "method 'onPlusChildrenIvClick'");
        plusChildrenIvView = view_11;
        view_11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlusChildrenIvClick();;
            }
        });

        View view_12 = Utils.findRequiredView(source, R.id.plusBabiesIv_FlightReservAct, "method 'onPlusBabiesIvClick'");
        plusBabiesIvView = view_12;
        view_12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlusBabiesIvClick();;
            }
        });

        // The four time-of-day options (dayTv, morningTv, eveningTv, nightTv), the two flight-type
        // options (straightTv, anyTv) and the three ticket-class options (economyTv, businessTv,
        // firstGradeTv) each get their own handler. Any choice between options within a group is
        // made inside those activity methods.
        View view_13 = Utils.findRequiredView(source, R.id.dayTv_FlightReservAct, "method 'onDayTvClick'");
        dayTvView = view_13;
        view_13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDayTvClick();;
            }
        });

        View view_14 = Utils.findRequiredView(source, R.id.morningTv_FlightReservAct, "method 'onMorningTvClick'");
        morningTvView = view_14;
        view_14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMorningTvClick();;
            }
        });

        View view_15 = Utils.findRequiredView(source, R.id.eveningTv_FlightReservAct, "method 'onEveningTvClick'");
        eveningTvView = view_15;
        view_15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEveningTvClick();;
            }
        });

        View view_16 = Utils.findRequiredView(source, R.id.nightTv_FlightReservAct, "method 'onNightTvClick'");
        nightTvView = view_16;
        view_16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNightTvClick();;
            }
        });

        View view_17 = Utils.findRequiredView(source, R.id.straightTv_FlightReservAct, "method 'onStraightTvClick'");
        straightTvView = view_17;
        view_17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStraightTvClick();;
            }
        });

        View view_18 = Utils.findRequiredView(source, R.id.anyTv_FlightReservAct, "method 'onAnyTvClick'");
        anyTvView = view_18;
        view_18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAnyTvClick();;
            }
        });

        View view_19 = Utils.findRequiredView(source, R.id.economyTv_FlightReservAct, "method 'onEconomyTvClick'");
        economyTvView = view_19;
        view_19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEconomyTvClick();;
            }
        });

        View view_20 = Utils.findRequiredView(source, R.id.businessTv_FlightReservAct, "method 'onBusinessTvClick'");
        businessTvView = view_20;
        view_20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBusinessTvClick();;
            }
        });

        View view_21 = Utils.findRequiredView(source, R.id.firstGradeTv_FlightReservAct, "method 'onFirstGradeTvClick'");
        firstGradeTvView = view_21;
        view_21.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFirstGradeTvClick();;
            }
        });

        // The back icon is the last binding. If a lookup throws partway through the constructor,
        // the listeners attached before it stay on their views and the binding object is never
        // returned.
        View view_22 = Utils.findRequiredView(source, R.id.backIv_FlightReservAct, "method 'onBackIvClick'");
        backIvView = view_22;
        view_22.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackIvClick();;
            }
        });
    }

    /**
     * Must be called at most once per binding, on the main thread like the rest of the view code.
     * After it returns, the activity's bound fields are null and none of the tracked views keep a
     * click listener from this binding.
     */
    @Override
    public void unbind() {
        FlightReservActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // touching views that may belong to a torn-down activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The instance field is cleared before the rest of the work, so even if a later step
        // throws, a retry still reports the bindings as cleared.
        this.target = null;

        // Clears all 25 view fields that the constructor assigned on the activity, including the
        // ones that also carry listeners, so code reading them afterwards sees null.
        target.view = null;
        target.scrollSv = null;
        target.fromTv = null;
        target.toTv = null;
        target.passengersTv = null;
        target.passengersArrowIv = null;
        target.passengersCl = null;
        target.minusAdultsIv = null;
        target.adultsQtyTv = null;
        target.minusChildrenIv = null;
        target.childrenQtyTv = null;
        target.minusBabiesIv = null;
        target.babiesQtyTv = null;
        target.timingTv = null;
        target.timingArrowIv = null;
        target.timingCl = null;
        target.flightTypeTv = null;
        target.flightTypeArrowIv = null;
        target.flightTypeCl = null;
        target.ticketClassTv = null;
        target.ticketClassArrowIv = null;
        target.ticketClassCl = null;
        target.searchBtnTv = null;
        target.flightRv = null;
        target.nothingFoundTv = null;

        // Each tracked view has its listener set to null and its reference dropped. This removes
        // the listener's hold on the activity, and each field must be non-null here, which holds
        // only if the constructor finished.
        passengersArrowIvView.setOnClickListener(null);
        passengersArrowIvView = null;
        minusAdultsIvView.setOnClickListener(null);
        minusAdultsIvView = null;
        minusChildrenIvView.setOnClickListener(null);
        minusChildrenIvView = null;
        minusBabiesIvView.setOnClickListener(null);
        minusBabiesIvView = null;
        timingArrowIvView.setOnClickListener(null);
        timingArrowIvView = null;
        flightTypeArrowIvView.setOnClickListener(null);
        flightTypeArrowIvView = null;
        ticketClassArrowIvView.setOnClickListener(null);
        ticketClassArrowIvView = null;
        searchBtnTvView.setOnClickListener(null);
        searchBtnTvView = null;
        fromClView.setOnClickListener(null);
        fromClView = null;
        toClView.setOnClickListener(null);
        toClView = null;
        plusAdultsIvView.setOnClickListener(null);
        plusAdultsIvView = null;
        plusChildrenIvView.setOnClickListener(null);
        plusChildrenIvView = null;
        plusBabiesIvView.setOnClickListener(null);
        plusBabiesIvView = null;
        dayTvView.setOnClickListener(null);
        dayTvView = null;
        morningTvView.setOnClickListener(null);
        morningTvView = null;
        eveningTvView.setOnClickListener(null);
        eveningTvView = null;
        nightTvView.setOnClickListener(null);
        nightTvView = null;
        straightTvView.setOnClickListener(null);
        straightTvView = null;
        anyTvView.setOnClickListener(null);
        anyTvView = null;
        economyTvView.setOnClickListener(null);
        economyTvView = null;
        businessTvView.setOnClickListener(null);
        businessTvView = null;
        firstGradeTvView.setOnClickListener(null);
        firstGradeTvView = null;
        // The final pair of lines matches the last listener attached in the constructor, so all 23
        // listener fields are cleared by the end.
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
