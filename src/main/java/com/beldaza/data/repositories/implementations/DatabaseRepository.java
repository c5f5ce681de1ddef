/*
 * Stores chat messages from the network in the local database through the DAOs of EqviDatabase,
 * and rebuilds network-style message objects from the stored rows. saveChatMessage maps each
 * message to a VoiceBotChatMessage row. Bot Data and Flight messages go to helpers that also write
 * their nested records: tape entries, slider data, flight legs and custom menu trees. Every other
 * message is inserted as a single row. On the way back, mapFromDatabaseMessage, collectData,
 * getFlightFromDB and getSavedCustomMenuNodesV2 reassemble those structures with further queries.
 * Updates to likes, replacements and comments, the bulk deletes and the paged queries are returned
 * as Completables or Singles subscribed on the injected scheduler; the other methods run their DAO
 * calls on the caller's thread.
 */
package com.beldaza.data.repositories.implementations;

import android.text.TextUtils;
import android.util.Log;

import com.beldaza.data.repositories.interfaces.ISavingMessagesRepository;
import com.beldaza.data.source.database.db.EqviDatabase;
import com.beldaza.data.source.database.db.entities.chat.VoiceBotChatMessage;
import com.beldaza.data.source.database.db.entities.chat.VoiceBotChatMessageData;
import com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataButton;
import com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataComment;
import com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataIcon;
import com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataItem;
import com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataUrl;
import com.beldaza.data.source.database.db.entities.chat.flight.VoiceBotChatMessageFlight;
import com.beldaza.data.source.database.db.entities.chat.flight.VoiceBotChatMessageFlightItem;
import com.beldaza.data.source.database.db.entities.menu.MenuSettings;
import com.beldaza.data.source.database.db.entities.menu.VoiceBotChatMessageDataNodeV2;
import com.beldaza.data.source.database.db.entities.profile.ShortInformation;
import com.beldaza.data.source.database.db.entities.profile.ShortProfileInformation;
import com.beldaza.data.source.database.dto.comments.CommentPreviewInfo;
import com.beldaza.data.source.database.dto.menu.DataMenuNode;
import com.beldaza.data.source.database.dto.menu.GetMenuSettingsResponse;
import com.beldaza.data.source.database.dto.menu.ReadyButtonSettings;
import com.beldaza.data.source.database.dto.profile.ShortProfileInfo;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.data.source.network.pojo.messages.ChatMessage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotAudio;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotData;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotFlight;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotImage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotLocation;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotText;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotUnknown;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotVideo;
import com.beldaza.data.source.network.pojo.messages.ChatMessageUserData;
import com.beldaza.data.source.network.pojo.messages.ChatMessageUserImage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageUserText;
import com.beldaza.data.source.network.pojo.messages.DatabaseChatMessage;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

public class DatabaseRepository implements ISavingMessagesRepository {
    /**
     * Scheduler passed to subscribeOn by every Completable and Single this class returns, so
     * deferred database work runs there rather than on the subscriber's thread. The synchronous
     * methods never use it.
     */
    private final Scheduler singleThreadScheduler;
    /**
     * Every read and write in this class goes through voiceBotChatDao or fullMessageDao of this
     * database.
     */
    private final EqviDatabase database;

    /**
     * Parent id given to top-level custom menu nodes. insertNodesV2 is first called with it, and
     * getSavedCustomMenuNodesV2 treats rows carrying it as roots of the rebuilt tree, so both
     * sides must keep using the same value.
     */
    private static final Long START_NODES_PARENT_ID = -1L;

    /**
     * Receives the scheduler qualified as "sd" and the database through dependency injection; no
     * further setup is needed before use.
     */
    @Inject
    public DatabaseRepository(@Named("sd") Scheduler singleThreadScheduler, EqviDatabase database) {
        this.singleThreadScheduler = singleThreadScheduler;
        this.database = database;
    }

    /**
     * Returns the DAO insert result for plain, flight and slider messages. It returns 0 when a bot
     * Data or Flight message is dropped, is handled as a menu change, is stored as tape entries or
     * has an unlisted parameter.
     */
    @Override
    public Long saveChatMessage(ChatMessage chatMessage) {
        long id = 0;
        VoiceBotChatMessage databaseChatMessage = mapToDatabaseMessage(chatMessage);
        // Only bot-authored (author 2) Data and Flight messages take the special branches. A user
        // Data message fails the inner check and is stored by the plain insert at the end, like
        // any Text or Image message.
        if (chatMessage.getMessageType().equals("Data") || chatMessage.getMessageType().equals("Flight")) {
            if (chatMessage.getAuthor() == 2) {
                if (chatMessage.getMessageType().equals("Flight")) {
                    // The cast relies on every bot message of type Flight being a
                    // ChatMessageBotFlight; any other class here throws ClassCastException.
                    ChatMessageBotFlight chatMessageBotFlight = (ChatMessageBotFlight) chatMessage;
                    String parameter = chatMessageBotFlight.getParameter();
                    // A flight without a parameter is dropped: nothing is written and 0 is
                    // returned.
                    if (parameter == null || TextUtils.isEmpty(parameter)) {
                        return id;
                    }
                    // The time is copied here because mapToDatabaseMessage has no Flight case and
                    // leaves the time null, while mapFromDatabaseMessage later passes a flight's
                    // time through Objects.requireNonNull.
                    databaseChatMessage.setTime(chatMessageBotFlight.getTime());
                    // saveFlightMessage writes the message, the flight and its legs in one DAO
                    // call, and its result becomes the return value.
                    id = saveFlightMessage(databaseChatMessage, chatMessageBotFlight);
                    return id;
                }
                // Same cast rule for Data: a bot message of this type must be a
                // ChatMessageBotData.
                ChatMessageBotData chatMessageBotData = (ChatMessageBotData) chatMessage;
                String parameter = chatMessageBotData.getParameter();
                String time = chatMessageBotData.getTime();
                // As with flights, Data without a parameter is neither saved nor dispatched.
                if (parameter == null || TextUtils.isEmpty(parameter)) {
                    return id;
                }
                String parameterType = parameter;
                // The parameter selects how the payload is stored. A value with no case, for
                // example "Other", writes nothing and returns 0.
                switch (parameterType) {
                    case "Tape":
                    case "Creative": {
                        // сохранение данных с лентой
                        id = saveTapeMessage(chatMessage, databaseChatMessage, time);
                        break;
                    }
                    case "CustomMenu": {
                        // сохранение данных с меню
                        if (chatMessageBotData.getData() != null
                                && chatMessageBotData.getData().getMenuSettingsResponse() != null
                                && chatMessageBotData.getData().getMenuSettingsResponse().getNodes() != null) {
                            // Сначала удаляем уже сохраненное меню, затем
                            // заносим в БД заново полученное
                            database.voiceBotChatDao().deleteAllCustomMenuNodes();
                            // Nodes are written depth-first under START_NODES_PARENT_ID, with the
                            // menu-wide ready button settings applied to the top level. id stays 0
                            // for this branch.
                            insertNodesV2(
                                    chatMessageBotData.getData().getMenuSettingsResponse().getNodes(), // отсылаем всё меню
                                    chatMessageBotData.getData().getMenuSettingsResponse().getReadyButtonSettings(),
                                    START_NODES_PARENT_ID);
                            break;
                        }
                        // без данных меню удаляем сохраненное
                    }
                    // The CustomMenu case has no break on its no-data path, so a payload lacking
                    // data, settings or nodes falls into this block. Either way the stored menu is
                    // cleared and 0 is returned.
                    case "DisableCustomMenu": { // удаляем сохраненное меню
                        database.voiceBotChatDao().deleteAllCustomMenuNodes();
                        break;
                    }
                    // A slider is one data record with nested items, so a single insert result
                    // comes back and is returned.
                    case "Slider": {
                        // сохранение данных со слайдером
                        id = saveSliderMessage(databaseChatMessage, chatMessageBotData);
                        break;
                    }
                }
                return id;
            }
        }
        // Every other message, user or bot, gets one row built from the mapped fields, with no
        // child records.
        return database.fullMessageDao().insertMessage(databaseChatMessage);
    }

    /**
     * Builds the row with every optional column null and fills only the columns that the author
     * and type need. An author other than 1 or 2 leaves just the type and author set.
     */
    private VoiceBotChatMessage mapToDatabaseMessage(ChatMessage chatMessage) {
        int authorType = chatMessage.getAuthor(); // тип автора
        String type = chatMessage.getMessageType(); // тип собщения
        VoiceBotChatMessage voiceBotChatMessage = new VoiceBotChatMessage(null, type, authorType,
                null, null, null, null, null, null,
                null, null, null, null, null, null);
        // The type string is first turned into a small integer code, and a second switch then
        // copies the fields. The code -1 matches no case, so the row stays untouched.
        int typeCase;
        switch (authorType) {
            case 1: { // если автор сообщения - пользоваель
                switch (type) {
                    case "Data": {
                        typeCase = 0;
                        break;
                    }
                    case "Text": {
                        typeCase = 1;
                        break;
                    }
                    case "Image": {
                        typeCase = 2;
                        break;
                    }
                    default: {
                        typeCase = -1;
                    }
                }
                switch (typeCase) {
                    case 0: { // если сообщение типа Data
                        ChatMessageUserData chatMessageUserData = (ChatMessageUserData) chatMessage;
                        voiceBotChatMessage.setMessage(chatMessageUserData.getText());
                        voiceBotChatMessage.setTime(chatMessageUserData.getTime());
                        voiceBotChatMessage.setDataButtonUid(chatMessageUserData.getButtonUid());
                        break;
                    }
                    case 1: { // если сообщение типа Text
                        ChatMessageUserText chatMessageUserText = (ChatMessageUserText) chatMessage;
                        voiceBotChatMessage.setMessage(chatMessageUserText.getText());
                        voiceBotChatMessage.setTime(chatMessageUserText.getTime());
                        break;
                    }
                    // A user image keeps only its URL; no text or time is copied for it.
                    case 2: { // если сообщение типа Image
                        ChatMessageUserImage chatMessageUserImage = (ChatMessageUserImage) chatMessage;
                        voiceBotChatMessage.setUrl(chatMessageUserImage.getUrl());
                        break;
                    }
                }
                break;
            }
            case 2: { // если автор сообщения - бот
                switch (type) {
                    case "Text": {
                        typeCase = 0;
                        break;
                    }
                    case "Audio": {
                        typeCase = 1;
                        break;
                    }
                    case "Video": {
                        typeCase = 2;
                        break;
                    }
                    case "Image": {
                        typeCase = 3;
                        break;
                    }
                    case "Location": {
                        typeCase = 4;
                        break;
                    }
                    // "unknown" gets code 5, for which the field switch below has no case, so such
                    // a message is stored with only its type and author.
                    case "unknown": {
                        typeCase = 5;
                        break;
                    }
                    // Data and Flight have no case here, so their rows get no fields from this
                    // method; saveChatMessage and its helpers set the time themselves.
                    default: {
                        typeCase = -1;
                    }
                }
                switch (typeCase) {
                    case 0: { // если сообщение типа Text
                        ChatMessageBotText chatMessageBotText = (ChatMessageBotText) chatMessage;
                        voiceBotChatMessage.setMessage(chatMessageBotText.getText());
                        voiceBotChatMessage.setTime(chatMessageBotText.getTime());
                        voiceBotChatMessage.setExpectedLanguage(chatMessageBotText.getExpectedLanguage());
                        voiceBotChatMessage.setPossibleActions(chatMessageBotText.getPossibleActions());
                        voiceBotChatMessage.setWizardActions(chatMessageBotText.getWizardActions());
                        break;
                    }
                    case 1: { // если сообщение типа Audio
                        ChatMessageBotAudio chatMessageBotAudio = (ChatMessageBotAudio) chatMessage;
                        voiceBotChatMessage.setUrl(chatMessageBotAudio.getUrl());
                        break;
                    }
                    case 2: { // если сообщение типа Video
                        ChatMessageBotVideo chatMessageBotVideo = (ChatMessageBotVideo) chatMessage;
                        voiceBotChatMessage.setUrl(chatMessageBotVideo.getUrl());
                        break;
                    }
                    case 3: { // если сообщение типа Image
                        ChatMessageBotImage chatMessageBotImage = (ChatMessageBotImage) chatMessage;
                        voiceBotChatMessage.setUrl(chatMessageBotImage.getUrl());
                        break;
                    }
                    case 4: { // если сообщение типа Location
                        ChatMessageBotLocation chatMessageBotLocation = (ChatMessageBotLocation) chatMessage;
                        voiceBotChatMessage.setLat(chatMessageBotLocation.getLatitude());
                        voiceBotChatMessage.setLon(chatMessageBotLocation.getLongitude());
                        break;
                    }
                }
                break;
            }
        }
        return voiceBotChatMessage;
    }

    /**
     * Writes the message row together with one flight record and its legs through
     * insertFlightMessage. If the payload has no flight object, nothing is written and 0 is
     * returned.
     */
    private Long saveFlightMessage(VoiceBotChatMessage message, ChatMessageBotFlight chatMessageBotFlight) {
        TextRecogniseResponse.Flight flight = chatMessageBotFlight.getFlight();
        if (flight == null) return 0L;

        VoiceBotChatMessageFlight flightDB = new VoiceBotChatMessageFlight(null, null,
                flight.getUid(), flight.getUniqueKey(), flight.getReturnDepartureDate(),
                flight.getDepartureDate(), flight.getGeneralTimeDec(), flight.getPrice(),
                flight.getLocation(), flight.getPriceStr(), flight.getCurrencyCode(),
                flight.getReturnLocation(), flight.getLink(), flight.getCashbackSum(),
                flight.getCashback(), flight.getCashbackStr(), flight.getValidFor());

        // Outbound and return legs share one list, outbound first, each tagged with the
        // returnFlight flag so getFlightFromDB can split them again. For 2 outbound legs and 1
        // return leg the list holds three items, and only the last is flagged true.
        List<VoiceBotChatMessageFlightItem> flightItems = new ArrayList<>();

        if (flight.getFlights() != null) {
            for (TextRecogniseResponse.FlightItem flightItem : flight.getFlights()) {
                flightItems.add(getFlightItemDB(flightItem, false));
            }
        }
        if (flight.getReturnFlights() != null) {
            for (TextRecogniseResponse.FlightItem flightItem : flight.getReturnFlights()) {
                flightItems.add(getFlightItemDB(flightItem, true));
            }
        }

        return database.fullMessageDao().insertFlightMessage(message, flightDB, flightItems);
    }

    /**
     * Copies every leg field one to one and adds the returnFlight flag as the last column.
     */
    private VoiceBotChatMessageFlightItem getFlightItemDB(TextRecogniseResponse.FlightItem flightItem,
                                                          boolean returnFlight) {
        return new VoiceBotChatMessageFlightItem(null, null, flightItem.getFlightTimeStr(),
                flightItem.getTransferTimeStr(), flightItem.getServiceClass(),
                flightItem.getFlightNumber(), flightItem.getFlightTime(),
                flightItem.getTransferTime(), flightItem.getPlaneCode(),
                flightItem.getPlaneName(), flightItem.getDepartureCode(),
                flightItem.getDepartureCountry(), flightItem.getDepartureCity(),
                flightItem.getDepartureAirport(), flightItem.getDepartureTerminal(),
                flightItem.getDepartureDateTime(), flightItem.getDepartureDayOfWeek(),
                flightItem.getArrivalCode(), flightItem.getArrivalCountry(),
                flightItem.getArrivalCity(), flightItem.getArrivalAirport(),
                flightItem.getArrivalTerminal(), flightItem.getArrivalDateTime(),
                flightItem.getArrivalDayOfWeek(), flightItem.getAirlineCode(),
                flightItem.getAirlineName(), flightItem.getAirlineLogoUrl(),
                flightItem.getBaggageInfo(),
                returnFlight);
    }

    /**
     * Stores one slider as a message row, one data record and its child lists, all passed to a
     * single insertFullMessage call whose result is returned.
     */
    private Long saveSliderMessage(VoiceBotChatMessage voiceBotChatMessage,
                                   ChatMessageBotData chatMessageBotData) {
        // сохранение данных со слайдером
        VoiceBotChatMessageData dataMessageDb = mapToDatabaseMessageData(chatMessageBotData);
        voiceBotChatMessage.setTime(chatMessageBotData.getTime());

        if (chatMessageBotData.getData() != null) {
            dataMessageDb.setCommentsCount(chatMessageBotData.getData().getCommentsCount());
        }
        // The first four lists belong to the data record itself. The last three are nested per
        // item and stay index-aligned with dataItemsDb: entry i of each holds the buttons, URLs
        // and icons of item i, even when that list is empty.
        List<VoiceBotChatMessageDataButton> dataButtonsDb = new ArrayList<>();
        List<VoiceBotChatMessageDataComment> dataCommentsDb = new ArrayList<>();
        List<VoiceBotChatMessageDataUrl> dataUrlsDb = new ArrayList<>();
        List<VoiceBotChatMessageDataIcon> dataIconsDb = new ArrayList<>();
        List<VoiceBotChatMessageDataItem> dataItemsDb = new ArrayList<>();
        List<List<VoiceBotChatMessageDataButton>> dataItemsButtonsDb = new ArrayList<>();
        List<List<VoiceBotChatMessageDataUrl>> dataItemsUrlsDb = new ArrayList<>();
        List<List<VoiceBotChatMessageDataIcon>> dataItemsIconsDb = new ArrayList<>();

        TextRecogniseResponse.Data dataText = chatMessageBotData.getData();
        // Without a data payload nothing is stored, not even the message row, and 0 is returned;
        // the mapping above already tolerates null data.
        if (dataText == null) return 0L;

        // The payload's buttons, comments, URLs, icons and items lists are iterated directly, so
        // each must be non-null; an empty list adds no rows. Mapping comments also stores their
        // creator profiles as a side effect.
        for (TextRecogniseResponse.Button button : dataText.getButtons()) {
            dataButtonsDb.add(mapToDatabaseMessageDataButton(button));
        }
        for (CommentPreviewInfo comment : dataText.getComments()) {
            dataCommentsDb.add(mapToDatabaseMessageDataComment(comment));
        }
        for (TextRecogniseResponse.DataUrl dataUrl : dataText.getDataUrls()) {
            dataUrlsDb.add(mapToDatabaseMessageDataUrl(dataUrl));
        }
        for (TextRecogniseResponse.Icon icon : dataText.getIcons()) {
            dataIconsDb.add(mapToDatabaseMessageDataIcon(icon));
        }
        // The three inner lists are appended for every item even when empty, which keeps the index
        // alignment. For example, item A with 2 buttons and item B with none give button lists
        // [[b1, b2], []].
        for (int i = 0; i < dataText.getItems().size(); i++) {
            dataItemsDb.add(mapToDatabaseMessageDataItem(dataText.getItems().get(i)));
            List<VoiceBotChatMessageDataButton> buttons = new ArrayList<>();
            List<VoiceBotChatMessageDataUrl> urls = new ArrayList<>();
            List<VoiceBotChatMessageDataIcon> icons = new ArrayList<>();
            for (int j=0; j<dataText.getItems().get(i).getButtons().size(); j++) {
                buttons.add(mapToDatabaseMessageDataButton(dataText.getItems().get(i).getButtons().get(j)));
            }
            dataItemsButtonsDb.add(buttons);
            for (int j=0; j<dataText.getItems().get(i).getDataUrls().size(); j++) {
                urls.add(mapToDatabaseMessageDataUrl(dataText.getItems().get(i).getDataUrls().get(j)));
            }
            dataItemsUrlsDb.add(urls);
            for (int j=0; j<dataText.getItems().get(i).getIcons().size(); j++) {
                icons.add(mapToDatabaseMessageDataIcon(dataText.getItems().get(i).getIcons().get(j)));
            }
            dataItemsIconsDb.add(icons);
        }

        // Argument order matters: the record's URLs, icons, buttons and comments come before the
        // items and their nested lists.
        return database.fullMessageDao().insertFullMessage(voiceBotChatMessage, dataMessageDb,
                dataUrlsDb, dataIconsDb, dataButtonsDb, dataCommentsDb, dataItemsDb,
                dataItemsButtonsDb, dataItemsUrlsDb, dataItemsIconsDb);
    }

    /**
     * Stores a tape or creative feed. Each tape entry with a data part gets its own
     * insertFullMessage call reusing the same message object and time, and the method returns 0 in
     * every case.
     */
    private Long saveTapeMessage(ChatMessage chatMessage, VoiceBotChatMessage message, String time) {
        // сохранение данных с лентой
        TextRecogniseResponse.Data data = ((ChatMessageBotData) chatMessage).getData();
        if (data == null) return 0L;
        List<TextRecogniseResponse.TapeEntry> tapeEntryList = data.getTapeEntry();
        // A missing payload or tape list stores nothing; an empty list runs no iterations, with
        // the same result.
        if (tapeEntryList == null) return 0L;
        for (int k=0; k<tapeEntryList.size(); k++) {
            TextRecogniseResponse.TapeEntry tapeEntry = tapeEntryList.get(k);
            TextRecogniseResponse.TapeEntryData tapeEntryData = tapeEntry.getTapeEntryData();
            // Entries without data are skipped, so three entries where the middle one has none
            // produce two inserts.
            if (tapeEntryData == null) continue;
            VoiceBotChatMessageData dataMessageDb = mapToDatabaseMessageDataTapeEntry(tapeEntryData);
            message.setTime(time);
            dataMessageDb.setCommentsCount(tapeEntryData.getCommentsCount());

            // The creator profile is stored before the entry, and its uid is kept on the data
            // record so collectData can later look the profile up. With no creator the uid column
            // stays null.
            TextRecogniseResponse.ShortProfileInfo creator = tapeEntryData.getCreator();
            saveCreator(creator);
            dataMessageDb.setCreatorUid(creator == null ? null : creator.getUid());

            // сохраняем url'ы
            VoiceBotChatMessageDataUrl dataUrlDb = mapToDatabaseMessageDataContentUrl(tapeEntryData.getContentUrls());
            // mapToDatabaseMessageDataContentUrl keeps only the first content URL. With no URLs,
            // the single element is a URL record whose fields are all null.
            List<VoiceBotChatMessageDataUrl> dataUrls = new ArrayList<>();
            dataUrls.add(dataUrlDb); // для ленты массив как таковой не нужен, а в БД храним массив

            // сохраняем иконки
            List<VoiceBotChatMessageDataIcon> messageDataIcons = getMessageDataIconsTape(); // для ленты массив как таковой не нужен, а в БД храним массив

            // сохраняем кнопки
            List<VoiceBotChatMessageDataButton> messageDataButtons = getMessageDataButtonsTape(); // для ленты массив как таковой не нужен, а в БД храним массив

            // сохраняем комментарии
            List<VoiceBotChatMessageDataComment> dataCommentsDb = mapToDatabaseMessageDataComments(tapeEntryData.getComments());

            // сохраняем items для ленты
            List<VoiceBotChatMessageDataItem> dataItemsDb = new ArrayList<>();
            List<List<VoiceBotChatMessageDataButton>> dataItemsButtonsDb = new ArrayList<>();
            List<List<VoiceBotChatMessageDataUrl>> dataItemsUrlsDb = new ArrayList<>();
            List<List<VoiceBotChatMessageDataIcon>> dataItemsIconsDb = new ArrayList<>();

            // A missing goods list is treated as empty, so the entry is still stored, just without
            // items.
            List<TextRecogniseResponse.Good> goods = tapeEntryData.getGoods();
            if (goods == null) {
                goods = new ArrayList<>();
            }
            for (int i = 0; i < goods.size(); i++) {
                TextRecogniseResponse.Good good = goods.get(i);
                // The item and its three nested lists are added together for each good, keeping
                // them index-aligned. They hold the good's content URLs with a non-empty url, one
                // fixed LIKE icon, and one Link-type button.
                dataItemsDb.add(mapToDatabaseMessageTapeEntryDataGoods(good));

                // Делаем ЖЕСТКИЙ КОСТЫЛЬ
                List<VoiceBotChatMessageDataUrl> urlsGoods = mapToDatabaseMessageDataContentUrls(good.getContentUrls());
                dataItemsUrlsDb.add(urlsGoods);

                List<VoiceBotChatMessageDataIcon> iconsGoods = new ArrayList<>();
                VoiceBotChatMessageDataIcon icon = new VoiceBotChatMessageDataIcon(null, null, null, null);
                icon.setUid("LIKE");
                iconsGoods.add(icon);
                dataItemsIconsDb.add(iconsGoods);

                // The button has no uid or text, only a link and a type, so the good's link is
                // stored both on the item and on this button.
                List<VoiceBotChatMessageDataButton> buttonsGoods = new ArrayList<>();
                VoiceBotChatMessageDataButton button = new VoiceBotChatMessageDataButton(null, null, null, null, null, null, null);
                button.setUid(null);
                button.setText(null);
                button.setLink(good.getLink());
                button.setType("Link");
                buttonsGoods.add(button);
                dataItemsButtonsDb.add(buttonsGoods);
            }

            // The same message object is passed on every iteration with only its time set, and the
            // result of each insert is not kept.
            database.fullMessageDao().insertFullMessage(message, dataMessageDb,
                    dataUrls, messageDataIcons, messageDataButtons, dataCommentsDb, dataItemsDb,
                    dataItemsButtonsDb, dataItemsUrlsDb, dataItemsIconsDb);
        }
        return 0L;
    }

    /**
     * Stores a feed creator's profile and short info once per uid. If a profile with that uid
     * already exists the call returns at once, so later changes to name, photo or follower count
     * are not written.
     */
    private void saveCreator(TextRecogniseResponse.ShortProfileInfo creator) {
        if (creator == null) return;
        String creatorUid = creator.getUid();
        ShortProfileInformation previousCreator =
                database.voiceBotChatDao().getShortProfileInformationByUid(creatorUid);
        if (previousCreator != null) {
            return;
        }
        ShortProfileInformation shortProfileInformationDb = new ShortProfileInformation(null,
                creatorUid, creator.getName(), creator.getPhotoUrl(), creator.getBackgroundImageUrl(),
                creator.getFollowersCount());
        // Without short info, a ShortInformation whose fields are all null is still inserted
        // alongside the profile.
        ShortInformation shortInformationDb = new ShortInformation(null,
                null, null, null);
        if (creator.getShortInfo() != null) {
            shortInformationDb = new ShortInformation(null, null,
                    creator.getShortInfo().getUid(), creator.getShortInfo().getName());
        }
        database.fullMessageDao().insertProfileInformation(shortProfileInformationDb, shortInformationDb);
    }

    /**
     * Same insert-once rule as saveCreator, for the comment creator type ShortProfileInfo, which
     * carries the same fields in another class.
     */
    private void saveCommentCreator(ShortProfileInfo creator) {
        if (creator == null) return;
        String creatorUid = creator.getUid();
        ShortProfileInformation previousCreator =
                database.voiceBotChatDao().getShortProfileInformationByUid(creatorUid);
        if (previousCreator != null) {
            return;
        }
        ShortProfileInformation shortProfileInformationDb = new ShortProfileInformation(null,
                creatorUid, creator.getName(), creator.getPhotoUrl(), creator.getBackgroundImageUrl(),
                creator.getFollowersCount());
        ShortInformation shortInformationDb = new ShortInformation(null,
                null, null, null);
        if (creator.getShortInfo() != null) {
            shortInformationDb = new ShortInformation(null, null,
                    creator.getShortInfo().getUid(), creator.getShortInfo().getName());
        }
        database.fullMessageDao().insertProfileInformation(shortProfileInformationDb, shortInformationDb);
    }

    /**
     * Fixed icon list for every tape entry: a LIKE icon, then a VIEW icon. Each call builds fresh
     * objects, so no instance is shared between entries.
     */
    private List<VoiceBotChatMessageDataIcon> getMessageDataIconsTape() {
        List<VoiceBotChatMessageDataIcon> dataIconsDb = new ArrayList<>();
        VoiceBotChatMessageDataIcon icon = new VoiceBotChatMessageDataIcon(null, null, null, null);
        icon.setUid("LIKE");
        dataIconsDb.add(icon);
        icon = new VoiceBotChatMessageDataIcon(null, null, null, null);
        icon.setUid("VIEW");
        dataIconsDb.add(icon);
        return dataIconsDb;
    }

    /**
     * Fixed button list for every tape entry: MORE, then NEXT, both of type Simple with no text or
     * link.
     */
    private List<VoiceBotChatMessageDataButton> getMessageDataButtonsTape() {
        List<VoiceBotChatMessageDataButton> dataButtonsDb = new ArrayList<>();
        VoiceBotChatMessageDataButton button = new VoiceBotChatMessageDataButton(null, null, null, null, null, null, null);
        button.setUid("MORE");
        button.setText(null);
        button.setLink(null);
        button.setType("Simple");
        dataButtonsDb.add(button);
        button = new VoiceBotChatMessageDataButton(null, null, null, null, null, null, null);
        button.setUid("NEXT");
        button.setText(null);
        button.setLink(null);
        button.setType("Simple");
        dataButtonsDb.add(button);
        return dataButtonsDb;
    }

    /**
     * Maps one slider comment after saving its creator. The comment must be non-null; with no
     * creator the creator uid becomes an empty string, and the like count column is always 0.
     */
    private VoiceBotChatMessageDataComment mapToDatabaseMessageDataComment(CommentPreviewInfo comment) {
        ShortProfileInfo shortProfileInfo = comment.getCreator();
        saveCommentCreator(shortProfileInfo);
        String creatorUid = shortProfileInfo == null ? "" : shortProfileInfo.getUid();
        return new VoiceBotChatMessageDataComment(null, null, comment.getUid(),
                comment.getText(), (long) 0, comment.getCreated(), creatorUid);
    }

    /**
     * Tape variant of comment mapping with stricter filtering. Null comments, comments with an
     * empty uid and comments without a creator are dropped, so three comments where one lacks a
     * creator give two results. A null or empty input yields an empty list.
     */
    private List<VoiceBotChatMessageDataComment> mapToDatabaseMessageDataComments(List<CommentPreviewInfo> comments) {
        List<VoiceBotChatMessageDataComment> dataCommentsDb = new ArrayList<>();
        if (comments==null || comments.size()==0) return dataCommentsDb;
        for (CommentPreviewInfo comment : comments) {
            if (comment==null || TextUtils.isEmpty(comment.getUid())) continue;
            ShortProfileInfo shortProfileInfo = comment.getCreator();
            if (shortProfileInfo == null) continue;
            saveCommentCreator(shortProfileInfo);
            String creatorUid = shortProfileInfo == null ? "" : shortProfileInfo.getUid();
            dataCommentsDb.add(new VoiceBotChatMessageDataComment(null, null, comment.getUid(),
                    comment.getText(), (long) 0, comment.getCreated(), creatorUid));
        }
        return dataCommentsDb;
    }

    /**
     * Copies the tape entry's display fields into a fresh data record. saveTapeMessage sets the
     * comment count and creator uid afterwards, and descriptionVoice is never set here.
     */
    private VoiceBotChatMessageData mapToDatabaseMessageDataTapeEntry(TextRecogniseResponse
                                                                              .TapeEntryData tapeEntryData) {
        VoiceBotChatMessageData voiceBotChatMessageData = new VoiceBotChatMessageData(null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null,
                null);
        voiceBotChatMessageData.setUid(tapeEntryData.getUid());
        voiceBotChatMessageData.setDescription(tapeEntryData.getDescription());
        voiceBotChatMessageData.setLiked(tapeEntryData.getLiked());
        voiceBotChatMessageData.setLikesCount(tapeEntryData.getLikesCount());
        voiceBotChatMessageData.setViewsCount(tapeEntryData.getViewsCount());
        voiceBotChatMessageData.setHideGoods(tapeEntryData.getHideGoods());
        voiceBotChatMessageData.setCreativeViewType(tapeEntryData.getCreativeViewType());
        voiceBotChatMessageData.setLink(tapeEntryData.getLink());
        voiceBotChatMessageData.setShareable(tapeEntryData.getShareable());
        voiceBotChatMessageData.setViewable(tapeEntryData.getViewable());
        return voiceBotChatMessageData;
    }

    /**
     * Turns one good into an item row. Description voice is left null, and a null hasSize or
     * canBuy is stored as false.
     */
    private VoiceBotChatMessageDataItem mapToDatabaseMessageTapeEntryDataGoods(TextRecogniseResponse
                                                                                       .Good goods) {
        return new VoiceBotChatMessageDataItem(null, null, goods.getUid(),  goods.getLiked(),
                goods.getDescription(), null, goods.getViewsCount(),
                goods.getLikesCount(), goods.getNeedReplacement(),
                goods.getReplacementsCount(), goods.getCost(),
                goods.getSaleCost(), goods.getBrand(), goods.getTitle(),
                goods.getLink(), goods.getCurrency(),
                goods.getHasSize()!=null ? goods.getHasSize() : false,
                goods.getCanBuy()!=null ? goods.getCanBuy() : false);
    }

    /**
     * Keeps the url, preview and type of the first content URL only, with an empty old-images
     * list. A null or empty input returns a record whose fields are all null.
     */
    private VoiceBotChatMessageDataUrl mapToDatabaseMessageDataContentUrl(List<TextRecogniseResponse
                                                                                  .ContentUrl> contentUrls) {
        VoiceBotChatMessageDataUrl dataUrlDb = new VoiceBotChatMessageDataUrl(null, null,
                null, null, null, null, null);
        if (contentUrls==null || contentUrls.size()==0) return dataUrlDb;
        dataUrlDb.setUrl(contentUrls.get(0).getUrl());
        dataUrlDb.setPreview(contentUrls.get(0).getPreview());
        dataUrlDb.setType(contentUrls.get(0).getType());
        dataUrlDb.setOldImageUrls(new ArrayList<>());
        return dataUrlDb;
    }

    /**
     * Maps all content URLs of a good, skipping null entries and those with an empty url; three
     * URLs where one is "" give two records.
     */
    private List<VoiceBotChatMessageDataUrl> mapToDatabaseMessageDataContentUrls(List<TextRecogniseResponse
                                                                                         .ContentUrl> contentUrls) {
        List<VoiceBotChatMessageDataUrl> dataUrlDbs = new ArrayList<>();
        if (contentUrls==null || contentUrls.size()==0) return dataUrlDbs;
        for (TextRecogniseResponse.ContentUrl contentUrl : contentUrls) {
            if (contentUrl == null || TextUtils.isEmpty(contentUrl.getUrl())) continue;
            String source = contentUrl.getPreview();
            dataUrlDbs.add(new VoiceBotChatMessageDataUrl(null, null, null,
                    contentUrl.getType(), contentUrl.getUrl(), new ArrayList<>(), source));
        }
        return dataUrlDbs;
    }

    /**
     * Copies a slider URL field by field, including its old image URLs.
     */
    private VoiceBotChatMessageDataUrl mapToDatabaseMessageDataUrl(TextRecogniseResponse
                                                                           .DataUrl dataUrl) {
        VoiceBotChatMessageDataUrl voiceBotChatMessageDataUrl = new VoiceBotChatMessageDataUrl(null,
                null, null, null, null, null, null);
        voiceBotChatMessageDataUrl.setType(dataUrl.getType());
        voiceBotChatMessageDataUrl.setUrl(dataUrl.getUrl());
        voiceBotChatMessageDataUrl.setPreview(dataUrl.getPreview());
        voiceBotChatMessageDataUrl.setOldImageUrls(dataUrl.getOldImageUrls());
        return voiceBotChatMessageDataUrl;
    }

    /**
     * With no data in the payload, returns a record of nulls. Otherwise it copies the scalar
     * fields only, not the lists or the creator uid.
     */
    private VoiceBotChatMessageData mapToDatabaseMessageData(ChatMessageBotData chatMessageBotData) {
        VoiceBotChatMessageData voiceBotChatMessageData = new VoiceBotChatMessageData(null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null,
                null);
        TextRecogniseResponse.Data messageData = chatMessageBotData.getData();
        if (messageData == null) return voiceBotChatMessageData;
        voiceBotChatMessageData.setUid(messageData.getUid());
        voiceBotChatMessageData.setLiked(messageData.getLiked());
        voiceBotChatMessageData.setDescription(messageData.getDescription());
        voiceBotChatMessageData.setDescriptionVoice(messageData.getDescriptionVoice());
        voiceBotChatMessageData.setViewsCount(messageData.getViewsCount());
        voiceBotChatMessageData.setLikesCount(messageData.getLikesCount());
        voiceBotChatMessageData.setCommentsCount(messageData.getCommentsCount());
        voiceBotChatMessageData.setHideGoods(messageData.getHideGoods());
        voiceBotChatMessageData.setCreativeViewType(messageData.getCreativeViewType());
        voiceBotChatMessageData.setLink(messageData.getLink());
        voiceBotChatMessageData.setShareable(messageData.getShareable());
        voiceBotChatMessageData.setViewable(messageData.getViewable());
        TextRecogniseResponse.ShortProfileInfo shortProfileInfo = messageData.getCreator();

        return voiceBotChatMessageData;
    }

    /**
     * Slider counterpart of the goods mapping, which also copies descriptionVoice; a null hasSize
     * or canBuy becomes false.
     */
    private VoiceBotChatMessageDataItem mapToDatabaseMessageDataItem(TextRecogniseResponse.Item item) {
        return new VoiceBotChatMessageDataItem(null, null, item.getUid(),       item.getLiked(),
                item.getDescription(), item.getDescriptionVoice(), item.getViewsCount(),
                item.getLikesCount(), item.getNeedReplacement(),   item.getReplacementsCount(),
                item.getCost(), item.getSaleCost(), item.getBrand(), item.getTitle(),
                item.getLink(), item.getCurrency(),
                item.getHasSize()!=null ? item.getHasSize() : false,
                item.getCanBuy()!=null ? item.getCanBuy() : false);
    }

    /**
     * Copies uid, text, link and type into a fresh button row; the icon mapping below keeps only
     * the uid.
     */
    private VoiceBotChatMessageDataButton mapToDatabaseMessageDataButton(TextRecogniseResponse.Button button) {
        VoiceBotChatMessageDataButton voiceBotChatMessageDataButton =
                new VoiceBotChatMessageDataButton(null, null, null, null,
                        null, null, null);
        voiceBotChatMessageDataButton.setUid(button.getUid());
        voiceBotChatMessageDataButton.setText(button.getText());
        voiceBotChatMessageDataButton.setLink(button.getLink());
        voiceBotChatMessageDataButton.setType(button.getType());
        return voiceBotChatMessageDataButton;
    }

    private VoiceBotChatMessageDataIcon mapToDatabaseMessageDataIcon(TextRecogniseResponse.Icon icon) {
        VoiceBotChatMessageDataIcon voiceBotChatMessageDataIcon =
                new VoiceBotChatMessageDataIcon(null,null, null, null);
        voiceBotChatMessageDataIcon.setUid(icon.getUid());
        return voiceBotChatMessageDataIcon;
    }

    /**
     * Delegates straight to the DAO on the caller's thread.
     */
    @Override
    public Long getLastMessageId() {
        return database.voiceBotChatDao().getLastMessageId();
    }

    /**
     * Reads the last id and deletes that row in two separate DAO calls on the caller's thread.
     */
    @Override
    public void deleteLastMessage() {
        Long id = database.voiceBotChatDao().getLastMessageId();
        database.voiceBotChatDao().deleteMessageById(id);
    }

    @Override
    public Long getLastMessageIdByUid(String uid) {
        return database.voiceBotChatDao().getLastMessageIdByUid(uid);
    }

    /**
     * Loads one row by id and converts it with mapFromDatabaseMessage, which yields null for
     * author and type combinations it does not handle.
     */
    @Override
    public ChatMessage getSavedFBMessageById(Integer id) {
        Log.i("MyLogs", "DatabaseRepository: getSavedFBMessageById: id = " + id);
        VoiceBotChatMessage voiceBotChatMessage = database.voiceBotChatDao().getSavedFBMessageById(id);
        return mapFromDatabaseMessage(voiceBotChatMessage);
    }

    /**
     * Shifts the stored like count by one and writes the liked flag. Nothing runs until
     * subscription, and the work then runs on the injected scheduler.
     */
    @Override
    public Completable updateLikesChatFashion(String fashionUid, Boolean liked) {
        Log.i("MyLogs", "DatabaseRepository: updateLikesChatFashion(): uid = " + fashionUid
                + " : likeFlag = " + liked);
        return Completable.fromRunnable(() -> {
            long likesCount = getLikesQtyChatFashion(fashionUid);
            // A stored maximum of 7 gives 8 on a like and 6 on an unlike. From 0, an unlike gives
            // -1, since nothing clamps the value.
            if (liked) likesCount++;
            else likesCount--;
            database.voiceBotChatDao().setLikesQtyChatFashion(fashionUid, likesCount);
            database.voiceBotChatDao().updateLikedChatFashion(fashionUid, liked);
        }).subscribeOn(singleThreadScheduler);

    }

    /**
     * Several rows can share a fashion uid, so the DAO returns a list and the largest value is
     * taken. [3, 7, 5] gives 7, while an empty list or only negative values give 0 because the
     * search starts at 0.
     */
    @Override
    public Long getLikesQtyChatFashion(String fashionUid) {
        Log.i("MyLogs", "DatabaseRepository: getLikesQtyChatFashion(): uid = " + fashionUid);
        List<Long> likes = database.voiceBotChatDao().getLikesQtyChatFashion(fashionUid);
        Long result = 0L;
        for (Long like : likes) {
            if (like > result) result = like;
        }
        return result;
    }

    /**
     * Overload that writes the liked flag and an absolute count supplied by the caller, without
     * reading the stored count first.
     */
    @Override
    public Completable updateLikesChatFashion(String fashionUid, Boolean liked, Long likesCount) {
        Log.i("MyLogs", "DatabaseRepository: updateLikesChatFashion(): uid = " + fashionUid
                + " : likeFlag = " + liked + " : likesQty = " + likesCount);
        return Completable.fromRunnable(() -> {
                    database.voiceBotChatDao().updateLikedChatFashion(fashionUid, liked);
                    database.voiceBotChatDao().setLikesQtyChatFashion(fashionUid, likesCount);
                }).subscribeOn(singleThreadScheduler);
    }

    /**
     * Returns one "uid:liked:likesCount" string per stored fashion and skips null rows. A uid f1,
     * liked true and 12 likes give "f1:true:12", and a null field prints as "null".
     */
    @Override
    public List<String> getChatFashionsLikesInfo() {
        Log.i("MyLogs", "DatabaseRepository: getChatFashions()");
        List<String> likesInfo = new ArrayList<>();
        List<VoiceBotChatMessageData> dataList = database.voiceBotChatDao().getFashions();
        if (dataList == null) return likesInfo;
        for (VoiceBotChatMessageData data : dataList) {
            if (data == null) continue;
            likesInfo.add(String.format(Locale.ENGLISH, "%s:%s:%s", data.getUid(),
                    data.getLiked(), data.getLikesCount()));
        }
        return likesInfo;
    }

    /**
     * Rebuilds every stored fashion in full. For each data row the owning message id is found by
     * its uid, and collectData reassembles buttons, comments, URLs, icons, items and creator. A
     * null DAO list gives an empty result.
     */
    @Override
    public List<TextRecogniseResponse.Data> getFashions() {
        Log.i("MyLogs", "DatabaseRepository: getFashions()");
        List<TextRecogniseResponse.Data> dataList = new ArrayList<>();
        List<VoiceBotChatMessageData> messageDataList = database.voiceBotChatDao().getFashions();
        if (messageDataList == null) return dataList;
        for (VoiceBotChatMessageData messageData : messageDataList) {
            if (messageData == null) continue;
            dataList.add(collectData(database.voiceBotChatDao().getMessageIdByFashionUid(messageData.getUid())));
        }
        return dataList;
    }

    /**
     * Replaces a fashion's stored comments with the given previews and sets the comment total from
     * commentsCount. The total can exceed the list, for example 2 previews with a total of 15.
     */
    @Override
    public Completable updateFashionComments(String fashionUid, List<CommentPreviewInfo> comments,
                                             Long commentsCount) {
        Log.i("MyLogs", "DatabaseRepository: updateFashionComments(): uid = " + fashionUid
                + " : commentsCount = " + commentsCount);
        return Completable.fromRunnable(() -> {
            long fashionId = 0;
            // If the id lookup throws, the task ends without changes and the Completable still
            // completes normally.
            try {
                fashionId = database.voiceBotChatDao().getFashionId(fashionUid);
            } catch (Exception e) {
                Log.i("MyLogs", "updateFashionComments(): fashionId = " + fashionId);
                return;
            }
            Log.i("MyLogs", "updateFashionComments(): fashionId = " + fashionId);
            // Old comments are deleted before the new ones are added, so calling twice with the
            // same list does not duplicate them.
            database.voiceBotChatDao().deleteFashionComments(fashionId);
            database.voiceBotChatDao().updateFashionCommentsQtyDataMessage(fashionId, commentsCount);
            // comments must be non-null. Null entries and entries without a creator are skipped,
            // and each creator is stored once through saveCommentCreator before its comment row is
            // added.
            for (CommentPreviewInfo comment : comments) {
                if (comment==null || comment.getCreator()==null) continue;
                saveCommentCreator(comment.getCreator());
                database.voiceBotChatDao().addFashionComment(fashionId, fashionUid, comment.getText(),
                        comment.getCreated(), comment.getCreator().getUid());
            }
        }).subscribeOn(singleThreadScheduler);
    }

    /**
     * Returns null when the message id lookup throws; otherwise returns the data rebuilt by
     * collectData, which is never null itself.
     */
    @Override
    public TextRecogniseResponse.Data getFashionByUidDb(String fashionUid) {
        long messageId;
        try {
            messageId = database.voiceBotChatDao().getMessageIdByFashionUid(fashionUid);
        } catch (Exception e) {
            Log.i("MyLogs", "getFashionByUidDb(): fashionUid = " + 0);
            return null;
        }
        return collectData(messageId);
    }

    /**
     * Writes both counters as absolute values given by the caller.
     */
    @Override
    public Completable updateLikesReplacementsCountGoodsDialog(String uid, Long likes, Long replacements) {
        return Completable.fromRunnable(() -> {
            database.voiceBotChatDao().setLikesQtyGoodsDialog(uid, likes);
            database.voiceBotChatDao().setReplacementsQtyGoodsDialog(uid, replacements);
        }).subscribeOn(singleThreadScheduler);
    }

    /**
     * Both checks pass the DAO result through unchanged, on the caller's thread.
     */
    @Override
    public Boolean checkLikesGoodsDialog(String uid) {
        Log.i("MyLogs", "DatabaseRepository: checkLikesGoodsDialog(): uid = " + uid);
        return database.voiceBotChatDao().checkLikesGoodsDialog(uid);
    }

    @Override
    public Boolean checkReplacementsGoodsDialog(String uid) {
        Log.i("MyLogs", "DatabaseRepository: checkReplacementsGoodsDialog(): uid = " + uid);
        return database.voiceBotChatDao().checkReplacementsGoodsDialog(uid);
    }

    /**
     * Same read-adjust-write pattern as updateLikesChatFashion, for goods: the largest stored
     * count for the uid moves from 4 to 5 on a like or to 3 on an unlike, and the liked flag is
     * then written.
     */
    @Override
    public Completable updateLikesGoodsDialog(String uid, Boolean liked) {
        Log.i("MyLogs", "DatabaseRepository: updateLikesGoodsDialog(): uid = " + uid + " : likeFlag = " + liked);
        return Completable.fromRunnable(() -> {
            Long likes = getLikesQtyGoodsDialog(uid);
            if (liked) likes++;
            else likes--;
            database.voiceBotChatDao().setLikesQtyGoodsDialog(uid, likes);
            database.voiceBotChatDao().updateLikedGoodsDialog(uid, liked);
        }).subscribeOn(singleThreadScheduler);
    }

    /**
     * Largest like count among rows with this uid, or 0 for an empty list. Each entry is unboxed
     * for the comparison, so entries must be non-null.
     */
    public Long getLikesQtyGoodsDialog(String uid) {
        Log.i("MyLogs", "DatabaseRepository: getLikesQtyGoodsDialog(): uid = " + uid);
        List<Long> likes = database.voiceBotChatDao().getLikesQtyGoodsDialog(uid);
        Long result = 0L;
        for (Long like : likes) {
            if (like > result) result = like;
        }
        return result;
    }

    /**
     * Shifts the replacement count by one from its current maximum and writes the need-replacement
     * flag; 0 becomes -1 when replacement is false.
     */
    @Override
    public Completable updateReplacementGoodsDialog(String uid, Boolean replacement) {
        Log.i("MyLogs", "DatabaseRepository: updateReplacementGoodsDialog(): uid = " + uid
                + " : replacementFlag = " + replacement);
        return Completable.fromRunnable(() -> {
            Long replacements = getReplacementQtyGoodsDialog(uid);
            if (replacement) replacements++;
            else replacements--;
            database.voiceBotChatDao().setReplacementsQtyGoodsDialog(uid, replacements);
            database.voiceBotChatDao().updateNeedReplacementGoodsDialog(uid, replacement);
        }).subscribeOn(singleThreadScheduler);
    }

    /**
     * Null entries are ignored, so [null, 2, 5] gives 5 and [null] gives 0.
     */
    public Long getReplacementQtyGoodsDialog(String uid) {
        Long result = 0L;
        List<Long> replacements = database.voiceBotChatDao().getReplacementsQtyGoodsDialog(uid);
        for (Long replacement : replacements) {
            if (replacement != null && replacement > result) result = replacement;
        }
        return result;
    }

    /**
     * Writes only the liked flag of the message's data record, keyed by message id. If the payload
     * or its liked value is null, the Completable completes without touching the database.
     */
    @Override
    public Completable updateMessageData(ChatMessageBotData chatMessageBotData) {
        return Completable.fromRunnable(() -> {
            if(chatMessageBotData.getData() != null && chatMessageBotData.getData().getLiked() != null) {
                database.voiceBotChatDao().updateLikedDataMessage(chatMessageBotData.getData()
                        .getLiked(), chatMessageBotData.getMessageId());
            }
        }).subscribeOn(singleThreadScheduler);
    }

    /**
     * Same guard for the like count: nothing is written unless the payload and its likes count are
     * both present.
     */
    @Override
    public Completable updateMessageDataCount(ChatMessageBotData chatMessageBotData) {
        return Completable.fromRunnable(() -> {
            if(chatMessageBotData.getData() != null && chatMessageBotData.getData().getLikesCount() != null) {
                database.voiceBotChatDao().updateLikesCountDataMessage(chatMessageBotData.getMessageId(),
                        chatMessageBotData.getData().getLikesCount());
            }
        }).subscribeOn(singleThreadScheduler);
    }

    /**
     * Item updates are keyed by item uid rather than by message, and the values are written as
     * given.
     */
    @Override
    public Completable updateMessageDataItem(TextRecogniseResponse.Item item) {
        return Completable.fromRunnable(() -> {
            database.voiceBotChatDao().updateLikedDataItem(item.getUid(), item.getLiked());
        }).subscribeOn(singleThreadScheduler);
    }

    @Override
    public Completable updateMessageDataItemCount(TextRecogniseResponse.Item item) {
        return Completable.fromRunnable(() -> {
            database.voiceBotChatDao().updateLikesCountDataItem(item.getUid(), item.getLikesCount());
        }).subscribeOn(singleThreadScheduler);
    }

    /**
     * A null lastMessageId loads the first page through getMessagesFirstTime; otherwise
     * getMessages pages relative to the given id. Both paths map rows the same way and run on the
     * injected scheduler.
     */
    @Override
    public Single<List<DatabaseChatMessage>> getSavedMessages(Long lastMessageId, int limit) {
        if (lastMessageId != null) {
            return database.voiceBotChatDao().getMessages(lastMessageId, limit)
                    .map(dbMessageList -> {
                        List<DatabaseChatMessage> chatMessagesList = new ArrayList<>(dbMessageList.size());
                        // The DAO list is reversed in place before mapping, so a page arriving as
                        // ids 10, 9, 8 is returned as 8, 9, 10. Rows that mapFromDatabaseMessage
                        // cannot map become null entries.
                        Collections.reverse(dbMessageList);
                        for (int i = 0; i < dbMessageList.size(); i++) {
                            chatMessagesList.add(mapFromDatabaseMessage(dbMessageList.get(i)));
                        }
                        return chatMessagesList;
                    })
                    .subscribeOn(singleThreadScheduler);
        } else {
            return database.voiceBotChatDao().getMessagesFirstTime(limit)
                    .map(dbMessageList -> {
                        List<DatabaseChatMessage> chatMessagesList = new ArrayList<>(dbMessageList.size());
                        Collections.reverse(dbMessageList);
                        for (int i = 0; i < dbMessageList.size(); i++) {
                            chatMessagesList.add(mapFromDatabaseMessage(dbMessageList.get(i)));
                        }
                        return chatMessagesList;
                    })
                    .subscribeOn(singleThreadScheduler);
        }
    }

    /**
     * Rebuilds the menu tree from flat node rows. It reads the menu-wide ready button settings,
     * maps each row with the settings of the row after it, then links children to parents by
     * parent id, starting from START_NODES_PARENT_ID.
     */
    @Override
    public Single<GetMenuSettingsResponse> getSavedCustomMenuNodesV2() {
        return database.voiceBotChatDao().getCustomMenuNodesV2()
                .map(voiceBotChatMessageDataNodes -> {
                    List<DataMenuNode> allMenu = new ArrayList<>();
                    ReadyButtonSettings readyButtonSettings = null;
                    int i = 0;
                    while (i < voiceBotChatMessageDataNodes.size()) {
                        // The menu-wide settings come from the first row only, because
                        // insertNodesV2 stores the first top-level node with them. An empty table
                        // gives null settings and an empty node list.
                        if (i == 0 && voiceBotChatMessageDataNodes.get(i).getMenuSettings() != null) {
                            readyButtonSettings = new ReadyButtonSettings(
                                    voiceBotChatMessageDataNodes.get(i).getMenuSettings().getSettingHide(),
                                    voiceBotChatMessageDataNodes.get(i).getMenuSettings().getSettingText(),
                                    voiceBotChatMessageDataNodes.get(i).getMenuSettings().getSettingActionUid());
                        }
                        // Each node takes its ready button settings from the next row, matching
                        // insertNodesV2, which stores a node's own settings on its children. If
                        // rows come back in insertion order, take top nodes A (children A1, A2)
                        // and B: A gets the settings on A1, which are A's own; A1 gets those on
                        // A2; A2 gets those on B; and B, being last, gets defaults.
                        int futureNode = i + 1;
                        if (futureNode == voiceBotChatMessageDataNodes.size()) {
                            allMenu.add(mapFromDatabaseMessageDataNodeV2(voiceBotChatMessageDataNodes.get(i),
                                    null));
                        } else {
                            allMenu.add(mapFromDatabaseMessageDataNodeV2(voiceBotChatMessageDataNodes.get(i),
                                    voiceBotChatMessageDataNodes.get(futureNode)));
                        }
                        i++;
                    }
                    // Only nodes whose parent is START_NODES_PARENT_ID become roots; the rest are
                    // reached through getChildNodes.
                    List<DataMenuNode> nodesList = new ArrayList<>();
                    for (i = 0; i < allMenu.size(); i++) {
                        DataMenuNode dataMenuNode = allMenu.get(i);
                        if (dataMenuNode.getParentId()!=null && dataMenuNode.getParentId().equals(START_NODES_PARENT_ID)) {
                            dataMenuNode.setNodes(getChildNodes(dataMenuNode.getId(), allMenu));
                            nodesList.add(dataMenuNode);
                        }
                    }
                    return new GetMenuSettingsResponse(readyButtonSettings, nodesList);
                })
                .subscribeOn(singleThreadScheduler);
    }

    /**
     * Recursively attaches children to each node whose parent id matches, scanning the whole flat
     * list at every level, so n nodes cost about n scans of n entries. Nodes whose parent is never
     * reached are left out of the tree.
     */
    private List<DataMenuNode> getChildNodes(Long parentId, List<DataMenuNode> allMenu) {
        List<DataMenuNode> childNodes = new ArrayList<>();
        for (DataMenuNode dataMenuNode : allMenu) {
            if (dataMenuNode.getParentId()!=null && dataMenuNode.getParentId().equals(parentId)) {
                dataMenuNode.setNodes(getChildNodes(dataMenuNode.getId(), allMenu));
                childNodes.add(dataMenuNode);
            }
        }
        return childNodes;
    }

    /**
     * Writes nodes depth-first: each node is inserted before its children, and the id returned by
     * insertNodeV2 becomes their parent id. The top level gets the menu-wide settings, and
     * children get their parent's getReadyButtonSettings, which must be non-null because
     * mapToDatabaseCustomMenuV2 reads from it.
     */
    private void insertNodesV2(List<DataMenuNode> nodes, ReadyButtonSettings readyButtonSettings,
                               Long parentId) {
        for (DataMenuNode node : nodes) {
            final VoiceBotChatMessageDataNodeV2 customMenuNode = mapToDatabaseCustomMenuV2(node,
                    readyButtonSettings, parentId);
            Long id = database.fullMessageDao().insertNodeV2(customMenuNode);
            if (node.getNodes() != null && node.getNodes().size() > 0) {
                insertNodesV2(node.getNodes(), node.getReadyButtonSettings(), id);
            }
        }
    }

    /**
     * Both bulk deletes wait for subscription and then run on the injected scheduler.
     */
    @Override
    public Completable deleteAllMessages() {
        return Completable.fromRunnable(() -> database.voiceBotChatDao().deleteAllMessages())
                .subscribeOn(singleThreadScheduler);
    }

    @Override
    public Completable deleteAllCustomMenuNodes() {
        return Completable.fromRunnable(() -> database.voiceBotChatDao().deleteAllCustomMenuNodes())
                .subscribeOn(singleThreadScheduler);
    }

    /**
     * Turns a row back into the matching network message class, using the row id as the message
     * id. Null text and URLs become empty strings, while Data and Flight rows pull their nested
     * records with extra queries. Anything no case returns for ends at the final null.
     */
    private DatabaseChatMessage mapFromDatabaseMessage(VoiceBotChatMessage voiceBotChatMessage) {
        int authorType = voiceBotChatMessage.getAuthorType();
        String messageType = voiceBotChatMessage.getMessageType();
        Long id = voiceBotChatMessage.getId();
        switch (authorType) {
            case 1: { // если автор сообщения - пользоваель
                switch (messageType) {
                    case "Data": { // если сообщение типа Data
                        return new ChatMessageUserData(id,
                                voiceBotChatMessage.getMessage() != null ? voiceBotChatMessage.getMessage() : "",
                                voiceBotChatMessage.getTime(),
                                voiceBotChatMessage.getDataButtonUid(),
                                null, null, null);
                    }
                    case "Text": { // если сообщение типа Text
                        return new ChatMessageUserText(id,
                                voiceBotChatMessage.getMessage() != null ? voiceBotChatMessage.getMessage() : "",
                                voiceBotChatMessage.getTime());
                    }
                    case "Image": { // если сообщение типа Image
                        return new ChatMessageUserImage(id,
                                voiceBotChatMessage.getUrl() != null ? voiceBotChatMessage.getUrl() : "");
                    }
                }
            }
            case 2: { // если автор сообщения - бот
                switch (messageType) {
                    case "Text": { // если сообщение типа Text
                        return new ChatMessageBotText(id,
                                voiceBotChatMessage.getMessage() != null ? voiceBotChatMessage.getMessage() : "",
                                voiceBotChatMessage.getTime(),
                                voiceBotChatMessage.getExpectedLanguage(),
                                voiceBotChatMessage.getPossibleActions(),
                                null, voiceBotChatMessage.getWizardActions());
                    }
                    case "Audio": { // если сообщение типа Audio
                        return new ChatMessageBotAudio(id,
                                voiceBotChatMessage.getUrl() != null ? voiceBotChatMessage.getUrl() : "");
                    }
                    case "Video": { // если сообщение типа Video
                        return new ChatMessageBotVideo(id,
                                voiceBotChatMessage.getUrl() != null ? voiceBotChatMessage.getUrl() : "");
                    }
                    case "Image": { // если сообщение типа Image
                        return new ChatMessageBotImage(id,
                                voiceBotChatMessage.getUrl() != null ? voiceBotChatMessage.getUrl() : "");
                    }
                    case "Location": { // если сообщение типа Location
                        return new ChatMessageBotLocation(id, voiceBotChatMessage.getLat(),
                                voiceBotChatMessage.getLon());
                    }
                    // The Data payload is rebuilt from the data tables by message id; collectData
                    // returns an empty Data rather than null when nothing was stored.
                    case "Data": { // если сообщение типа Data
                        return new ChatMessageBotData(id, voiceBotChatMessage.getParameter(),
                                collectData(voiceBotChatMessage.getId()),
                                voiceBotChatMessage.getTime());
                    }
                    // requireNonNull throws NullPointerException when the stored time is null.
                    // saveChatMessage sets the time before saving a flight, which keeps rows it
                    // wrote from failing here.
                    case "Flight": { // если сообщение типа Flight
                        return new ChatMessageBotFlight(id,
                                voiceBotChatMessage.getParameter(),
                                getFlightFromDB(voiceBotChatMessage.getId()),
                                Objects.requireNonNull(voiceBotChatMessage.getTime()));
                    }
                    case "unknown" : { // если сообщение типа Unknown
                        return new ChatMessageBotUnknown(id);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns null when no flight row exists for the message; otherwise rebuilds the flight and
     * splits its legs back into outbound and return lists.
     */
    private TextRecogniseResponse.Flight getFlightFromDB(Long messageId) {
        VoiceBotChatMessageFlight messageFlight =
                database.voiceBotChatDao().getFlightByMessageId(messageId);
        if (messageFlight == null) return null;

        TextRecogniseResponse.Flight flight = new TextRecogniseResponse.Flight(
                messageFlight.getUid(), messageFlight.getUniqueKey(),
                messageFlight.getReturnDepartureDate(), messageFlight.getDepartureDate(),
                messageFlight.getGeneralTimeDec(), messageFlight.getPrice(),
                messageFlight.getLocation(), messageFlight.getPriceStr(),
                messageFlight.getCurrencyCode(), messageFlight.getReturnLocation(),
                messageFlight.getLink(), messageFlight.getCashbackSum(),
                messageFlight.getCashback(), messageFlight.getCashbackStr(),
                messageFlight.getValidFor(), null, null);

        // Without a row id the legs cannot be queried, so the flight is returned with both leg
        // lists left null rather than empty.
        if (messageFlight.getId() == null) return flight;

        List<VoiceBotChatMessageFlightItem> flightItems =
                database.voiceBotChatDao().getFlightItemsByFlightId(messageFlight.getId());

        List<TextRecogniseResponse.FlightItem> defaultFlights = new ArrayList<>();
        List<TextRecogniseResponse.FlightItem> returnFlights = new ArrayList<>();

        for (VoiceBotChatMessageFlightItem flightItem : flightItems) {
            if (flightItem.getId() == null) continue;
            // A null return flag counts as outbound, so only legs explicitly flagged true go to
            // the return list.
            if (flightItem.isReturn() != null && flightItem.isReturn()) {
                returnFlights.add(getFlightItemFromDB(flightItem));
            } else {
                defaultFlights.add(getFlightItemFromDB(flightItem));
            }
        }

        flight.setFlights(defaultFlights);
        flight.setReturnFlights(returnFlights);

        return flight;
    }

    /**
     * Inverse of getFlightItemDB without the return flag, which getFlightFromDB has already used
     * for the split.
     */
    private TextRecogniseResponse.FlightItem getFlightItemFromDB(VoiceBotChatMessageFlightItem
                                                                         flightItem) {
        return new TextRecogniseResponse.FlightItem(flightItem.getFlightTimeStr(),
                flightItem.getTransferTimeStr(), flightItem.getServiceClass(),
                flightItem.getFlightNumber(), flightItem.getFlightTime(),
                flightItem.getTransferTime(), flightItem.getPlaneCode(),
                flightItem.getPlaneName(), flightItem.getDepartureCode(),
                flightItem.getDepartureCountry(), flightItem.getDepartureCity(),
                flightItem.getDepartureAirport(), flightItem.getDepartureTerminal(),
                flightItem.getDepartureDateTime(), flightItem.getDepartureDayOfWeek(),
                flightItem.getArrivalCode(), flightItem.getArrivalCountry(),
                flightItem.getArrivalCity(), flightItem.getArrivalAirport(),
                flightItem.getArrivalTerminal(), flightItem.getArrivalDateTime(),
                flightItem.getArrivalDayOfWeek(), flightItem.getAirlineCode(),
                flightItem.getAirlineName(), flightItem.getAirlineLogoUrl(),
                flightItem.getBaggageInfo());
    }

    /**
     * Reassembles a Data payload for one message. It takes scalar fields from the data row, then
     * the buttons, comments, URLs, icons and items, each item with its own buttons, URLs and
     * icons, and finally the creator profile. With no data row an empty Data is returned, never
     * null.
     */
    private TextRecogniseResponse.Data collectData(Long messageId) {
        TextRecogniseResponse.Data messageData = new TextRecogniseResponse.Data();

        VoiceBotChatMessageData dataPart = database.voiceBotChatDao().getDataByMessageId(messageId);

        if (dataPart == null) {
            return messageData;
        }

        messageData.setId(dataPart.getId());
        messageData.setUid(dataPart.getUid());
        messageData.setLiked(dataPart.getLiked());
        messageData.setDescription(dataPart.getDescription());
        messageData.setDescriptionVoice(dataPart.getDescriptionVoice());
        messageData.setViewsCount(dataPart.getViewsCount());
        messageData.setLikesCount(dataPart.getLikesCount());
        messageData.setCommentsCount(dataPart.getCommentsCount());
        messageData.setHideGoods(dataPart.getHideGoods());
        messageData.setCreativeViewType(dataPart.getCreativeViewType());
        messageData.setLink(dataPart.getLink());
        messageData.setShareable(dataPart.getShareable());
        messageData.setViewable(dataPart.getViewable());

        List<TextRecogniseResponse.Button> buttons = new ArrayList<>();
        List<CommentPreviewInfo> comments = new ArrayList<>();
        List<TextRecogniseResponse.DataUrl> dataUrls = new ArrayList<>();
        List<TextRecogniseResponse.Icon> icons = new ArrayList<>();
        List<TextRecogniseResponse.Item> items = new ArrayList<>();

        // Child lists are queried only when the data row has an id; otherwise the payload gets
        // empty lists.
        if (dataPart.getId() != null) {
            // кнопки Data
            List<VoiceBotChatMessageDataButton> dataButtons =
                    database.voiceBotChatDao().getDataButtonsByDataId(dataPart.getId());
            // комментарии
            List<VoiceBotChatMessageDataComment> commentsDB =
                    database.voiceBotChatDao().getDataCommentsByDataId(dataPart.getId());
            // url'ы
            List<VoiceBotChatMessageDataUrl> dataUrlDB =
                    database.voiceBotChatDao().getDataUrlsByDataId(dataPart.getId());
            // иконки
            List<VoiceBotChatMessageDataIcon> iconsDB =
                    database.voiceBotChatDao().getDataIconsByDataId(dataPart.getId());
            for (VoiceBotChatMessageDataButton button : dataButtons) {
                buttons.add(new TextRecogniseResponse.Button(button.getText(), button.getUid(),
                        button.getLink(), button.getType()));
            }
            for (VoiceBotChatMessageDataComment comment : commentsDB) {
                // Each comment's creator is looked up by uid. A missing profile gives a null
                // creator; a found one keeps only uid, name and photo URL, with 0 followers.
                ShortProfileInformation creatorFromDB =
                        database.voiceBotChatDao()
                                .getShortProfileInformationByUid(comment.getCreatorUid());
                ShortProfileInfo shortProfileInfo = creatorFromDB == null ? null
                        : new ShortProfileInfo(creatorFromDB.getUid(),
                        creatorFromDB.getName(), creatorFromDB.getUrl(),
                        null, 0, null);
                comments.add(new CommentPreviewInfo(comment.getUid(), comment.getText(),
                        shortProfileInfo, comment.getCreated()));
            }
            for (VoiceBotChatMessageDataUrl dataUrl : dataUrlDB) {
                dataUrls.add(new TextRecogniseResponse.DataUrl(dataUrl.getType(),
                        dataUrl.getUrl(), dataUrl.getOldImageUrls(),
                        dataUrl.getPreview()));
            }
            for (VoiceBotChatMessageDataIcon icon : iconsDB) {
                icons.add(new TextRecogniseResponse.Icon(icon.getUid()));
            }
            // дополнительная информация item - кнопки, URL'ы, иконки и компоненты самого item
            List<VoiceBotChatMessageDataItem> itemList =
                    database.voiceBotChatDao().getDataItemsByDataId(dataPart.getId());
            // Items without an id are skipped, since their nested buttons, URLs and icons are
            // queried by that id.
            for (VoiceBotChatMessageDataItem item : itemList) {
                if (item.getId() == null) continue;

                List<VoiceBotChatMessageDataButton> itemButtons =
                        database.voiceBotChatDao().getDataItemButtonsByItemId(item.getId());

                List<VoiceBotChatMessageDataUrl> itemUrls =
                        database.voiceBotChatDao().getDataItemUrlsByItemId(item.getId());

                List<VoiceBotChatMessageDataIcon> itemIcons =
                        database.voiceBotChatDao().getDataItemIconsByItemId(item.getId());

                List<TextRecogniseResponse.Button> allItemButtons = new ArrayList<>();
                List<TextRecogniseResponse.DataUrl> allItemUrls = new ArrayList<>();
                List<TextRecogniseResponse.Icon> allItemIcons = new ArrayList<>();

                for (VoiceBotChatMessageDataButton dataButton : itemButtons) {
                    allItemButtons.add(new TextRecogniseResponse.Button(
                            dataButton.getText(), dataButton.getUid(), dataButton.getLink(),
                            dataButton.getType()));
                }
                for (VoiceBotChatMessageDataUrl dataUrl : itemUrls) {
                    allItemUrls.add(new TextRecogniseResponse.DataUrl(dataUrl.getType(), dataUrl.getUrl(),
                                    dataUrl.getOldImageUrls(), dataUrl.getPreview()));
                }
                for (VoiceBotChatMessageDataIcon icon : itemIcons) {
                    allItemIcons.add(new TextRecogniseResponse.Icon(icon.getUid()));
                }

                // Null columns are replaced with defaults so the item is fully populated. Flags
                // become false, counts and prices 0, and text empty strings, and a trailing 0L is
                // passed that no column supplies.
                items.add(new TextRecogniseResponse.Item(item.getUid(), item.getLiked(),
                        item.getDescription(), item.getDescriptionVoice(), allItemUrls,
                        allItemIcons, allItemButtons, item.getViewsCount(), item.getLikesCount(),
                        item.getNeedReplacement()!=null ? item.getNeedReplacement() : false,
                        item.getReplacementsCount()!=null ? item.getReplacementsCount() : 0L,
                        item.getCost()!=null ? item.getCost() : 0f,
                        item.getSaleCost()!=null ? item.getSaleCost() : 0f,
                        item.getBrand()!=null ? item.getBrand() : "",
                        item.getTitle()!=null ? item.getTitle() : "",
                        item.getLink()!=null ? item.getLink() : "",
                        item.getCurrency()!=null ? item.getCurrency() : "",
                        item.getHasSize()!=null ? item.getHasSize() : false,
                        item.getCanBuy()!=null ? item.getCanBuy() : false, 0L));
            }
        }

        messageData.setButtons(buttons);
        messageData.setComments(comments);
        messageData.setDataUrls(dataUrls);
        messageData.setIcons(icons);
        messageData.setItems(items);

        // The creator is restored only when the uid is non-empty, its profile exists, and a
        // ShortInformation row is found by the profile's row id; if any step fails, the creator
        // stays unset.
        String creatorUid = dataPart.getCreatorUid();
        if (!TextUtils.isEmpty(creatorUid)) {
            ShortProfileInformation creatorFromDB =
                    database.voiceBotChatDao().getShortProfileInformationByUid(creatorUid);
            if (creatorFromDB != null) {
                ShortInformation shortInformationDB =
                        database.voiceBotChatDao()
                                .getShortInformationById(creatorFromDB.getId());
                if (shortInformationDB != null) {
                    TextRecogniseResponse.ShortInfo shortInfo =
                            new TextRecogniseResponse.ShortInfo(shortInformationDB.getUid(),
                                    shortInformationDB.getName());
                    TextRecogniseResponse.ShortProfileInfo shortProfileInfo =
                            new TextRecogniseResponse.ShortProfileInfo(creatorUid,
                            creatorFromDB.getName(), creatorFromDB.getUrl(),
                            creatorFromDB.getBackgroundImageUrl(), creatorFromDB.getSubscribersCount(),
                            shortInfo);
                    messageData.setCreator(shortProfileInfo);
                }
            }
        }
        return messageData;
    }

    /**
     * Maps one node row, turning null strings into "" and starting with an empty child list that
     * getChildNodes fills later. Ready button settings come from futureNode's stored settings with
     * false and "" defaults, or are all defaults when futureNode is null or has no settings.
     */
    private DataMenuNode mapFromDatabaseMessageDataNodeV2(VoiceBotChatMessageDataNodeV2 node, VoiceBotChatMessageDataNodeV2 futureNode) {
        DataMenuNode dataMenuNode = new DataMenuNode(node.getId(), node.getParentId(),
                node.getType()!=null ? node.getType() : "",
                node.getText()!=null ? node.getText() : "",
                node.getImageUrl()!=null ? node.getImageUrl() : "",
                node.getCommand()!=null ? node.getCommand() : "",
                node.getLink()!=null ? node.getLink() : "",
                node.getUid()!=null  ? node.getUid()  : "",
                null,
                node.getValues(), node.getGroupUid(),
                futureNode!=null && futureNode.getMenuSettings()!=null ?
                        new ReadyButtonSettings(
                                futureNode.getMenuSettings().getSettingHide()!=null ?
                                        futureNode.getMenuSettings().getSettingHide() : false,
                                futureNode.getMenuSettings().getSettingText()!=null ?
                                        futureNode.getMenuSettings().getSettingText() : "",
                                futureNode.getMenuSettings().getSettingActionUid()!=null ?
                                        futureNode.getMenuSettings().getSettingActionUid() : "") :
                        new ReadyButtonSettings(false, "", ""),
                new ArrayList<>());
        return dataMenuNode;
    }

    /**
     * The id argument is written as the node's parent id, and the remaining node fields are copied
     * as they are.
     */
    private VoiceBotChatMessageDataNodeV2 mapToDatabaseCustomMenuV2(DataMenuNode node,
                                                                     ReadyButtonSettings readyButtonSettings,
                                                                     Long id) {
        VoiceBotChatMessageDataNodeV2 customMenuNode = new VoiceBotChatMessageDataNodeV2(null,
                null, null, null, null,
                null, null, null, null, null, null);
        customMenuNode.setParentId(id);
        customMenuNode.setType(node.getType());
        customMenuNode.setText(node.getText());
        customMenuNode.setImageUrl(node.getImageUrl());
        customMenuNode.setCommand(node.getCommand());
        customMenuNode.setLink(node.getLink());
        customMenuNode.setUid(node.getUid());
        customMenuNode.setValues(node.getValues());
        customMenuNode.setGroupUid(node.getGroupUid());
        // readyButtonSettings must be non-null. Its hide, text and action uid become this row's
        // menu settings, which the read side hands to the node stored just before it.
        customMenuNode.setMenuSettings(new MenuSettings(readyButtonSettings.getHide(),
                readyButtonSettings.getText(), readyButtonSettings.getActionUid()));
        return customMenuNode;
    }

}
