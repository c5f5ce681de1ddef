/*
 * Translates calls from the chat screens into requests on two injected repositories: a remote bot
 * repository for network calls and audio files, and a local repository for saved messages, likes
 * and menus. Most reactive chains get a default error handler from ErrorHandlingUtils, and the
 * synchronous calls return repository results directly. Bot replies arrive as
 * TextRecogniseResponse arrays, and mapMessages turns them into ChatMessage arrays. mapMessages
 * also writes flags, counters and string lists into the app-wide store returned by App.getUtils(),
 * which other code reads later. Because mapMessages runs inside map, those writes happen only on a
 * successful reply, and anything it throws reaches the default error handler.
 */
package com.beldaza.data.interactors.implementations;

import android.text.TextUtils;
import android.util.Log;

import com.beldaza.App;
import com.beldaza.common.Utils;
import com.beldaza.data.interactors.interfaces.IVoiceBotInteractor;
import com.beldaza.data.repositories.interfaces.ISavingMessagesRepository;
import com.beldaza.data.repositories.interfaces.IVoiceBotRepository;
import com.beldaza.data.source.database.dto.auth.FlowStartMessageRequest;
import com.beldaza.data.source.database.dto.comments.GetFashionRequest;
import com.beldaza.data.source.database.dto.comments.GetFashionResponse;
import com.beldaza.data.source.database.dto.figure.SelectedUids;
import com.beldaza.data.source.database.dto.menu.FilterData;
import com.beldaza.data.source.database.dto.menu.GetMenuSettingsResponse;
import com.beldaza.data.source.database.dto.payment.PaymentRequest;
import com.beldaza.data.source.database.dto.profile.IsValidResponse;
import com.beldaza.data.source.database.dto.profile.stylist.AppointmentData;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.data.source.database.dto.reservation.FlightPlaceSearchResponse;
import com.beldaza.data.source.database.dto.reservation.FlightSearchInfoResponse;
import com.beldaza.data.source.database.dto.reservation.FlightSearchRequest;
import com.beldaza.data.source.database.dto.reservation.UrlIsValidItem;
import com.beldaza.data.source.database.dto.slider.cart.CartResponse;
import com.beldaza.data.source.database.dto.slider.images.ImageUploadRequest;
import com.beldaza.data.source.database.dto.slider.images.ImageUploadResponse;
import com.beldaza.data.source.database.dto.slider.images.SendImageInfoRequest;
import com.beldaza.data.source.database.dto.slider.like.LikeResponse;
import com.beldaza.data.source.network.pojo.messages.ChatMessage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotAudio;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotData;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotFlight;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotImage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotLocation;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotPayment;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotText;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotUnknown;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotVideo;
import com.beldaza.data.source.network.pojo.messages.DatabaseChatMessage;
import com.beldaza.utils.TimeUtils;
import com.beldaza.utils.YandexMetrics;
import com.beldaza.utils.exceptions.ErrorHandlingUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.http.Body;

/**
 * Holds no mutable fields of its own. All state it changes lives in the App.getUtils() store,
 * under keys such as push_on_flag, flow_start and push_bundle_uids.
 */
public class VoiceBotInteractorImpl implements IVoiceBotInteractor {

    /**
     * Used for every bot request, for turning audio strings into files, and for deleting audio
     * files.
     */
    private final IVoiceBotRepository voiceBotRepository;
    /**
     * Used for all local database reads and writes: saved messages, fashion data, likes,
     * replacement counts and the saved custom menu.
     */
    private final ISavingMessagesRepository savingMessagesRepository;

    /**
     * Package-private, so instances come from the injection graph and not from direct construction
     * elsewhere.
     */
    @Inject
    VoiceBotInteractorImpl(IVoiceBotRepository iVoiceBotRepository,
                            ISavingMessagesRepository savingMessagesRepository) {
        this.voiceBotRepository = iVoiceBotRepository;
        this.savingMessagesRepository = savingMessagesRepository;
    }

    /* ****************************************************************** */
    /* Интернет - запросы к боту, в ответ все приходящие сообщения ......... */
    /* ****************************************************************** */

    @Override
    public Single<IsValidResponse> refreshPushToken(String userUid, String pushToken){
        // The response passes through unchanged. Only failures are replaced, by
        // ErrorHandlingUtils.defaultHandleSingle.
        return voiceBotRepository.refreshPushToken(userUid, pushToken)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<IsValidResponse> refreshAppsFlyerUIDToken(String userUid,
                                                            String appsFlyerUIDToken,
                                                            String advertisingID){
        // Same pattern as refreshPushToken: all three identifiers are forwarded as given, and only
        // failures are handled.
        return voiceBotRepository.refreshAppsFlyerUIDToken(userUid, appsFlyerUIDToken, advertisingID)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<ChatMessage[]> sendFilterToBot(String language, List<FilterData> filterData,
                                                 String lastVoiceUid){
        // Pattern shared by every method returning ChatMessage[]: map comes before
        // onErrorResumeNext, so both network failures and exceptions thrown inside mapMessages go
        // to the default handler.
        return voiceBotRepository.sendFilterToBot(language, filterData, lastVoiceUid).map(this::mapMessages)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<ChatMessage[]> sendMasterScreenSliderButtonClick(String language, String uid){
        // The uid of the clicked slider button goes to the repository, and the reply is mapped
        // with mapMessages.
        return voiceBotRepository.sendMasterScreenSliderButtonClick(language, uid).map(this::mapMessages)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<ChatMessage[]> sendEnd(String language, String validFrom){
        return voiceBotRepository.sendEnd(language, validFrom).map(this::mapMessages)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<ChatMessage[]> sendTapeFetchNextPage(String language, String validFrom, Integer pageNumber){
        // pageNumber is an Integer and is forwarded as is, so null reaches the repository
        // unchanged.
        return voiceBotRepository.sendTapeFetchNextPage(language, validFrom, pageNumber).map(this::mapMessages)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<ChatMessage[]> sendInstructionsNewEnd(String language, String instructionEndUid){
        return voiceBotRepository.sendInstructionsNewEnd(language, instructionEndUid).map(this::mapMessages)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<ChatMessage[]> sendFigureSelectType(SelectedUids selectedUids, String language, String token){
        // The repository takes token before language, so the argument order here differs from this
        // method's own parameter order. Keep the swap when editing either signature.
        return voiceBotRepository.sendFigureSelectType(selectedUids, token, language).map(this::mapMessages)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<ChatMessage[]> sendFigureSelectionEnd(String language, String contextUid){
        return voiceBotRepository.sendFigureSelectionEnd(language, contextUid).map(this::mapMessages)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<ChatMessage[]> sendStylistAppointment(AppointmentData appointmentData, String language, String token){
        // As in sendFigureSelectType, token and language trade places on the way to the
        // repository.
        return voiceBotRepository.sendStylistAppointment(appointmentData, token, language).map(this::mapMessages)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<ChatMessage[]> sendPushPermissionsRespToBot(String permissionStatus, String lastVoiceMessageUid, String language){
        // The permission status string and the last voice message uid are forwarded as given, and
        // the reply goes through mapMessages.
        return voiceBotRepository.sendPushPermissionsRespToBot(permissionStatus, lastVoiceMessageUid, language).map(this::mapMessages)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<ChatMessage[]> sendMicroRecognitionPermissionsRespToBot(String permissionStatus, String lastVoiceMessageUid, String language){
        return voiceBotRepository.sendMicroRecognitionPermissionsRespToBot(permissionStatus, lastVoiceMessageUid, language).map(this::mapMessages)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<ChatMessage[]> getMessageById(String id, String lastValidVoiceMessageId){
        // Takes one message id plus the last valid voice message id. getMessagesById below takes
        // only the id.
        return voiceBotRepository.getMessageById(id, lastValidVoiceMessageId).map(this::mapMessages)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<ChatMessage[]> getMessagesById(String id){
        return voiceBotRepository.getMessagesById(id).map(this::mapMessages)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<ChatMessage[]> getFlowStartMessage(@Body FlowStartMessageRequest messageRequest){
        // The request object is handed over whole, and the bot's flow-start reply goes through
        // mapMessages like any other reply.
        return voiceBotRepository.getFlowStartMessage(messageRequest).map(this::mapMessages)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<ChatMessage[]> sendTextMessageToBot(String token, String language,
                                                   String textMessage, String time, int versionCode){
        // Writes the raw user text to the platform log on every send.
        Log.i("MyLogs",  "VB_InteractorImpl: stmtb(): message = " + textMessage);
        // The message kind is fixed to "Text" for this call. The time argument is not forwarded.
        return voiceBotRepository.sendTextMessageToBot(token, "Text", language, textMessage, versionCode).map(this::mapMessages)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);

    }

    @Override
    public ChatMessage[] mapMessages(TextRecogniseResponse[] response) {
        Utils utils = App.getUtils();
        // Set on every call, even when the reply is empty.
        utils.setBooleanValue("push_on_flag", true);

        int responseLength = response.length;
        // Empty reply: cancels notifications through App and returns a zero-length array. In this
        // case no other flag is read or written and no bundle uid is recorded.
        if (responseLength==0) {
            Log.i("MyLogs", "mapMessages(): response.length = 0");
            App.cancelNotifications();
            ChatMessage[] messages = new ChatMessage[responseLength];
            return messages;
        } else {
            String type;
            String uid;

            List<String> flowStartList = new ArrayList<>();
            List<ChatMessage> list = new ArrayList<>();

            // One-shot flag: it is read and then cleared right away, so only the first mapped
            // reply after it was set sees it as true.
            boolean textCreative = utils.getBooleanValue("complex_creative_flag");
            if (textCreative) {
                utils.setBooleanValue("complex_creative_flag", false);
                Log.i("MyLogs", "mapMessages(): COMPLEX_CREATIVE_FLAG = false");
            }
            // textCount counts Text entries that come before the first Creative Data entry with
            // tape entries. For a reply of Text, Text, Creative, Text, the count is 2, and it is
            // stored at the end only because creativeFlag became true.
            boolean creativeFlag = false;
            int textCount = 0;

            for (int i = 0; i < responseLength; i++) {
                // определяем тип собщения
                type = response[i].getType();

                // Runs for every entry before the type is checked, so entries of unknown type also
                // record their bundle uid.
                addBundleUid(response[i].getBundleUid());

                ChatMessage message;

                // String switch: a null type throws NullPointerException here, and through the map
                // call it reaches the default error handler.
                switch (type) {

                    // A Payment entry always produces two messages, the payment message and then
                    // an unknown message, both with the same keyboard flag.
                    case "Payment":

                        // Falls back to an empty string so the payment message never receives a
                        // null item uid.
                        String itemUid= "";

                        if(response[i].getItemUid() != null)
                            itemUid = response[i].getItemUid();

                        message = new ChatMessageBotPayment(itemUid);
                        message.setForceKeyboardOpen(response[i].getForceKeyboardOpen());
                        list.add(message);

                        Log.i("MyLogs", "mapMessages(): type = " + type + " : itemUid = " + itemUid);

                        // за оплатой следует неизвестное сообщение, как в default
                        message = new ChatMessageBotUnknown();
                        message.setForceKeyboardOpen(response[i].getForceKeyboardOpen());
                        list.add(message);
                        break;

                    case "Data":

                        String dataType = response[i].getParameter();

                        // Every data type except "Flights" takes this branch, including a null or
                        // empty parameter.
                        if (Utils.isEmpty(dataType) || !dataType.contentEquals("Flights")) {

                            TextRecogniseResponse.Data dataResponse = response[i].getData();

                            // DisableCustomMenu без данных не добавляется
                            if (TextUtils.isEmpty(dataType) || !dataType.contentEquals("DisableCustomMenu")
                                    || dataResponse != null) {

                                // The first argument is null and the current time is taken at
                                // mapping time, not from the reply.
                                ChatMessageBotData botDataMessage = new ChatMessageBotData(null, dataType, dataResponse, TimeUtils.getCurrentTime());
                                botDataMessage.setForceKeyboardOpen(response[i].getForceKeyboardOpen());

                                list.add(botDataMessage);

                                if (dataResponse != null) {

                                    List<TextRecogniseResponse.TapeEntry> tapeEntryList = dataResponse.getTapeEntry();

                                    if (tapeEntryList != null && tapeEntryList.size() > 0) {

                                        // Only the first tape entry is inspected, and only to set
                                        // creativeFlag and to log its uid. The message itself
                                        // carries the whole data object.
                                        TextRecogniseResponse.TapeEntry tapeEntry = tapeEntryList.get(0);

                                        TextRecogniseResponse.TapeEntryData tapeEntryData = tapeEntry.getTapeEntryData();

                                        // Once set, it stays true for the rest of the reply, so
                                        // the Text entries after it are no longer counted.
                                        if ("Creative".equals(dataType)) {

                                            creativeFlag = true;
                                        }

                                        Log.i("MyLogs", "mapMessages(): type = " + type + " : " + dataType + " = " + (tapeEntryData == null ? "" : tapeEntryData.getUid()));

                                    }
                                }
                            }
                        }
                        else {

                            // Cleared as soon as a Flights entry arrives, before its data is
                            // checked, so even an empty Flights entry turns the timer flag off.
                            utils.setBooleanValue("is_fm_timer_active", false);

                            TextRecogniseResponse.Data dataResponse = response[i].getData();

                            if (dataResponse == null) {

                                Log.i("MyLogs", "mapMessages(): FLIGHTS : Error! : data = null -> return");
                                // This break leaves only the switch, despite the log text. The
                                // loop goes on with the next entry, and nothing is added for this
                                // one.
                                break;
                            }
                            else{
                                List<TextRecogniseResponse.Flight> tapeEntryList = dataResponse.getFlights();

                                if (tapeEntryList == null || tapeEntryList.size()==0) {

                                    Log.i("MyLogs", "mapMessages(): FLIGHTS : Error! : tapeEntry = null || tapeEntry.size() = ZERO -> return");
                                    // An empty or missing flight list likewise adds no message and
                                    // does not stop the loop.
                                    break;
                                }
                                else {
                                    // кладём все элементы списка по очереди
                                    for (TextRecogniseResponse.Flight tapeEntry: tapeEntryList) {
                                        message = new ChatMessageBotFlight(null, "Flight", tapeEntry, TimeUtils.getCurrentTime() );
                                        message.setForceKeyboardOpen(response[i].getForceKeyboardOpen());

                                        list.add(message);
                                        Log.i("MyLogs", "!*-*-*! mapMessages(): FLIGHTS : list.add(message) : uid = " + tapeEntry.getUniqueKey());
                                    }
                                }
                            }
                        }
                        break;

                    case "Text":
                        // если это не креативное сообщение - считаем сообщения
                        if (!creativeFlag) textCount++;

                        // Only four parameter uids are acted on, and the rest are ignored. If
                        // ExpectsLanguage or WizardActions appears twice, the later value wins.
                        TextRecogniseResponse.Parameter parameter;

                        String expectsLanguage = "", wizardActions = "";

                        List<TextRecogniseResponse.Parameter> parameters = response[i].getParameters();

                        if (parameters != null) {

                            for (int k = 0, size1 = parameters.size(); k < size1; k++) {

                                parameter = parameters.get(k);

                                uid = parameter.getUid();

                                // Parameter uids are null- and empty-checked before the
                                // comparisons, so such parameters are skipped.
                                if (!TextUtils.isEmpty(uid)) {

                                    if (uid.equals("Metrica-payment")) {

                                        // отображение кнопки оплаты
                                        YandexMetrics.sendEvent("paymentButtonHasBeenShown");

                                    } else if (uid.equals("EnableRecognition")) {
                                        // Ввод с голоса
                                        utils.setBooleanValue("speech_recognition_flag", true);

                                    } else if (uid.equals("ExpectsLanguage")) {
                                        // Ввод на определённом языке
                                         expectsLanguage = parameter.getValue();

                                    } else if (uid.equals("WizardActions")) {
                                        // Ввод при помощи кнопок
                                        wizardActions = parameter.getValue();
                                    }
                                }
                            }
                        }

                        String url = "";

                        String uText = "", voice = "";

                        TextRecogniseResponse.Variant variant;

                        List<TextRecogniseResponse.Variant> variants = response[i].getVariants();

                        if (variants!= null) {

                            // MARKDOWN and IOS_NATIVE both write uText, so whichever comes later
                            // in the list wins. A variant with empty text leaves the earlier value
                            // in place.
                            for (int k = 0, size1 = variants.size(); k < size1; k++) {

                                variant = variants.get(k);

                                // Variant uids are not null-checked before equals, so a null uid
                                // throws NullPointerException, which reaches the default handler.
                                uid = variant.getUid();

                                if (uid.equals("MARKDOWN")) {

                                    if (!TextUtils.isEmpty(variant.getText())) {
                                        uText = variant.getText().replaceAll("=", "=");
                                    }

                                } else if (uid.equals("IOS_NATIVE")) {

                                    if (!TextUtils.isEmpty(variant.getText())) {
                                        uText = variant.getText().replaceAll("=", "=");
                                    }

                                } else if (uid.equals("AMAZON_POLLY")) {

                                    // The voice may come back null. It is turned into an empty
                                    // string further down.
                                    voice = variant.getVoice();
                                }
                            }
                        }

                        List<String> possibleActions = response[i].getPossibleActions();

                        // mapKeyboard returns null when the reply has no keyboard rows, which
                        // enables the fallback below.
                        List<List<String>> keyboard = mapKeyboard(response[i].getKeyboard());

                        // Fallback: when no keyboard was sent, the possible actions become a
                        // single row. The list object itself is reused, not copied.
                        if (possibleActions != null && possibleActions.size() > 0
                                && keyboard == null) {
                            int initSize = 2;
                            keyboard = new ArrayList<List<String>>(initSize);
                            keyboard.add(possibleActions);
                        }

                        // The parameter getters may return null, and the emptiness check and the
                        // message constructor below get empty strings instead.
                        if (expectsLanguage == null) expectsLanguage = "";
                        if (voice == null) voice = "";
                        if (wizardActions == null) wizardActions = "";

                        // The entry is dropped only when text, voice, language and wizard actions
                        // are all empty and possibleActions is null. An empty but non-null
                        // possibleActions list still produces a message with empty text.
                        if (TextUtils.isEmpty(uText) && TextUtils.isEmpty(voice)
                                && TextUtils.isEmpty(expectsLanguage) && TextUtils.isEmpty(wizardActions)
                                && possibleActions == null) {
                            // nothing
                        } else {
                            String currentTime = TimeUtils.getCurrentTime();
                            message = new ChatMessageBotText(uText, currentTime, expectsLanguage, keyboard, voice, wizardActions);
                            message.setForceKeyboardOpen(response[i].getForceKeyboardOpen());
                            list.add(message);

                            Log.i("MyLogs", "mapMessages(): type = " + type + " : " + uText);
                        }
                        break;



                    // url was declared inside the Text case. A declaration in a switch block stays
                    // in scope for the later cases, but each case must assign it before use.
                    // Moving the declaration into Text's own block would break these cases.
                    case "Audio":

                        url = response[i].getUrl();
                        message = new ChatMessageBotAudio(url);

                        message.setForceKeyboardOpen(response[i].getForceKeyboardOpen());
                        list.add(message);
                        break;

                    // Latitude and longitude are passed on as the strings the reply carries, with
                    // no parsing.
                    case "Location":

                        String lat = response[i].getLat();
                        String lon = response[i].getLon();

                        message = new ChatMessageBotLocation(lat, lon);
                        message.setForceKeyboardOpen(response[i].getForceKeyboardOpen());
                        list.add(message);
                        break;

                    case "Video":

                        url = response[i].getUrl();
                        message = new ChatMessageBotVideo(url);
                        message.setForceKeyboardOpen(response[i].getForceKeyboardOpen());
                        list.add(message);
                        break;


                    case "Image":

                        url = response[i].getUrl();
                        message = new ChatMessageBotImage(url);
                        message.setForceKeyboardOpen(response[i].getForceKeyboardOpen());
                        list.add(message);
                        break;

                    // No break follows, so a FlowStart entry falls through to default and also
                    // adds an unknown message after storing its uid and context.
                    case "FlowStart":

                        // Uid and context are appended as a pair, so the list always has an even
                        // length. Two FlowStart entries give four strings in reply order.
                        flowStartList.add(response[i].getUid());
                        flowStartList.add(response[i].getContext());

                    default:

                        message = new ChatMessageBotUnknown();
                        message.setForceKeyboardOpen(response[i].getForceKeyboardOpen());
                        list.add(message);
                        break;
                }
            }

            // The list is written only when at least one FlowStart entry was seen. Otherwise
            // flow_start and flow_start_flag are left as they were.
            int listSize = flowStartList.size();

            if (listSize >0) {
                utils.updateStringsList("flow_start", flowStartList,  ":");

                utils.setBooleanValue("flow_start_flag", true);
            }

            // выставили число текстовых сообщений
            if (creativeFlag) {
                utils.setIntValue("complex_creative_text_mes_qty", textCount);
            }

            // Copies the list into an array of the same size in the same order, so the display
            // order matches the order in which entries were added.
            ChatMessage[] chatMessages = new ChatMessage[list.size()];

            int k = 0;

            for (ChatMessage item : list) {
                chatMessages[k++] = item;
            }
            return chatMessages;
        }
    }

    /**
     * Keeps a colon-separated list of bundle uids without duplicates. When the uid is already
     * stored, nothing is written. Otherwise the stored non-empty entries are written back with the
     * new uid at the end. Example: stored a, b and incoming c give a, b, c; an incoming a writes
     * nothing. Empty entries are dropped only when a write happens.
     */
    private void addBundleUid(String uid) {
        // Null or empty uids return at once without reading the store.
        if (uid != null && !TextUtils.isEmpty(uid)) {

            Utils utils = App.getUtils();

            List<String> uidList = utils.getStringsList("push_bundle_uids", ":");

            List<String> newUidList = new ArrayList<>();

            boolean letAdd = true;
            int size = uidList.size();
            String uidValue;

            // Builds the list to write back while scanning for a match. Null and empty entries are
            // left out.
            for (int i = 0; i < size; i++) {
                uidValue = uidList.get(i);

                if (uidValue != null && !TextUtils.isEmpty(uidValue)) {

                    if (uidValue.contentEquals(uid)) {
                        letAdd = false;
                    } else {
                        newUidList.add(uidValue);
                    }
                }
            }

            if (letAdd) {
                newUidList.add(uid);
                utils.updateStringsList("push_bundle_uids", newUidList,  ":");
            }
        }
    }

    @Override
    public Single<ImageUploadResponse> imageUpload(@Body ImageUploadRequest imageUploadRequest) {
        // Upload results are not mapped. Only failures are replaced by the default handler.
        return voiceBotRepository.imageUpload(imageUploadRequest)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<ChatMessage[]> sendImageInfo(@Body SendImageInfoRequest sendImageInfoRequest) {
        // Unlike imageUpload, this call yields bot messages, so the reply goes through mapMessages
        // and its side effects.
        return voiceBotRepository.sendImageInfo(sendImageInfoRequest).map(this::mapMessages)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<GetFashionResponse> getFashionByUidServer(@Body GetFashionRequest getFashionRequest) {
        return voiceBotRepository.getFashionByUidServer(getFashionRequest)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<Boolean> sendLikeChatFashionClick(String fashionUid, Boolean like, String lastVoiceMessageUid){
        // The like response is reduced to its valid flag by mapLikeButtonClick.
        return voiceBotRepository.sendLikeChatFashionClick(fashionUid, like, lastVoiceMessageUid).map(this::mapLikeButtonClick)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<FlightSearchInfoResponse> getFlightSearchInfo(String token, String goodsId){
        return voiceBotRepository.getFlightSearchInfo(token, goodsId)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<FlightPlaceSearchResponse> getFlightPlaceSearch(String token, String query){
        return voiceBotRepository.getFlightPlaceSearch(token, query)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<UrlIsValidItem> getFlightUrl(String token, String language, String searchUid){
        return voiceBotRepository.getFlightUrl(token, language, searchUid)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<ChatMessage[]> runFlightSearch(@Body FlightSearchRequest searchRequest){
        // Search results come back as bot messages. Flights entries in the reply become one
        // message per flight.
        return voiceBotRepository.runFlightSearch(searchRequest).map(this::mapMessages)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<ChatMessage[]> sendPaymentResult(@Body PaymentRequest paymentResult){
        // The payment result reply is mapped like any other bot reply.
        return voiceBotRepository.sendPaymentResult(paymentResult).map(this::mapMessages)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<CartResponse> getCart(String token){
        return voiceBotRepository.getCart(token)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<CartResponse> sendCartAddRemove(String goodsUid, Boolean action, String token){
        // action is a Boolean that the repository interprets, and it is forwarded without checks.
        return voiceBotRepository.sendCartAddRemove(goodsUid, action, token)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<CartResponse> sendCartChangeQty(Integer quantity, String goodsUid, Boolean absolute, String token){
        // quantity and absolute are forwarded unchanged. Whether the quantity is a total or a
        // change depends on the repository.
        return voiceBotRepository.sendCartChangeQty(quantity, goodsUid, absolute, token)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<Boolean> sendLikeGoodsDialogClick(String fashionUid, String goodsUid, Boolean like, String lastVoiceMessageUid){
        return voiceBotRepository.sendLikeGoodsDialogClick(fashionUid, goodsUid, like, lastVoiceMessageUid)
                .map(this::mapLikeButtonClick).onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<Boolean> sendReplacementGoodsDialogClick(String fashionUid, String goodsUid, Boolean replacement, String lastVoiceMessageUid){
        // Reuses mapLikeButtonClick, because replacement clicks also return a LikeResponse.
        return voiceBotRepository.sendReplacementGoodsDialogClick(fashionUid, goodsUid, replacement, lastVoiceMessageUid)
                .map(this::mapLikeButtonClick).onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    /**
     * Returns only the valid flag. RxJava 2 map does not allow a null result, so a null flag ends
     * the chain with NullPointerException, which the default handler then receives.
     */
    private Boolean mapLikeButtonClick(LikeResponse likeResponse){
        return likeResponse.getValid();
    }

    @Override
    public Single<IsValidResponse> sendOnGoodsViewed(String fashionUid, String goodsUid, String lastVoiceMessageUid){
        // Plain pass-through. The IsValidResponse is not inspected here.
        return voiceBotRepository.sendOnGoodsViewed(fashionUid, goodsUid, lastVoiceMessageUid)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<IsValidResponse> sendOnFashionViewed(String fashionUid, String lastVoiceMessageUid){
        return voiceBotRepository.sendOnFashionViewed(fashionUid, lastVoiceMessageUid)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<GetMenuSettingsResponse> getChatMenu(String token, String language){
        return voiceBotRepository.getChatMenu(token, language)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    /* ****************************************************************** */
    /* Локальные запросы ......... */
    /* ****************************************************************** */

    @Override
    public Single<List<DatabaseChatMessage>> getSavedMessages(Long topMessageId, int pageSize) {
        // The paging arguments go to the local repository unchanged, and failures get the default
        // handler like the network calls.
        return savingMessagesRepository.getSavedMessages(topMessageId, pageSize)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public TextRecogniseResponse.Data getFashionByUidDb(String uid) {
        // Synchronous and without an error handler. This and the other direct-return local methods
        // below let repository exceptions reach the caller.
        return savingMessagesRepository.getFashionByUidDb(uid);
    }

    @Override
    public Single<GetMenuSettingsResponse> getSavedCustomMenuNodesV2(){
        return savingMessagesRepository.getSavedCustomMenuNodesV2()
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Long saveMessage(ChatMessage message) {
        // Returns whatever id the repository assigns to the saved message.
        return savingMessagesRepository.saveChatMessage(message);
    }

    @Override
    public Long getLikesQtyChatFashion(String uid) {
        return savingMessagesRepository.getLikesQtyChatFashion(uid);
    }

    @Override
    public Long getLastMessageId(){
        return savingMessagesRepository.getLastMessageId();
    }

    @Override
    public void deleteLastMessage(){
        // Synchronous delete that runs on the calling thread.
        savingMessagesRepository.deleteLastMessage();
    }

    @Override
    public Long getLastMessageIdByUid(String uid){
        return savingMessagesRepository.getLastMessageIdByUid(uid);
    }

    @Override
    public ChatMessage getSavedFBMessageById(Integer id) {
        return savingMessagesRepository.getSavedFBMessageById(id);
    }

    @Override
    public Completable updateLikesChatFashion(String fashionUid, Boolean like){
        // Completable calls get defaultHandleCompletable in place of the Single handler.
        return savingMessagesRepository.updateLikesChatFashion(fashionUid, like)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleCompletable);
    }

    @Override
    public Completable updateLikesChatFashion(String fashionUid, Boolean like, Long likesQuantity) {
        // Overload that also stores an explicit likes count, not only the like state.
        return savingMessagesRepository.updateLikesChatFashion(fashionUid, like, likesQuantity)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleCompletable);
    }

    @Override
    public List<String> getChatFashionsLikesInfo(){
        return savingMessagesRepository.getChatFashionsLikesInfo();
    }

    @Override
    public List<TextRecogniseResponse.Data> getFashions(){
        return savingMessagesRepository.getFashions();
    }

    @Override
    public Completable updateLikesReplacementsCountGoodsDialog(String goodsUid, Long likesQty, Long replacementsQty) {
        // Both counts are written in one repository call.
        return savingMessagesRepository.updateLikesReplacementsCountGoodsDialog(goodsUid, likesQty, replacementsQty)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleCompletable);
    }

    @Override
    public Boolean checkLikesGoodsDialog(String goodsUid){
        return savingMessagesRepository.checkLikesGoodsDialog(goodsUid);
    }

    @Override
    public Boolean checkReplacementsGoodsDialog(String goodsUid){
        return savingMessagesRepository.checkReplacementsGoodsDialog(goodsUid);
    }

    @Override
    public Completable updateLikesGoodsDialog(String goodsUid, Boolean like){
        return savingMessagesRepository.updateLikesGoodsDialog(goodsUid, like)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleCompletable);
    }

    @Override
    public Completable updateReplacementGoodsDialog(String goodsUid, Boolean replacement){
        return savingMessagesRepository.updateReplacementGoodsDialog(goodsUid, replacement)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleCompletable);
    }

    @Override
    public Completable updateMessageData(ChatMessageBotData messageBotData){
        // The whole data message is passed along, and which stored fields change is up to the
        // repository.
        return savingMessagesRepository.updateMessageData(messageBotData)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleCompletable);
    }

    @Override
    public Completable updateMessageDataCount(ChatMessageBotData messageBotData) {
        return savingMessagesRepository.updateMessageDataCount(messageBotData)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleCompletable);
    }

    @Override
    public Completable updateMessageDataItem(TextRecogniseResponse.Item newItem){
        return savingMessagesRepository.updateMessageDataItem(newItem)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleCompletable);
    }

    @Override
    public Completable updateMessageDataItemCount(TextRecogniseResponse.Item newItem){
        // Item-level counterpart of updateMessageDataCount.
        return savingMessagesRepository.updateMessageDataItemCount(newItem)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleCompletable);
    }

    @Override
    public Completable deleteAllMessages() {
        // Removes every saved message. Failures are handled like the other Completable calls.
        return savingMessagesRepository.deleteAllMessages()
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleCompletable);
    }

    /**
     * преобразование из потока файлов String в Mp3 - файлы
     */
    @Override
    public Observable<File> getAudio(List<String> audios) {
        // Each input string becomes a file, emitted on an Observable. Failures use the Observable
        // variant of the default handler.
        return voiceBotRepository.getMp3AudioFromBase64EncodedString(audios)
                .onErrorResumeNext( ErrorHandlingUtils::defaultHandleObservable);
    }

    @Override
    public Completable deleteUnnecessaryAudio() {
        // Deletes audio files through the bot repository, not the local message store.
        return voiceBotRepository.deleteAudioFiles()
                    .onErrorResumeNext( ErrorHandlingUtils::defaultHandleCompletable);
    }



    /**
     * Turns keyboard rows into lists of button labels. Returns null for a null or empty row list,
     * so callers can tell "no keyboard" from an empty one. Rows and buttons are sorted by their
     * index in place, which reorders the lists inside the response object itself.
     */
    private List<List<String>> mapKeyboard(List<TextRecogniseResponse.KeyboardRow> responseKeyboard) {
        if (responseKeyboard == null || responseKeyboard.isEmpty()) {
            return null;
        }

        int rowCount = responseKeyboard.size();

        // Rows are ordered by index, not by arrival order. Rows arriving with indexes 2, 0, 1 come
        // out as 0, 1, 2.
        Collections.sort(responseKeyboard, (rowOne, rowOther)
                -> Long.compare(rowOne.getIndex(), rowOther.getIndex()));

        List<List<String>> rows = new ArrayList<>(rowCount + 1);

        for (int i = 0; i < rowCount; i++) {
            List<TextRecogniseResponse.KeyboardButton> buttonsList =
                    responseKeyboard.get(i).getButtons();

            // сортировка кнопок по индексу
            Collections.sort(buttonsList, (buttonOne, buttonOther) -> Long.compare(buttonOne.getIndex(), buttonOther.getIndex()));

            List<String> row = new ArrayList<>(buttonsList.size() + 1);

            for (int j = 0, size1 = buttonsList.size(); j < size1; j++) {
                // Each label is the button text with the url appended directly, with no separator.
                // A button with text Buy and no url gives Buy.
                row.add(buttonsList.get(j).getText() + (buttonsList.get(j).getUrl() != null ? buttonsList.get(j).getUrl() : ""));
            }

            rows.add(row);
        }

        return rows;
    }

}
