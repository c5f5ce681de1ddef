/*
 * Connects profile, login, registration, password recovery, cart, ordering, delivery, reservation
 * and comment screens to an IProfileInteractor. Each public request method subscribes to one
 * interactor call, moves its result onto uiScheduler and passes it to a private handle method.
 * That handler checks the response, usually for null and a valid flag, and then either publishes
 * it to a lazily created MutableLiveData for that request or posts a string event key to the
 * shared UiEventsLiveData. Failures go through handleServerResponseError, which also posts an
 * event key. init must follow construction: it stores the session token, reads the language and
 * Utils, and resets the cached profile, purchases, creator profile and tape objects. All
 * subscriptions live in one CompositeDisposable that onCleared clears.
 */
package com.beldaza.ui.creators.vm;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.beldaza.App;
import com.beldaza.common.Utils;
import com.beldaza.common.base.BaseErrorViewModel;
import com.beldaza.common.livedata.UiEventsLiveData;
import com.beldaza.data.interactors.interfaces.IProfileInteractor;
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
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.data.source.database.dto.reservation.FlightPlaceSearchResponse;
import com.beldaza.data.source.database.dto.reservation.ReservationOrderRequest;
import com.beldaza.data.source.database.dto.slider.cart.CartDeliveryResponse;
import com.beldaza.data.source.database.dto.slider.cart.CartOrderRequest;
import com.beldaza.data.source.database.dto.slider.cart.CartResponse;
import com.beldaza.data.source.database.dto.slider.cart.IsValidCartOrderResponse;
import com.beldaza.data.source.database.dto.slider.like.LikeResponse;
import com.beldaza.utils.exceptions.EqviException;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import retrofit2.http.Body;

/**
 * Each LiveData here is created by its getter on first call, and that same instance is returned
 * afterwards. An observer that attaches before a response arrives and the handler that later calls
 * setValue therefore share one object. Request methods return nothing, so callers learn outcomes
 * only through these LiveData objects and the shared event stream.
 */
public class ProfileViewModel extends BaseErrorViewModel implements IProfileViewModel {

    /**
     * Shared channel for string event keys marking errors and completions. Every handler in the
     * class can write to it, so one observer sees outcomes from all request types and must tell
     * them apart by key.
     */
    private UiEventsLiveData uiEventsLiveData;
    private final IProfileInteractor interactor;
    private final Scheduler uiScheduler;
    /**
     * Session token set by init and sent with most requests; it stays null until init runs.
     * Methods with their own token parameter (registration and recovery code checks and resends)
     * send the caller's value and ignore this field.
     */
    private String token;
    /**
     * Read in init from the stored user_selected_language setting. It is passed to registration
     * start, password recovery start, delivery options and flight place search, and it is null for
     * any of them called before init.
     */
    private String serverLanguage;
    private MutableLiveData<FetchUserProfileResponse> userProfileLiveData;
    /**
     * Last known user profile: init replaces it with an empty response, and handleUserProfile
     * overwrites it with each non-null server result just before publishing it.
     */
    private FetchUserProfileResponse userProfile;
    private MutableLiveData<FetchUserPurchasesResponse> userPurchasesLiveData;
    private FetchUserPurchasesResponse userPurchases;

    private MutableLiveData<CreatorProfilesResponse> creatorProfilesLiveData;

    private MutableLiveData<FetchCreatorProfileResponse> creatorProfileLiveData;
    private FetchCreatorProfileResponse creatorProfile;
    /**
     * Receives creator subscription responses whose valid flag has already been overwritten with
     * the requested subscription state, so observers read the new state from valid rather than the
     * server's success flag.
     */
    private MutableLiveData<LikeResponse> subscribeCreatorLiveData;
    private MutableLiveData<FetchCreatorProfileTapeResponse> creatorProfileTapeLiveData;
    private MutableLiveData<FetchCreatorProfileTapeResponse> userProfileTapeLikedLiveData;
    private MutableLiveData<FetchCreatorProfileTapeResponse> userProfileGoodsLikedLiveData;
    /**
     * Set only by init. Tape responses from the server go straight to creatorProfileTapeLiveData
     * without updating this field.
     */
    private FetchCreatorProfileTapeResponse creatorProfileTape;
    private boolean isCreatorProfilesLoading;
    private MutableLiveData<DoCommentResponse> commentLiveData;
    private MutableLiveData<FetchCommentsResponse> commentsLiveData;

    private MutableLiveData<EditUserProfileResponse> editUserProfileLiveData;
    private MutableLiveData<CreatorsFriendsResponse> creatorsFriendsProfilesLiveData;

    private MutableLiveData<LikeResponse> subscribeCreatorFriendLiveData;


    /**
     * Written by both handleLogin and handleLogout, so observers receive results of both calls on
     * this one object.
     */
    private MutableLiveData<LoginResponse> loginLiveData;
    private MutableLiveData<RegStartResponse> regStartLiveData;
    private MutableLiveData<RegCheckCodeResponse> regCheckCodeLiveData;
    private MutableLiveData<LoginResponse> regCompleteLiveData;

    private MutableLiveData<PasswordRecStartResponse> pswRecStartLiveData;
    private MutableLiveData<IsValidSuccessResponse> pswRecCheckCodeLiveData;
    private MutableLiveData<IsValidResponse> pswRecResendCodeLiveData;
    private MutableLiveData<IsValidSuccessResponse> pswRecCompleteLiveData;
    private MutableLiveData<CartResponse> getCartLiveData;
    private MutableLiveData<CartResponse> sendCartAddRemoveLiveData;
    private MutableLiveData<CartResponse> sendCartChangeQtyLiveData;
    private MutableLiveData<IsValidCartOrderResponse> sendCartOrderLiveData;
    private MutableLiveData<IsValidCartOrderResponse> sendReservationOrderLiveData;

    private MutableLiveData<OrderingGoodsResponse> orderingGoodsLiveData;
    private MutableLiveData<CartDeliveryResponse> fetchDeliveryCourierScheduleLiveData;
    private MutableLiveData<CartDeliveryResponse> fetchDeliveryOptionsLiveData;
    private MutableLiveData<FlightPlaceSearchResponse> flightPlaceSearchLiveData;
    private MutableLiveData<FetchDeliveryPeriodsListResponse> stylistAppointmentPeriodsListLiveData;
    private MutableLiveData<FetchProductSizesListResponse> productSizesListLiveData;
    private MutableLiveData<FetchDeliveryPeriodsListResponse> deliveryPeriodsListLiveData;
    private MutableLiveData<TokenResponse> getTokenLiveData;
    /**
     * Holds every subscription started here, including the nested comment update started from
     * handleGetFashionByUid, so onCleared can dispose all of them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Assigned only in init from App. init reads the language through it, and the fashion comment
     * completion writes to it, so both paths depend on init having run.
     */
    Utils utils;

    /**
     * Stores only the collaborators. Token, language and utils stay unset until init is called, so
     * a request made before init sends a null token.
     */
    public ProfileViewModel(Application app,
                            Scheduler uiScheduler,
                            IProfileInteractor interactor) {
        super(app);
        this.uiScheduler = uiScheduler;
        this.interactor = interactor;
    }

    /**
     * Besides storing the token, replaces the four cached responses with fresh empty objects. Each
     * one is pushed only into a LiveData that already exists, so an observer attached earlier sees
     * the reset, while a getter called later creates an empty LiveData. Because the user profile
     * and purchases caches are non-null afterwards, their getters skip the saved-data branch once
     * init has run.
     */
    @Override
    public void init(String token) {
        this.token = token;
        utils = App.getUtils();
        serverLanguage = utils.getStringValue("user_selected_language");
        userProfile = new FetchUserProfileResponse();
        // Reading the field into a local avoids calling the getter, which would create the
        // LiveData as a side effect.
        MutableLiveData<FetchUserProfileResponse> liveData = this.userProfileLiveData;
        if (liveData != null) {
            liveData.setValue(userProfile);
        }

        userPurchases = new FetchUserPurchasesResponse();
        MutableLiveData<FetchUserPurchasesResponse> purchasesLiveData = this.userPurchasesLiveData;
        if (purchasesLiveData != null) {
            purchasesLiveData.setValue(userPurchases);
        }
        creatorProfile = new FetchCreatorProfileResponse();
        MutableLiveData<FetchCreatorProfileResponse> creatorProfileLiveData = this.creatorProfileLiveData;
        if (creatorProfileLiveData != null) {
            creatorProfileLiveData.setValue(creatorProfile);
        }
        creatorProfileTape = new FetchCreatorProfileTapeResponse();
        MutableLiveData<FetchCreatorProfileTapeResponse> creatorProfileTapeLiveData = this.creatorProfileTapeLiveData;
        if (creatorProfileTapeLiveData != null) {
            creatorProfileTapeLiveData.setValue(creatorProfileTape);
        }
    }

    /**
     * Every request method below uses this chain. observeOn moves the result to uiScheduler before
     * doOnSuccess and doOnError run, so handlers can call setValue, which LiveData accepts only on
     * the main thread, provided uiScheduler is that thread. The success lambda in subscribe is
     * empty because doOnSuccess does the work. The view model itself is the error consumer, so
     * after handleServerResponseError posts its event the inherited handler also receives the
     * throwable.
     */
    @Override
    public void fetchUserProfile() {
        compositeDisposable.add(interactor.fetchUserProfile(token)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleUserProfile)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    /**
     * A null body posts the unknown-error key and leaves the cache untouched. Any non-null body is
     * cached and published without checking a valid flag, unlike most handlers here. Going through
     * the getter creates the LiveData if no observer has asked for it yet.
     */
    private void handleUserProfile(FetchUserProfileResponse response) {
        if (response == null) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        userProfile = response;
        getUserProfileLiveData().setValue(userProfile);
    }

    /**
     * Page is passed to the interactor with the session token. Each result replaces the previous
     * value in the LiveData, so collecting several pages into one list is left to the observer.
     */
    @Override
    public void fetchUserProfileTapeLiked(Integer page) {
        compositeDisposable.add(interactor.fetchUserProfileTapeLiked(token, page)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleUserProfileTapeLiked)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    /**
     * Null posts the unknown-error key; any non-null response is published whatever its valid flag
     * holds.
     */
    private void handleUserProfileTapeLiked(FetchCreatorProfileTapeResponse response) {
        if (response == null) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getUserProfileTapeLikedLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<FetchCreatorProfileTapeResponse> getUserProfileTapeLikedLiveData() {
        if (userProfileTapeLikedLiveData == null) {
            userProfileTapeLikedLiveData = new MutableLiveData<>();
        }
        return userProfileTapeLikedLiveData;
    }

    /**
     * Same flow as the liked tape but on its own LiveData, although both carry
     * FetchCreatorProfileTapeResponse, so the two result lists never overwrite each other.
     */
    @Override
    public void fetchUserProfileGoodsLiked(Integer page) {
        compositeDisposable.add(interactor.fetchUserProfileGoodsLiked(token, page)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleUserProfileGoodsLiked)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleUserProfileGoodsLiked(FetchCreatorProfileTapeResponse response) {
        if (response == null) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getUserProfileGoodsLikedLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<FetchCreatorProfileTapeResponse> getUserProfileGoodsLikedLiveData() {
        if (userProfileGoodsLikedLiveData == null) {
            userProfileGoodsLikedLiveData = new MutableLiveData<>();
        }
        return userProfileGoodsLikedLiveData;
    }

    /**
     * The request is sent as given; no session token is added here, unlike the fetch methods
     * above.
     */
    @Override
    public void profileUpload(@Body ProfileUploadRequest request) {
        compositeDisposable.add(interactor.profileUpload(request)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleProfileUpload)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    /**
     * Success is reported only through the event key profile_upload_request_complete; no LiveData
     * receives the response. For example, a response with valid false yields
     * profile_request_error_unknown, the same key that a null body or an unmapped exception
     * produces.
     */
    private void handleProfileUpload(IsValidResponse response) {
        if (response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getUiEventsLiveData().setValue("profile_upload_request_complete");
    }

    /**
     * Like profileUpload, the request object goes to the interactor unchanged, with no session
     * token added.
     */
    @Override
    public void editUserProfile(EditUserProfileRequest request) {

        compositeDisposable.add(interactor.editUserProfile(request)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleEditUserProfile)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    /**
     * Publishes only responses whose valid flag is true. A false flag or a null body becomes the
     * unknown-error event, so observers of editUserProfileLiveData never see a failed edit.
     */
    private void handleEditUserProfile(EditUserProfileResponse response) {
        if (response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getEditUserProfileLiveData().setValue(response);

    }

    @Override
    public MutableLiveData<EditUserProfileResponse> getEditUserProfileLiveData() {
        if (editUserProfileLiveData == null) {
            editUserProfileLiveData = new MutableLiveData<>();
        }
        return editUserProfileLiveData;
    }

    /**
     * Text and page go to the interactor with the session token, unchanged, whether null, empty or
     * filled.
     */
    @Override
    public void fetchUserPurchases(String text, Integer page) {
        compositeDisposable.add(interactor.fetchUserPurchases(token, text, page)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleUserPurchases)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    /**
     * Requires valid true. On success the cache and the LiveData hold the same object, so changing
     * one changes the value seen through the other.
     */
    private void handleUserPurchases(FetchUserPurchasesResponse response) {
        if (response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        userPurchases = response;
        getUserPurchasesLiveData().setValue(userPurchases);
    }
    
    /**
     * Search string, search type and page are forwarded as given. handleCreatorProfiles then
     * separates a null body from an invalid one.
     */
    @Override
    public void fetchCreatorProfiles(String searchStr, String searchType, Integer page) {
        compositeDisposable.add(interactor.fetchCreatorProfiles(token, searchStr, searchType, page)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleCreatorProfiles)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    /**
     * Three outcomes. An invalid response publishes null and posts profile_request_loading_error.
     * A null response skips the check and is published as null with no event. A valid response is
     * published as is. For example, valid false gives null plus the loading-error key, while a
     * missing body gives null alone, so only the event tells the two failures apart.
     */
    private void handleCreatorProfiles(CreatorProfilesResponse response) {

        if(response != null && !response.getValid()){
            getCreatorProfilesLiveData().setValue(null);
            getUiEventsLiveData().setValue("profile_request_loading_error");
            return;
        }
        getCreatorProfilesLiveData().setValue(response);
    }

    @Override
    public void fetchCreatorProfile(String uid) {
        compositeDisposable.add(interactor.fetchCreatorProfile(token, uid)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleCreatorProfile)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    /**
     * A null body is dropped with no event and no change to the cache or LiveData, so observers
     * keep the previous creator. The valid flag is not checked.
     */
    private void handleCreatorProfile(FetchCreatorProfileResponse response) {
        if (response == null) {
            return;
        }
        creatorProfile = response;
        getCreatorProfileLiveData().setValue(creatorProfile);
    }

    /**
     * Both overloads share handleCreatorProfileTape; this one leaves out pageSize, and the next
     * one forwards it.
     */
    @Override
    public void fetchCreatorProfileTape(String uid, Integer page) {
        compositeDisposable.add(interactor.fetchCreatorProfileTape(token, uid, page)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleCreatorProfileTape)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    @Override
    public void fetchCreatorProfileTape(String uid, Integer page, Integer pageSize) {
        compositeDisposable.add(interactor.fetchCreatorProfileTape(token, uid, page, pageSize)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleCreatorProfileTape)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    /**
     * Publishes whatever arrives, null included, with no validity check and no event, and does not
     * touch the creatorProfileTape cache.
     */
    private void handleCreatorProfileTape(FetchCreatorProfileTapeResponse response) {
        getCreatorProfileTapeLiveData().setValue(response);
    }

    /**
     * subscribeFlag is captured by the lambda so the handler can echo the requested state. The
     * interactor takes uid, flag and token in that order, unlike the fetch calls, which put the
     * token first.
     */
    @Override
    public void subscribeCreator(String uid, Boolean subscribeFlag) {
        compositeDisposable.add(interactor.subscribeCreator(uid, subscribeFlag, token)
                .observeOn(uiScheduler)
                .doOnSuccess(response -> handleSubscribeCreator(response, subscribeFlag))
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    /**
     * A null response or valid false is dropped with no event, so observers get nothing when the
     * server refuses the change. For example, subscribeFlag false plus a server response with
     * valid true reaches observers as valid false.
     */
    private void handleSubscribeCreator(LikeResponse response, Boolean subscribeFlag) {
        if(response == null || !response.getValid()) {
            return;
        }
        // The valid flag is reused to report the new subscription state
        response.setValid(subscribeFlag);
        getSubscribeCreatorLiveData().setValue(response);
    }


    /**
     * Text, filter, sort and page are forwarded unchanged after the session token.
     */
    @Override
    public void fetchCreatorsFriendsProfiles(String text, Integer filter, Integer sort, Integer page) {

        compositeDisposable.add(interactor.fetchCreatorsFriendsProfiles(token, text, filter, sort, page)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleCreatorsFriendsProfiles)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));

    }

    /**
     * Same three-way logic as handleCreatorProfiles: an invalid response gives null plus
     * profile_request_loading_error, and a null body is published as null with no event.
     */
    private void handleCreatorsFriendsProfiles(CreatorsFriendsResponse response) {
        if(response != null && !response.getValid()){
            getCreatorsFriendsProfilesLiveData().setValue(null);
            getUiEventsLiveData().setValue("profile_request_loading_error");
            return;
        }
        getCreatorsFriendsProfilesLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<CreatorsFriendsResponse> getCreatorsFriendsProfilesLiveData() {
        if (creatorsFriendsProfilesLiveData == null) {
            creatorsFriendsProfilesLiveData = new MutableLiveData<>();
        }
        return creatorsFriendsProfilesLiveData;
    }


    @Override
    public void subscribeCreatorFriend(String uid, Boolean subscribeFlag) {
        compositeDisposable.add(interactor.subscribeCreatorFriend(uid, subscribeFlag, token)
                .observeOn(uiScheduler)
                .doOnSuccess(response -> handleSubscribeCreatorFriend(response, subscribeFlag))
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    /**
     * Mirrors handleSubscribeCreator on a separate LiveData. For example, subscribeFlag true with
     * server valid true publishes valid true, while server valid false publishes nothing.
     */
    private void handleSubscribeCreatorFriend(LikeResponse response, Boolean subscribeFlag) {
        if(response == null || !response.getValid()) {
            return;
        }

        response.setValid(subscribeFlag);
        getSubscribeCreatorFriendLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<LikeResponse> getSubscribeCreatorFriendLiveData() {
        if (subscribeCreatorFriendLiveData == null) {
            subscribeCreatorFriendLiveData = new MutableLiveData<>();
        }
        return subscribeCreatorFriendLiveData;
    }

    /**
     * Every request chain sends its errors here through doOnError, so each failure posts one event
     * key before the throwable reaches the view model's own error consumer. Only EqviException
     * carries a status code; any other throwable maps straight to profile_request_error_unknown.
     * For example, status 2 gives profile_request_error_network, and status 7 falls to the default
     * and gives the unknown key.
     */
    private void handleServerResponseError(Throwable throwable) {

        Log.i("MyLogs", "ProfileViewModel: handleServerResponseError(): Error!");
        if (!(throwable instanceof EqviException)) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        // 2 - network error, 3 - server error
        switch (((EqviException)throwable).getErrorStatusCode()) {
            case 2:
                getUiEventsLiveData().setValue("profile_request_error_network");
                break;
            case 3:
                getUiEventsLiveData().setValue("profile_request_error_server");
                break;
            default:
                getUiEventsLiveData().setValue("profile_request_error_unknown");
        }
    }

    /**
     * Credentials travel in the request. The session token field is neither used nor updated from
     * the response.
     */
    @Override
    public void login(LoginRequest loginRequest) {
        compositeDisposable.add(interactor.login(loginRequest)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleLogin)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    /**
     * Only valid responses reach loginLiveData. Logout writes the same object, so an observer must
     * read the response to tell a login result from a logout result.
     */
    private void handleLogin(LoginResponse response) {
        if(response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getLoginLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<LoginResponse> getLoginLiveData() {
        if (loginLiveData == null) {
            loginLiveData = new MutableLiveData<>();
        }
        return loginLiveData;
    }

    /**
     * Sends the current session token. The field is not cleared here, so later requests still
     * carry it unless init is called again.
     */
    @Override
    public void logout() {
        compositeDisposable.add(interactor.logout(token)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleLogout)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleLogout(LoginResponse response) {
        if(response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getLoginLiveData().setValue(response);
    }


    /**
     * Starts registration with the e-mail and the language read in init.
     */
    @Override
    public void regStart(String email) {
        compositeDisposable.add(interactor.regStart(email, serverLanguage)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleRegStart)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleRegStart(RegStartResponse response) {
        if(response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getRegStartLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<RegStartResponse> getRegStartLiveData() {
        if (regStartLiveData == null) {
            regStartLiveData = new MutableLiveData<>();
        }
        return regStartLiveData;
    }

    /**
     * The token parameter shadows the session field, so the caller's value is sent and the field
     * is not used.
     */
    @Override
    public void regCheckCode(String token, String code) {
        compositeDisposable.add(interactor.regCheckCode(token, code)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleRegCheckCode)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleRegCheckCode(RegCheckCodeResponse response) {
        if(response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getRegCheckCodeLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<RegCheckCodeResponse> getRegCheckCodeLiveData() {
        if (regCheckCodeLiveData == null) {
            regCheckCodeLiveData = new MutableLiveData<>();
        }
        return regCheckCodeLiveData;
    }

    /**
     * Also sends the caller's token. Unlike pswRecResendCode, success only posts
     * profile_request_complete, and the response is not stored in any LiveData.
     */
    @Override
    public void recoveryResendCode(String token) {
        compositeDisposable.add(interactor.recoveryResendCode(token)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleRecoveryResendCode)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleRecoveryResendCode(IsValidResponse response) {
        if(response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getUiEventsLiveData().setValue("profile_request_complete");
    }


    /**
     * The result goes to its own LiveData, separate from loginLiveData, even though both hold
     * LoginResponse.
     */
    @Override
    public void regComplete(RegCompleteRequest request) {
        compositeDisposable.add(interactor.regComplete(request)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleRegComplete)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleRegComplete(LoginResponse response) {
        if(response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getRegCompleteLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<LoginResponse> getRegCompleteLiveData() {
        if (regCompleteLiveData == null) {
            regCompleteLiveData = new MutableLiveData<>();
        }
        return regCompleteLiveData;
    }

    /**
     * Sends the e-mail with the language read in init.
     */
    @Override
    public void pswRecStart(String email) {
        compositeDisposable.add(interactor.pswRecStart(email, serverLanguage)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handlePswRecStart)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handlePswRecStart(PasswordRecStartResponse response) {
        if(response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getPswRecStartLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<PasswordRecStartResponse> getPswRecStartLiveData() {
        if (pswRecStartLiveData == null) {
            pswRecStartLiveData = new MutableLiveData<>();
        }
        return pswRecStartLiveData;
    }

    /**
     * The token parameter shadows the session field; the caller's value is sent.
     */
    @Override
    public void pswRecCheckCode(String token, String code) {
        compositeDisposable.add(interactor.pswRecCheckCode(token, code)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handlePswRecCheckCode)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handlePswRecCheckCode(IsValidSuccessResponse response) {
        if(response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getPswRecCheckCodeLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<IsValidSuccessResponse> getPswRecCheckCodeLiveData() {
        if (pswRecCheckCodeLiveData == null) {
            pswRecCheckCodeLiveData = new MutableLiveData<>();
        }
        return pswRecCheckCodeLiveData;
    }

    /**
     * Sends the caller's token and publishes the response to pswRecResendCodeLiveData rather than
     * posting a completion event.
     */
    @Override
    public void pswRecResendCode(String token) {
        compositeDisposable.add(interactor.pswRecResendCode(token)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handlePswRecResendCode)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handlePswRecResendCode(IsValidResponse response) {
        if(response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getPswRecResendCodeLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<IsValidResponse> getPswRecResendCodeLiveData() {
        if (pswRecResendCodeLiveData == null) {
            pswRecResendCodeLiveData = new MutableLiveData<>();
        }
        return pswRecResendCodeLiveData;
    }


    /**
     * A null or invalid response becomes the unknown-error event, so observers of
     * pswRecCompleteLiveData see only successful completions.
     */
    @Override
    public void pswRecComplete(PasswordRecCompleteRequest request) {
        compositeDisposable.add(interactor.pswRecComplete(request)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handlePswRecComplete)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handlePswRecComplete(IsValidSuccessResponse response) {
        if(response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getPswRecCompleteLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<IsValidSuccessResponse> getPswRecCompleteLiveData() {
        if (pswRecCompleteLiveData == null) {
            pswRecCompleteLiveData = new MutableLiveData<>();
        }
        return pswRecCompleteLiveData;
    }


    /**
     * The cart and order handlers test isValid, the accessor their response types expose, instead
     * of getValid. A null or invalid response becomes the unknown-error event in the same way as
     * elsewhere.
     */
    @Override
    public void getCart() {
        compositeDisposable.add(interactor.getCart(token)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleGetCart)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleGetCart(CartResponse response) {
        if(response == null || !response.isValid()) {
            Log.i("MyLogs", "ProfileViewModel: * Error! : handleGetCart()");
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getGetCartLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<CartResponse> getGetCartLiveData() {
        if (getCartLiveData == null) {
            getCartLiveData = new MutableLiveData<>();
        }
        return getCartLiveData;
    }

    /**
     * goodUid, isAdd and the session token go to the interactor in that order. The updated cart
     * arrives on sendCartAddRemoveLiveData, not getCartLiveData, so an observer of getCartLiveData
     * does not see this change.
     */
    @Override
    public void sendCartAddRemove(String goodUid, Boolean isAdd) {
        Log.i("MyLogs", "ProfileViewModel: sendCartAddRemove()");
        compositeDisposable.add(interactor.sendCartAddRemove(goodUid, isAdd, token)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleCartAddRemove)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleCartAddRemove(CartResponse response) {
        if(response == null || !response.isValid()) {
            Log.i("MyLogs", "ProfileViewModel: * Error! : sendCartAddRemove()");
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        Log.i("MyLogs", "ProfileViewModel: sendCartAddRemove()");
        sendCartAddRemoveLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<CartResponse> sendCartAddRemoveLiveData() {
        if (sendCartAddRemoveLiveData == null) {
            sendCartAddRemoveLiveData = new MutableLiveData<>();
        }
        return sendCartAddRemoveLiveData;
    }


    /**
     * qty is a primitive int, so it cannot be null. It is forwarded with goodUid, isAdd and the
     * token, and the result again goes to its own LiveData rather than getCartLiveData.
     */
    @Override
    public void sendCartChangeQty(int qty, String goodUid, Boolean isAdd) {
        Log.i("MyLogs", "ProfileViewModel: sendCartChangeQty()");
        compositeDisposable.add(interactor.sendCartChangeQty(qty, goodUid, isAdd, token)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleSendCartChangeQty)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleSendCartChangeQty(CartResponse response) {
        if(response == null || !response.isValid()) {
            Log.i("MyLogs", "ProfileViewModel: * Error! : handleSendCartChangeQty()");
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        Log.i("MyLogs", "ProfileViewModel: handleSendCartChangeQty()");
        sendCartChangeQtyLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<CartResponse> sendCartChangeQtyLiveData() {
        if (sendCartChangeQtyLiveData == null) {
            sendCartChangeQtyLiveData = new MutableLiveData<>();
        }
        return sendCartChangeQtyLiveData;
    }


    /**
     * The order request is forwarded as is; no session token is added here.
     */
    @Override
    public void sendCartOrder(CartOrderRequest request) {
        Log.i("MyLogs", "ProfileViewModel: sendCartOrder()");
        compositeDisposable.add(interactor.sendCartOrder(request)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleSendCartOrder)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleSendCartOrder(IsValidCartOrderResponse response) {
        if(response == null || !response.isValid()) {
            Log.i("MyLogs", "ProfileViewModel: * Error! : handleSendCartOrder()");
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        Log.i("MyLogs", "ProfileViewModel: handleSendCartOrder()");
        sendCartOrderLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<IsValidCartOrderResponse> sendCartOrderLiveData() {
        if (sendCartOrderLiveData == null) {
            sendCartOrderLiveData = new MutableLiveData<>();
        }
        return sendCartOrderLiveData;
    }


    /**
     * Sends the session token and the language read in init.
     */
    @Override
    public void fetchDeliveryOptions() {

        compositeDisposable.add(interactor.fetchDeliveryOptions(token, serverLanguage)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleFetchDeliveryOptions)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleFetchDeliveryOptions(CartDeliveryResponse response) {
        if(response == null || !response.isValid()) {
            Log.i("MyLogs", "ProfileViewModel: * Error! : fetchDeliveryOptions()");
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getDeliveryOptionsLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<CartDeliveryResponse> getDeliveryOptionsLiveData() {
        if (fetchDeliveryOptionsLiveData == null) {
            fetchDeliveryOptionsLiveData = new MutableLiveData<>();
        }
        return fetchDeliveryOptionsLiveData;
    }


    /**
     * Both delivery calls return CartDeliveryResponse but publish to separate LiveData objects, so
     * a schedule result never replaces the options result or the reverse.
     */
    @Override
    public void fetchDeliveryCourierSchedule() {

        compositeDisposable.add(interactor.fetchDeliveryCourierSchedule(token)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleFetchDeliveryCourierSchedule)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleFetchDeliveryCourierSchedule(CartDeliveryResponse response) {
        if(response == null || !response.isValid()) {
            Log.i("MyLogs", "ProfileViewModel: * Error! : fetchDeliveryCourierSchedule()");
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getDeliveryCourierScheduleLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<CartDeliveryResponse> getDeliveryCourierScheduleLiveData() {
        if (fetchDeliveryCourierScheduleLiveData == null) {
            fetchDeliveryCourierScheduleLiveData = new MutableLiveData<>();
        }
        return fetchDeliveryCourierScheduleLiveData;
    }


    /**
     * Sends only the language and the query; no session token is included.
     */
    @Override
    public void getFlightPlaceSearch(String query) {
        Log.i("MyLogs", "VB_ViewModel: getFlightPlaceSearch()");
        compositeDisposable.add(interactor.getFlightPlaceSearch(serverLanguage, query)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleGetFlightPlaceSearch)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    /**
     * No null or validity check: any response, null included, is published, and no event is
     * posted.
     */
    private void handleGetFlightPlaceSearch(FlightPlaceSearchResponse response) {
        Log.i("MyLogs", "VB_ViewModel: handleGetFlightSearchInfo()");
        getFlightPlaceSearchLiveData().setValue(response);

    }

    @Override
    public MutableLiveData<FlightPlaceSearchResponse> getFlightPlaceSearchLiveData() {
        if (flightPlaceSearchLiveData == null) {
            flightPlaceSearchLiveData = new MutableLiveData<>();
        }
        return flightPlaceSearchLiveData;
    }


    /**
     * Shares the IsValidCartOrderResponse type with cart orders but publishes to
     * sendReservationOrderLiveData, so cart and reservation results stay apart.
     */
    @Override
    public void sendReservationOrder(ReservationOrderRequest request) {
        Log.i("MyLogs", "ProfileViewModel: sendCartOrder()");
        compositeDisposable.add(interactor.sendReservationOrder(request)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleSendReservationOrder)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleSendReservationOrder(IsValidCartOrderResponse response) {
        if(response == null || !response.isValid()) {
            Log.i("MyLogs", "ProfileViewModel: * Error! : handleSendCartOrder()");
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        Log.i("MyLogs", "ProfileViewModel: handleSendCartOrder()");
        sendReservationOrderLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<IsValidCartOrderResponse> sendReservationOrderLiveData() {
        if (sendReservationOrderLiveData == null) {
            sendReservationOrderLiveData = new MutableLiveData<>();
        }
        return sendReservationOrderLiveData;
    }


    /**
     * creativeUid and goodUid are forwarded with the session token last.
     */
    @Override
    public void fetchProductSizesList(String creativeUid, String goodUid) {
        compositeDisposable.add(interactor.fetchProductSizesList(creativeUid, goodUid, token)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleProductSizesList)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleProductSizesList(FetchProductSizesListResponse response) {
        if (response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getProductSizesListLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<FetchProductSizesListResponse> getProductSizesListLiveData() {
        if (productSizesListLiveData == null) {
            productSizesListLiveData = new MutableLiveData<>();
        }
        return productSizesListLiveData;
    }

    /**
     * Same arguments and argument order as fetchProductSizesList. A null or invalid response posts
     * the unknown-error event.
     */
    @Override
    public void fetchDeliveryPeriodsList(String creativeUid, String goodUid) {
        compositeDisposable.add(interactor.fetchDeliveryPeriodsList(creativeUid, goodUid, token)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleDeliveryPeriodsList)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleDeliveryPeriodsList(FetchDeliveryPeriodsListResponse response) {
        if (response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getDeliveryPeriodsListLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<FetchDeliveryPeriodsListResponse> getDeliveryPeriodsListLiveData() {
        if (deliveryPeriodsListLiveData == null) {
            deliveryPeriodsListLiveData = new MutableLiveData<>();
        }
        return deliveryPeriodsListLiveData;
    }


    /**
     * The request is forwarded unchanged. Only responses with valid true reach
     * orderingGoodsLiveData.
     */
    @Override
    public void orderingGoods(OrderingGoodsRequest request) {
        compositeDisposable.add(interactor.orderingGoods(request)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleOrderingGoods)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleOrderingGoods(OrderingGoodsResponse response) {
        if (response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getOrderingGoodsLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<OrderingGoodsResponse> getOrderingGoodsLiveData() {
        if (orderingGoodsLiveData == null) {
            orderingGoodsLiveData = new MutableLiveData<>();
        }
        return orderingGoodsLiveData;
    }


    /**
     * Uses the same response type as fetchDeliveryPeriodsList but stores the result on
     * stylistAppointmentPeriodsListLiveData, so the two period lists never overwrite each other.
     */
    @Override
    public void fetchStylistAppointmentPeriodsList() {
        compositeDisposable.add(interactor.fetchStylistAppointmentPeriodsList(token)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleStylistAppointmentPeriodsList)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleStylistAppointmentPeriodsList(FetchDeliveryPeriodsListResponse response) {
        if (response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getStylistAppointmentPeriodsListLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<FetchDeliveryPeriodsListResponse> getStylistAppointmentPeriodsListLiveData() {
        if (stylistAppointmentPeriodsListLiveData == null) {
            stylistAppointmentPeriodsListLiveData = new MutableLiveData<>();
        }
        return stylistAppointmentPeriodsListLiveData;
    }


    /**
     * Asks the interactor for a token without sending one. The result is published but not copied
     * into the token field, so later requests keep using the field until init sets a new value.
     */
    @Override
    public void getToken() {
        compositeDisposable.add(interactor.getToken()
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleGetToken)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    private void handleGetToken(TokenResponse response) {
        if(response == null || !response.getValid()) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getTokenLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<TokenResponse> getTokenLiveData() {
        if (getTokenLiveData == null) {
            getTokenLiveData = new MutableLiveData<>();
        }
        return getTokenLiveData;
    }


    /**
     * Creating the LiveData does not seed it from the cache. The saved-profile lookup runs only on
     * the first call and only when no cache exists, which is the case only before init.
     */
    @Override
    public MutableLiveData<FetchUserProfileResponse> getUserProfileLiveData() {
        if (userProfileLiveData == null) {
            userProfileLiveData = new MutableLiveData<>();
            if (userProfile == null) {
                getSavedUserProfile(null);
            }
        }
        return userProfileLiveData;
    }

    private void getSavedUserProfile(Long id) {
        Log.i("MyLogs", "getSavedUserProfile()");
    }

    /**
     * Same rule as the profile getter: the saved-purchases lookup runs only when this LiveData is
     * first created before init has filled the cache.
     */
    @Override
    public MutableLiveData<FetchUserPurchasesResponse> getUserPurchasesLiveData() {
        if (userPurchasesLiveData == null) {
            userPurchasesLiveData = new MutableLiveData<>();
            if (userPurchases == null) {
                getSavedUserPurchases(null);
            }
        }
        return userPurchasesLiveData;
    }

    private void getSavedUserPurchases(Long id) {
        Log.i("MyLogs", "getSavedUserPurchases()");
    }

    /**
     * Lazy like the other getters. Handlers call this rather than the field, so an event fired
     * before any observer has attached still has an object to land on.
     */
    @Override
    public UiEventsLiveData getUiEventsLiveData() {
        if (uiEventsLiveData == null) {
            uiEventsLiveData = new UiEventsLiveData();
        }
        return uiEventsLiveData;
    }

    /**
     * One of two LiveData here, with the friends list, that handlers set to null on an invalid
     * response.
     */
    @Override
    public MutableLiveData<CreatorProfilesResponse> getCreatorProfilesLiveData() {
        if (creatorProfilesLiveData == null) {
            creatorProfilesLiveData = new MutableLiveData<>();
        }
        return creatorProfilesLiveData;
    }

    /**
     * The saved lookup runs on first creation when there is no cached creator or the cached one
     * has no followers list.
     */
    @Override
    public MutableLiveData<FetchCreatorProfileResponse> getCreatorProfileLiveData() {
        if (creatorProfileLiveData == null) {
            creatorProfileLiveData = new MutableLiveData<>();
            FetchCreatorProfileResponse profile = this.creatorProfile;
            if (profile == null || profile.getFollowers() == null) {
                getSavedCreatorProfile(null);
            }
        }
        return creatorProfileLiveData;
    }

    private void getSavedCreatorProfile(Long id) {
    }

    @Override
    public MutableLiveData<LikeResponse> getSubscribeCreatorLiveData() {
        if (subscribeCreatorLiveData == null) {
            subscribeCreatorLiveData = new MutableLiveData<>();
        }
        return subscribeCreatorLiveData;
    }

    /**
     * The saved lookup runs on first creation when there is no cached tape or its entry list is
     * null.
     */
    @Override
    public MutableLiveData<FetchCreatorProfileTapeResponse> getCreatorProfileTapeLiveData() {
        if (creatorProfileTapeLiveData == null) {
            creatorProfileTapeLiveData = new MutableLiveData<>();
            FetchCreatorProfileTapeResponse profileTape = this.creatorProfileTape;
            if (profileTape == null || profileTape.getTapeEntryList() == null) {
                getSavedCreatorProfileTape(null);
            }
        }
        return creatorProfileTapeLiveData;
    }

    private void getSavedCreatorProfileTape(Long id) {
    }

    /**
     * The request object carries all parameters; no session token is added here.
     */
    @Override
    public void fetchComments(FetchCommentsRequest request) {
        compositeDisposable.add(interactor.fetchComments(request)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleComments)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    /**
     * On success the completion event is posted before the data is set. An observer that reads
     * commentsLiveData while handling profile_request_complete still finds the previous comments.
     */
    private void handleComments(FetchCommentsResponse response) {
        if (response == null) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getUiEventsLiveData().setValue("profile_request_complete");
        getCommentsLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<FetchCommentsResponse> getCommentsLiveData() {
        if (commentsLiveData == null) {
            commentsLiveData = new MutableLiveData<>();
        }
        return commentsLiveData;
    }

    @Override
    public void doComment(DoCommentRequest request) {
        compositeDisposable.add(interactor.doComment(request)
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleDoComment)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    /**
     * Same order as handleComments: the completion event fires before commentLiveData receives the
     * new comment response.
     */
    private void handleDoComment(DoCommentResponse response) {
        if (response == null) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }
        getUiEventsLiveData().setValue("profile_request_complete");
        getCommentLiveData().setValue(response);
    }

    @Override
    public MutableLiveData<DoCommentResponse> getCommentLiveData() {
        if (commentLiveData == null) {
            commentLiveData = new MutableLiveData<>();
        }
        return commentLiveData;
    }

    /**
     * First step of a two-step chain: it fetches the fashion entry by uid together with the
     * session token, and handleGetFashionByUid then starts the comment update.
     */
    @Override
    public void updateChatFashionComments(String fashionUid) {

        compositeDisposable.add(interactor.getFashionByUid(new GetFashionRequest(fashionUid, token))
                .observeOn(uiScheduler)
                .doOnSuccess(this::handleGetFashionByUid)
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));

    }

    /**
     * The second step is a Completable from the interactor. It gets the uid, comment list and
     * count taken from the fetched entry. Only when it completes does it set comments_flag to
     * true, store the entry's uid in Utils and post
     * profile_request_complete_update_fashion_comments. The stored uid is the one the server
     * returned. This nested subscription joins the same CompositeDisposable, so onCleared cancels
     * it too, and its errors get the same event mapping as the fetch step.
     */
    private void handleGetFashionByUid(GetFashionResponse response) {

        if (response == null) {
            getUiEventsLiveData().setValue("profile_request_error_unknown");
            return;
        }

        TextRecogniseResponse.TapeEntryData fashionDataEntry = response.getData();

        compositeDisposable.add(interactor.updateFashionComments(
                fashionDataEntry.getUid(),
                fashionDataEntry.getComments(),
                fashionDataEntry.getCommentsCount())
                .observeOn(uiScheduler)
                .doOnComplete(() -> {
                    // Both values are written before the event is posted, so an observer reacting
                    // to that event can already read them from Utils.
                    utils.setBooleanValue("comments_flag", true);
                    utils.setStringValue("comments_creative_uid", fashionDataEntry.getUid());
                    getUiEventsLiveData().setValue("profile_request_complete_update_fashion_comments");
                })
                .doOnError(this::handleServerResponseError)
                .subscribe(() -> {}, this));
    }

    /**
     * clear disposes every pending request, so responses that arrive after the view model is gone
     * never reach the handlers or LiveData. Unlike dispose, clear leaves the container usable.
     */
    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }


    /**
     * Empty body, so whatever the base class routes here produces nothing further. User-facing
     * errors come from handleServerResponseError in each chain.
     */
    @Override
    protected void defaultErrorHandling(Throwable throwable) {
    }

}
