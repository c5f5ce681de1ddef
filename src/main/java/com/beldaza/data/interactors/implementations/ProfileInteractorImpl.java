/*
 * Sits between callers and two repositories. Nearly every method passes its arguments unchanged to
 * IProfileRepository and returns the RxJava Single it gets back. The one Completable method,
 * updateFashionComments, goes to ISavingMessagesRepository instead. Every returned stream is
 * wrapped with onErrorResumeNext and an ErrorHandlingUtils handler, so a repository failure goes
 * through that handler before it reaches the subscriber. The class keeps no state beyond the two
 * repositories set in the constructor.
 */
package com.beldaza.data.interactors.implementations;

import com.beldaza.data.interactors.interfaces.IProfileInteractor;
import com.beldaza.data.repositories.interfaces.IProfileRepository;
import com.beldaza.data.repositories.interfaces.ISavingMessagesRepository;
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
import com.beldaza.utils.exceptions.ErrorHandlingUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import retrofit2.http.Body;

public class ProfileInteractorImpl implements IProfileInteractor {

    /**
     * Source of every Single here; this class adds only the error mapping on top of its streams.
     */
    private final IProfileRepository profileRepository;
    /**
     * Used only by updateFashionComments.
     */
    private final ISavingMessagesRepository savingMessagesRepository;

    /**
     * The injector supplies both repositories. Neither is checked for null, so a null one fails
     * with NullPointerException at the first method call.
     */
    @Inject
    public ProfileInteractorImpl(IProfileRepository profileRepository, ISavingMessagesRepository savingMessagesRepository) {
        this.profileRepository = profileRepository;
        this.savingMessagesRepository = savingMessagesRepository;
    }

    @Override
    public Single<CreatorProfilesResponse> fetchCreatorProfiles(String token, String searchStr, String searchType, Integer page) {
        // Arguments pass through in the same order, so null and paging rules for searchStr,
        // searchType and page are those of the repository.
        return profileRepository.fetchCreatorProfiles(token, searchStr, searchType, page).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<FetchCreatorProfileResponse> fetchCreatorProfile(String token, String uid) {
        // onErrorResumeNext takes a function from the Throwable to a replacement Single. The
        // handler therefore decides whether the subscriber gets a substitute result or an error
        // signal.
        return profileRepository.fetchCreatorProfile(token, uid).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<FetchCreatorProfileTapeResponse> fetchCreatorProfileTape(String token, String uid, Integer page) {
        // This overload passes no page size, so any default comes from the repository's
        // three-argument method.
        return profileRepository.fetchCreatorProfileTape(token, uid, page).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<FetchCreatorProfileTapeResponse> fetchCreatorProfileTape(String token, String uid, Integer page, Integer pageSize) {
        // Use this form to choose the page size; both overloads return the same response type.
        return profileRepository.fetchCreatorProfileTape(token, uid, page, pageSize).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<LikeResponse> subscribeCreator(String uid, Boolean subscribeFlag, String token) {
        // Argument order is uid, flag, token, unlike the fetch methods that take token first.
        // Swapping two String arguments still compiles but sends the wrong values.
        return profileRepository.subscribeCreator(uid, subscribeFlag, token).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<CreatorsFriendsResponse> fetchCreatorsFriendsProfiles(String token, String text, Integer filter, Integer sort, Integer page) {
        // filter and sort are Integer codes passed through untouched; their meaning is set outside
        // this class.
        return profileRepository.fetchCreatorsFriendsProfiles(token, text, filter, sort, page).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<LikeResponse> subscribeCreatorFriend(String uid, Boolean subscribeFlag, String token) {
        // Same uid, flag, token order as subscribeCreator.
        return profileRepository.subscribeCreatorFriend(uid, subscribeFlag, token).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<FetchUserProfileResponse> fetchUserProfile(String token) {
        // Only the token is sent here; no uid picks the profile.
        return profileRepository.fetchUserProfile(token).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<FetchCreatorProfileTapeResponse> fetchUserProfileTapeLiked(String token, Integer page) {
        // Both liked lists reuse FetchCreatorProfileTapeResponse, so a change to that type also
        // affects creator tapes.
        return profileRepository.fetchUserProfileTapeLiked(token, page).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<FetchCreatorProfileTapeResponse> fetchUserProfileGoodsLiked(String token, Integer page) {
        return profileRepository.fetchUserProfileGoodsLiked(token, page).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<IsValidResponse> profileUpload(@Body ProfileUploadRequest request) {
        // The request object is forwarded unchanged; any checks on it must happen before this call
        // or in the repository.
        return profileRepository.profileUpload(request).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<EditUserProfileResponse> editUserProfile(EditUserProfileRequest request) {
        return profileRepository.editUserProfile(request).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<FetchUserPurchasesResponse> fetchUserPurchases(String token, String text, Integer page) {
        return profileRepository.fetchUserPurchases(token, text, page).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<LoginResponse> login(LoginRequest loginRequest) {
        return profileRepository.login(loginRequest).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<LoginResponse> logout(String token) {
        // logout yields the same LoginResponse type as login, so both results can be handled by
        // the same code.
        return profileRepository.logout(token).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<RegStartResponse> regStart(String email, String language) {
        // The registration methods are separate pass-throughs. This class enforces no order
        // between regStart, regCheckCode and regComplete, so callers must carry any token between
        // them.
        return profileRepository.regStart(email, language).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<RegCheckCodeResponse> regCheckCode(String token, String code) {
        return profileRepository.regCheckCode(token, code).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<IsValidResponse> recoveryResendCode(String token) {
        return profileRepository.recoveryResendCode(token).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<LoginResponse> regComplete(RegCompleteRequest request) {
        return profileRepository.regComplete(request).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<PasswordRecStartResponse> pswRecStart(String email, String language) {
        // Password recovery works the same way: nothing here links pswRecStart, pswRecCheckCode,
        // pswRecResendCode and pswRecComplete, so the caller keeps the token and the order.
        return profileRepository.pswRecStart(email, language).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<IsValidSuccessResponse> pswRecCheckCode(String token, String code) {
        return profileRepository.pswRecCheckCode(token, code).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<IsValidResponse> pswRecResendCode(String token) {
        return profileRepository.pswRecResendCode(token).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<IsValidSuccessResponse> pswRecComplete(PasswordRecCompleteRequest request) {
        return profileRepository.pswRecComplete(request).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<TokenResponse> getToken() {
        // Takes no arguments, unlike the other calls, which receive their token from the caller.
        return profileRepository.getToken().onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<CartResponse> getCart(String token) {
        return profileRepository.getCart(token).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<CartResponse> sendCartAddRemove(String goodUid, Boolean isAdd, String token) {
        // isAdd chooses between adding and removing goodUid; token comes last, as in the subscribe
        // methods.
        return profileRepository.sendCartAddRemove(goodUid, isAdd, token).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<CartResponse> sendCartChangeQty(Integer qty, String goodUid, Boolean isAdd, String token) {
        // Order is qty, goodUid, isAdd, token. Both the quantity and the direction flag reach the
        // repository.
        return profileRepository.sendCartChangeQty(qty, goodUid, isAdd, token).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<IsValidCartOrderResponse> sendCartOrder(@Body CartOrderRequest request) {
        // Cart orders and reservation orders both yield IsValidCartOrderResponse, so their results
        // can share handling code.
        return profileRepository.sendCartOrder(request).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<FlightPlaceSearchResponse> getFlightPlaceSearch(String language, String query) {
        // No token is passed here; only language and query are forwarded.
        return profileRepository.getFlightPlaceSearch(language, query).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<IsValidCartOrderResponse> sendReservationOrder(@Body ReservationOrderRequest request) {
        return profileRepository.sendReservationOrder(request).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<CartDeliveryResponse> fetchDeliveryOptions(String token, String language) {
        return profileRepository.fetchDeliveryOptions(token, language).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<CartDeliveryResponse> fetchDeliveryCourierSchedule(String token) {
        // Unlike fetchDeliveryOptions, only the token is forwarded, with no language.
        return profileRepository.fetchDeliveryCourierSchedule(token).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<FetchProductSizesListResponse> fetchProductSizesList(String creativeUid, String goodUid, String token) {
        // creativeUid comes before goodUid. Both are Strings, so swapping them compiles without
        // warning.
        return profileRepository.fetchProductSizesList(creativeUid, goodUid, token).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<FetchDeliveryPeriodsListResponse> fetchDeliveryPeriodsList(String creativeUid, String goodUid, String token) {
        return profileRepository.fetchDeliveryPeriodsList(creativeUid, goodUid, token).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<FetchDeliveryPeriodsListResponse> fetchStylistAppointmentPeriodsList(String token) {
        // Reuses FetchDeliveryPeriodsListResponse with only a token as input, so it shares the
        // response type of fetchDeliveryPeriodsList.
        return profileRepository.fetchStylistAppointmentPeriodsList(token).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<OrderingGoodsResponse> orderingGoods(@Body OrderingGoodsRequest request) {
        return profileRepository.orderingGoods(request).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<FetchCommentsResponse> fetchComments(@Body FetchCommentsRequest request) {
        // The request object carries all paging and filter data; this method adds nothing to it.
        return profileRepository.fetchComments(request).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<DoCommentResponse> doComment(@Body DoCommentRequest request) {
        return profileRepository.doComment(request).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Single<GetFashionResponse> getFashionByUid(@Body GetFashionRequest request) {
        // Passes the request object unchanged, as doComment does.
        return profileRepository.getFashionByUid(request).onErrorResumeNext(ErrorHandlingUtils::defaultHandleSingle);
    }

    @Override
    public Completable updateFashionComments(String creativeUid, List<CommentPreviewInfo> comments, Long commentsCount) {
        // The only Completable here, so errors go to defaultHandleCompletable rather than
        // defaultHandleSingle, and success carries no value. commentsCount is passed separately
        // from the list, so it need not equal comments.size().
        return savingMessagesRepository.updateFashionComments(creativeUid, comments, commentsCount).onErrorResumeNext(ErrorHandlingUtils::defaultHandleCompletable);
    }
}
