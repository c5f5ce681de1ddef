/*
 * Declares the asynchronous operations behind a chat bot: sending text, button, permission,
 * payment, figure, filter and image events, and fetching bot messages, which mostly come back as a
 * Single of a TextRecogniseResponse array. Alongside these it has like and view notifications,
 * flight lookups, push and AppsFlyer token refreshes, chat menu, fashion lookup and cart calls.
 * Audio is handled as a pair: one call turns Base64 strings into Files and another deletes audio
 * files. The signatures of getFlightPlaceSearch, getCart, sendCartAddRemove and sendCartChangeQty
 * also appear in IProfileRepository, so one class implementing both interfaces satisfies each of
 * those pairs with a single method.
 */
package com.beldaza.data.repositories.interfaces;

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

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import retrofit2.http.Body;

public interface IVoiceBotRepository {

    Single<TextRecogniseResponse[]> runFlightSearch(@Body FlightSearchRequest flightSearchRequest);
    /**
     * textOrigin is a primitive int, so unlike the boxed parameters elsewhere it can never be null
     * and defaults to 0 only if a caller passes 0.
     */
    Single<TextRecogniseResponse[]> sendTextMessageToBot(String uid, String message, String locale, String clientAppVersion, int textOrigin);
    Single<TextRecogniseResponse[]> getFlowStartMessage(@Body FlowStartMessageRequest flowStartMessageRequest);
    /**
     * getMessagesById takes only a uid, while getMessageById below narrows it with a messageId;
     * both still return an array.
     */
    Single<TextRecogniseResponse[]> getMessagesById(String uid);
    Single<TextRecogniseResponse[]> getMessageById(String uid, String messageId);
    Single<LikeResponse> sendLikeChatFashionClick(String fashionUid, Boolean isLike, String locale);
    /**
     * Goods-dialog and replacement-dialog likes take a sessionId that the fashion like above does
     * not.
     */
    Single<LikeResponse> sendLikeGoodsDialogClick(String uid, String sessionId, Boolean isLike, String locale);
    Single<LikeResponse> sendReplacementGoodsDialogClick(String uid, String sessionId, Boolean isLike, String locale);

    Single<IsValidResponse> sendOnFashionViewed(String uid, String locale);
    /**
     * Takes a single String named strings, not a list, together with the session and locale.
     */
    Single<IsValidResponse> sendOnGoodsViewed(String strings, String sessionId, String locale);

    Single<TextRecogniseResponse[]> sendTapeFetchNextPage(String sessionId, String uid, Integer page);
    Single<TextRecogniseResponse[]> sendInstructionsNewEnd(String uid, String locale);
    Single<TextRecogniseResponse[]> sendEnd(String uid, String locale);
    Single<TextRecogniseResponse[]> sendMasterScreenSliderButtonClick(String buttonId, String locale);
    /**
     * The permission answers are passed as String rather than Boolean, so the signature fixes no
     * set of allowed values.
     */
    Single<TextRecogniseResponse[]> sendMicroRecognitionPermissionsRespToBot(String answer, String uid, String locale);
    Single<TextRecogniseResponse[]> sendPushPermissionsRespToBot(String answer, String uid, String locale);
    Single<TextRecogniseResponse[]> sendPaymentResult(@Body PaymentRequest paymentRequest);
    Single<TextRecogniseResponse[]> sendStylistAppointment(AppointmentData appointmentData, String uid, String locale);
    /**
     * Image upload returns an ImageUploadResponse rather than bot messages; sendImageInfo below is
     * the call that returns a message array.
     */
    Single<ImageUploadResponse> imageUpload(@Body ImageUploadRequest imageUploadRequest);
    Single<TextRecogniseResponse[]> sendImageInfo(@Body SendImageInfoRequest sendImageInfoRequest);
    Single<TextRecogniseResponse[]> sendFigureSelectType(SelectedUids selectedUids, String type, String locale);
    Single<TextRecogniseResponse[]> sendFigureSelectionEnd(String uid, String locale);
    Single<TextRecogniseResponse[]> sendFilterToBot(String uid, List<FilterData> filtersList, String locale);

    /**
     * Returns an Observable rather than a Single, so it can emit any number of File objects before
     * completing, or an error.
     */
    Observable<File> getMp3AudioFromBase64EncodedString(List<String> base64EncodedVoiceDataList);

    /**
     * A Completable carries no value: subscribers only learn that deletion finished or failed.
     */
    Completable deleteAudioFiles();
    Single<UrlIsValidItem> getFlightUrl(String airportDeparture, String airportDestination, String dateOut);
    Single<FlightSearchInfoResponse> getFlightSearchInfo(String airportDeparture, String airportDestination);
    /**
     * Both token refreshes return IsValidResponse; only this one carries the AppsFlyer id together
     * with the push token.
     */
    Single<IsValidResponse> refreshAppsFlyerUIDToken(String appsFlyerUID, String pushToken, String locale);
    Single<IsValidResponse> refreshPushToken(String token, String locale);
    Single<FlightPlaceSearchResponse> getFlightPlaceSearch(String query, String locale);
    Single<GetMenuSettingsResponse> getChatMenu(String locale, String uid);

    /**
     * Uses the same request and response types as getFashionByUid in IProfileRepository but a
     * different name, so a class implementing both needs two separate methods.
     */
    Single<GetFashionResponse> getFashionByUidServer(@Body GetFashionRequest getFashionRequest);
    Single<CartResponse> getCart(String locale);

    Single<CartResponse> sendCartAddRemove(String goodsId, Boolean add, String locale);
    Single<CartResponse> sendCartChangeQty(Integer numberOfGoods, String goodsId, Boolean add, String locale);
}
