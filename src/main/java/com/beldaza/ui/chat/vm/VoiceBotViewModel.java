/*
 * Every bot request goes through askBot. It raises the waiting flag, receives the answer on
 * uiScheduler, saves and unfolds it in handleBotMessages, and then lowers the flag. The other
 * requests (likes, cart, menu, flights, uploads, audio and push token) follow the same path:
 * subscribe, observe on uiScheduler, then set a lazily created LiveData. Most of them pass
 * failures to handleServerResponseError, which turns them into a string event. init must run
 * before any request, because token, language and utils are read by most calls. All subscriptions
 * share one CompositeDisposable, which onCleared clears.
 */
package com.beldaza.ui.chat.vm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.beldaza.App;
import com.beldaza.common.Utils;
import com.beldaza.common.base.BaseErrorViewModel;
import com.beldaza.common.livedata.UiEventsLiveData;
import com.beldaza.data.interactors.interfaces.IVoiceBotInteractor;
import com.beldaza.data.source.database.dto.auth.FlowStartMessageRequest;
import com.beldaza.data.source.database.dto.comments.GetFashionRequest;
import com.beldaza.data.source.database.dto.figure.SelectedUids;
import com.beldaza.data.source.database.dto.menu.FilterData;
import com.beldaza.data.source.database.dto.menu.GetMenuSettingsResponse;
import com.beldaza.data.source.database.dto.payment.PaymentRequest;
import com.beldaza.data.source.database.dto.profile.stylist.AppointmentData;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.data.source.database.dto.reservation.FlightPlaceSearchResponse;
import com.beldaza.data.source.database.dto.reservation.FlightSearchInfoResponse;
import com.beldaza.data.source.database.dto.reservation.FlightSearchRequest;
import com.beldaza.data.source.database.dto.reservation.UrlIsValidItem;
import com.beldaza.data.source.database.dto.slider.cart.CartResponse;
import com.beldaza.data.source.database.dto.slider.images.ImageUploadRequest;
import com.beldaza.data.source.database.dto.slider.images.SendImageInfoRequest;
import com.beldaza.data.source.network.pojo.messages.ChatMessage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotData;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotDataTape;
import com.beldaza.data.source.network.pojo.messages.ChatMessageUserImage;
import com.beldaza.data.source.network.pojo.messages.DatabaseChatMessage;
import com.beldaza.utils.exceptions.EqviException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The chat's view model: sends the user's messages and actions to the bot through
 * IVoiceBotInteractor, saves what is said, and hands the answers to the chat on the UI scheduler.
 * A bot answer arrives as a list on getBotMessagesLiveData, a page of saved history on
 * getSavedMessagesLiveData, and failures as string events on getUiEventsLiveData.
 */
public class VoiceBotViewModel extends BaseErrorViewModel {

    /**
     * Number of saved messages requested per history page in loadSavedMessages.
     */
    public static final int PAGE_SIZE = 20;

    private final IVoiceBotInteractor interactor;
    /**
     * Every result is observed on this scheduler before a LiveData is set. LiveData.setValue must
     * run on the main thread, so this has to be that thread's scheduler.
     */
    private final Scheduler uiScheduler;
    /**
     * Collects every subscription made here so onCleared can drop them all at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Utils utils;
    /**
     * Token and language stay null until init runs.
     */
    private String token;
    private String language;
    // The page of the feed shown last: a tape the bot sends is its page 1, More asks for the next.
    private int tapePage = 1;

    private UiEventsLiveData uiEventsLiveData;
    private MutableLiveData<List<ChatMessage>> botMessagesLiveData;
    private MutableLiveData<List<DatabaseChatMessage>> savedMessagesLiveData;
    private MutableLiveData<Boolean> waitingLiveData;
    private MutableLiveData<File> audioLiveData;
    private MutableLiveData<GetMenuSettingsResponse> menuLiveData;
    private MutableLiveData<FlightSearchInfoResponse> flightSearchInfoLiveData;
    private MutableLiveData<FlightPlaceSearchResponse> flightPlacesLiveData;
    private MutableLiveData<UrlIsValidItem> flightUrlLiveData;
    private MutableLiveData<CartResponse> cartLiveData;
    private MutableLiveData<ChatMessageUserImage> uploadedImageLiveData;

    public VoiceBotViewModel(Application app, Scheduler uiScheduler, IVoiceBotInteractor interactor) {
        super(app);
        this.uiScheduler = uiScheduler;
        this.interactor = interactor;
    }

    /**
     * Must run before any request: the token and the language every request sends.
     */
    public void init(String token) {
        this.token = token;
        // utils is set here, not in the constructor, so any method that reads utils before init
        // throws a NullPointerException.
        utils = App.getUtils();
        // A language the user saved wins; an empty or missing value falls back to the system
        // default.
        language = utils.getStringValue("user_selected_language");
        if (TextUtils.isEmpty(language)) language = App.getDefaultSystemLanguage();
    }

    public String getLanguage() {
        return language;
    }

    public String getToken() {
        return token;
    }

    // region bot conversation

    /**
     * Saves the user's message and sends its text to the bot.
     */
    public void sendText(ChatMessage userMessage, String text) {
        save(userMessage);
        utils.getAppVersionCode();
        // The version sent with the text is read from the stored "app_version" value, and the
        // fourth argument is passed empty.
        askBot(interactor.sendTextMessageToBot(token, language, text, "",
                utils.getIntValue("app_version")));
    }

    /**
     * Saves the user's button or menu press and sends its command to the bot as text.
     */
    public void sendData(ChatMessage userMessage, String command) {
        // Button and menu presses travel as plain text: the command is saved through the user
        // message and sent as if it had been typed.
        sendText(userMessage, command);
    }

    public void sendFilter(List<FilterData> filters, String groupUid) {
        askBot(interactor.sendFilterToBot(token, filters, groupUid));
    }

    public void sendSliderButtonClick(String buttonUid) {
        askBot(interactor.sendMasterScreenSliderButtonClick(token, buttonUid));
    }

    public void sendTapeFetchNextPage() {
        // Example: after a tape arrives, tapePage is 1, so this asks for page 2. The page goes
        // along so that handleBotMessages records 2 once the answer holds a tape, and the next
        // More asks for 3. If the answer holds no tape, tapePage keeps its value and the same page
        // is asked for again.
        int page = tapePage + 1;
        askBot(interactor.sendTapeFetchNextPage(token, language, page), page);
    }

    public void sendEnd() {
        askBot(interactor.sendEnd(token, language));
    }

    public void sendInstructionsNewEnd() {
        askBot(interactor.sendInstructionsNewEnd(token, language));
    }

    public void sendFigureSelectType(List<String> selectedUids) {
        askBot(interactor.sendFigureSelectType(new SelectedUids(selectedUids), token, language));
    }

    public void sendFigureSelectionEnd() {
        askBot(interactor.sendFigureSelectionEnd(token, language));
    }

    public void sendStylistAppointment(AppointmentData appointmentData) {
        askBot(interactor.sendStylistAppointment(appointmentData, token, language));
    }

    public void sendPushPermissionsResp(String answer) {
        askBot(interactor.sendPushPermissionsRespToBot(answer, token, language));
    }

    public void runFlightSearch(FlightSearchRequest request) {
        askBot(interactor.runFlightSearch(request));
    }

    public void sendPaymentResult(PaymentRequest request) {
        askBot(interactor.sendPaymentResult(request));
    }

    /**
     * A push names a message of the bot's: it is fetched and shown.
     */
    public void fetchMessageById(String id) {
        askBot(interactor.getMessageById(token, id));
    }

    /**
     * Sends each flow the bot asked to start ("flow_start": uid and context pairs).
     */
    public void startFlows() {
        if (!utils.getBooleanValue("flow_start_flag")) return;
        // The flag and the list are cleared before any request goes out, so a second call sends
        // nothing again, even while these requests are still running.
        utils.setBooleanValue("flow_start_flag", false);
        List<String> pairs = utils.getStringsList("flow_start", ":");
        utils.updateStringsList("flow_start", new ArrayList<>(), ":");
        // The list is read two items at a time. Example: [a, x, b, y, c] sends (a, x) and (b, y),
        // and the unpaired c is dropped.
        for (int i = 0; i + 1 < pairs.size(); i += 2) {
            askBot(interactor.getFlowStartMessage(new FlowStartMessageRequest(token, language,
                    pairs.get(i), pairs.get(i + 1), "FlowStart")));
        }
    }

    private void askBot(Single<ChatMessage[]> request) {
        askBot(request, null);
    }

    /**
     * page is null for every caller except sendTapeFetchNextPage; null makes a tape in the answer
     * count as page 1.
     */
    private void askBot(Single<ChatMessage[]> request, Integer page) {
        // setValue runs on the caller's thread, so askBot has to be called on the main thread.
        getWaitingLiveData().setValue(true);
        // doOnSuccess and doOnError follow observeOn, so they run on uiScheduler. doFinally lowers
        // the flag after success, after an error, or when onCleared disposes the request. The
        // error also reaches this view model, which is the subscriber's error consumer.
        compositeDisposable.add(request
                .observeOn(uiScheduler)
                .doOnSuccess(messages -> handleBotMessages(messages, page))
                .doOnError(this::handleServerResponseError)
                .doFinally(() -> getWaitingLiveData().setValue(false))
                .subscribe(t -> {}, this));
    }

    /**
     * Saves each message of the answer, then shows it. A tape or creative is shown as one card per
     * entry, as it is saved.
     */
    private void handleBotMessages(ChatMessage[] messages, Integer page) {
        List<ChatMessage> shown = new ArrayList<>();
        for (ChatMessage message : messages) {
            // Null entries in the answer are skipped: they are neither saved nor shown.
            if (message == null) continue;
            // Every message is saved, including a tape that is shown only as its cards.
            save(message);
            if (message instanceof ChatMessageBotData && isTape((ChatMessageBotData) message)) {
                ChatMessageBotData data = (ChatMessageBotData) message;
                // A tape fetched through More records the page it answered; any other tape resets
                // the count to 1.
                tapePage = page == null ? 1 : page;
                for (TextRecogniseResponse.TapeEntry entry : data.getData().getTapeEntry()) {
                    // Entries without data give no card. Example: a tape of 3 entries where one
                    // has null data, together with a text message, shows 3 items: the text and 2
                    // cards.
                    if (entry == null || entry.getTapeEntryData() == null) continue;
                    // Each card carries the whole entry list as well as its own entry's data.
                    shown.add(new ChatMessageBotDataTape(null, data.getParameter(), data.getData(),
                            data.getTime(), data.getData().getTapeEntry(), entry.getTapeEntryData()));
                }
            } else {
                shown.add(message);
            }
        }
        // Set even when the list is empty, for example when the answer held only nulls.
        getBotMessagesLiveData().setValue(shown);
    }

    private static boolean isTape(ChatMessageBotData message) {
        // Both the data and its entry list must be non-null, which keeps the card loop in
        // handleBotMessages from reading a null list.
        return message.getData() != null && message.getData().getTapeEntry() != null
                && ("Tape".equals(message.getParameter()) || "Creative".equals(message.getParameter()));
    }

    /**
     * Saves the message and gives it its row id, when it got one.
     */
    private void save(ChatMessage message) {
        // The interactor returns the row id directly, so the save runs on whatever thread calls
        // save; for bot answers that is uiScheduler.
        Long id = interactor.saveMessage(message);
        // Only a DatabaseChatMessage takes the id, and only a positive one; a null or zero id
        // leaves the message unchanged.
        if (message instanceof DatabaseChatMessage && id != null && id > 0)
            ((DatabaseChatMessage) message).setMessageId(id);
    }

    // endregion

    // region history

    /**
     * Loads the page of saved messages before lastMessageId, or the newest page when it is null.
     */
    public void loadSavedMessages(Long lastMessageId) {
        // Unlike askBot, this does not raise the waiting flag.
        compositeDisposable.add(interactor.getSavedMessages(lastMessageId, PAGE_SIZE)
                .observeOn(uiScheduler)
                .doOnSuccess(page -> {
                    // The page is copied so the interactor's list is left untouched when nulls are
                    // removed.
                    List<DatabaseChatMessage> messages = new ArrayList<>(page);
                    // Removes every null, not only the first, so a page can hold fewer than
                    // PAGE_SIZE messages.
                    messages.removeAll(Collections.singleton(null));
                    getSavedMessagesLiveData().setValue(messages);
                })
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    // endregion

    // region looks and goods

    /**
     * Likes or unlikes a look: the server first, then the saved look.
     */
    public void likeFashion(String fashionUid, boolean like) {
        compositeDisposable.add(interactor.sendLikeChatFashionClick(fashionUid, like, token)
                .flatMapCompletable(valid -> interactor.updateLikesChatFashion(fashionUid, like))
                .observeOn(uiScheduler)
                .doOnError(this::handleServerResponseError)
                .subscribe(() -> {}, this));
    }

    public void sendOnFashionViewed(String fashionUid) {
        // There is no doOnError here: a failed view report posts no UI event and goes only to this
        // view model's error consumer.
        compositeDisposable.add(interactor.sendOnFashionViewed(fashionUid, token)
                .observeOn(uiScheduler)
                .subscribe(t -> {}, this));
    }

    public void likeGoods(String fashionUid, String goodsUid, boolean like) {
        // Same order as likeFashion: server first, then the saved good.
        compositeDisposable.add(interactor.sendLikeGoodsDialogClick(fashionUid, goodsUid, like, token)
                .flatMapCompletable(valid -> interactor.updateLikesGoodsDialog(goodsUid, like))
                .observeOn(uiScheduler)
                .doOnError(this::handleServerResponseError)
                .subscribe(() -> {}, this));
    }

    public void replaceGoods(String fashionUid, String goodsUid, boolean replacement) {
        // The saved replacement state changes only after the server accepts it.
        compositeDisposable.add(interactor.sendReplacementGoodsDialogClick(fashionUid, goodsUid, replacement, token)
                .flatMapCompletable(valid -> interactor.updateReplacementGoodsDialog(goodsUid, replacement))
                .observeOn(uiScheduler)
                .doOnError(this::handleServerResponseError)
                .subscribe(() -> {}, this));
    }

    public void sendOnGoodsViewed(String fashionUid, String goodsUid) {
        compositeDisposable.add(interactor.sendOnGoodsViewed(fashionUid, goodsUid, token)
                .observeOn(uiScheduler)
                .subscribe(t -> {}, this));
    }

    /**
     * Adds a good to the cart or takes it out; the cart comes back on getCartLiveData.
     */
    public void cartAddRemove(String goodsUid, boolean add) {
        // Adding and fetching share handleCart, so both update the stored counts and the same
        // LiveData.
        handleCart(interactor.sendCartAddRemove(goodsUid, add, token));
    }

    public void getCart() {
        handleCart(interactor.getCart(token));
    }

    private void handleCart(Single<CartResponse> request) {
        compositeDisposable.add(request
                .observeOn(uiScheduler)
                .doOnSuccess(cart -> {
                    // The stored counts change only when the response holds a cart. The stored
                    // number is the count of entries in the item list.
                    if (cart != null && cart.getCart() != null) {
                        utils.updateCartQtyList(cart.getCart().getCartItems());
                        utils.setIntValue("cart_qty_adapter", cart.getCart().getCartItems().size());
                    }
                    // Set even when the response holds no cart, so observers must check getCart
                    // for null.
                    getCartLiveData().setValue(cart);
                })
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    /**
     * Fetches a look from the server and shows it in the chat as a card.
     */
    public void showFashion(String fashionUid) {
        compositeDisposable.add(interactor.getFashionByUidServer(new GetFashionRequest(fashionUid, token))
                .observeOn(uiScheduler)
                .doOnSuccess(response -> {
                    // A response without data shows nothing and posts no event.
                    if (response == null || response.getData() == null) return;
                    List<ChatMessage> shown = new ArrayList<>();
                    // Built like a tape card with the "Creative" parameter and an empty time.
                    // Unlike bot answers, it is not saved.
                    shown.add(new ChatMessageBotDataTape(null, "Creative", null, "",
                            null, response.getData()));
                    getBotMessagesLiveData().setValue(shown);
                })
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    /**
     * A look as it is saved in the chat's database, or null.
     */
    public TextRecogniseResponse.Data getSavedFashion(String fashionUid) {
        // Read directly on the calling thread, with no scheduler involved.
        return interactor.getFashionByUidDb(fashionUid);
    }

    // endregion

    // region menu, flights, pictures, audio, push token

    /**
     * The bot's menu from the server, or, when there is none, the custom menu it saved.
     */
    public void getChatMenu() {
        compositeDisposable.add(interactor.getChatMenu(token, language)
                .onErrorResumeNext(error -> interactor.getSavedCustomMenuNodesV2())
                .flatMap(menu -> menu.getNodes() == null || menu.getNodes().isEmpty()
                        ? interactor.getSavedCustomMenuNodesV2() : Single.just(menu))
                .observeOn(uiScheduler)
                .doOnSuccess(menu -> getMenuLiveData().setValue(menu))
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    public void getFlightSearchInfo() {
        compositeDisposable.add(interactor.getFlightSearchInfo(token, language)
                .observeOn(uiScheduler)
                .doOnSuccess(info -> getFlightSearchInfoLiveData().setValue(info))
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    public void getFlightPlaceSearch(String query) {
        compositeDisposable.add(interactor.getFlightPlaceSearch(language, query)
                .observeOn(uiScheduler)
                .doOnSuccess(places -> getFlightPlacesLiveData().setValue(places))
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    public void getFlightUrl(String flightUid) {
        compositeDisposable.add(interactor.getFlightUrl(token, language, flightUid)
                .observeOn(uiScheduler)
                .doOnSuccess(url -> getFlightUrlLiveData().setValue(url))
                .doOnError(this::handleServerResponseError)
                .subscribe(t -> {}, this));
    }

    /**
     * Uploads a picture (Base64 data), shows and saves it as the user's message, and tells the bot.
     */
    public void uploadImage(String name, String base64Data) {
        // The outer chain has no doFinally, so each outcome lowers the flag itself: the invalid
        // and error branches here, and success through askBot's doFinally.
        getWaitingLiveData().setValue(true);
        compositeDisposable.add(interactor.imageUpload(new ImageUploadRequest(token, name, base64Data))
                .observeOn(uiScheduler)
                .doOnSuccess(response -> {
                    if (response == null || !response.isValid()) {
                        getWaitingLiveData().setValue(false);
                        getUiEventsLiveData().setValue("voice_bot_request_error_unknown");
                        return;
                    }
                    ChatMessageUserImage image = new ChatMessageUserImage(response.getUrl());
                    // Saved first, so the picture has its row id before it is shown.
                    save(image);
                    getUploadedImageLiveData().setValue(image);
                    // This runs on uiScheduler inside doOnSuccess, which meets askBot's need for
                    // the main thread. The bot is told the uploaded picture's URL.
                    askBot(interactor.sendImageInfo(new SendImageInfoRequest("Image",
                            response.getUrl(), language, token)));
                })
                .doOnError(error -> {
                    getWaitingLiveData().setValue(false);
                    handleServerResponseError(error);
                })
                .subscribe(t -> {}, this));
    }

    public void getAudio(String voice) {
        // The single voice is sent as a one-element list.
        compositeDisposable.add(interactor.getAudio(Collections.singletonList(voice))
                .observeOn(uiScheduler)
                .doOnNext(file -> getAudioLiveData().setValue(file))
                .subscribe(file -> {}, this));
    }

    public void refreshPushToken(String pushToken) {
        compositeDisposable.add(interactor.refreshPushToken(token, pushToken)
                .observeOn(uiScheduler)
                .doOnSuccess(response -> utils.setBooleanValue("push_token_flag", false))
                .subscribe(t -> {}, this));
    }

    // endregion

    /**
     * 2 is a network failure, 3 a server failure, anything else unknown.
     */
    private void handleServerResponseError(Throwable throwable) {
        Log.i("MyLogs", "VoiceBotViewModel: handleServerResponseError(): " + throwable);
        // Any throwable that is not an EqviException gets status 0 and falls to the unknown event.
        // Example: an EqviException with status 3 posts the server event.
        int status = throwable instanceof EqviException
                ? ((EqviException) throwable).getErrorStatusCode() : 0;
        switch (status) {
            case 2:
                getUiEventsLiveData().setValue("voice_bot_request_error_network");
                break;
            case 3:
                getUiEventsLiveData().setValue("voice_bot_request_error_server");
                break;
            default:
                getUiEventsLiveData().setValue("voice_bot_request_error_unknown");
        }
    }

    @Override
    protected void defaultErrorHandling(Throwable throwable) {
        Log.i("MyLogs", "VoiceBotViewModel: " + throwable);
    }

    @Override
    protected void onCleared() {
        // Disposes every pending request, so no callback sets a LiveData once the view model is
        // gone.
        compositeDisposable.clear();
        super.onCleared();
    }

    // region LiveData

    public UiEventsLiveData getUiEventsLiveData() {
        // Each getter creates its LiveData on first use, so the screen and the callbacks always
        // share one instance.
        if (uiEventsLiveData == null) uiEventsLiveData = new UiEventsLiveData();
        return uiEventsLiveData;
    }

    public MutableLiveData<List<ChatMessage>> getBotMessagesLiveData() {
        if (botMessagesLiveData == null) botMessagesLiveData = new MutableLiveData<>();
        return botMessagesLiveData;
    }

    public MutableLiveData<List<DatabaseChatMessage>> getSavedMessagesLiveData() {
        if (savedMessagesLiveData == null) savedMessagesLiveData = new MutableLiveData<>();
        return savedMessagesLiveData;
    }

    public MutableLiveData<Boolean> getWaitingLiveData() {
        if (waitingLiveData == null) waitingLiveData = new MutableLiveData<>();
        return waitingLiveData;
    }

    public MutableLiveData<File> getAudioLiveData() {
        if (audioLiveData == null) audioLiveData = new MutableLiveData<>();
        return audioLiveData;
    }

    public MutableLiveData<GetMenuSettingsResponse> getMenuLiveData() {
        if (menuLiveData == null) menuLiveData = new MutableLiveData<>();
        return menuLiveData;
    }

    public MutableLiveData<FlightSearchInfoResponse> getFlightSearchInfoLiveData() {
        if (flightSearchInfoLiveData == null) flightSearchInfoLiveData = new MutableLiveData<>();
        return flightSearchInfoLiveData;
    }

    public MutableLiveData<FlightPlaceSearchResponse> getFlightPlacesLiveData() {
        if (flightPlacesLiveData == null) flightPlacesLiveData = new MutableLiveData<>();
        return flightPlacesLiveData;
    }

    public MutableLiveData<UrlIsValidItem> getFlightUrlLiveData() {
        if (flightUrlLiveData == null) flightUrlLiveData = new MutableLiveData<>();
        return flightUrlLiveData;
    }

    public MutableLiveData<CartResponse> getCartLiveData() {
        if (cartLiveData == null) cartLiveData = new MutableLiveData<>();
        return cartLiveData;
    }

    public MutableLiveData<ChatMessageUserImage> getUploadedImageLiveData() {
        if (uploadedImageLiveData == null) uploadedImageLiveData = new MutableLiveData<>();
        return uploadedImageLiveData;
    }

    // endregion
}
