/*
 * Declares the Retrofit HTTP API the app calls. Each method maps one GET or POST to a path, a JSON
 * converter writes its @Body object, and the reply is parsed into the declared type. Every method
 * returns an RxJava Single, so with Retrofit's RxJava call adapter no request goes out until
 * something subscribes; the Single then emits one parsed response or an error. Many chat-bot calls
 * post to the shared baseUrl path and get back TextRecogniseResponse arrays. Because their method
 * and path match, only the request body tells them apart. Paths mix the api versions v1, v1.3,
 * v1.4 and v1.5, and some of them begin with a slash.
 */
package com.beldaza.data.source.network;

import com.beldaza.data.source.database.dto.auth.FlowStartMessageRequest;
import com.beldaza.data.source.database.dto.auth.MessageByIdRequest;
import com.beldaza.data.source.database.dto.auth.RefreshAppsFlyerUIDTokenRequest;
import com.beldaza.data.source.database.dto.auth.RefreshTokenRequest;
import com.beldaza.data.source.database.dto.auth.TokenResponse;
import com.beldaza.data.source.database.dto.buy.FetchDeliveryPeriodsListRequest;
import com.beldaza.data.source.database.dto.buy.FetchDeliveryPeriodsListResponse;
import com.beldaza.data.source.database.dto.buy.FetchProductSizesListRequest;
import com.beldaza.data.source.database.dto.buy.FetchProductSizesListResponse;
import com.beldaza.data.source.database.dto.buy.OrderingGoodsRequest;
import com.beldaza.data.source.database.dto.buy.OrderingGoodsResponse;
import com.beldaza.data.source.database.dto.comments.DoCommentRequest;
import com.beldaza.data.source.database.dto.comments.DoCommentResponse;
import com.beldaza.data.source.database.dto.comments.FetchCommentsRequest;
import com.beldaza.data.source.database.dto.comments.FetchCommentsResponse;
import com.beldaza.data.source.database.dto.comments.GetFashionRequest;
import com.beldaza.data.source.database.dto.comments.GetFashionResponse;
import com.beldaza.data.source.database.dto.figure.FigureSelectionEndRequest;
import com.beldaza.data.source.database.dto.figure.FigureSelectionRequest;
import com.beldaza.data.source.database.dto.menu.GetMenuRequest;
import com.beldaza.data.source.database.dto.menu.GetMenuSettingsResponse;
import com.beldaza.data.source.database.dto.menu.MenuFilter;
import com.beldaza.data.source.database.dto.payment.PaymentRequest;
import com.beldaza.data.source.database.dto.profile.CreatorProfilesRequest;
import com.beldaza.data.source.database.dto.profile.CreatorProfilesResponse;
import com.beldaza.data.source.database.dto.profile.CreatorsFriendsResponse;
import com.beldaza.data.source.database.dto.profile.DeliveryOptionRequest;
import com.beldaza.data.source.database.dto.profile.EditUserProfileRequest;
import com.beldaza.data.source.database.dto.profile.EditUserProfileResponse;
import com.beldaza.data.source.database.dto.profile.FetchCreatorProfileRequest;
import com.beldaza.data.source.database.dto.profile.FetchCreatorProfileResponse;
import com.beldaza.data.source.database.dto.profile.FetchCreatorProfileTapeRequest;
import com.beldaza.data.source.database.dto.profile.FetchCreatorProfileTapeResponse;
import com.beldaza.data.source.database.dto.profile.FetchUserProfileLikedItemsRequest;
import com.beldaza.data.source.database.dto.profile.FetchUserProfileRequest;
import com.beldaza.data.source.database.dto.profile.FetchUserProfileResponse;
import com.beldaza.data.source.database.dto.profile.FetchUserPurchasesRequest;
import com.beldaza.data.source.database.dto.profile.FetchUserPurchasesResponse;
import com.beldaza.data.source.database.dto.profile.IsValidResponse;
import com.beldaza.data.source.database.dto.profile.IsValidSuccessResponse;
import com.beldaza.data.source.database.dto.profile.ProfileUploadRequest;
import com.beldaza.data.source.database.dto.profile.SubscribeCreatorRequest;
import com.beldaza.data.source.database.dto.profile.registration.CreatorsFriendsProfilesRequest;
import com.beldaza.data.source.database.dto.profile.registration.LoginRequest;
import com.beldaza.data.source.database.dto.profile.registration.LoginResponse;
import com.beldaza.data.source.database.dto.profile.registration.LogoutRequest;
import com.beldaza.data.source.database.dto.profile.registration.PasswordRecCheckCodeRequest;
import com.beldaza.data.source.database.dto.profile.registration.PasswordRecCompleteRequest;
import com.beldaza.data.source.database.dto.profile.registration.PasswordRecResendCodeRequest;
import com.beldaza.data.source.database.dto.profile.registration.PasswordRecStartResponse;
import com.beldaza.data.source.database.dto.profile.registration.RegCheckCodeRequest;
import com.beldaza.data.source.database.dto.profile.registration.RegCheckCodeResponse;
import com.beldaza.data.source.database.dto.profile.registration.RegCompleteRequest;
import com.beldaza.data.source.database.dto.profile.registration.RegRecoveryResendCodeRequest;
import com.beldaza.data.source.database.dto.profile.registration.RegStartRequest;
import com.beldaza.data.source.database.dto.profile.registration.RegStartResponse;
import com.beldaza.data.source.database.dto.profile.stylist.FetchStylistAppointmentPeriodsListRequest;
import com.beldaza.data.source.database.dto.profile.stylist.StylistAppointmentRequest;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseRequest;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.data.source.database.dto.reservation.FlightPlaceSearchRequest;
import com.beldaza.data.source.database.dto.reservation.FlightPlaceSearchResponse;
import com.beldaza.data.source.database.dto.reservation.FlightSearchInfoRequest;
import com.beldaza.data.source.database.dto.reservation.FlightSearchInfoResponse;
import com.beldaza.data.source.database.dto.reservation.FlightSearchRequest;
import com.beldaza.data.source.database.dto.reservation.FlightUrlRequest;
import com.beldaza.data.source.database.dto.reservation.ReservationOrderRequest;
import com.beldaza.data.source.database.dto.reservation.UrlIsValidItem;
import com.beldaza.data.source.database.dto.slider.InstructionsNewEndRequest;
import com.beldaza.data.source.database.dto.slider.PushPermissionsRespRequest;
import com.beldaza.data.source.database.dto.slider.btnClick.MasterScreenSliderClickButtonRequest;
import com.beldaza.data.source.database.dto.slider.cart.CartAddRemoveRequest;
import com.beldaza.data.source.database.dto.slider.cart.CartChangeQtyRequest;
import com.beldaza.data.source.database.dto.slider.cart.CartDeliveryResponse;
import com.beldaza.data.source.database.dto.slider.cart.CartOrderRequest;
import com.beldaza.data.source.database.dto.slider.cart.CartResponse;
import com.beldaza.data.source.database.dto.slider.cart.IsValidCartOrderResponse;
import com.beldaza.data.source.database.dto.slider.cart.TokenRequest;
import com.beldaza.data.source.database.dto.slider.images.ImageUploadRequest;
import com.beldaza.data.source.database.dto.slider.images.ImageUploadResponse;
import com.beldaza.data.source.database.dto.slider.images.SendImageInfoRequest;
import com.beldaza.data.source.database.dto.slider.like.LikeChatFashionRequest;
import com.beldaza.data.source.database.dto.slider.like.LikeGoodsDialogRequest;
import com.beldaza.data.source.database.dto.slider.like.LikeResponse;
import com.beldaza.data.source.database.dto.tape.TapeEndRequest;
import com.beldaza.data.source.database.dto.tape.TapeFetchNextPageRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation of this interface at runtime from these annotations. The two
 * string fields are compile-time constants, which is what lets them appear inside annotation
 * values, and any code holding the interface can also read them.
 */
public interface IApiVoiceBotTextRecognise {

    /**
     * A relative path, so Retrofit joins it to the path of the base URL set on the Retrofit
     * builder; under standard URL resolution the trailing "." is a dot segment that drops out,
     * leaving the requests on mobile/recognize/. Every method annotated with this constant posts
     * to the same URL, so changing this value moves all of them at once.
     */
    public static final String baseUrl = "mobile/recognize/.";

    /**
     * A plain prefix joined with + inside the annotations below. The trailing slash matters
     * because concatenation adds none: this value + "goods/order" gives
     * api/v1.3/social/creatives/goods/order, while without the slash the result would be
     * creativesgoods/order.
     */
    public static final String v1_3_social_creatives = "api/v1.3/social/creatives/";

    //Получить новый токен.
    @GET("api/v1.3/auth/token/new")
    Single<TokenResponse> getToken();

    /**
     * The registration endpoints share the api/v1.3/auth/registration/ prefix. This one takes
     * RegStartRequest, the same body class that pswRecStart reuses for password recovery below.
     */
    @POST("api/v1.3/auth/registration/start")
    Single<RegStartResponse> regStart(@Body RegStartRequest regStartRequest);

    /**
     * Replies with RegCheckCodeResponse, a type no other endpoint in this interface returns.
     */
    @POST("api/v1.3/auth/registration/check-code")
    Single<RegCheckCodeResponse> regCheckCode(@Body RegCheckCodeRequest regCheckCodeRequest);

    /**
     * Returns LoginResponse, the same type as login and logout, so a caller can handle its result
     * with the same code it uses for a login reply.
     */
    @POST("api/v1.3/auth/registration/complete")
    Single<LoginResponse> regComplete(@Body RegCompleteRequest regCompleteRequest);

    //Password Recovery
    @POST("api/v1.3/auth/recovery/start")
    Single<PasswordRecStartResponse> pswRecStart(@Body RegStartRequest regStartRequest);

    /**
     * Recovery check-code and recovery complete both reply with IsValidSuccessResponse, while the
     * two resend calls reply with the plainer IsValidResponse.
     */
    @POST("api/v1.3/auth/recovery/check-code")
    Single<IsValidSuccessResponse> pswRecCheckCode(@Body PasswordRecCheckCodeRequest regCheckCodeRequest);

    /**
     * Posts to the same recovery resend-code path as recoveryResendCode but with a different body
     * class; Retrofit treats them as two independent calls, and the server sees only the JSON each
     * body produces.
     */
    @POST("api/v1.3/auth/recovery/resend-code")
    Single<IsValidResponse> pswRecResendCode(@Body PasswordRecResendCodeRequest regResendCodeRequest);

    /**
     * The last recovery step; like check-code, its reply is parsed as IsValidSuccessResponse, so a
     * caller reads the same result shape after both steps.
     */
    @POST("api/v1.3/auth/recovery/complete")
    Single<IsValidSuccessResponse> pswRecComplete(@Body PasswordRecCompleteRequest regCompleteRequest);

    /**
     * Same URL and response type as pswRecResendCode; only the request class,
     * RegRecoveryResendCodeRequest, differs, so the JSON keys sent depend on which of the two a
     * caller picks.
     */
    @POST("api/v1.3/auth/recovery/resend-code")
    Single<IsValidResponse> recoveryResendCode(@Body RegRecoveryResendCodeRequest regRecoveryResendCodeRequest);

    //LOGIN
    @POST("api/v1.3/auth/login")
    Single<LoginResponse> login(@Body LoginRequest loginRequest);

    //LOGOUT
    @POST("api/v1.3/auth/logout")
    Single<LoginResponse> logout(@Body LogoutRequest token);

    //Upload image.
    @POST("api/v1.3/image/upload")
    Single<ImageUploadResponse> imageUpload(@Body ImageUploadRequest imageUploadRequest);

    //Profile upload.
    @POST("api/v1.4/social/profile/upload")
    Single<IsValidResponse> profileUpload(@Body ProfileUploadRequest profileUploadRequest);

    //Edit own profile.
    @POST("api/v1.3/social/profile/own/edit")
    Single<EditUserProfileResponse> editUserProfile(@Body EditUserProfileRequest editUserProfileRequest);


    /**************************************************************************
     *-----------TEXT-RECOGNISE-----------------------------------------------*
     *************************************************************************/

    //Отправить сообщение боту
    @POST(baseUrl)
    Single<TextRecogniseResponse[]> sendToBot(@Body TextRecogniseRequest textRecogniseRequest);

    //Send image info to bot (view image, push image, etc).
    @POST(baseUrl)
    Single<TextRecogniseResponse[]> sendImageInfo(@Body SendImageInfoRequest sendImageInfoRequest);

    //TEXT FETCH FLOW START
    @POST("api/v1.3/app/message/list")
    Single<TextRecogniseResponse[]> getMessagesById(@Body MessageByIdRequest messageByIdRequest);

    /**
     * Uses the singular message path, unlike message/list above, yet takes the same
     * MessageByIdRequest body and also returns an array, so one reply-handling path can serve both
     * calls.
     */
    @POST("api/v1.3/app/message")
    Single<TextRecogniseResponse[]> getMessageById(@Body MessageByIdRequest messageByIdRequest);

    //FLOW START OF SEND MESSAGE

    @POST(baseUrl)
    Single<TextRecogniseResponse[]> getFlowStartMessage(@Body FlowStartMessageRequest textRecogniseRequest);

    //send MESSAGE_REQUEST_TYPE_END
    @POST(baseUrl)
    Single<TextRecogniseResponse[]> sendEnd(@Body TapeEndRequest textRecogniseRequest);

    //MESSAGE_TYPE_INSTRUCTIONS_NEW_END
    @POST(baseUrl)
    Single<TextRecogniseResponse[]> sendInstructionsNewEnd(@Body InstructionsNewEndRequest request);

    //MESSAGE_TYPE_FIGURE_SELECTION_END
    @POST(baseUrl)
    Single<TextRecogniseResponse[]> sendFigureSelectionEnd(@Body FigureSelectionEndRequest request);

    //Выбор типа фигуры
    @POST(baseUrl)
    Single<TextRecogniseResponse[]> sendFigureSelectType(@Body FigureSelectionRequest request);

    /**************************************************************************
     *-----------BUY-----------------------------------------------*
     *************************************************************************/

    //Ordering goods
    @POST(IApiVoiceBotTextRecognise.v1_3_social_creatives + "goods/order")
    Single<OrderingGoodsResponse> orderingGoods(@Body OrderingGoodsRequest orderingGoodsRequest);


    /**************************************************************************
     *-----------СОХРАНИТЬ(to wish list)-----------------------------------------------*
     *************************************************************************/

    //Лайк на модель(чат)
    @POST(IApiVoiceBotTextRecognise.v1_3_social_creatives + "like/add")
    Single<LikeResponse> sendToBotLikeChatFashionClick(@Body LikeChatFashionRequest likeChatFashionRequest);

    //Дизлайк на модель(чат)
    @POST(IApiVoiceBotTextRecognise.v1_3_social_creatives + "like/remove")
    Single<LikeResponse> sendToBotDislikeChatFashionClick(@Body LikeChatFashionRequest likeChatFashionRequest);

    /**
     * Resolves to api/v1.3/social/creatives/goods/view. It reuses the goods like request body but
     * expects IsValidResponse rather than LikeResponse, so its reply is parsed into that type.
     */
    @POST(IApiVoiceBotTextRecognise.v1_3_social_creatives + "goods/view")
    Single<IsValidResponse> sendOnGoodsViewed(@Body LikeGoodsDialogRequest likeGoodsDialogRequest);

    //Лайк на модель(диалог)
    @POST(IApiVoiceBotTextRecognise.v1_3_social_creatives + "goods/like/add")
    Single<LikeResponse> sendToBotLikeGoodsDialogClick(@Body LikeGoodsDialogRequest likeGoodsDialogRequest);

    /**
     * Resolves to api/v1.3/social/creatives/view, the fashion counterpart of sendOnGoodsViewed,
     * with the chat like body and an IsValidResponse reply.
     */
    @POST(IApiVoiceBotTextRecognise.v1_3_social_creatives + "view")
    Single<IsValidResponse> sendOnFashionViewed(@Body LikeChatFashionRequest likeChatFashionRequest);

    //Дизлайк на модель(диалог)
    @POST(IApiVoiceBotTextRecognise.v1_3_social_creatives + "goods/like/remove")
    Single<LikeResponse> sendToBotDislikeGoodsDialogClick(@Body LikeGoodsDialogRequest likeGoodsDialogRequest);

    //Добавить замену товара(диалог)
    @POST(IApiVoiceBotTextRecognise.v1_3_social_creatives + "goods/replacement/add")
    Single<LikeResponse> sendToBotReplacementGoodsDialogClick(@Body LikeGoodsDialogRequest likeGoodsDialogRequest);

    //Удалить замену товара(диалог)
    @POST(IApiVoiceBotTextRecognise.v1_3_social_creatives + "goods/replacement/remove")
    Single<LikeResponse> sendToBotDisReplacementGoodsDialogClick(@Body LikeGoodsDialogRequest likeGoodsDialogRequest);


    //Подписка на creator
    @POST("api/v1.4/social/profile/subscribe")
    Single<LikeResponse> subscribeCreatorFriend(@Body SubscribeCreatorRequest subscribeCreatorRequest);

    //Подписка на creator
    @POST("api/v1.3/social/profile/subscribe")
    Single<LikeResponse> subscribeCreator(@Body SubscribeCreatorRequest subscribeCreatorRequest);

    //Отписка от creator
    @POST("api/v1.4/social/profile/unsubscribe")
    Single<LikeResponse> unsubscribeCreatorFriend(@Body SubscribeCreatorRequest subscribeCreatorRequest);

    //Отписка от creator
    @POST("api/v1.3/social/profile/unsubscribe")
    Single<LikeResponse> unsubscribeCreator(@Body SubscribeCreatorRequest subscribeCreatorRequest);

    //Заказ из корзины
    @POST("/api/v1.4/cart/order")
    Single<IsValidCartOrderResponse> sendCartOrder(@Body CartOrderRequest cartOrderRequest);

    //Заказ из резервации
    @POST("api/v1.4/reservation/order")
    Single<IsValidCartOrderResponse> sendReservationOrder(@Body ReservationOrderRequest reservationOrderRequest);

    /**************************************************************************
     *-----------КОРЗИНА-----------------------------------------------*
     *************************************************************************/

    //Добавить товар в корзину.
    @POST("/api/v1.4/cart/add")
    Single<CartResponse> sendCartAdd(@Body CartAddRemoveRequest cartAddRemoveRequest);

    //Удалить товар из корзины.
    @POST("/api/v1.4/cart/item/remove")
    Single<CartResponse> sendCartRemove(@Body CartAddRemoveRequest cartAddRemoveRequest);

    //Получить корзину.
    @POST("/api/v1.4/cart/get")
    Single<CartResponse> getCart(@Body TokenRequest cartAddRemoveRequest);

    //Увеличить количество товаров в корзине.
    @POST("/api/v1.4/cart/item/increase-quantity")
    Single<CartResponse> sendCartIncreaseQty(@Body CartChangeQtyRequest cartChangeQtyRequest);

    //Уменьшить количество товаров в корзине.
    @POST("/api/v1.4/cart/item/decrease-quantity")
    Single<CartResponse> sendCartDecreaseQty(@Body CartChangeQtyRequest cartChangeQtyRequest);


    //Получить варианты доставки.
    @POST("/api/v1.4/cart/dict/delivery/options")
    Single<CartDeliveryResponse> fetchDeliveryOptions(@Body DeliveryOptionRequest guid);

    //Получить даты доставки.
    @POST("/api/v1.4/cart/dict/delivery/courier/schedule")
    Single<CartDeliveryResponse> fetchDeliveryCourierSchedule(@Body String guid);

    /**************************************************************************
     *-----------CREATORS-----------------------------------------------*
     *************************************************************************/

    //Получить creators.
    @POST("api/v1.3/social/profile/search")
    Single<CreatorProfilesResponse> fetchCreatorProfiles(@Body CreatorProfilesRequest creatorProfilesRequest);

    //Получить creators.
    @POST("api/v1.4/social/profile/search")
    Single<CreatorsFriendsResponse> fetchCreatorsFriendsProfiles(@Body CreatorsFriendsProfilesRequest creatorProfilesRequest);

    //Получить creator.
    @POST("api/v1.3/social/profile/get")
    Single<FetchCreatorProfileResponse> fetchCreatorProfile(@Body FetchCreatorProfileRequest creatorProfilesRequest);

    //Получить fashions creator.
    @POST("api/v1.3/social/profile/tape/get")
    Single<FetchCreatorProfileTapeResponse> fetchCreatorProfileTape(@Body FetchCreatorProfileTapeRequest fetchCreatorProfileTapeRequest);

    //Получить список размеров
    @POST("api/v1.3/social/creatives/goods/sizes")
    Single<FetchProductSizesListResponse> fetchProductSizesList(@Body FetchProductSizesListRequest fetchProductSizesListRequest);

    //Получить даты и время доставки.
    @POST("api/v1.3/social/creatives/goods/order/schedule")
    Single<FetchDeliveryPeriodsListResponse> fetchDeliveryPeriodsList(@Body FetchDeliveryPeriodsListRequest fetchDeliveryPeriodsListRequest);

    //Получить даты и время записи к стилисту.
    @POST("api/v1.3/social/appointment/schedule")
    Single<FetchDeliveryPeriodsListResponse> fetchStylistAppointmentPeriodsList(@Body FetchStylistAppointmentPeriodsListRequest fetchStylistAppointmentPeriodsListRequest);

    //GET User Profile.
    @POST("api/v1.3/social/profile/own/get")
    Single<FetchUserProfileResponse> fetchUserProfile(@Body FetchUserProfileRequest fetchCreatorProfileRequest);

    //GET User Profile liked fashion.
    @POST("api/v1.3/social/creatives/liked")
    Single<FetchCreatorProfileTapeResponse> fetchUserProfileTape(@Body FetchUserProfileLikedItemsRequest fetchCreatorProfileRequest);

    //GET User Profile goods liked.
    @POST("api/v1.3/social/creatives/goods/liked")
    Single<FetchCreatorProfileTapeResponse> fetchUserProfileGoodsLiked(@Body FetchUserProfileLikedItemsRequest fetchCreatorProfileRequest);

    //GET User purchases.
    @POST("api/v1.3/social/profile/own/cashback")
    Single<FetchUserPurchasesResponse> fetchUserPurchases(@Body FetchUserPurchasesRequest fetchCreatorProfileRequest);

    /**
     * GET ALL COMMENTS
     */
    @POST("api/v1.3/social/creatives/comments/search")
    Single<FetchCommentsResponse> fetchComments(@Body FetchCommentsRequest fetchCommentsRequest);

    /**
     * Get fashion by uid.
     */
    @POST("api/v1.3/social/creatives/get")
    Single<GetFashionResponse> getFashionByUid(@Body GetFashionRequest getFashionRequest);

    /**
     * Same path, body class and reply type as getFashionByUid. Each method is a separate Retrofit
     * call, so nothing on the wire tells the two apart.
     */
    @POST("api/v1.3/social/creatives/get")
    Single<GetFashionResponse> getFashionByUidServer(@Body GetFashionRequest getFashionRequest);

    /**
     * payment
     */
    //SEND PAYMENT
    @POST(baseUrl)
    Single<TextRecogniseResponse[]> sendPaymentResult(@Body PaymentRequest paymentRequest);

    /**
     * Another bot message on baseUrl; the server can tell it apart from the other baseUrl calls
     * only by the content of PushPermissionsRespRequest.
     */
    @POST(baseUrl)
    Single<TextRecogniseResponse[]> sendPushPermissionsRespToBot(@Body PushPermissionsRespRequest pushPermissionsRespRequest);

    /**
     * Comment on fashion.
     */
    @POST("api/v1.3/social/creatives/comments/do")
    Single<DoCommentResponse> doComment(@Body DoCommentRequest doCommentRequest);

    //Нажатие кнопки слайдера главного экрана
    @POST(baseUrl)
    Single<TextRecogniseResponse[]> sendToBotMasterScreenSliderButtonClick(@Body MasterScreenSliderClickButtonRequest masterScreenSliderClickButtonRequest);

    /**
     * IApiVoiceBotTextRecognise.baseUrl is the same constant as baseUrl, so this flight search
     * posts to the shared bot URL. It gets TextRecogniseResponse items back, not a flight-specific
     * type.
     */
    @POST(IApiVoiceBotTextRecognise.baseUrl)
    Single<TextRecogniseResponse[]> runFlightSearch(@Body FlightSearchRequest flightSearchRequest);

    /**
     * The MenuFilter object itself is the whole body, so its own fields form the top level of the
     * JSON sent to the bot URL.
     */
    @POST(baseUrl)
    Single<TextRecogniseResponse[]> sendFilterToBot(@Body MenuFilter menuFilter);

    /**
     * The only path here on api/v1 with no minor version. It is relative, so it keeps the base
     * URL's path prefix.
     */
    @POST("api/v1/menu")
    Single<GetMenuSettingsResponse> getChatMenu(@Body GetMenuRequest request);

    /**
     * A leading slash makes Retrofit resolve the path against the host root and drop any path in
     * the base URL. With a base URL whose path is /app/, this call goes to
     * /api/v1.5/travel/place/search on the same host, while relative paths such as baseUrl land
     * under /app/.
     */
    @POST("/api/v1.5/travel/place/search")
    Single<FlightPlaceSearchResponse> getFlightPlaceSearch(@Body FlightPlaceSearchRequest flightPlaceSearchRequest);

    /**
     * Root-relative like the other v1.5 travel paths. Its reply is parsed into
     * FlightSearchInfoResponse, whereas runFlightSearch replies with bot messages.
     */
    @POST("/api/v1.5/travel/flight/data")
    Single<FlightSearchInfoResponse> getFlightSearchInfo(@Body FlightSearchInfoRequest flightSearchInfoRequest);

    /**
     * Tape paging goes through the bot URL, and the next page comes back as TextRecogniseResponse
     * items like any other bot reply.
     */
    @POST(baseUrl)
    Single<TextRecogniseResponse[]> sendTapeFetchNextPage(@Body TapeFetchNextPageRequest request);

    /**
     * Root-relative; the reply is parsed as one UrlIsValidItem object, not an array or a wrapper
     * response.
     */
    @POST("/api/v1.5/travel/flight/url")
    Single<UrlIsValidItem> getFlightUrl(@Body FlightUrlRequest flightUrlRequest);

    /**
     * Posts the appointment to the bot URL and returns bot messages. Fetching the appointment
     * periods instead uses api/v1.3/social/appointment/schedule and reuses
     * FetchDeliveryPeriodsListResponse.
     */
    @POST(baseUrl)
    Single<TextRecogniseResponse[]> sendStylistAppointment(@Body StylistAppointmentRequest request);

    // tracker token
    @POST("api/v1.5/tracker/refresh-token")
    Single<IsValidResponse> refreshPushToken(@Body RefreshAppsFlyerUIDTokenRequest refreshAppsFlyerUIDTokenRequest);

    // push token
    @POST("api/v1.3/push/refresh-token")
    Single<IsValidResponse> refreshPushToken(@Body RefreshTokenRequest refreshTokenRequest);
}
