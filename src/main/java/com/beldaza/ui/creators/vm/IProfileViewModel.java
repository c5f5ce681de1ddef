/*
 * Declares a profile view model as pairs of request methods that return nothing and accessors for
 * the MutableLiveData the results are published to. The requests cover token and logout,
 * registration, password recovery, user and creator profiles, comments, cart, delivery,
 * reservations and purchases. A caller starts a request and observes the matching LiveData. The
 * string constants are distinct keys for completion, upload and error states.
 */
package com.beldaza.ui.creators.vm;

import androidx.lifecycle.MutableLiveData;

import com.beldaza.common.livedata.UiEventsLiveData;
import com.beldaza.data.source.database.dto.auth.TokenResponse;
import com.beldaza.data.source.database.dto.buy.FetchDeliveryPeriodsListResponse;
import com.beldaza.data.source.database.dto.buy.FetchProductSizesListResponse;
import com.beldaza.data.source.database.dto.buy.OrderingGoodsRequest;
import com.beldaza.data.source.database.dto.buy.OrderingGoodsResponse;
import com.beldaza.data.source.database.dto.comments.DoCommentRequest;
import com.beldaza.data.source.database.dto.comments.DoCommentResponse;
import com.beldaza.data.source.database.dto.comments.FetchCommentsRequest;
import com.beldaza.data.source.database.dto.comments.FetchCommentsResponse;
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

import retrofit2.http.Body;

public interface IProfileViewModel {

    /**
     * Plain string keys; each value is distinct, so a receiver can compare them with equals.
     */
    String PROFILE_REQUEST_COMPLETE = "profile_request_complete";
    String PROFILE_REQUEST_COMPLETE_UPDATE_FASHION_COMMENTS = "profile_request_complete_update_fashion_comments";
    String PROFILE_UPLOAD_REQUEST_COMPLETE = "profile_upload_request_complete";
    String PROFILE_REQUEST_LOADING_ERROR = "profile_request_loading_error";
    String PROFILE_REQUEST_ERROR_UNKNOWN = "profile_request_error_unknown";
    String PROFILE_REQUEST_ERROR_NETWORK = "profile_request_error_network";
    String PROFILE_REQUEST_ERROR_SERVER = "profile_request_error_server";

    /**
     * The token is a plain string; among the other methods, only fetchCreatorProfiles and
     * fetchCreatorsFriendsProfiles also take a token parameter.
     */
    void init(String token);

    /**
     * Despite its getter name, this returns nothing; the token arrives through getTokenLiveData.
     */
    void getToken();

    MutableLiveData<TokenResponse> getTokenLiveData();

    void logout();

    /**
     * The registration steps each have their own LiveData; regComplete publishes a LoginResponse
     * on getRegCompleteLiveData, the same type as login but a separate instance.
     */
    void regStart(String phone);

    void regCheckCode(String phone,
                      String code);

    void regComplete(RegCompleteRequest request);

    /**
     * Recovery starts from an email, while the resend and code-check methods below take a phone.
     */
    void pswRecStart(String email);

    void recoveryResendCode(String phone);

    void pswRecComplete(PasswordRecCompleteRequest request);

    void pswRecCheckCode(String phone,
                         String code);

    void pswRecResendCode(String phone);

    void login(LoginRequest request);

    void fetchUserProfile();

    MutableLiveData<FetchUserProfileResponse> getUserProfileLiveData();

    void editUserProfile(EditUserProfileRequest request);

    /**
     * Add/remove, quantity change and getCart all produce a CartResponse on three separate
     * LiveData, so an observer can tell which action produced a cart.
     */
    void sendCartAddRemove(String productId, Boolean isItMe);

    /**
     * Parameters are used as named; the Integer and Boolean wrapper types below allow callers to
     * pass null, and the interface does not say how null is handled.
     */
    void sendCartChangeQty(int scale1, String productId, Boolean scale3);

    /**
     * Creator and creator-friend subscriptions publish LikeResponse on separate LiveData.
     */
    void subscribeCreator(String creatorId, Boolean isSubscribeTo);

    void subscribeCreatorFriend(String creatorId, Boolean isSubscribeTo);

    void fetchCreatorProfile(String creatorId);

    void fetchCreatorProfileTape(String creatorId, Integer page);

    /**
     * This overload adds an Integer; both overloads take a boxed page number.
     */
    void fetchCreatorProfileTape(String creatorId, Integer page, Integer secondCreator);

    void fetchCreatorProfiles(String creatorId, String token, Integer page);

    void fetchCreatorsFriendsProfiles(String token, Integer scale1, Integer scale2, Integer scale3);

    /**
     * Liked tape and liked goods use FetchCreatorProfileTapeResponse, the same type as a creator's
     * tape, each on its own LiveData.
     */
    void fetchUserProfileTapeLiked(Integer page);

    void fetchUserProfileGoodsLiked(Integer page);

    void fetchComments(FetchCommentsRequest fetchRequest);

    void doComment(DoCommentRequest doRequest);

    void updateChatFashionComments(String creatorId);

    /**
     * Delivery options and the courier schedule both publish CartDeliveryResponse, on separate
     * LiveData.
     */
    void fetchDeliveryOptions();

    void sendCartOrder(CartOrderRequest request);

    /**
     * Starts a request despite its getter name; the cart arrives through getGetCartLiveData.
     */
    void getCart();

    /**
     * These accessors return MutableLiveData rather than LiveData, so any holder of the view model
     * can also post values to them.
     */
    MutableLiveData<CartResponse> getGetCartLiveData();

    MutableLiveData<EditUserProfileResponse> getEditUserProfileLiveData();

    MutableLiveData<CartResponse> sendCartAddRemoveLiveData();

    MutableLiveData<CartResponse> sendCartChangeQtyLiveData();

    MutableLiveData<LikeResponse> getSubscribeCreatorLiveData();

    MutableLiveData<LikeResponse> getSubscribeCreatorFriendLiveData();

    MutableLiveData<FetchCreatorProfileTapeResponse> getCreatorProfileTapeLiveData();

    MutableLiveData<CreatorProfilesResponse> getCreatorProfilesLiveData();

    MutableLiveData<CartDeliveryResponse> getDeliveryOptionsLiveData();

    /**
     * Cart orders and reservation orders share IsValidCartOrderResponse but are published on
     * different LiveData.
     */
    MutableLiveData<IsValidCartOrderResponse> sendCartOrderLiveData();

    MutableLiveData<LoginResponse> getLoginLiveData();

    MutableLiveData<FetchUserPurchasesResponse> getUserPurchasesLiveData();

    MutableLiveData<LoginResponse> getRegCompleteLiveData();

    MutableLiveData<RegStartResponse> getRegStartLiveData();

    MutableLiveData<RegCheckCodeResponse> getRegCheckCodeLiveData();

    MutableLiveData<PasswordRecStartResponse> getPswRecStartLiveData();

    MutableLiveData<IsValidSuccessResponse> getPswRecCompleteLiveData();

    MutableLiveData<IsValidSuccessResponse> getPswRecCheckCodeLiveData();

    MutableLiveData<IsValidResponse> getPswRecResendCodeLiveData();

    MutableLiveData<FetchCommentsResponse> getCommentsLiveData();

    MutableLiveData<DoCommentResponse> getCommentLiveData();

    MutableLiveData<FetchCreatorProfileResponse> getCreatorProfileLiveData();

    MutableLiveData<FetchCreatorProfileTapeResponse> getUserProfileGoodsLikedLiveData();

    MutableLiveData<FetchCreatorProfileTapeResponse> getUserProfileTapeLikedLiveData();

    MutableLiveData<CreatorsFriendsResponse> getCreatorsFriendsProfilesLiveData();

    /**
     * Unlike the other accessors, this returns its own LiveData type instead of a MutableLiveData
     * typed by a response.
     */
    UiEventsLiveData getUiEventsLiveData();

    MutableLiveData<IsValidCartOrderResponse> sendReservationOrderLiveData();

    /**
     * Delivery periods and stylist appointment periods share FetchDeliveryPeriodsListResponse.
     */
    MutableLiveData<FetchDeliveryPeriodsListResponse> getDeliveryPeriodsListLiveData();

    MutableLiveData<FetchProductSizesListResponse> getProductSizesListLiveData();

    MutableLiveData<CartDeliveryResponse> getDeliveryCourierScheduleLiveData();

    MutableLiveData<FlightPlaceSearchResponse> getFlightPlaceSearchLiveData();

    MutableLiveData<FetchDeliveryPeriodsListResponse> getStylistAppointmentPeriodsListLiveData();

    MutableLiveData<OrderingGoodsResponse> getOrderingGoodsLiveData();

    void fetchStylistAppointmentPeriodsList();

    void fetchProductSizesList(String id, String productType);

    void fetchDeliveryCourierSchedule();

    /**
     * Takes the start and end city ids as strings.
     */
    void fetchDeliveryPeriodsList(String cityStartId, String cityEndId);

    void sendReservationOrder(ReservationOrderRequest request);

    /**
     * Starts a search and returns nothing; results arrive through getFlightPlaceSearchLiveData.
     */
    void getFlightPlaceSearch(String searchQuery);

    void orderingGoods(OrderingGoodsRequest request);

    /**
     * The purchase type is a free string, and the page is a boxed Integer.
     */
    void fetchUserPurchases(String type, Integer page);

    /**
     * No accessor in this interface is typed for an upload result.
     */
    void profileUpload(@Body ProfileUploadRequest request);

}
