/*
 * Each test builds the database through the app's DatabaseModule factory and wraps it in a
 * DatabaseRepository on the trampoline scheduler, so every call finishes on the test thread. The
 * database is closed after each test. The static builders good, look, flight and node make
 * fixtures whose field values the tests read back. Together they check that chat messages, custom
 * menus and likes survive the round trip through Room.
 */
package com.beldaza.data.repositories.implementations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.beldaza.data.source.database.db.EqviDatabase;
import com.beldaza.data.source.database.dto.menu.DataMenuNode;
import com.beldaza.data.source.database.dto.menu.GetMenuSettingsResponse;
import com.beldaza.data.source.database.dto.menu.ReadyButtonSettings;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotData;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotFlight;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotText;
import com.beldaza.data.source.network.pojo.messages.ChatMessageUserText;
import com.beldaza.data.source.network.pojo.messages.DatabaseChatMessage;
import com.beldaza.di.modules.DatabaseModule;
import com.beldaza.di.modules.DatabaseModule_ProvideEqviDatabaseFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * DatabaseRepository on the real Room database, as DatabaseModule builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseRepositoryTest {
    private EqviDatabase database;
    private DatabaseRepository repository;

    @Before
    public void setUp() {
        database = DatabaseModule_ProvideEqviDatabaseFactory.create(new DatabaseModule(),
                RuntimeEnvironment::getApplication).get();
        // Trampoline runs the repository's work on the calling thread, so blockingGet and
        // blockingAwait return with it done.
        repository = new DatabaseRepository(Schedulers.trampoline(), database);
    }

    @After
    public void tearDown() {
        // Closing the database after each test lets the next setUp open it anew.
        database.close();
    }

    static TextRecogniseResponse.Item good(String uid, String title, long likes) {
        return new TextRecogniseResponse.Item(uid, false, "A " + title, null,
                Collections.singletonList(new TextRecogniseResponse.DataUrl("Image", "http://img/" + uid, new ArrayList<>(), null)),
                new ArrayList<>(), new ArrayList<>(), 5L, likes, false, 0L, 100f, 80f, "Brand",
                title, "http://shop/" + uid, "RUB", true, true, 0L);
    }

    /**
     * Builds a Slider message with no id yet, one LIKE icon and the goods in the given order; its
     * id is known only once it is read back from the database.
     */
    static ChatMessageBotData look(String uid, long likes, TextRecogniseResponse.Item... goods) {
        TextRecogniseResponse.Data data = new TextRecogniseResponse.Data();
        data.setUid(uid);
        data.setLiked(false);
        data.setLikesCount(likes);
        data.setCommentsCount(0L);
        data.setDescription("Look " + uid);
        data.setButtons(new ArrayList<>());
        data.setComments(new ArrayList<>());
        data.setDataUrls(new ArrayList<>());
        data.setIcons(Collections.singletonList(new TextRecogniseResponse.Icon("LIKE")));
        data.setItems(Arrays.asList(goods));
        return new ChatMessageBotData(null, "Slider", data, "10:02");
    }

    static ChatMessageBotFlight flight() {
        // Twenty-six placeholder strings fill the leg; only the fourth, "SU100", is checked, and
        // it reads back as the flight number.
        List<String> leg = new ArrayList<>(Collections.nCopies(26, "x"));
        leg.set(3, "SU100");
        TextRecogniseResponse.FlightItem out = new TextRecogniseResponse.FlightItem(leg.get(0), leg.get(1),
                leg.get(2), leg.get(3), leg.get(4), leg.get(5), leg.get(6), leg.get(7), leg.get(8), leg.get(9),
                leg.get(10), leg.get(11), leg.get(12), leg.get(13), leg.get(14), leg.get(15), leg.get(16),
                leg.get(17), leg.get(18), leg.get(19), leg.get(20), leg.get(21), leg.get(22), leg.get(23),
                leg.get(24), leg.get(25));
        // The cashback string "600 ₽ back" is read back through getCashbackStr.
        TextRecogniseResponse.Flight flight = new TextRecogniseResponse.Flight("f1", "key1", null,
                "2026-12-20", 3.5f, 12000f, "MOW", "12 000 ₽", "RUB", null, "http://fly", 600f, 5f,
                "600 ₽ back", "24h", Collections.singletonList(out), new ArrayList<>());
        return new ChatMessageBotFlight(null, "Flight", flight, "10:03");
    }

    @Test
    public void messagesOfSeveralKindsComeBackAsPagesInOrder() {
        // The messages are saved in the order hello, bot text, look1, flight, so the last two
        // saved are the look and the flight.
        repository.saveChatMessage(new ChatMessageUserText("hello", "10:00"));
        repository.saveChatMessage(new ChatMessageBotText("Hi! What do you need?", "10:01", "",
                Arrays.asList(Arrays.asList("Looks", "Cart"), Collections.singletonList("Menu")), "", ""));
        repository.saveChatMessage(look("look1", 3, good("g1", "Coat", 2), good("g2", "Boots", 1)));
        repository.saveChatMessage(flight());

        // A null anchor reads the newest page; with size 2 it gives [look1, flight], oldest first.
        List<DatabaseChatMessage> page = repository.getSavedMessages(null, 2).blockingGet();
        assertEquals(2, page.size());
        ChatMessageBotData data = (ChatMessageBotData) page.get(0);
        assertNotNull(data.getMessageId());
        assertEquals("look1", data.getData().getUid());
        assertEquals(2, data.getData().getItems().size());
        assertEquals("Coat", data.getData().getItems().get(0).getTitle());
        assertEquals("http://img/g2", data.getData().getItems().get(1).getDataUrls().get(0).getUrl());
        ChatMessageBotFlight flight = (ChatMessageBotFlight) page.get(1);
        assertEquals("600 ₽ back", flight.getFlight().getCashbackStr());
        assertEquals("SU100", flight.getFlight().getFlights().get(0).getFlightNumber());

        // Anchored at look1, the page holds the two messages saved before it, hello and then the
        // bot text.
        List<DatabaseChatMessage> older = repository.getSavedMessages(data.getMessageId(), 2).blockingGet();
        assertEquals("hello", ((ChatMessageUserText) older.get(0)).getText());
        ChatMessageBotText botText = (ChatMessageBotText) older.get(1);
        assertEquals("Hi! What do you need?", botText.getText());
        // The nested action rows come back with their grouping kept, [[Looks, Cart], [Menu]].
        assertEquals(Arrays.asList(Arrays.asList("Looks", "Cart"), Collections.singletonList("Menu")),
                botText.getPossibleActions());
        // Nothing was saved before hello, so paging from it gives an empty list.
        assertTrue(repository.getSavedMessages(((ChatMessageUserText) older.get(0)).getMessageId(), 2)
                .blockingGet().isEmpty());
    }

    /**
     * Builds a menu node whose command is "/" plus text, with the text lower-cased in another
     * field and its children in order; node("Command", "Red", null) has the command "/Red".
     */
    static DataMenuNode node(String type, String text, ReadyButtonSettings settings, DataMenuNode... nodes) {
        return new DataMenuNode(null, null, type, text, "", "/" + text, "", text.toLowerCase(), null,
                null, null, settings, Arrays.asList(nodes));
    }

    @Test
    public void savedCustomMenuIsReadBackAndCleared() {
        ReadyButtonSettings top = new ReadyButtonSettings(false, "Ready", "ready");
        ReadyButtonSettings colours = new ReadyButtonSettings(true, "Pick", "pick");
        // The menu has two top nodes: a Colours group with its own settings and two commands, then
        // a Shop link.
        GetMenuSettingsResponse menu = new GetMenuSettingsResponse(top, Arrays.asList(
                node("Group", "Colours", colours, node("Command", "Red", null), node("Command", "Blue", null)),
                node("Link", "Shop", top)));
        TextRecogniseResponse.Data data = new TextRecogniseResponse.Data();
        data.setMenuSettingsResponse(menu);
        // Saving a CustomMenu data message stores its menu, which getSavedCustomMenuNodesV2 reads
        // back with nesting, order and settings kept.
        repository.saveChatMessage(new ChatMessageBotData(null, "CustomMenu", data, "10:00"));

        GetMenuSettingsResponse saved = repository.getSavedCustomMenuNodesV2().blockingGet();
        assertEquals(2, saved.getNodes().size());
        DataMenuNode group = saved.getNodes().get(0);
        assertEquals("Group", group.getType());
        assertEquals("Colours", group.getText());
        assertEquals("Pick", group.getReadyButtonSettings().getText());
        assertEquals(Arrays.asList("Red", "Blue"), Arrays.asList(group.getNodes().get(0).getText(),
                group.getNodes().get(1).getText()));
        assertEquals("/Red", group.getNodes().get(0).getCommand());
        assertEquals("Link", saved.getNodes().get(1).getType());

        // After the delete the read still succeeds, now with an empty node list.
        repository.deleteAllCustomMenuNodes().blockingAwait();
        assertTrue(repository.getSavedCustomMenuNodesV2().blockingGet().getNodes().isEmpty());
    }

    @Test
    public void likeOfASavedLookCountsUp() {
        // look7 starts unliked, with 3 likes.
        repository.saveChatMessage(look("look7", 3, good("g7", "Scarf", 0)));

        // Liking look7 adds one like, taking it from 3 to 4, and sets liked; both the count query
        // and the stored data show this.
        repository.updateLikesChatFashion("look7", true).blockingAwait();

        assertEquals(Long.valueOf(4), repository.getLikesQtyChatFashion("look7"));
        TextRecogniseResponse.Data saved = repository.getFashionByUidDb("look7");
        assertTrue(saved.getLiked());
        assertEquals(Long.valueOf(4), saved.getLikesCount());
    }
}
