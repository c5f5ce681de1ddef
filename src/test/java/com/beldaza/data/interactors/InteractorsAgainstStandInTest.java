package com.beldaza.data.interactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.beldaza.AppTestRunner;
import com.beldaza.Graph;
import com.beldaza.StandIn;
import com.beldaza.data.source.database.dto.profile.registration.LoginRequest;
import com.beldaza.data.source.database.dto.profile.registration.LoginResponse;
import com.beldaza.data.source.database.dto.reservation.FlightSearchData;
import com.beldaza.data.source.database.dto.reservation.FlightSearchRequest;
import com.beldaza.data.source.database.dto.slider.cart.CartResponse;
import com.beldaza.data.source.network.pojo.messages.ChatMessage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotData;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotFlight;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotText;
import com.beldaza.utils.exceptions.EqviException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import io.reactivex.Single;
import standin.StandInServer;

/**
 * The interactors over real Retrofit, Gson and RxJava against the backend stand-in.
 */
@RunWith(AppTestRunner.class)
public class InteractorsAgainstStandInTest {
    private StandInServer server;
    private Graph graph;
    private String token;

    @Before
    public void setUp() {
        server = StandIn.server();
        graph = new Graph();
        // Every request below carries this guest token.
        token = graph.profileInteractor.getToken().blockingGet().getAccessToken();
    }

    @Test
    public void newTokenAndLogin() {
        assertFalse(token.isEmpty());
        // A wrong password comes back as a response with success false, not as an error.
        LoginResponse wrong = graph.profileInteractor.login(new LoginRequest(token, "demo@example.com", "nope12", "en")).blockingGet();
        assertFalse(wrong.getSuccess());
        LoginResponse right = graph.profileInteractor.login(new LoginRequest(token, "demo@example.com", "demo123", "en")).blockingGet();
        assertTrue(right.getSuccess());
        assertFalse(right.getAccessToken().isEmpty());
    }

    @Test
    public void botAnswersAreMappedToMessages() {
        ChatMessage[] hello = graph.voiceBotInteractor.sendTextMessageToBot(token, "en", "hello", "", 1).blockingGet();
        ChatMessageBotText text = (ChatMessageBotText) hello[0];
        assertFalse(text.getText().isEmpty());
        assertFalse(text.getPossibleActions().get(0).isEmpty());

        // The answer may hold several messages; firstOf picks the first data message and skips the
        // rest.
        ChatMessage[] looks = graph.voiceBotInteractor.sendTextMessageToBot(token, "en", "looks", "", 1).blockingGet();
        ChatMessageBotData look = firstOf(looks, ChatMessageBotData.class);
        assertEquals("Slider", look.getParameter());
        assertFalse(look.getData().getItems().isEmpty());

        // A flight search from SVO to DXB must come back as a flight message whose first leg
        // departs from SVO.
        ChatMessage[] flights = graph.voiceBotInteractor.runFlightSearch(new FlightSearchRequest(token, "Data", "en",
                "FlightSearch", new FlightSearchData("SVO", "DXB", "2026-12-24", "", "", "", "1", "0", "0", ""))).blockingGet();
        ChatMessageBotFlight flight = firstOf(flights, ChatMessageBotFlight.class);
        assertEquals("SVO", flight.getFlight().getFlights().get(0).getDepartureCode());
    }

    @Test
    public void cartAddChangesTheTotals() {
        CartResponse before = graph.profileInteractor.getCart(token).blockingGet();
        CartResponse after = graph.profileInteractor.sendCartAddRemove("g-linen-jacket", true, token).blockingGet();
        assertEquals(before.getCart().getCartItems().size() + 1, after.getCart().getCartItems().size());
        // Prices are compared with a 0.001 tolerance, so any change of the first total larger than
        // that counts.
        assertNotEquals(before.getCart().getTotals().get(0).getPrice(), after.getCart().getTotals().get(0).getPrice(), 0.001);
    }

    @Test
    public void failuresBecomeEqviExceptions() {
        // The test expects status 3, ERROR_SERVER, which ErrorHandlingUtils gives for an
        // HttpException.
        server.failNext();
        assertEquals(3, statusOf(graph.profileInteractor.getCart(token)));
        // With the server stopped the connection fails with an IOException, which maps to
        // ERROR_NETWORK, 2.
        server.stop();
        try {
            assertEquals(2, statusOf(graph.profileInteractor.getCart(token)));
        } finally {
            // The server is started again in finally, so later tests find it running even when the
            // assertion fails.
            StandIn.server();
        }
    }

    /**
     * blockingGet rethrows a checked exception such as EqviException wrapped in a
     * RuntimeException, so the status is read from its cause.
     */
    private static int statusOf(Single<?> request) {
        try {
            request.blockingGet();
            // fail throws an AssertionError, which the catch below does not take; the return only
            // satisfies the compiler.
            fail("no error");
            return 0;
        } catch (RuntimeException e) {
            return ((EqviException) e.getCause()).getErrorStatusCode();
        }
    }

    /**
     * Gives the first message of the wanted type, or fails the test when there is none.
     */
    private static <T> T firstOf(ChatMessage[] messages, Class<T> type) {
        for (ChatMessage message : messages) if (type.isInstance(message)) return type.cast(message);
        throw new AssertionError("no " + type.getSimpleName());
    }
}
