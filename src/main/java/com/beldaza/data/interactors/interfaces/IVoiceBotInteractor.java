/*
 * Declares the contract for a chat conversation with a bot: sending text, clicks, images, filters
 * and permission answers, reading and storing chat messages, and tracking likes, replacements,
 * cart and flight data. Methods returning Single or Observable deliver results asynchronously, and
 * those returning Completable report only completion or an error. Methods such as saveMessage,
 * getLastMessageId and checkLikesGoodsDialog return plain values or void instead, so they finish
 * before returning to the caller.
 */
package com.beldaza.data.interactors.interfaces;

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
import com.beldaza.data.source.network.pojo.messages.ChatMessage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotData;
import com.beldaza.data.source.network.pojo.messages.DatabaseChatMessage;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import retrofit2.http.Body;

public interface IVoiceBotInteractor {
    /**
     * Like most bot calls here, emits a ChatMessage array rather than one message, so a single
     * request can yield zero, one or several messages.
     */
    Single<ChatMessage[]> getFlowStartMessage(@Body FlowStartMessageRequest request);

    Single<ChatMessage[]> getMessageById(String messageId, String userUid);

    /**
     * isVoice is a primitive int, unlike the boxed flags elsewhere, so it can never be null and
     * every call must supply a number.
     */
    Single<ChatMessage[]> sendTextMessageToBot(
            String firebaseToken,
            String userUid,
            String messageText,
            String state,
            int isVoice);

    Completable updateMessageData(ChatMessageBotData chatMessageBotData);

    Completable updateMessageDataCount(ChatMessageBotData chatMessageBotData);

    /**
     * Returns an Observable, so it can emit any number of File objects, including none, before
     * completing or failing. A Single would allow exactly one.
     */
    Observable<File> getAudio(List<String> audioUrls);

    Single<IsValidResponse> refreshPushToken(String uid, String token);

    Single<IsValidResponse> refreshAppsFlyerUIDToken(String uid, String userToken, String appsflyerFid);

    Single<ChatMessage[]> sendStylistAppointment(AppointmentData appointmentData, String firebaseToken, String userUid);

    Single<Boolean> sendLikeGoodsDialogClick(String firebaseToken, String uid, Boolean state, String userUid);

    Completable updateLikesGoodsDialog(String goodUid, Boolean state);

    /**
     * Synchronous, unlike most methods here: the Long is returned directly, so the calling thread
     * waits for it.
     */
    Long saveMessage(ChatMessage newMessage);

    /**
     * lastItem is a boxed Long that can be null, while limit is a primitive int that cannot. The
     * list arrives through a Single, unlike the synchronous readers around it.
     */
    Single<List<DatabaseChatMessage>> getSavedMessages(Long lastItem, int limit);

    Long getLikesQtyChatFashion(String firebaseMessageId);

    void deleteLastMessage();

    Long getLastMessageId();

    Long getLastMessageIdByUid(String firebaseMessageId);

    /**
     * Looks up by an Integer position, whereas getLastMessageIdByUid takes a String id and
     * getSavedMessages a Long lastItem; these keys are different types and not interchangeable.
     */
    ChatMessage getSavedFBMessageById(Integer position);

    /**
     * Asynchronous counterpart to getFashionByUidDb below: this one takes a GetFashionRequest and
     * emits through a Single. The other takes a plain uid and returns TextRecogniseResponse.Data
     * at once.
     */
    Single<GetFashionResponse> getFashionByUidServer(@Body GetFashionRequest request);

    List<String> getChatFashionsLikesInfo();

    TextRecogniseResponse.Data getFashionByUidDb(String uid);

    List<TextRecogniseResponse.Data> getFashions();

    ChatMessage[] mapMessages(TextRecogniseResponse[] responses);

    Completable updateLikesChatFashion(String uid, Boolean like);

    Completable updateLikesChatFashion(String uid, Boolean like, Long position);

    Single<Boolean> sendLikeChatFashionClick(String uid, Boolean state, String userUid);

    Single<ChatMessage[]> runFlightSearch(@Body FlightSearchRequest request);

    /**
     * Here the search value comes first and language second. Both are Strings, so a swapped call
     * compiles without error.
     */
    Single<FlightPlaceSearchResponse> getFlightPlaceSearch(String value, String language);

    Single<FlightSearchInfoResponse> getFlightSearchInfo(String flightUid, String language);

    Single<IsValidResponse> sendOnFashionViewed(String value, String firebaseInstanceIdToken);

    Single<ChatMessage[]> sendFigureSelectType(SelectedUids selectedUids, String firebaseToken, String userUid);

    Single<ImageUploadResponse> imageUpload(@Body ImageUploadRequest request);

    Single<ChatMessage[]> sendImageInfo(@Body SendImageInfoRequest request);

    Single<ChatMessage[]> sendFigureSelectionEnd(String firebaseToken, String userUid);

    Single<ChatMessage[]> sendEnd(String firebaseToken, String userUid);

    Single<ChatMessage[]> sendInstructionsNewEnd(String firebaseToken, String userUid);

    Single<ChatMessage[]> sendTapeFetchNextPage(String firebaseToken, String userUid, Integer page);

    Single<ChatMessage[]> sendPushPermissionsRespToBot(String firebaseToken, String response, String userUid);

    Single<ChatMessage[]> sendMicroRecognitionPermissionsRespToBot(String firebaseToken, String response, String userUid);

    Single<IsValidResponse> sendOnGoodsViewed(String goodsUid, String firebaseInstanceIdToken, String messageUid);

    /**
     * Returns a boxed Boolean synchronously, as checkReplacementsGoodsDialog does. The result can
     * therefore be null, and unboxing it straight into a boolean would then throw
     * NullPointerException.
     */
    Boolean checkLikesGoodsDialog(String value);

    Single<UrlIsValidItem> getFlightUrl(String firebaseToken, String language, String userUid);

    Single<CartResponse> sendCartAddRemove(
            String userUid,
            Boolean state,
            String goodUid);

    Single<CartResponse> getCart(String uid);

    Single<CartResponse> sendCartChangeQty(
            Integer quantity,
            String userUid,
            Boolean state,
            String goodUid);

    Single<Boolean> sendReplacementGoodsDialogClick(
            String messageId,
            String uid,
            Boolean like,
            String userUid);

    Boolean checkReplacementsGoodsDialog(String value);

    Single<ChatMessage[]> getMessagesById(String uid);

    Single<ChatMessage[]> sendPaymentResult(@Body PaymentRequest request);

    Completable updateReplacementGoodsDialog(String goodUid, Boolean valueReplace);

    Completable updateLikesReplacementsCountGoodsDialog(String goodUid, Long likesCount, Long replacementsCount);

    Completable deleteAllMessages();

    Completable deleteUnnecessaryAudio();

    Completable updateMessageDataItem(TextRecogniseResponse.Item item);

    Completable updateMessageDataItemCount(TextRecogniseResponse.Item item);

    Single<GetMenuSettingsResponse> getChatMenu(String firebaseToken, String userUid);

    Single<GetMenuSettingsResponse> getSavedCustomMenuNodesV2();

    /**
     * Takes a filter name, a FilterData list and the user uid but no Firebase token, unlike
     * sendTextMessageToBot or sendEnd. sendMasterScreenSliderButtonClick below takes a token but
     * no user uid.
     */
    Single<ChatMessage[]> sendFilterToBot(String filterName, List<FilterData> filterData, String userUid);

    Single<ChatMessage[]> sendMasterScreenSliderButtonClick(String firebaseToken, String sliderItemUid);
}
