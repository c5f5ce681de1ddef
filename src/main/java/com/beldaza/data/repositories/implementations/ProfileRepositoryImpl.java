/*
 * Turns caller arguments into request objects, forwards them to the injected server API and
 * returns each RxJava Single with its subscription moved onto the injected IO scheduler. The
 * methods cover creator profiles and feeds, subscriptions, the user's own profile and purchases,
 * registration, login, password recovery, the cart, place search, reservations, delivery, goods
 * ordering and comments. No method reads or writes state beyond the two final fields, so calls
 * need no particular order here. Each returned Single is cold: nothing reaches the network until a
 * caller subscribes, and subscribing twice sends the request twice.
 */
package com.beldaza.data.repositories.implementations;

import android.content.SharedPreferences;
import android.util.Log;

import com.beldaza.data.repositories.interfaces.IProfileRepository;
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
import com.beldaza.data.source.database.dto.reservation.FlightPlaceSearchRequest;
import com.beldaza.data.source.database.dto.reservation.FlightPlaceSearchResponse;
import com.beldaza.data.source.database.dto.reservation.ReservationOrderRequest;
import com.beldaza.data.source.database.dto.slider.cart.CartAddRemoveRequest;
import com.beldaza.data.source.database.dto.slider.cart.CartChangeQtyRequest;
import com.beldaza.data.source.database.dto.slider.cart.CartDeliveryResponse;
import com.beldaza.data.source.database.dto.slider.cart.CartOrderRequest;
import com.beldaza.data.source.database.dto.slider.cart.CartResponse;
import com.beldaza.data.source.database.dto.slider.cart.IsValidCartOrderResponse;
import com.beldaza.data.source.database.dto.slider.cart.TokenRequest;
import com.beldaza.data.source.database.dto.slider.like.LikeResponse;
import com.beldaza.data.source.network.IApiVoiceBotTextRecognise;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.http.Body;

/**
 * Every method builds a fresh request on each call and only adds subscribeOn to the API's Single,
 * so one instance can serve many callers without per-call setup or teardown.
 */
public class ProfileRepositoryImpl implements IProfileRepository {

    /**
     * The single network client that every method delegates to; each of its calls used here
     * returns a Single that the repository passes back after scheduling.
     */
    private final IApiVoiceBotTextRecognise serverApi;
    /**
     * Bound under the name "sio"; subscribeOn makes the upstream request work start on this
     * scheduler wherever the caller subscribes, so callers that update views still need their own
     * observeOn.
     */
    private final Scheduler ioScheduler;

    @Inject
    public ProfileRepositoryImpl(IApiVoiceBotTextRecognise serverApi,
                                 @Named("sio") Scheduler ioScheduler,
                                 SharedPreferences sharedPref) {
        // Only the API and scheduler are kept; the third injected argument is not stored, and no
        // method here reads it.
        this.serverApi = serverApi;
        this.ioScheduler = ioScheduler;
    }

    @Override
    public Single<CreatorProfilesResponse> fetchCreatorProfiles(String appUserToken, String searchStr,
                                                                String searchType, Integer pageIndex) {
        // The page size is fixed at 10 and the constant "MOBILE" is sent with every request of
        // this kind; pageIndex is passed through unchanged, including null.
        return serverApi.fetchCreatorProfiles(new CreatorProfilesRequest(
                searchStr, searchType, pageIndex, 10, appUserToken, "MOBILE"
        ))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<FetchCreatorProfileResponse> fetchCreatorProfile(String appUserToken, String creative_uid) {
        // A single creator is looked up by uid together with the caller's token and the same
        // "MOBILE" constant as the list query.
        return serverApi.fetchCreatorProfile(new FetchCreatorProfileRequest(creative_uid, appUserToken, "MOBILE"))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<FetchCreatorProfileTapeResponse> fetchCreatorProfileTape(String appUserToken, String creative_uid,
                                                                           Integer tapeIndex) {
        // Equivalent to the four-argument overload called with a block size of 10, so a caller
        // wanting the default page can use either.
        return serverApi.fetchCreatorProfileTape(new FetchCreatorProfileTapeRequest(
                creative_uid, tapeIndex, 10, appUserToken, "MOBILE"))
                .subscribeOn(ioScheduler);
    }
    @Override
    public Single<FetchCreatorProfileTapeResponse> fetchCreatorProfileTape(String appUserToken, String creative_uid,
                                                                           Integer tapeIndex, Integer tapeBlockSize) {
        // The block size is sent exactly as given, with no check, so zero, negative or null values
        // reach the server unchanged.
        return serverApi.fetchCreatorProfileTape(new FetchCreatorProfileTapeRequest(
                creative_uid, tapeIndex, tapeBlockSize, appUserToken, "MOBILE"))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<LikeResponse> subscribeCreator(String creativeUid, Boolean isSubscribe, String appUserUid) {
        Single<LikeResponse> result;
        // isSubscribe is a Boolean unboxed here, so null throws NullPointerException synchronously
        // before any Single exists; true picks the subscribe endpoint and false the unsubscribe
        // one, both fed the same request shape.
        if (isSubscribe) {
            result = serverApi.subscribeCreator(new SubscribeCreatorRequest(creativeUid, appUserUid))
                    .subscribeOn(ioScheduler);
        } else {
            result = serverApi.unsubscribeCreator(new SubscribeCreatorRequest(creativeUid, appUserUid))
                    .subscribeOn(ioScheduler);
        }
        return result;

    }

    //Creator's friends
    @Override
    public Single<CreatorsFriendsResponse> fetchCreatorsFriendsProfiles(String appUserToken, String text,
                                                                        Integer filter, Integer sort,
                                                                        Integer pageIndex
    ) {
        // Friends are paged 33 at a time, unlike the 10 used by the other paged calls; filter and
        // sort integers go through without validation.
        return serverApi.fetchCreatorsFriendsProfiles(new CreatorsFriendsProfilesRequest(
                text, filter, sort, pageIndex, 33, appUserToken, "MOBILE"
        ))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<LikeResponse> subscribeCreatorFriend(String creativeUid, Boolean isSubscribe, String appUserUid) {
        Single<LikeResponse> result;
        // Same rule as subscribeCreator: the Boolean is unboxed, so null throws before a request
        // is built, and the flag alone chooses between the two endpoints.
        if (isSubscribe) {
            result = serverApi.subscribeCreatorFriend(new SubscribeCreatorRequest(creativeUid, appUserUid))
                    .subscribeOn(ioScheduler);
        } else {
            result = serverApi.unsubscribeCreatorFriend(new SubscribeCreatorRequest(creativeUid, appUserUid))
                    .subscribeOn(ioScheduler);
        }
        return result;

    }

    @Override
    public Single<FetchUserProfileResponse> fetchUserProfile(String appUserUid) {
        // This lookup keys on the user's uid rather than a token and sends no "MOBILE" constant.
        return serverApi.fetchUserProfile(new FetchUserProfileRequest(appUserUid))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<FetchCreatorProfileTapeResponse> fetchUserProfileTapeLiked(String appUserToken, Integer tapeIndex) {
        // Liked tape items and liked goods share the same request type, page size of 10 and
        // response type, so the only difference between this method and the next is the endpoint
        // called.
        return serverApi.fetchUserProfileTape(new FetchUserProfileLikedItemsRequest(
                tapeIndex, 10, appUserToken, "MOBILE"))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<FetchCreatorProfileTapeResponse> fetchUserProfileGoodsLiked(String appUserToken, Integer tapeIndex) {
        // Returns the tape response type for goods too, so callers parse both liked lists the same
        // way.
        return serverApi.fetchUserProfileGoodsLiked(new FetchUserProfileLikedItemsRequest(
                tapeIndex, 10, appUserToken, "MOBILE"))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<IsValidResponse> profileUpload(@Body ProfileUploadRequest profileUploadRequest) {
        // The request object is forwarded untouched; the @Body annotation on this parameter does
        // not alter what is sent, because the API interface decides serialisation.
        return serverApi.profileUpload(profileUploadRequest)
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<EditUserProfileResponse> editUserProfile(EditUserProfileRequest request
    ) {
        return serverApi.editUserProfile(request)
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<FetchUserPurchasesResponse> fetchUserPurchases(String appUserUid, String filter, Integer index) {
        // Purchases are keyed on the user's uid, filtered by the caller's string and paged 10 at a
        // time from the given index.
        return serverApi.fetchUserPurchases(new FetchUserPurchasesRequest(appUserUid, filter, index, 10))
                .subscribeOn(ioScheduler);
    }

    //Registration/autorization
    @Override
    public Single<LoginResponse> login(LoginRequest request
    ) {
        // Login takes a fully built request, so any field checks belong to the caller; the
        // response type is shared with logout and regComplete.
        return serverApi.login(request)
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<LoginResponse> logout(String appUserToken) {
        // Logout needs only the token and yields the same LoginResponse type as login.
        return serverApi.logout(new LogoutRequest(appUserToken))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<RegStartResponse> regStart(String userEmail, String language
    ) {
        // Starts registration from an email and language; the response's contents are decided by
        // the server.
        return serverApi.regStart(new RegStartRequest(userEmail, language))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<RegCheckCodeResponse> regCheckCode(String appUserToken, String code
    ) {
        // Sends the token together with the code the user typed; an empty or wrong code is not
        // filtered here and is left for the server to judge.
        return serverApi.regCheckCode(new RegCheckCodeRequest(appUserToken, code))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<IsValidResponse> recoveryResendCode(String appUserToken) {
        // Resending a code needs only the token, so it can be repeated without other state from
        // this class.
        return serverApi.recoveryResendCode(new RegRecoveryResendCodeRequest(appUserToken))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<LoginResponse> regComplete(RegCompleteRequest request
    ) {
        // Finishing registration yields a LoginResponse, the same type login returns.
        return serverApi.regComplete(request)
                .subscribeOn(ioScheduler);
    }

    //Password recovery
    @Override
    public Single<PasswordRecStartResponse> pswRecStart(String userEmail, String language
    ) {
        // Reuses RegStartRequest, the same email-and-language shape regStart sends, and differs
        // from registration only in the endpoint and response type.
        return serverApi.pswRecStart(new RegStartRequest(userEmail, language))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<IsValidSuccessResponse> pswRecCheckCode(String appUserToken, String code
    ) {
        // Mirrors regCheckCode with a password-recovery request type and an IsValidSuccessResponse
        // instead of RegCheckCodeResponse.
        return serverApi.pswRecCheckCode(new PasswordRecCheckCodeRequest(appUserToken, code))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<IsValidResponse> pswRecResendCode(String appUserToken) {
        return serverApi.pswRecResendCode(new PasswordRecResendCodeRequest(appUserToken))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<IsValidSuccessResponse> pswRecComplete(PasswordRecCompleteRequest request
    ) {
        // Takes a prebuilt request like regComplete but returns IsValidSuccessResponse rather than
        // LoginResponse.
        return serverApi.pswRecComplete(request)
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<TokenResponse> getToken() {
        // The only call here that sends no argument from the caller.
        return serverApi.getToken()
                .subscribeOn(ioScheduler);
    }

    //Slider frame
    //Cart
    @Override
    public Single<CartResponse> getCart(String appUserToken) {
        // Every cart call logs at info level under the tag "MyLogs" before the request is built,
        // so the log line appears even if the Single is never subscribed.
        Log.i("MyLogs", "PRImpl: getCart()");
        return serverApi.getCart(new TokenRequest(appUserToken))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<CartResponse> sendCartAddRemove(String goodUid, Boolean increaseFlag, String appUserToken) {
        Log.i("MyLogs", "PRImpl: sendCartAddRemove(): goodUid = " + goodUid + " : isAdd = " + increaseFlag);
        // increaseFlag is unboxed, so null throws at this point; true calls the add endpoint and
        // false the remove endpoint, both returning the updated CartResponse.
        if (increaseFlag) {
            return serverApi.sendCartAdd(new CartAddRemoveRequest(goodUid, appUserToken))
                    .subscribeOn(ioScheduler);
        } else {
            return serverApi.sendCartRemove(new CartAddRemoveRequest(goodUid, appUserToken))
                    .subscribeOn(ioScheduler);
        }
    }

    @Override
    public Single<CartResponse> sendCartChangeQty(Integer qty, String goodUid, Boolean isAdd, String appUserToken) {
        Log.i("MyLogs", "PRImpl: sendCartChangeQty(): goodUid = " + goodUid + " : qty = " + qty + " : isAdd = " + isAdd);
        // Direction comes only from isAdd, never from the sign of qty: for example qty 2 with
        // isAdd false calls the decrease endpoint with 2, and qty -2 with isAdd true still calls
        // the increase endpoint.
        if (isAdd) {
            return serverApi.sendCartIncreaseQty(new CartChangeQtyRequest(goodUid, qty, appUserToken))
                    .subscribeOn(ioScheduler);
        } else {
            return serverApi.sendCartDecreaseQty(new CartChangeQtyRequest(goodUid, qty, appUserToken))
                    .subscribeOn(ioScheduler);
        }
    }

    @Override
    public Single<IsValidCartOrderResponse> sendCartOrder(@Body CartOrderRequest request) {
        // The cart order goes out as the caller built it and returns the same
        // IsValidCartOrderResponse type that reservations use.
        return serverApi.sendCartOrder(request)
                .subscribeOn(ioScheduler);
    }

    //Places search
    @Override
    public Single<FlightPlaceSearchResponse> getFlightPlaceSearch(String language, String query) {
        // This log line uses a different prefix from the cart calls, so filtering the log by
        // "PRImpl" alone misses it.
        Log.i("MyLogs", "VB_RepositoryImpl: getFlightPlaceSearch(): query = " + query);
        // The query string is sent as typed, including empty strings.
        return serverApi.getFlightPlaceSearch(new FlightPlaceSearchRequest(language, query))
                .subscribeOn(ioScheduler);
    }

    //Flight/hotel order
    @Override
    public Single<IsValidCartOrderResponse> sendReservationOrder(@Body ReservationOrderRequest request){
        // Reservations reuse the cart order response type, so callers can check both kinds of
        // order with the same handling.
        return serverApi.sendReservationOrder(request)
                .subscribeOn(ioScheduler);
    }

    //Delivery
    @Override
    public Single<CartDeliveryResponse> fetchDeliveryOptions(String appUserToken, String language) {
        // Delivery options need the token and language; the result type is shared with the courier
        // schedule call.
        return serverApi.fetchDeliveryOptions(new DeliveryOptionRequest(appUserToken, language))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<CartDeliveryResponse> fetchDeliveryCourierSchedule(String appUserToken) {
        // Unlike every other call, the token is passed as a bare string rather than wrapped in a
        // request object.
        return serverApi.fetchDeliveryCourierSchedule(appUserToken)
                .subscribeOn(ioScheduler);
    }

    //Goods ordering
    @Override
    public Single<FetchProductSizesListResponse> fetchProductSizesList(String creativeUid, String goodUid,
                                                                       String appUserToken) {
        // Sizes are requested for one good of one creator, identified by both uids plus the
        // caller's token.
        return serverApi.fetchProductSizesList(new FetchProductSizesListRequest(creativeUid, goodUid, appUserToken))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<FetchDeliveryPeriodsListResponse> fetchDeliveryPeriodsList(String creativeUid, String goodUid,
                                                                             String appUserToken) {
        // Takes the same three identifiers as the sizes call but hits the delivery-periods
        // endpoint.
        return serverApi.fetchDeliveryPeriodsList(new FetchDeliveryPeriodsListRequest(creativeUid, goodUid, appUserToken))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<FetchDeliveryPeriodsListResponse> fetchStylistAppointmentPeriodsList(String appUserToken) {
        // Stylist appointment periods come back in the delivery-periods response type, so the same
        // parsing serves both.
        return serverApi.fetchStylistAppointmentPeriodsList(new FetchStylistAppointmentPeriodsListRequest(appUserToken))
                .subscribeOn(ioScheduler);
    }

    @Override
    public Single<OrderingGoodsResponse> orderingGoods(@Body OrderingGoodsRequest request) {
        // A plain pass-through: the prebuilt order request is forwarded and only the scheduler is
        // added.
        return serverApi.orderingGoods(request).subscribeOn(ioScheduler);
    }

    //Comments
    @Override
    public Single<FetchCommentsResponse> fetchComments(@Body FetchCommentsRequest request) {
        // Comment paging and filtering, if any, live inside the request the caller supplies.
        return serverApi.fetchComments(request).subscribeOn(ioScheduler);
    }

    @Override
    public Single<DoCommentResponse> doComment(@Body DoCommentRequest request) {
        // Posting a comment forwards the request unchanged and returns the server's
        // DoCommentResponse.
        return serverApi.doComment(request).subscribeOn(ioScheduler);
    }

    @Override
    public Single<GetFashionResponse> getFashionByUid(@Body GetFashionRequest request) {
        // The lookup lives with the comment calls and forwards its request unchanged like them.
        return serverApi.getFashionByUid(request).subscribeOn(ioScheduler);
    }
}
