/*
 * Declares the asynchronous operations for user and creator profiles, cart and delivery,
 * registration, password recovery, comments and orders. Every method returns an RxJava Single, so
 * each call delivers exactly one response object or one error to its subscriber. Simple queries
 * take loose parameters, while request-heavy operations take a single request DTO. Several
 * response types are shared: LoginResponse comes from logout, regComplete and login, and
 * FetchCreatorProfileTapeResponse from four tape and liked-item queries.
 */
package com.beldaza.data.repositories.interfaces;

import com.beldaza.data.source.database.dto.auth.TokenResponse;
import com.beldaza.data.source.database.dto.buy.FetchDeliveryPeriodsListResponse;
import com.beldaza.data.source.database.dto.buy.FetchProductSizesListResponse;
import com.beldaza.data.source.database.dto.buy.OrderingGoodsRequest;
import com.beldaza.data.source.database.dto.buy.OrderingGoodsResponse;
import com.beldaza.data.source.database.dto.comments.DoCommentRequest;
import com.beldaza.data.source.database.dto.comments.DoCommentResponse;
import com.beldaza.data.source.database.dto.comments.FetchCommentsRequest;
import com.beldaza.data.source.database.dto.comments.FetchCommentsResponse;
import com.beldaza.data.source.database.dto.comments.GetFashionRequest;
import com.beldaza.data.source.database.dto.comments.GetFashionResponse;
import com.beldaza.data.source.database.dto.profile.CreatorProfilesResponse;
import com.beldaza.data.source.database.dto.profile.CreatorsFriendsResponse;
import com.beldaza.data.source.database.dto.profile.EditUserProfileRequest;
import com.beldaza.data.source.database.dto.profile.EditUserProfileResponse;
import com.beldaza.data.source.database.dto.profile.FetchCreatorProfileResponse;
import com.beldaza.data.source.database.dto.profile.FetchCreatorProfileTapeResponse;
import com.beldaza.data.source.database.dto.profile.FetchUserProfileResponse;
import com.beldaza.data.source.database.dto.profile.FetchUserPurchasesResponse;
import com.beldaza.data.source.database.dto.profile.IsValidResponse;
import com.beldaza.data.source.database.dto.profile.IsValidSuccessResponse;
import com.beldaza.data.source.database.dto.profile.ProfileUploadRequest;
import com.beldaza.data.source.database.dto.profile.registration.LoginRequest;
import com.beldaza.data.source.database.dto.profile.registration.LoginResponse;
import com.beldaza.data.source.database.dto.profile.registration.PasswordRecCompleteRequest;
import com.beldaza.data.source.database.dto.profile.registration.PasswordRecStartResponse;
import com.beldaza.data.source.database.dto.profile.registration.RegCheckCodeResponse;
import com.beldaza.data.source.database.dto.profile.registration.RegCompleteRequest;
import com.beldaza.data.source.database.dto.profile.registration.RegStartResponse;
import com.beldaza.data.source.database.dto.reservation.FlightPlaceSearchResponse;
import com.beldaza.data.source.database.dto.reservation.ReservationOrderRequest;
import com.beldaza.data.source.database.dto.slider.cart.CartDeliveryResponse;
import com.beldaza.data.source.database.dto.slider.cart.CartOrderRequest;
import com.beldaza.data.source.database.dto.slider.cart.CartResponse;
import com.beldaza.data.source.database.dto.slider.cart.IsValidCartOrderResponse;
import com.beldaza.data.source.database.dto.slider.like.LikeResponse;

import io.reactivex.Single;

import retrofit2.http.Body;

/**
 * Parameters such as Integer page and Boolean flags are boxed, so callers can pass null, and an
 * implementation has to handle null as well as real values.
 */
public interface IProfileRepository {

    Single<FetchUserProfileResponse> fetchUserProfile(String uid);
    /**
     * Returns the same LoginResponse type as login and regComplete, so one handler shape can serve
     * all three session changes.
     */
    Single<LoginResponse> logout(String uid);
    /**
     * page is a boxed Integer, so a caller may pass null; the signature leaves what null means to
     * the implementation.
     */
    Single<FetchUserPurchasesResponse> fetchUserPurchases(String uid, String language, Integer page);
    Single<EditUserProfileResponse> editUserProfile(EditUserProfileRequest request);

    Single<FetchCreatorProfileResponse> fetchCreatorProfile(String uid, String locale);
    /**
     * This overload and the four-argument one below are chosen by argument count, so a call like
     * fetchCreatorProfileTape(uid, locale, 1, null) still resolves to the goodsId version.
     */
    Single<FetchCreatorProfileTapeResponse> fetchCreatorProfileTape(String uid, String locale, Integer page);
    Single<FetchCreatorProfileTapeResponse> fetchCreatorProfileTape(String uid, String locale, Integer page, Integer goodsId);
    /**
     * Liked goods and liked tape entries both reuse FetchCreatorProfileTapeResponse, so code that
     * consumes a creator tape can consume either of these results unchanged.
     */
    Single<FetchCreatorProfileTapeResponse> fetchUserProfileGoodsLiked(String uid, Integer page);
    Single<FetchCreatorProfileTapeResponse> fetchUserProfileTapeLiked(String uid, Integer page);
    /**
     * Subscribe and unsubscribe share one method, selected by subscribeRequest; the reply uses the
     * same LikeResponse type as the like clicks in the voice bot repository.
     */
    Single<LikeResponse> subscribeCreator(String creatorUid, Boolean subscribeRequest, String locale);
    Single<LikeResponse> subscribeCreatorFriend(String uid, Boolean subscribeRequest, String locale);
    Single<CreatorProfilesResponse> fetchCreatorProfiles(String uid, String locale, String tag, Integer page);
    /**
     * Takes both a limit and a page, plus an id, all boxed and therefore nullable.
     */
    Single<CreatorsFriendsResponse> fetchCreatorsFriendsProfiles(String uid, String locale, Integer limit, Integer page, Integer id);
    Single<CartResponse> getCart(String locale);
    /**
     * Both cart mutations return the same CartResponse type as getCart, so a caller can refresh
     * its cart view from the mutation's result.
     */
    Single<CartResponse> sendCartChangeQty(Integer numberOfGoods, String goodsId, Boolean add, String locale);
    Single<CartResponse> sendCartAddRemove(String goodsId, Boolean add, String locale);
    Single<CartDeliveryResponse> fetchDeliveryOptions(String locale, String uid);
    Single<CartDeliveryResponse> fetchDeliveryCourierSchedule(String locale);
    /**
     * The date is passed as a plain String, so the signature enforces no date format; the stylist
     * variant below returns the same periods type without uid or locale.
     */
    Single<FetchDeliveryPeriodsListResponse> fetchDeliveryPeriodsList(String locale, String uid, String date);
    Single<FetchDeliveryPeriodsListResponse> fetchStylistAppointmentPeriodsList(String date);

    /**
     * regStart, regCheckCode and regComplete each carry the email or a request object separately,
     * so no registration state is held by this interface between the calls.
     */
    Single<RegStartResponse> regStart(String email, String locale);
    Single<RegCheckCodeResponse> regCheckCode(String email, String enterCode);
    Single<LoginResponse> regComplete(RegCompleteRequest registerCompleteRequest);

    /**
     * The recovery calls mirror registration, except that pswRecCheckCode and pswRecComplete
     * return IsValidSuccessResponse instead of the registration response types.
     */
    Single<PasswordRecStartResponse> pswRecStart(String email, String locale);
    Single<IsValidSuccessResponse> pswRecCheckCode(String email, String enterCode);
    /**
     * recoveryResendCode and pswRecResendCode have identical signatures and return types, so only
     * their names tell them apart.
     */
    Single<IsValidResponse> recoveryResendCode(String email);
    Single<IsValidResponse> pswRecResendCode(String email);
    Single<IsValidSuccessResponse> pswRecComplete(PasswordRecCompleteRequest registerCompleteRequest);
    Single<LoginResponse> login(LoginRequest loginRequest);
    Single<FlightPlaceSearchResponse> getFlightPlaceSearch(String query, String locale);
    Single<IsValidResponse> profileUpload(@Body ProfileUploadRequest profileUploadRequest);
    Single<GetFashionResponse> getFashionByUid(@Body GetFashionRequest getFashionRequest);
    Single<FetchCommentsResponse> fetchComments(@Body FetchCommentsRequest fetchCommentsRequest);
    Single<DoCommentResponse> doComment(@Body DoCommentRequest doCommentRequest);

    Single<OrderingGoodsResponse> orderingGoods(@Body OrderingGoodsRequest orderingGoodsRequest);
    Single<IsValidCartOrderResponse> sendCartOrder(@Body CartOrderRequest cartOrderRequest);
    Single<IsValidCartOrderResponse> sendReservationOrder(@Body ReservationOrderRequest request);
    /**
     * getToken is the only method that takes no arguments.
     */
    Single<TokenResponse> getToken();
    /**
     * profileId is passed as a String beside uid and locale.
     */
    Single<FetchProductSizesListResponse> fetchProductSizesList(String uid, String locale, String profileId);
}
