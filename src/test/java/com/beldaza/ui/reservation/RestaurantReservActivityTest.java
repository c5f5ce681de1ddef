/*
 * Reaches the restaurant reservation screen from creator cr-liam's profile by clicking button3Cl,
 * fills in guests, date, time and phone, and confirms. fromTheProfile waits for the profile's name
 * before clicking, and fill works the real date and time picker dialogs. After confirming, a test
 * waits for the screen to finish, calling Cre.idle(1100) before each check. The second test books
 * the same slot twice and expects the second booking to be refused with the generic error while
 * its screen stays open.
 */
package com.beldaza.ui.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * Booking a table from a creator's profile.
 */
@RunWith(AppTestRunner.class)
public class RestaurantReservActivityTest {

    @Before
    public void setUp() {
        Accounts.guest();
    }

    private static RestaurantReservActivity fromTheProfile() {
        CreatorProfileActivity profile = Robolectric.buildActivity(CreatorProfileActivity.class,
                new Intent().putExtra("creatorUid", "cr-liam")).setup().get();
        TextView name = profile.findViewById(R.id.nameTv_CreatorProfileAct);
        // Waits until the profile has shown its name before opening the reservation screen, which
        // then shows the same name, Liam Hart.
        StandIn.await(() -> name.getText().length() > 0);
        ActivityCreatorProfileBinding.bind(profile.findViewById(R.id.creatorProfileActivityRl)).button3Cl.performClick();
        return Cre.follow(RestaurantReservActivity.class);
    }

    /**
     * Fills the form for two guests in daysAhead days at the hour given.
     */
    private static void fill(RestaurantReservActivity activity, int daysAhead, int hour) {
        // Two taps on plus give the 2 guests that booksATable checks.
        Cre.tap(activity.findViewById(R.id.plusIv_RestaurantReservAct));
        Cre.tap(activity.findViewById(R.id.plusIv_RestaurantReservAct));
        // The date is today plus daysAhead in the default zone, so any daysAhead of 1 or more
        // falls on a future day.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysAhead);
        Cre.tap(activity.findViewById(R.id.dateIv_RestaurantReservAct));
        // getLatestDialog returns the picker that the tap just opened. updateDate takes a
        // zero-based month, which is what Calendar.MONTH gives.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Cre.tap(activity.findViewById(R.id.timeIv_RestaurantReservAct));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Minutes are fixed at 30, so hour 19 shows as 19:30 and hour 20 as 20:30.
        time.updateTime(hour, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.phoneEt.setText("+7 912 345 67 89");
    }

    @Test
    public void booksATable() {
        RestaurantReservActivity activity = fromTheProfile();
        assertEquals("Liam Hart", activity.nameTv.getText().toString());
        // Confirm stays disabled until the form is filled.
        assertFalse(activity.confirmBtnTv.isEnabled());
        fill(activity, 1, 19);
        assertEquals("2", activity.guestsQtyTv.getText().toString());
        assertTrue(activity.dateTimeTv.getText().toString().endsWith("19:30"));
        assertTrue(activity.confirmBtnTv.isEnabled());
        Cre.tap(activity.confirmBtnTv);
        // The screen does not finish at once after confirming, so each check calls Cre.idle(1100)
        // before it asks isFinishing.
        StandIn.await(() -> {
            Cre.idle(1100);
            return activity.isFinishing();
        });
    }

    @Test
    public void aTimeAlreadyBookedIsRefused() {
        RestaurantReservActivity first = fromTheProfile();
        // Two days ahead at 20:30, a slot different from booksATable's next-day 19:30.
        fill(first, 2, 20);
        Cre.tap(first.confirmBtnTv);
        StandIn.await(() -> {
            Cre.idle(1100);
            return first.isFinishing();
        });

        RestaurantReservActivity second = fromTheProfile();
        // Same creator, same day and same time as the first booking, so the server already holds
        // this slot.
        fill(second, 2, 20);
        Cre.tap(second.confirmBtnTv);
        StandIn.await(() -> second.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        // The refusal shows the generic unknown-error text, not a message about the slot.
        assertEquals(second.getString(R.string.error_unknown),
                ((TextView) second.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // Idling the same 1100 ms that the success path needs shows that the screen stays open
        // rather than finishing late.
        Cre.idle(1100);
        assertFalse(second.isFinishing());
    }
}
