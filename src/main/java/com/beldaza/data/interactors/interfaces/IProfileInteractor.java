/*
 * Declares the asynchronous contract that profile code calls for registration, login, password
 * recovery, user and creator profiles, comments, cart, delivery, ordering and flight-place
 * lookups. Every method but one returns an RxJava Single, which ends with exactly one response
 * object or an error. updateFashionComments returns a Completable, which signals only completion
 * or failure. The interface holds no state and fixes no call order, so any sequencing is left to
 * callers and implementations, such as passing a token from one response into a later call.
 */
package com.beldaza.data.interactors.interfaces;

import com.beldaza.data.source.database.dto.auth.TokenResponse;
import com.beldaza.data.source.database.dto.buy.FetchDeliveryPeriodsListResponse;
import com.beldaza.data.source.database.dto.buy.FetchProductSizesListResponse;
import com.beldaza.data.source.database.dto.buy.OrderingGoodsRequest;
import com.beldaza.data.source.database.dto.buy.OrderingGoodsResponse;
import com.beldaza.data.source.database.dto.comments.CommentPreviewInfo;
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

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;

public interface IProfileInteractor {
    Single<RegStartResponse> regStart(
            String userEmail,
            String userPassword);

    /**
     * token and code are both plain Strings, so the compiler cannot catch them being passed in
     * swapped order; the same holds for the other all-String methods here.
     */
    Single<RegCheckCodeResponse> regCheckCode(
            String token,
            String code);

    Single<LoginResponse> regComplete(RegCompleteRequest request);

    Single<LoginResponse> login(LoginRequest request);

    /**
     * Takes only a username but emits the same LoginResponse type as login and regComplete, so one
     * result type covers all three calls.
     */
    Single<LoginResponse> logout(String username);

    Single<IsValidResponse> recoveryResendCode(String token);

    Single<FetchUserProfileResponse> fetchUserProfile(String token);

    /**
     * statuses is a boxed Integer, as are the page, dashboard, tag_id, offset and limit parameters
     * below, so callers can pass null; the interface does not say how null is handled.
     */
    Single<FetchUserPurchasesResponse> fetchUserPurchases(
            String userUid,
            String sort,
            Integer statuses);

    Single<FetchCreatorProfileTapeResponse> fetchUserProfileTapeLiked(
            String userUid,
            Integer page);

    Single<FetchCreatorProfileTapeResponse> fetchUserProfileGoodsLiked(
            String uid,
            Integer page);

    Single<FetchCreatorProfileResponse> fetchCreatorProfile(
            String creatorUid,
            String userUid);

    Single<FetchCreatorProfileTapeResponse> fetchCreatorProfileTape(
            String creatorUid,
            String userUid,
            Integer page);

    /**
     * Overload of the method above with an extra Integer dashboard placed before page. A
     * three-argument call resolves to the first overload and a four-argument call to this one.
     * Because dashboard and page are both Integer, swapping them still compiles.
     */
    Single<FetchCreatorProfileTapeResponse> fetchCreatorProfileTape(
            String creatorUid,
            String userUid,
            Integer dashboard,
            Integer page);

    /**
     * Pages by a page number and takes filters as one String, whereas fetchCreatorsFriendsProfiles
     * below selects results by offset and limit plus an Integer tag_id.
     */
    Single<CreatorProfilesResponse> fetchCreatorProfiles(
            String uid,
            String query,
            String filters,
            Integer page);

    Single<CreatorsFriendsResponse> fetchCreatorsFriendsProfiles(String uid, String query, Integer tag_id, Integer offset, Integer limit);

    /**
     * Argument order is uid, value, email, while subscribeCreatorFriend takes email, value, uid.
     * Copying a call from one method to the other therefore compiles but puts the two Strings in
     * each other's slots.
     */
    Single<LikeResponse> subscribeCreator(
            String uid,
            Boolean value,
            String email);

    Single<LikeResponse> subscribeCreatorFriend(String email, Boolean value, String uid);

    Single<EditUserProfileResponse> editUserProfile(EditUserProfileRequest request);

    Single<IsValidResponse> profileUpload(@Body ProfileUploadRequest request);

    Single<PasswordRecStartResponse> pswRecStart(
            String email,
            String phone);

    Single<IsValidSuccessResponse> pswRecCheckCode(
            String email,
            String code);

    Single<IsValidSuccessResponse> pswRecComplete(PasswordRecCompleteRequest request);

    Single<IsValidResponse> pswRecResendCode(String value);

    Single<TokenResponse> getToken();

    Single<DoCommentResponse> doComment(@Body DoCommentRequest request);

    Single<FetchCommentsResponse> fetchComments(@Body FetchCommentsRequest request);

    /**
     * Emits no value, only completion or an error; position is a boxed Long and so can be null.
     */
    Completable updateFashionComments(
            String uid,
            List<CommentPreviewInfo> list,
            Long position);

    /**
     * Takes language first and query second, whereas IVoiceBotInteractor.getFlightPlaceSearch
     * takes language second. Both parameters are Strings, so moving a call between the two
     * interfaces needs the arguments reordered by hand.
     */
    Single<FlightPlaceSearchResponse> getFlightPlaceSearch(String language, String query);

    /**
     * sendCartChangeQty below takes the same three values after a leading quantity. Both methods
     * emit a CartResponse, as getCart does, so every cart call here yields the same response type.
     */
    Single<CartResponse> sendCartAddRemove(
            String useruid,
            Boolean state,
            String goodOrderUid);

    Single<CartResponse> getCart(String uid);

    Single<CartResponse> sendCartChangeQty(Integer qty,
                                           String useruid,
                                           Boolean state,
                                           String goodOrderUid);

    Single<IsValidCartOrderResponse> sendCartOrder(@Body CartOrderRequest request);

    Single<FetchDeliveryPeriodsListResponse> fetchStylistAppointmentPeriodsList(String stylistUid);

    Single<IsValidCartOrderResponse> sendReservationOrder(@Body ReservationOrderRequest request);

    Single<CartDeliveryResponse> fetchDeliveryOptions(String uid, String value);

    Single<CartDeliveryResponse> fetchDeliveryCourierSchedule(String uid);

    /**
     * Identifies the target by three String uids in the order city, post good, post good size.
     * fetchStylistAppointmentPeriodsList emits the same response type from a single stylist uid.
     */
    Single<FetchDeliveryPeriodsListResponse> fetchDeliveryPeriodsList(
            String cityUid,
            String fashionPostGoodUid,
            String fashionPostGoodSizeUid);

    Single<FetchProductSizesListResponse> fetchProductSizesList(
            String goodUid,
            String fashionUid,
            String useruid);

    Single<OrderingGoodsResponse> orderingGoods(@Body OrderingGoodsRequest request);

    Single<GetFashionResponse> getFashionByUid(@Body GetFashionRequest request);

}
