/*
 * Checks the stylist booking form opened from a creator's profile. setUp logs in as a guest, opens
 * the form through the profile's second button, waits for the time spinner to get its adapter and
 * fills name, phone, email and city, so each test only changes what it checks. A valid booking is
 * stored as seven '#'-joined fields under stylist_appointment. A newly built MainActivity then
 * hands it to the bot and clears the list. An invalid email, or sign-up when the periods failed to
 * load, must leave the form open with nothing stored.
 */
package com.beldaza.ui.creators.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.beldaza.Accounts;
import com.beldaza.App;
import com.beldaza.AppTestRunner;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.data.source.database.dto.buy.FetchDeliveryPeriodsListResponse;
import com.beldaza.data.source.database.dto.buy.ScheduleInfo;
import com.beldaza.data.source.network.pojo.messages.ChatMessage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotText;
import com.beldaza.ui.chat.ChatAdapter;
import com.beldaza.ui.chat.MainActivity;
import com.beldaza.ui.creators.Cre;
import com.beldaza.ui.creators.profile.CreatorProfileActivity;
import com.beldaza.databinding.ActivityCreatorProfileBinding;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import android.content.Intent;

import java.util.Collections;
import java.util.List;

/**
 * Booking a stylist from a creator's profile: the form's checks, and the booking the chat then
 * hands to the bot.
 */
@RunWith(AppTestRunner.class)
public class AppointmentFormActivityTest {
    private AppointmentFormActivity form;

    @Before
    public void setUp() {
        Accounts.guest();
        CreatorProfileActivity profile = Robolectric.buildActivity(CreatorProfileActivity.class,
                new Intent().putExtra("creatorUid", "cr-sofia")).setup().get();
        // The binding is bound to the profile's root view so that button2Cl, which opens the form,
        // can be clicked.
        ActivityCreatorProfileBinding.bind(profile.findViewById(R.id.creatorProfileActivityRl)).button2Cl.performClick();
        // Cre.follow fails unless the click started AppointmentFormActivity, and builds that
        // activity from the intent.
        form = Cre.follow(AppointmentFormActivity.class);
        // The spinner only gets its adapter once the periods are loaded, so the waiting must end
        // before the fields are filled.
        StandIn.await(() -> form.selectTimeSpn.getAdapter() != null);
        fill(form);
    }

    private static void fill(AppointmentFormActivity form) {
        form.nameEt.setText("Olga");
        form.phoneEt.setText("+7 912 345 67 89");
        form.emailEt.setText("olga@example.com");
        form.cityEt.setText("Moscow");
    }

    @Test
    public void theBookingReachesTheChatsBot() {
        String date = form.selectDateSpn.getSelectedItem().toString();
        // The default period's label must be 12:00-13:00.
        assertEquals("12:00-13:00", form.selectTimeSpn.getSelectedItem().toString());
        // Cre.tap clicks and then runs the main looper once, so the sign-up has taken effect
        // before the assertions.
        Cre.tap(form.findViewById(R.id.signUpTv_AppointmentFormAct));
        assertTrue(form.isFinishing());
        List<String> stored = App.getUtils().getStringsList("stylist_appointment", "#");
        // Seven fields are stored. Index 5 holds the chosen date and index 6 the period key
        // "12-13", not its label "12:00-13:00".
        assertEquals(7, stored.size());
        assertEquals(date, stored.get(5));
        assertEquals("12-13", stored.get(6));

        // A new chat screen reads the stored booking and sends it to the bot. The bot's answer
        // must quote the date, the period label and the name.
        MainActivity chat = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView messages = chat.findViewById(R.id.chatRv_MainAct);
        String booked = "Appointment booked for " + date + " 12:00-13:00, Olga.";
        StandIn.await(() -> {
            for (ChatMessage m : ((ChatAdapter) messages.getAdapter()).getMessages()) {
                if (m instanceof ChatMessageBotText && ((ChatMessageBotText) m).getText().startsWith(booked)) return true;
            }
            return false;
        });
        // Once the chat has handed the booking on, the stored list must be empty.
        assertTrue(App.getUtils().getStringsList("stylist_appointment", "#").isEmpty());
    }

    @Test
    public void aWrongEmailKeepsTheForm() {
        // An email with nothing after '@' must be refused with email_error2 and keep the form
        // open.
        form.emailEt.setText("olga@");
        Cre.tap(form.findViewById(R.id.signUpTv_AppointmentFormAct));
        assertFalse(form.isFinishing());
        assertEquals(View.VISIBLE, form.emailErrorTv.getVisibility());
        assertEquals(form.getString(R.string.email_error2), form.emailErrorTv.getText().toString());
        assertTrue(App.getUtils().getStringsList("stylist_appointment", "#").isEmpty());
    }

    @Test
    public void aLonePeriodIsChosenAndNoPeriodKeepsTheForm() {
        // Pushing a single period into the live data must select it in the spinner. Cre.idle(100)
        // lets the posted update run first.
        form.profileViewModel.getStylistAppointmentPeriodsListLiveData().setValue(new FetchDeliveryPeriodsListResponse(
                Collections.singletonList(new ScheduleInfo("10-11", "10:00-11:00")), true));
        Cre.idle(100);
        assertEquals("10:00-11:00", form.selectTimeSpn.getSelectedItem().toString());

        // Signing up when the periods could not be had.
        StandIn.server().failNext();
        // The next server call fails, so this second form gets no periods. Its sign-up must
        // neither finish it nor store anything.
        AppointmentFormActivity early = Robolectric.buildActivity(AppointmentFormActivity.class).setup().get();
        fill(early);
        early.findViewById(R.id.signUpTv_AppointmentFormAct).performClick();
        assertFalse(early.isFinishing());
        assertTrue(App.getUtils().getStringsList("stylist_appointment", "#").isEmpty());
    }
}
