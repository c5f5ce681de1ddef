/*
 * Serves as the app's single gateway to the voice-bot server and also handles local voice-message
 * audio files. Most methods build a request DTO from the caller's arguments plus fixed strings
 * such as "MOBILE", "Data" or a message type like "End", pass it to the injected API interface,
 * and move subscription onto the io scheduler. Several methods pick between two message types or
 * two endpoints from a flag or a null/empty check. The audio methods share the Android cache
 * directory: one decodes Base64 strings into "voice"-prefixed mp3 files, and the other deletes
 * every cache file whose name starts with "voice".
 */
package com.beldaza.data.repositories.implementations;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.beldaza.data.repositories.interfaces.IVoiceBotRepository;
import com.beldaza.data.source.database.dto.auth.FlowStartMessageRequest;
import com.beldaza.data.source.database.dto.auth.MessageByIdRequest;
import com.beldaza.data.source.database.dto.auth.RefreshAppsFlyerUIDTokenRequest;
import com.beldaza.data.source.database.dto.auth.RefreshTokenRequest;
import com.beldaza.data.source.database.dto.comments.GetFashionRequest;
import com.beldaza.data.source.database.dto.comments.GetFashionResponse;
import com.beldaza.data.source.database.dto.figure.FigureSelectionEndRequest;
import com.beldaza.data.source.database.dto.figure.FigureSelectionRequest;
import com.beldaza.data.source.database.dto.figure.SelectedUids;
import com.beldaza.data.source.database.dto.menu.FilterData;
import com.beldaza.data.source.database.dto.menu.GetMenuRequest;
import com.beldaza.data.source.database.dto.menu.GetMenuSettingsResponse;
import com.beldaza.data.source.database.dto.menu.MenuFilter;
import com.beldaza.data.source.database.dto.payment.PaymentRequest;
import com.beldaza.data.source.database.dto.profile.IsValidResponse;
import com.beldaza.data.source.database.dto.profile.stylist.AppointmentData;
import com.beldaza.data.source.database.dto.profile.stylist.StylistAppointmentRequest;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseRequest;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.data.source.database.dto.reservation.FlightPlaceSearchRequest;
import com.beldaza.data.source.database.dto.reservation.FlightPlaceSearchResponse;
import com.beldaza.data.source.database.dto.reservation.FlightSearchInfoRequest;
import com.beldaza.data.source.database.dto.reservation.FlightSearchInfoResponse;
import com.beldaza.data.source.database.dto.reservation.FlightSearchRequest;
import com.beldaza.data.source.database.dto.reservation.FlightUrlRequest;
import com.beldaza.data.source.database.dto.reservation.UrlIsValidItem;
import com.beldaza.data.source.database.dto.slider.InstructionsNewEndRequest;
import com.beldaza.data.source.database.dto.slider.PushPermissionsRespRequest;
import com.beldaza.data.source.database.dto.slider.btnClick.MasterScreenSliderClickButtonRequest;
import com.beldaza.data.source.database.dto.slider.btnClick.MasterScreenSliderClickButtonRequestData;
import com.beldaza.data.source.database.dto.slider.cart.CartAddRemoveRequest;
import com.beldaza.data.source.database.dto.slider.cart.CartChangeQtyRequest;
import com.beldaza.data.source.database.dto.slider.cart.CartResponse;
import com.beldaza.data.source.database.dto.slider.cart.TokenRequest;
import com.beldaza.data.source.database.dto.slider.images.ImageUploadRequest;
import com.beldaza.data.source.database.dto.slider.images.ImageUploadResponse;
import com.beldaza.data.source.database.dto.slider.images.SendImageInfoRequest;
import com.beldaza.data.source.database.dto.slider.like.LikeChatFashionRequest;
import com.beldaza.data.source.database.dto.slider.like.LikeGoodsDialogRequest;
import com.beldaza.data.source.database.dto.slider.like.LikeResponse;
import com.beldaza.data.source.database.dto.tape.TapeEndRequest;
import com.beldaza.data.source.database.dto.tape.TapeFetchNextPageRequest;
import com.beldaza.data.source.database.dto.tape.TapeFetchNextPageRequestData;
import com.beldaza.data.source.network.IApiVoiceBotTextRecognise;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.http.Body;

/**
 * Holds no mutable state besides the Random, so one instance can serve every caller; each result
 * is built fresh per call.
 */
public class VoiceBotRepositoryImpl implements IVoiceBotRepository {
    private final Context context;
    /**
     * Used only to decode Base64 audio, so that CPU work runs off the io threads.
     */
    private final Scheduler computationScheduler;
    /**
     * Every network call subscribes here, and the mp3 writing and cache deletion also run here.
     */
    private final Scheduler ioScheduler;
    private final IApiVoiceBotTextRecognise apiVoiceBotTextRecognise;
    /**
     * Used only in mp3 file names, together with System.nanoTime(), so that two files created
     * close together get different names.
     */
    private final Random random = new Random();


    /**
     * Takes the io scheduler through the "sio" qualifier and the computation scheduler through
     * "sc"; swapping the qualifiers would run file and network work on the computation pool.
     */
    @Inject
    public VoiceBotRepositoryImpl(
            Context context,
            IApiVoiceBotTextRecognise apiVoiceBotTextRecognise,
            @Named("sio") Scheduler ioScheduler,
            @Named("sc") Scheduler computationScheduler
    ) {
        this.context = context;
        this.apiVoiceBotTextRecognise = apiVoiceBotTextRecognise;
        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
    }

    // Отправка PushToken на сервер:
    @Override
    public Single<IsValidResponse> refreshPushToken(String userToken, String pushToken) {
        // The platform is sent as "ANDROID" here, while the bot-message methods below send
        // "MOBILE".
        return apiVoiceBotTextRecognise.refreshPushToken(new RefreshTokenRequest(
                        userToken,
                        pushToken,
                        "ANDROID"))
                .subscribeOn(ioScheduler);
    }

    // Отправка AppsFlyerUid на сервер:
    @Override
    public Single<IsValidResponse> refreshAppsFlyerUIDToken(String userToken, String appsFlyerUIDToken, String version) {
        // Reaches the API through a refreshPushToken overload that accepts
        // RefreshAppsFlyerUIDTokenRequest, so overload resolution by argument type decides which
        // request is sent; the extra version argument goes as the fourth field.
        return apiVoiceBotTextRecognise.refreshPushToken(new RefreshAppsFlyerUIDTokenRequest(
                        userToken,
                        appsFlyerUIDToken,
                        "ANDROID",
                        version))
                .subscribeOn(ioScheduler);
    }

    // Фильтр меню
    @Override
    public Single<TextRecogniseResponse[]> sendFilterToBot(String token, List<FilterData> filterData, String groupId) {
        // Builds the message type from the optional group: a null groupId gives "Filter" and "7"
        // gives "Filter:7"; an empty string is not null and gives "Filter:".
        String msgType = "Filter" + (groupId == null? "" : (":" + groupId));
        return apiVoiceBotTextRecognise.sendFilterToBot(new MenuFilter("MOBILE", token, msgType, "Data", filterData))
                .subscribeOn(ioScheduler);
    }

    // Нажатие на кнопку слайдера мастер-экрана:
    @Override
    public Single<TextRecogniseResponse[]> sendMasterScreenSliderButtonClick(String token, String masterUid) {
        // masterUid is wrapped in its own data object rather than passed flat, and the message
        // type is the fixed "ButtonClick".
        return apiVoiceBotTextRecognise.sendToBotMasterScreenSliderButtonClick(
                new MasterScreenSliderClickButtonRequest(
                        "MOBILE",
                        token,
                        "ButtonClick",
                        new MasterScreenSliderClickButtonRequestData(masterUid),
                        "Data"))
                .subscribeOn(ioScheduler);
    }

    // Завершение чата ленты (End):
    @Override
    public Single<TextRecogniseResponse[]> sendEnd(String token, String version) {
        // Arguments are positional and follow the TapeEndRequest constructor order (version first,
        // then "End", token, "MOBILE", "Data"), which differs from the order used by other request
        // types, so keep it when editing.
        return apiVoiceBotTextRecognise.sendEnd(new TapeEndRequest(
                        version,
                        "End",
                        token,
                        "MOBILE",
                        "Data"))
                .subscribeOn(ioScheduler);
    }

    // Запрос следующей страницы ленты:
    @Override
    public Single<TextRecogniseResponse[]> sendTapeFetchNextPage(String token, String version, Integer nextPageNum) {
        // The page number is sent inside a nested data object under the type "Page"; a null
        // Integer is forwarded unchanged.
        return apiVoiceBotTextRecognise.sendTapeFetchNextPage(new TapeFetchNextPageRequest(
                        version,
                        "Page",
                        new TapeFetchNextPageRequestData(nextPageNum),
                        token,
                        "MOBILE",
                        "Data"))
                .subscribeOn(ioScheduler);
    }

    // Завершение инструкций (End):
    @Override
    public Single<TextRecogniseResponse[]> sendInstructionsNewEnd(String token, String version) {
        // Builds the same shape as sendEnd, with "End", "MOBILE" and "Data", but goes to the
        // instructions endpoint.
        return apiVoiceBotTextRecognise.sendInstructionsNewEnd(new InstructionsNewEndRequest(
                        version,
                        "End",
                        token,
                        "MOBILE",
                        "Data"))
                .subscribeOn(ioScheduler);
    }

    // Направления отправки сообщения Select или Skip в бот:
    @Override
    public Single<TextRecogniseResponse[]> sendFigureSelectType(SelectedUids selectedUids, String version, String token) {
        // Only a null list counts as skipping: a non-null but empty list still sends "Select".
        // selectedUids itself must not be null, or getSelectedUids() throws.
        if (selectedUids.getSelectedUids() != null){
            return apiVoiceBotTextRecognise.sendFigureSelectType(new FigureSelectionRequest(
                            selectedUids,
                            "Data",
                            "Select",
                            version,
                            token,
                            "MOBILE"))
                    .subscribeOn(ioScheduler);
        }
        else {
            // The whole SelectedUids object is sent even when skipping, so the body keeps the same
            // structure and only the type changes.
            return apiVoiceBotTextRecognise.sendFigureSelectType(new FigureSelectionRequest(
                            selectedUids,
                            "Data",
                            "Skip",
                            version,
                            token,
                            "MOBILE"))
                    .subscribeOn(ioScheduler);
        }
    }

    // Завершение подбора фигуры (End):
    @Override
    public Single<TextRecogniseResponse[]> sendFigureSelectionEnd(String token, String version) {
        // Unlike the other "End" requests, this constructor takes no "MOBILE" argument, and "End"
        // comes before version.
        return apiVoiceBotTextRecognise.sendFigureSelectionEnd(new FigureSelectionEndRequest(
                        "End",
                        version,
                        token,
                        "Data"))
                .subscribeOn(ioScheduler);
    }

    // Направления передачи данных записи к стилисту в бот:
    @Override
    public Single<TextRecogniseResponse[]> sendStylistAppointment(AppointmentData appointmentData, String version, String token) {
        //Если имя пустое (ввод пользователя отменен), то отправляем в запросе Skip
        if(!TextUtils.isEmpty(appointmentData.getCustomerName())){
        // TextUtils.isEmpty treats both null and "" as empty, so a name of "Ann" sends "Register",
        // while a null or empty name falls through to "Skip"; appointmentData must be non-null.
        return apiVoiceBotTextRecognise.sendStylistAppointment(new StylistAppointmentRequest(
                        appointmentData,
                        "Data",
                        "Register",
                        version,
                        token,
                        "MOBILE"
                ))
                .subscribeOn(ioScheduler);
        }else {
            // The appointment data is still attached on "Skip", so the request body keeps the same
            // structure either way.
            return apiVoiceBotTextRecognise.sendStylistAppointment(new StylistAppointmentRequest(
                    appointmentData,
                    "Data",
                    "Skip",
                    version,
                    token,
                    "MOBILE"
            ))
            .subscribeOn(ioScheduler);
        }
    }

    // Ответ на запрос разрешений пушей:
    @Override
    public Single<TextRecogniseResponse[]> sendPushPermissionsRespToBot(String resToBot, String token, String version) {
            // resToBot is forwarded unchanged in the second constructor slot; this method does no
            // validation of its value.
            return apiVoiceBotTextRecognise.sendPushPermissionsRespToBot(new PushPermissionsRespRequest(
                    version,
                    resToBot,
                    token,
                    "MOBILE",
                    "Data"
                ))
            .subscribeOn(ioScheduler);
    }
    // Ответ на запрос разрешений записи микрофона:
    @Override
    public Single<TextRecogniseResponse[]> sendMicroRecognitionPermissionsRespToBot(String resToBot, String token, String version) {
        // Builds the same PushPermissionsRespRequest and calls the same API method as
        // sendPushPermissionsRespToBot, so for equal arguments both methods send identical
        // requests and only resToBot tells them apart.
        return apiVoiceBotTextRecognise.sendPushPermissionsRespToBot(new PushPermissionsRespRequest(
                version,
                resToBot,
                token,
                "MOBILE",
                "Data"
        ))
            .subscribeOn(ioScheduler);
    }

    // Получение сообщения по id:
    @Override
    public Single<TextRecogniseResponse[]> getMessageById(String token, String id) {
        // Logs under the "MyLogs" tag at info level before the request object is built.
        Log.i("MyLogs", "API Server: getMessageById(): id = " + id);
        return apiVoiceBotTextRecognise.getMessageById(new MessageByIdRequest(token, id))
                .subscribeOn(ioScheduler);
    }

    // Хотим получить сообщение по флоу
    @Override
    public Single<TextRecogniseResponse[]> getMessagesById(String token) {
        Log.i("MyLogs", "API Server: getMessagesById()");
        // Uses the fixed id "FLOW" in the same request type as getMessageById, but calls the API's
        // getMessagesById method.
        return apiVoiceBotTextRecognise.getMessagesById(new MessageByIdRequest(token, "FLOW"))
                .subscribeOn(ioScheduler);    }

    // Получение стартового сообщения существующего флоу:
    @Override
    public Single<TextRecogniseResponse[]> getFlowStartMessage(@Body FlowStartMessageRequest request) {
        // The request is passed through as built by the caller; Retrofit reads @Body only on
        // service interface methods, so the annotation here has no effect on this call.
        Log.i("MyLogs", "API Server: getFlowStartMessage(): uid = " + request.getUid() + " : context = " + request.getContext());
        return apiVoiceBotTextRecognise.getFlowStartMessage(request)
                .subscribeOn(ioScheduler);
    }

    /**
     * Carries two versions: the String actualVersion and the int version are forwarded in that
     * order, after the token, "MOBILE" and type.
     */
    @Override
    public Single<TextRecogniseResponse[]> sendTextMessageToBot(String token, String type, String actualVersion, String message, int version) {
        Log.i("MyLogs", "VB_RepositoryImpl: stmtb(): type = " + type + " : message = " + message + " : " + version);
        // The message text is logged in full before sending, so anything the user typed ends up in
        // logcat.
        return apiVoiceBotTextRecognise.sendToBot(new TextRecogniseRequest(token, "MOBILE",  type, actualVersion, message, version))
                .subscribeOn(ioScheduler);
    }

    // Загрузка изображения:
    @Override
    public Single<ImageUploadResponse> imageUpload(@Body ImageUploadRequest imageUploadRequest) {
        // Only the image name is logged; the request, including its payload, goes to the API
        // unchanged.
        Log.i("MyLogs", "VB_RepositoryImpl: imageUpload: name = " + imageUploadRequest.getName());
        return apiVoiceBotTextRecognise.imageUpload(imageUploadRequest)
                .subscribeOn(ioScheduler);
    }

    // Отправка информации об изображении:
    @Override
    public Single<TextRecogniseResponse[]> sendImageInfo(@Body SendImageInfoRequest request) {
        // Plain pass-through; the only work done here is moving subscription to the io scheduler.
        return apiVoiceBotTextRecognise.sendImageInfo(request)
                .subscribeOn(ioScheduler);
    }

    // Получаем информацию о конкретном fashion по его Uid:
    @Override
    public Single<GetFashionResponse> getFashionByUidServer(@Body GetFashionRequest getFashionRequest) {
        // Logs the request's creative uid, which is the fashion id this lookup uses.
        Log.i("MyLogs", "VB_RepositoryImpl: getFashionByUidServer(): fashionUid = " + getFashionRequest.getCreativeUid());
        return apiVoiceBotTextRecognise.getFashionByUidServer(getFashionRequest).subscribeOn(ioScheduler);
    }

    // Лайки fashion:
    @Override
    public Single<LikeResponse> sendLikeChatFashionClick(String fashionUid, Boolean likeFlag, String token) {
        Log.i("MyLogs", "VB_RepositoryImpl: likeCF(): fashionUid = " + fashionUid + " : likeFlag = " + likeFlag);
        // likeFlag is unboxed, so a null Boolean throws; true goes to the like endpoint and false
        // to the dislike endpoint, with the same request body.
        if (likeFlag) {
            return apiVoiceBotTextRecognise.sendToBotLikeChatFashionClick(new LikeChatFashionRequest(fashionUid, token))
                    .subscribeOn(ioScheduler);
        } else {
            return apiVoiceBotTextRecognise.sendToBotDislikeChatFashionClick(new LikeChatFashionRequest(fashionUid, token))
                    .subscribeOn(ioScheduler);
        }
    }

    // Информация о поиске авиабилетов
    @Override
    public Single<FlightSearchInfoResponse> getFlightSearchInfo(String token, String version) {
        // Only the token and version are sent; the call has no other parameters.
        Log.i("MyLogs", "VB_RepositoryImpl: getFlightSearchInfo()");
        return apiVoiceBotTextRecognise.getFlightSearchInfo(new FlightSearchInfoRequest(token, version)).subscribeOn(ioScheduler);
    }

    // Получение возможных вариантов городов отправления/назначения
    @Override
    public Single<FlightPlaceSearchResponse> getFlightPlaceSearch(String version, String query) {
        Log.i("MyLogs", "VB_RepositoryImpl: getFlightPlaceSearch(): query = " + query);
        // The query text is forwarded as typed, so each call makes a separate server request for
        // that query.
        return apiVoiceBotTextRecognise.getFlightPlaceSearch(new FlightPlaceSearchRequest(version, query)).subscribeOn(ioScheduler);
    }

    // Получение url-адреса по Id предложения
    @Override
    public Single<UrlIsValidItem> getFlightUrl(String token, String version, String uid) {
        Log.i("MyLogs", "VB_RepositoryImpl: getFlightPlaceSearch(): query = " + uid);
        // The offer uid is logged under the label "query" and wrapped with the token and version.
        return apiVoiceBotTextRecognise.getFlightUrl(new FlightUrlRequest(token, version, uid)).subscribeOn(ioScheduler);
    }// Запуск поиска авиабилетов
    @Override
    public Single<TextRecogniseResponse[]> runFlightSearch(@Body FlightSearchRequest flightSearchRequest) {
        // Logs the request through its toString(), so what appears depends on how
        // FlightSearchRequest formats itself.
        Log.i("MyLogs", "VB_RepositoryImpl: runFlightSearch(): request = " + flightSearchRequest);
        return apiVoiceBotTextRecognise.runFlightSearch(flightSearchRequest).subscribeOn(ioScheduler);
    }

    // Отправка результатов оплаты
    @Override
    public Single<TextRecogniseResponse[]> sendPaymentResult(@Body PaymentRequest request) {
        Log.i("MyLogs", "VB_RepositoryImpl: sendPaymentResult(): request = " + request);
        // Logs the payment request through its toString() before forwarding it unchanged.
        return apiVoiceBotTextRecognise.sendPaymentResult(request).subscribeOn(ioScheduler);
    }

    // Получение информации о содержимом корзины
    @Override
    public Single<CartResponse> getCart(String token) {
        Log.i("MyLogs", "VB_RepositoryImpl: getCart()");
        // The token is the only field sent; the response gives the current cart contents.
        return apiVoiceBotTextRecognise.getCart(new TokenRequest(token)).subscribeOn(ioScheduler);
    }

    // Добавление/удаление из корзины
    @Override
    public Single<CartResponse> sendCartAddRemove(String goodUid, Boolean isAdd, String token) {
        Log.i("MyLogs", "VB_RepositoryImpl: likeGD(): goodUid = " + goodUid + " : isAdd = " + isAdd);
        // isAdd is unboxed, so null throws; true calls the add endpoint and false the remove
        // endpoint, both with the same goodUid/token body.
        if (isAdd){
            return apiVoiceBotTextRecognise.sendCartAdd(new CartAddRemoveRequest(goodUid, token)).subscribeOn(ioScheduler);
        } else {
            return apiVoiceBotTextRecognise.sendCartRemove(new CartAddRemoveRequest(goodUid, token)).subscribeOn(ioScheduler);
        }
    }

    // Изменение количества в корзине
    @Override
    public Single<CartResponse> sendCartChangeQty(Integer qty, String goodUid, Boolean isAdd, String token) {
        Log.i("MyLogs", "VB_RepositoryImpl: likeGD(): goodUid = " + goodUid + " : qty = " + qty + " : isAdd = " + isAdd);
        // qty is sent to both endpoints; isAdd chooses whether the server increases or decreases,
        // and a null isAdd throws on unboxing.
        if (isAdd){
            return apiVoiceBotTextRecognise.sendCartIncreaseQty(new CartChangeQtyRequest(goodUid, qty, token)).subscribeOn(ioScheduler);
        } else {
            return apiVoiceBotTextRecognise.sendCartDecreaseQty(new CartChangeQtyRequest(goodUid, qty, token)).subscribeOn(ioScheduler);
        }
    }

    // Лайки:
    @Override
    public Single<LikeResponse> sendLikeGoodsDialogClick(String fashionUid, String goodsUid, Boolean likeFlag, String token) {
        // Same split as the fashion likes, but the body also carries the goods uid, so one product
        // is identified within its fashion.
        if (likeFlag) {
            return apiVoiceBotTextRecognise.sendToBotLikeGoodsDialogClick(new LikeGoodsDialogRequest(fashionUid, goodsUid, token))
                    .subscribeOn(ioScheduler);
        } else {
            return apiVoiceBotTextRecognise.sendToBotDislikeGoodsDialogClick(new LikeGoodsDialogRequest(fashionUid, goodsUid, token))
                    .subscribeOn(ioScheduler);
        }
    }

    // Замены:
    @Override
    public Single<LikeResponse> sendReplacementGoodsDialogClick(String fashionUid, String goodsUid, Boolean replacementFlag, String token) {
        // Reuses LikeGoodsDialogRequest for replacement clicks; replacementFlag chooses between
        // the replacement endpoint and the DisReplacement endpoint.
        if (replacementFlag) {
            return apiVoiceBotTextRecognise.sendToBotReplacementGoodsDialogClick(new LikeGoodsDialogRequest(fashionUid, goodsUid, token))
                    .subscribeOn(ioScheduler);
        } else {
            return apiVoiceBotTextRecognise.sendToBotDisReplacementGoodsDialogClick(new LikeGoodsDialogRequest(fashionUid, goodsUid, token))
                    .subscribeOn(ioScheduler);
        }
    }

    // Callback просмотра товаров:
    @Override
    public Single<IsValidResponse> sendOnGoodsViewed(String fashionUid, String goodsUid, String token) {
        // The view callback reuses the like request type and returns only an IsValidResponse, not
        // bot messages.
        return apiVoiceBotTextRecognise.sendOnGoodsViewed(new LikeGoodsDialogRequest(fashionUid, goodsUid, token))
                .subscribeOn(ioScheduler);
    }

    // Callback просмотра fashion:
    @Override
    public Single<IsValidResponse> sendOnFashionViewed(String fashionUid, String token) {
        // Same as the goods callback, but carries only the fashion uid and token.
        return apiVoiceBotTextRecognise.sendOnFashionViewed(new LikeChatFashionRequest(fashionUid, token))
                .subscribeOn(ioScheduler);
    }

    // Меню
    @Override
    public Single<GetMenuSettingsResponse> getChatMenu(String token, String version) {
        // Platform "MOBILE" sits between token and version in this request's constructor.
        return apiVoiceBotTextRecognise.getChatMenu(new GetMenuRequest(token, "MOBILE", version))
                .subscribeOn(ioScheduler);
    }

    // Декодирование голосовых сообщений из Base64 в mp3-файлы:
    @Override
    public Observable<File> getMp3AudioFromBase64EncodedString(List<String> base64EncodedStrings) {
        // Emits the strings in list order; observeOn keeps that order, so the files come out in
        // the same order as the inputs. An empty list completes with no files, and a null list
        // makes fromIterable throw.
        return Observable.fromIterable(base64EncodedStrings)
                .observeOn(computationScheduler)
                .map(s -> {
                    String base64AudioString = s.replaceAll("=", "=");
                    // Base64.DEFAULT accepts line breaks and padding; malformed input throws
                    // IllegalArgumentException, which ends the Observable with an error, and later
                    // strings are not processed.
                    return Base64.decode(base64AudioString, Base64.DEFAULT);
                })
                .observeOn(ioScheduler)
                .map(bytes -> {
                    // Decoding is done before this point; switching to the io scheduler puts the
                    // file write on io threads.
                    FileOutputStream outputStream = null;
                    File mp3File;
                    try {
                        // Names look like "voice" + nanoTime + a random int, for example
                        // "voice123456789-42.mp3", because nextInt() can be negative; the "voice"
                        // prefix is what deleteAudioFiles matches.
                        mp3File = new File(
                                context.getCacheDir(),
                                "voice" + System.nanoTime() + random.nextInt() + ".mp3");
                        // Closed in the finally block even when write fails; an IOException then
                        // propagates and ends the stream with an error.
                        outputStream = new FileOutputStream(mp3File);
                        outputStream.write(bytes);
                    } finally {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    }
                    // The file stays in the cache directory until deleteAudioFiles runs, so
                    // callers own its lifetime.
                    return mp3File;
                });
    }

    /**
     * Deletes by name prefix alone, so any file in the cache directory starting with "voice" is
     * removed, mp3 or not. Running it while getMp3AudioFromBase64EncodedString is still emitting
     * can delete files that have just been handed out.
     */
    @Override
    public Completable deleteAudioFiles() {
        return Completable.
                fromAction(() -> {
                    File cacheDir = context.getCacheDir();
                    // The filter runs on bare file names in the top level of the cache directory
                    // only; subdirectories are not searched.
                    File[] files = cacheDir.
                            listFiles((dir, filename) -> filename.startsWith("voice"));
                    for (File file: files) {
                        file.delete();
                    }})
                .subscribeOn(ioScheduler);
    }
}
