/*
 * Opens the flight reservation screen the way a guest reaches it: the test builds creator
 * cr-anna's profile, clicks its button4Cl and takes the new activity from Cre.follow. Before every
 * test it then chooses Sheremetyevo as the departure place and Pulkovo as the arrival place.
 * choosePlace types part of a name into the place dialog, waits for exactly one match, checks its
 * label and clicks it, which must close the dialog. search taps the search button and waits until
 * the activity's searching flag is false. After that, the tests read the result rows and the
 * nothing-found text.
 */
package com.beldaza.ui.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beldaza.Accounts;
import com.beldaza.AppTestRunner;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.databinding.ActivityCreatorProfileBinding;
import com.beldaza.ui.creators.Cre;
import com.beldaza.ui.creators.profile.CreatorProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.TimeZone;

/**
 * Searching flights on the flight reservation screen, opened from a creator's profile.
 */
@RunWith(AppTestRunner.class)
public class FlightReservActivityTest {
    /**
     * Built anew for each test, with both places already chosen by setUp.
     */
    private FlightReservActivity activity;

    @Before
    public void setUp() {
        Accounts.guest();
        CreatorProfileActivity profile = Robolectric.buildActivity(CreatorProfileActivity.class,
                new Intent().putExtra("creatorUid", "cr-anna")).setup().get();
        ActivityCreatorProfileBinding.bind(profile.findViewById(R.id.creatorProfileActivityRl)).button4Cl.performClick();
        activity = Cre.follow(FlightReservActivity.class);
        choosePlace(activity.findViewById(R.id.fromCl_FlightReservAct), "Sheremet", "Moscow, Sheremetyevo (SVO)");
        choosePlace(activity.findViewById(R.id.toCl_FlightReservAct), "Pulkovo", "St Petersburg, Pulkovo (LED)");
    }

    private void choosePlace(View field, String typed, String place) {
        Cre.tap(field);
        activity.placeEt.setText(typed);
        // The match list fills after the typing, not at once. Waiting for exactly one child also
        // checks that the typed prefix matches a single place.
        StandIn.await(() -> activity.placesLl.getChildCount() == 1);
        TextView found = (TextView) activity.placesLl.getChildAt(0);
        assertEquals(place, found.getText().toString());
        found.performClick();
        // Clicking a match has to close the dialog, so the next choosePlace starts with no dialog
        // open.
        assertFalse(activity.placeDialog.isShowing());
    }

    private void search() {
        Cre.tap(activity.searchBtnTv);
        // searching stays true while a request runs. Waiting until it is false keeps the row
        // checks from reading an old or empty list.
        StandIn.await(() -> !activity.searching);
    }

    @Test
    public void findsFlightsBetweenThePlacesChosenAtTheTimesOfThePhonesZone() {
        assertEquals("Moscow, Sheremetyevo (SVO)", activity.fromTv.getText().toString());
        assertTrue(activity.searchBtnTv.isEnabled());
        // The default time zone applies to the whole test process, so it is saved here and
        // restored in finally. Without that, later tests would format times in Moscow time.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"));
        try {
            search();
            // With no time-of-day filter, this route has two flights.
            assertEquals(2, Cre.count(activity.flightRv));
            View first = Cre.row(activity.flightRv, 0);
            assertEquals("Aeroflot", Cre.text(first, R.id.airlineTv_FlightTicketItem));
            assertEquals("LED", Cre.text(first, R.id.airportToTv_FlightTicketItem));
            // SU 24 leaves at 08:15 UTC and lands at 09:40 UTC; Moscow is UTC+3.
            assertEquals("11:15", Cre.text(first, R.id.timeStartTv_FlightTicketItem));
            assertEquals("12:40", Cre.text(first, R.id.timeEndTv_FlightTicketItem));
            // The nothing-found text stays hidden while there are results.
            assertEquals(View.GONE, activity.nothingFoundTv.getVisibility());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theTimeOfDayNarrowsTheFlights() {
        // The arrow opens the time-of-day panel. Choosing evening sets the label and narrows the
        // next search.
        Cre.tap(activity.timingArrowIv);
        assertEquals(View.VISIBLE, activity.timingCl.getVisibility());
        Cre.tap(activity.findViewById(R.id.eveningTv_FlightReservAct));
        assertEquals(activity.getString(R.string.cre_evening), activity.timingTv.getText().toString());
        search();
        // Only the S7 Airlines flight is left in the evening.
        assertEquals(1, Cre.count(activity.flightRv));
        assertEquals("S7 Airlines", Cre.text(Cre.row(activity.flightRv, 0), R.id.airlineTv_FlightTicketItem));

        // The panel is opened again because choosing a time closes it, as the second arrow tap
        // shows. With night chosen, the list is empty and the nothing-found text explains it.
        Cre.tap(activity.timingArrowIv);
        Cre.tap(activity.findViewById(R.id.nightTv_FlightReservAct));
        search();
        assertEquals(0, Cre.count(activity.flightRv));
        assertEquals(View.VISIBLE, activity.nothingFoundTv.getVisibility());
        assertTrue(activity.nothingFoundTv.getText().toString().startsWith("No flights"));
    }
}
