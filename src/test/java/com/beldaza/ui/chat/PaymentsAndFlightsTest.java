/*
 * Checks the payment and flight-search flows the bot starts in the chat. Without a billing store a
 * payment must end as an unpaid notice placed after the payment message, and the bot must answer
 * with a failure text. A purchase built by hand is passed to the activity to reach the paid
 * branch. For flights, the bot's dialog is filled through its place suggestions and a date picker.
 * The search must then add flight messages whose rows start a VIEW intent carrying the flight uid.
 */
package com.beldaza.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.beldaza.AppTestRunner;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.data.source.network.pojo.messages.ChatMessageAppNotification;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotFlight;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotPayment;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotText;
import com.beldaza.ui.reservation.FlightSearchDlgFragment;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * Payments and flight search started by the bot in the chat, with the stand-in answering.
 */
@RunWith(AppTestRunner.class)
public class PaymentsAndFlightsTest {

    @Test
    public void withoutAStoreAPaymentEndsUnpaidAndTheBotIsTold() {
        ChatScreen chat = ChatScreen.open();
        chat.send("pay");
        // The bot's failure reply must arrive, and the unpaid notice must carry the activity's
        // chat_payment_unpaid string.
        StandIn.await(() -> chat.last(ChatMessageBotText.class).getText().startsWith("The payment failed"));
        assertEquals(chat.activity.getString(R.string.chat_payment_unpaid),
                chat.last(ChatMessageAppNotification.class).getMessage());
        // The notice must come after the payment message in the list, not before it.
        assertTrue(chat.messages().indexOf(chat.last(ChatMessageAppNotification.class))
                > chat.messages().indexOf(chat.last(ChatMessageBotPayment.class)));
    }

    @Test
    public void aPaidPurchaseIsReportedAsPaid() throws JSONException {
        ChatScreen chat = ChatScreen.open();
        chat.send("pay");
        // The store is not on this machine: the test plays its part with a purchase of its own.
        Purchase paid = new Purchase("{\"orderId\":\"GPA.1\",\"purchaseToken\":\"token-1\",\"purchaseState\":1}", "sig");
        // The handmade purchase is passed in as if the store had returned it, and the bot must
        // then report that payment was received.
        chat.activity.sendPurchaseResultRequest("", 0, paid);
        StandIn.await(() -> chat.messages().stream().anyMatch(m -> m instanceof ChatMessageBotText
                && ((ChatMessageBotText) m).getText().startsWith("Payment received")));
    }

    /**
     * Types a prefix into a place field and waits for a first suggestion row whose city starts
     * with that prefix. Tapping that row fills the field with the full city name.
     */
    private static void pickPlace(FlightSearchDlgFragment dialog, int field, String typed) {
        ((EditText) dialog.requireView().findViewById(field)).setText(typed);
        ViewGroup places = dialog.requireView().findViewById(R.id.placesLl_FlightSearchDlgFrag);
        StandIn.await(() -> places.getChildCount() > 0 && ((TextView) places.getChildAt(0)
                .findViewById(R.id.cityFPSTv)).getText().toString().startsWith(typed));
        places.getChildAt(0).findViewById(R.id.cityFPSTv).performClick();
    }

    @Test
    public void aFlightSearchFillsTheChatWithFlightsWhoseLinksOpen() {
        ChatScreen chat = ChatScreen.open();
        chat.send("flights");
        FlightSearchDlgFragment dialog = (FlightSearchDlgFragment) chat.shown("FlightSearchDlgFragment");
        chat.awaitFullWidth(dialog);
        pickPlace(dialog, R.id.fromEt_FlightSearchDlgFrag, "Mos");
        pickPlace(dialog, R.id.toEt_FlightSearchDlgFrag, "Dub");
        // Picking the first suggestion for "Dub" must turn the destination field into the full
        // name starting with "Dubai".
        assertTrue(((TextView) dialog.requireView().findViewById(R.id.toEt_FlightSearchDlgFrag)).getText().toString().startsWith("Dubai"));

        StandIn.tap(dialog.requireView().findViewById(R.id.dateFromCl_FlightSearchDlgFrag));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // The date is set ten days ahead so it lies in the future. Calendar's zero-based month
        // fits straight into updateDate.
        day.add(Calendar.DATE, 10);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.tap(dialog.requireView().findViewById(R.id.searchBtnTv_FlightSearchDlgFrag));
        StandIn.await(() -> chat.last(ChatMessageBotFlight.class) != null);
        ChatMessageBotFlight flight = chat.last(ChatMessageBotFlight.class);
        // The arrival code of the last leg, not the first, must be DXB, because a flight may have
        // several legs.
        assertEquals("DXB", flight.getFlight().getFlights().get(flight.getFlight().getFlights().size() - 1).getArrivalCode());

        View ticket = chat.row(flight);
        // The departure time on the ticket row must be in HH:MM form.
        assertTrue(((TextView) ticket.findViewById(R.id.timeStartTv_FlightTicketItem)).getText().toString().matches("\\d\\d:\\d\\d"));
        ticket.performClick();
        // The tap starts the intent asynchronously, so the test waits until one is recorded before
        // taking it.
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().contains(flight.getFlight().getUid()));
    }
}
