/*
 * Runs the chat screen: it wires the chat list, the row of suggested actions, the input and the
 * toolbar to a VoiceBotViewModel and shows what its LiveData streams deliver. Bot messages are
 * sorted as they arrive; some open dialogs, start payments, play audio or open the keyboard,
 * instead of or as well as being listed. Saved history comes in pages: the first when the screen
 * is created, older ones when the list is scrolled to its top. On each resume the view model is
 * set up again with the token, and values that other screens left in the preferences are picked
 * up, the one-shot ones cleared. Cards, the menu, the goods dialog, the flight and figure dialogs
 * and billing all call back through the listener interfaces implemented here.
 */
package com.beldaza.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.common.Utils;
import com.beldaza.data.source.database.dto.menu.FilterData;
import com.beldaza.data.source.database.dto.menu.GetMenuSettingsResponse;
import com.beldaza.data.source.database.dto.payment.PaymentData;
import com.beldaza.data.source.database.dto.payment.PaymentRequest;
import com.beldaza.data.source.database.dto.profile.stylist.AppointmentData;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseRequest;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.data.source.database.dto.reservation.FlightSearchRequest;
import com.beldaza.data.source.network.pojo.messages.ChatMessage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageAppNotification;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotData;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotDataTape;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotPayment;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotText;
import com.beldaza.data.source.network.pojo.messages.ChatMessageUserData;
import com.beldaza.data.source.network.pojo.messages.ChatMessageUserText;
import com.beldaza.data.source.network.pojo.messages.DatabaseChatMessage;
import com.beldaza.databinding.ActivityMainBinding;
import com.beldaza.ui.base.BaseActivity;
import com.beldaza.ui.bottomActions.BottomActionsCallback;
import com.beldaza.ui.bottomActions.BottomActionsFragment;
import com.beldaza.ui.chat.vm.VoiceBotViewModel;
import com.beldaza.ui.comments.CommentsActivity;
import com.beldaza.ui.creators.select.SelectCreatorActivity;
import com.beldaza.ui.figureSelection.FigureSelectionFragmentDialog;
import com.beldaza.ui.figureSelection.FigureSelectionListener;
import com.beldaza.ui.goods.GoodsDialogFragment;
import com.beldaza.ui.goods.buy.CartActivity;
import com.beldaza.ui.goods.listeners.CartAddGoodsDialogClickListener;
import com.beldaza.ui.goods.listeners.GoodsItemChangedListener;
import com.beldaza.ui.goods.listeners.LikeGoodsDialogClickListener;
import com.beldaza.ui.goods.listeners.ReplacementGoodsDialogClickListener;
import com.beldaza.ui.instructions.Instructions1EngFragment;
import com.beldaza.ui.instructions.Instructions1RusFragment;
import com.beldaza.ui.instructions.InstructionsFragment;
import com.beldaza.ui.instructions.JoystickInstructionFragment;
import com.beldaza.ui.purchases.BillingClient;
import com.beldaza.ui.reservation.FlightSearchDlgFragment;
import com.beldaza.ui.reservation.RestaurantReservActivity;
import com.beldaza.ui.userProfile.UserProfileActivity;
import com.beldaza.ui.video.PlayVideoFullscreenListener;
import com.beldaza.ui.video.VideoDialogFragment;
import com.beldaza.utils.TimeUtils;
import com.beldaza.utils.extensions.DragDirection;
import com.beldaza.utils.utils_kt.SnackBarUtilsKt;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.android.AndroidInjection;

/**
 * The chat with the bot, the app's main screen. The user types, presses the bot's buttons or uses
 * the menu; the bot answers with texts, pictures, looks and their goods, flights and payments.
 * The conversation is saved and shown again on the next start. Other screens leave their results
 * for the chat in the app's preferences, which it reads when it comes back to the front.
 */
public class MainActivity extends BaseActivity implements ChatAdapter.Listener, BottomActionsCallback,
        LikeGoodsDialogClickListener, ReplacementGoodsDialogClickListener, CartAddGoodsDialogClickListener,
        GoodsItemChangedListener, PlayVideoFullscreenListener, FlightSearchDlgFragment.IFlightSearchDlgFragment,
        FigureSelectionListener {

    /**
     * The action of the in-app broadcast whose id extra names a message to fetch; onCreate
     * registers the receiver for it.
     */
    public static final String PUSH_BROADCAST = "Broadcast firebase message";
    /**
     * Prefix for this screen's log lines.
     */
    private static final String N = "MainActivity: ";

    @Inject
    @Named(value = "vmfv")
    ViewModelProvider.AndroidViewModelFactory voiceBotViewModelFactory;

    ActivityMainBinding binding;
    VoiceBotViewModel viewModel;
    ChatAdapter chatAdapter;
    PossibleActionsAdapter possibleActionsAdapter;
    Utils utils;
    BillingClient billingClient;
    FlightSearchDlgFragment flightSearchDlgFragment;
    /**
     * Defaults from the last FlightSearch message. The flight search dialog opens only when these
     * and the search info are both present.
     */
    private TextRecogniseResponse.FlightSearch flightSearchDefaults;
    MediaPlayer mediaPlayer;
    /**
     * True while a page of older history is being requested, so reaching the top again does not
     * ask for the same page twice. It is reset when a page arrives.
     */
    private boolean loadingOlder;
    /**
     * Set once a page comes back with fewer than VoiceBotViewModel.PAGE_SIZE messages; after that
     * no older page is requested.
     */
    private boolean allHistoryLoaded;
    /**
     * Uids of looks already reported as viewed while this activity lives. Each is sent once,
     * however often its card is bound.
     */
    private final Set<String> viewedFashions = new HashSet<>();

    private final BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String id = intent.getStringExtra("id");
            Log.i("MyLogs", N + "push: id = " + id);
            // A missing or empty id is ignored.
            if (!TextUtils.isEmpty(id)) viewModel.fetchMessageById(id);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that voiceBotViewModelFactory is set before the view model is
        // built below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        utils = App.getUtils();
        viewModel = new ViewModelProvider(this, voiceBotViewModelFactory).get(VoiceBotViewModel.class);
        viewModel.init(utils.getToken());
        billingClient = new BillingClient();
        // Views and observers are set up before the first history request. That request passes
        // null rather than a message id, unlike loadOlderMessages.
        initViews();
        observeViewModel();
        viewModel.loadSavedMessages(null);
        showInstructionsAtFirstLaunch();
        IntentFilter filter = new IntentFilter(PUSH_BROADCAST);
        // From API 33 a receiver registered at runtime must say whether it is exported; this one
        // is not, so it only gets broadcasts from inside the app.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(pushReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(pushReceiver, filter);
    }

    private void initViews() {
        chatAdapter = new ChatAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short chat at the bottom, next to the input.
        layoutManager.setStackFromEnd(true);
        binding.chatRvMainAct.setLayoutManager(layoutManager);
        binding.chatRvMainAct.setAdapter(chatAdapter);
        // This list view takes Kotlin lambdas, so each Java lambda here returns Unit.INSTANCE.
        binding.chatRvMainAct.setOnTouchListener(() -> {
            hideKeyboard();
            return kotlin.Unit.INSTANCE;
        });
        // loadOlderMessages guards against repeat and needless requests, so this may fire freely.
        binding.chatRvMainAct.setOnTopReachedListener(() -> {
            loadOlderMessages();
            return kotlin.Unit.INSTANCE;
        });

        possibleActionsAdapter = new PossibleActionsAdapter();
        binding.possibleActionsRvMainAct.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.possibleActionsRvMainAct.setAdapter(possibleActionsAdapter);
        binding.possibleActionsRvMainAct.setVisibility(View.GONE);

        binding.userTextErrorTvMainAct.setVisibility(View.GONE);
        binding.progressBarMainAct.setVisibility(View.GONE);
        binding.sendMessageIbMainAct.setOnClickListener(v -> onSendClick());
        binding.keyboardIvMainAct.setOnClickListener(v -> toggleKeyboard());
        binding.cartClMainAct.setOnClickListener(v -> startActivity(new Intent(this, CartActivity.class)));
        binding.viewProductsTvMainAct.setOnClickListener(v -> openLastGoods());
        binding.dfaBtnMainAct.setOnClickListener(v -> toggleKeyboard());
        binding.makePhotoIvMainAct.setOnClickListener(v -> showUploadImageDialog());
        binding.materialToolbarMainAct.inflateMenu(R.menu.menu_main);
        // Any item other than the profile opens the creator selection.
        binding.materialToolbarMainAct.setOnMenuItemClickListener(item -> {
            Class<?> screen = item.getItemId() == R.id.profile_MainMenu
                    ? UserProfileActivity.class : SelectCreatorActivity.class;
            startActivity(new Intent(this, screen));
            return true;
        });
        binding.dfaBtnMainAct.setOnJoystickDragListener(direction -> {
            onJoystickDragged(direction);
            return kotlin.Unit.INSTANCE;
        });
    }

    private void observeViewModel() {
        viewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
        viewModel.getBotMessagesLiveData().observe(this, this::onBotMessagesReceived);
        viewModel.getSavedMessagesLiveData().observe(this, this::onSavedMessagesReceived);
        // A null value counts as not waiting; the list scrolls so the waiting state stays in
        // sight.
        viewModel.getWaitingLiveData().observe(this, waiting -> {
            chatAdapter.setWaiting(Boolean.TRUE.equals(waiting));
            scrollToEnd();
        });
        viewModel.getAudioLiveData().observe(this, this::playAudioFile);
        viewModel.getMenuLiveData().observe(this, this::showMenu);
        // Search info alone opens nothing; it needs the defaults that onBotRequest stored from a
        // FlightSearch message.
        viewModel.getFlightSearchInfoLiveData().observe(this, info -> {
            if (info == null || flightSearchDefaults == null) return;
            flightSearchDlgFragment = FlightSearchDlgFragment.newInstance(this, info, flightSearchDefaults);
            flightSearchDlgFragment.show(getSupportFragmentManager(), "FlightSearchDlgFragment");
        });
        // Place suggestions are dropped when no dialog is open, which includes after
        // runFlightSearch clears it.
        viewModel.getFlightPlacesLiveData().observe(this, places -> {
            if (flightSearchDlgFragment != null) flightSearchDlgFragment.showFlightPlaces(places);
        });
        // Only a valid result with a non-empty URL opens the link.
        viewModel.getFlightUrlLiveData().observe(this, url -> {
            if (url != null && url.isValid() && !TextUtils.isEmpty(url.getUrl())) openLink(url.getUrl());
        });
        viewModel.getCartLiveData().observe(this, cart -> showCartBadge());
        viewModel.getUploadedImageLiveData().observe(this, image -> {
            chatAdapter.addMessages(java.util.Collections.singletonList(image));
            scrollToEnd();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // init runs again on every resume with the token as it is now, which may differ from the
        // one read in onCreate.
        viewModel.init(utils.getToken());
        showCartBadge();
        readPrefsFromOtherScreens();
    }

    @Override
    protected void onDestroy() {
        // The receiver registered in onCreate is unregistered here, and any player still held is
        // released.
        unregisterReceiver(pushReceiver);
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }

    // region typing and sending

    private void onSendClick() {
        // The text is trimmed, so input made only of spaces shows the empty-text error and sends
        // nothing.
        String text = binding.userRequestEtMainAct.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            binding.userTextErrorTvMainAct.setText(R.string.chat_empty_text);
            binding.userTextErrorTvMainAct.setVisibility(View.VISIBLE);
            return;
        }
        binding.userTextErrorTvMainAct.setVisibility(View.GONE);
        binding.userRequestEtMainAct.setText("");
        sendUserText(text);
    }

    /**
     * Shows the text as the user's message and sends it to the bot.
     */
    void sendUserText(String text) {
        // The message goes into the chat before the request is sent, so the user's text shows at
        // once.
        ChatMessageUserText message = new ChatMessageUserText(text, TimeUtils.getCurrentTime());
        showUserMessage(message);
        viewModel.sendText(message, text);
    }

    private void showUserMessage(ChatMessage message) {
        // Any new user message hides the suggested actions of the bot's last text.
        binding.possibleActionsRvMainAct.setVisibility(View.GONE);
        chatAdapter.addMessages(java.util.Collections.singletonList(message));
        scrollToEnd();
    }

    private void toggleKeyboard() {
        // Focus on the input decides the direction: focused means close, anything else means open.
        if (binding.userRequestEtMainAct.hasFocus()) {
            hideKeyboard();
            binding.userRequestEtMainAct.clearFocus();
        } else {
            openKeyboard();
        }
    }

    private void openKeyboard() {
        binding.searchRlMainAct.setVisibility(View.VISIBLE);
        binding.userRequestEtMainAct.requestFocus();
        Utils.showKeyboard(this);
    }

    private void onJoystickDragged(DragDirection direction) {
        // Right asks for the bot's menu and left opens the keyboard; every other direction opens
        // the picture upload.
        if (direction == DragDirection.RIGHT) viewModel.getChatMenu();
        else if (direction == DragDirection.LEFT) openKeyboard();
        else showUploadImageDialog();
    }

    // endregion

    // region the bot's answers and history

    private void onBotMessagesReceived(List<ChatMessage> messages) {
        // Each message is handled in order, and the listed ones are collected; payments start and
        // the keyboard opens only after the whole batch is in the list. startFlows is called once
        // at the end of every non-empty batch.
        if (messages == null || messages.isEmpty()) return;
        List<ChatMessage> shown = new ArrayList<>();
        boolean openKeyboard = false;
        List<String> payments = new ArrayList<>();
        for (ChatMessage message : messages) {
            // One message asking for the keyboard is enough for the whole batch.
            if (Boolean.TRUE.equals(message.getForceKeyboardOpen())) openKeyboard = true;
            if (message instanceof ChatMessageBotText) onBotText((ChatMessageBotText) message);
            // Payment messages are still listed; only their item uid is collected here.
            if (message instanceof ChatMessageBotPayment) payments.add(((ChatMessageBotPayment) message).getItemUid());
            // Only data messages that onBotRequest treats as requests stay out of the list; texts
            // and payments are handled and listed as well.
            if (message instanceof ChatMessageBotData && onBotRequest((ChatMessageBotData) message)) continue;
            shown.add(message);
        }
        chatAdapter.addMessages(shown);
        scrollToEnd();
        for (String itemUid : payments) startPayment(itemUid);
        if (openKeyboard) openKeyboard();
        viewModel.startFlows();
    }

    private void onBotText(ChatMessageBotText message) {
        List<String> actions = new ArrayList<>();
        if (message.getPossibleActions() != null) {
            // The rows are flattened into one list, and null rows are skipped; for example [[A,
            // B], null, [C]] gives A, B, C.
            for (List<String> row : message.getPossibleActions()) if (row != null) actions.addAll(row);
        }
        possibleActionsAdapter.setActions(actions);
        binding.possibleActionsRvMainAct.setVisibility(actions.isEmpty() ? View.GONE : View.VISIBLE);
        // A text with a voice id also fetches its audio; the file arrives through the audio
        // observer.
        if (!TextUtils.isEmpty(message.getVoice())) viewModel.getAudio(message.getVoice());
    }

    /**
     * A data message that asks the chat for something rather than showing a look: the menu, a
     * flight search. Returns whether it was such a request.
     */
    private boolean onBotRequest(ChatMessageBotData message) {
        String parameter = message.getParameter();
        TextRecogniseResponse.Data data = message.getData();
        // CustomMenu and DisableCustomMenu are only kept out of the list; nothing else is done
        // with them here.
        if ("CustomMenu".equals(parameter) || "DisableCustomMenu".equals(parameter)) return true;
        if ("FigureSelection".equals(parameter)) {
            // Closing the dialog tells the bot the selection ended. A FigureSelection message
            // without data shows nothing but is still left out of the list.
            if (data != null && data.getFigureSelection() != null) {
                FigureSelectionFragmentDialog dialog = FigureSelectionFragmentDialog.Companion.newInstance(data.getFigureSelection(), this);
                dialog.setCloseListener(() -> {
                    viewModel.sendFigureSelectionEnd();
                    return kotlin.Unit.INSTANCE;
                });
                dialog.show(getSupportFragmentManager(), "FigureSelectionFragmentDialog");
            }
            return true;
        }
        if ("FlightSearch".equals(parameter)) {
            if (data != null && data.getFlightSearch() != null) {
                // The defaults are stored before the info is requested, because the info observer
                // needs both to open the dialog.
                flightSearchDefaults = data.getFlightSearch();
                viewModel.getFlightSearchInfo();
            }
            return true;
        }
        return false;
    }

    private void onSavedMessagesReceived(List<DatabaseChatMessage> messages) {
        // The flag is cleared even for a null result, so a later scroll to the top can try again.
        loadingOlder = false;
        if (messages == null) return;
        // A short page means the saved history has nothing older.
        if (messages.size() < VoiceBotViewModel.PAGE_SIZE) allHistoryLoaded = true;
        // This is checked before adding, so only the very first page scrolls to the bottom; later
        // pages leave the scroll position alone.
        boolean firstPage = chatAdapter.getMessages().isEmpty();
        chatAdapter.addOlderMessages(messages);
        if (firstPage) scrollToEnd();
    }

    /**
     * At the top of the chat, loads the page of saved messages before the oldest one shown.
     */
    void loadOlderMessages() {
        if (loadingOlder || allHistoryLoaded) return;
        Long oldestId = null;
        // The search takes the first message in the adapter's order that is a DatabaseChatMessage
        // with an id; other messages are passed over.
        for (ChatMessage message : chatAdapter.getMessages()) {
            if (message instanceof DatabaseChatMessage && ((DatabaseChatMessage) message).getMessageId() != null) {
                oldestId = ((DatabaseChatMessage) message).getMessageId();
                break;
            }
        }
        // With no saved message shown there is nothing to page back from, and the loading flag
        // stays clear.
        if (oldestId == null) return;
        loadingOlder = true;
        viewModel.loadSavedMessages(oldestId);
    }

    private void scrollToEnd() {
        // An empty list has no last position, so nothing scrolls.
        if (chatAdapter.getItemCount() > 0)
            binding.chatRvMainAct.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    private void onUiEventReceived(String event) {
        int text = requestErrorText(event);
        // A text of 0 means the event has no message, and no snackbar is shown.
        if (text != 0) SnackBarUtilsKt.showSnackbar(binding.getRoot(), getString(text), null, null, 0);
    }

    // endregion

    // region results other screens leave in the preferences

    private void readPrefsFromOtherScreens() {
        // The id of a shared look left by another screen, where 0 means none. It is reset before
        // use so the look is shown only once.
        int shareId = utils.getIntValue("share_id");
        if (shareId != 0) {
            utils.setIntValue("share_id", 0);
            viewModel.showFashion(String.valueOf(shareId));
        }
        // This flag is not cleared here, so the token is sent again on each resume while the flag
        // stays set.
        if (utils.getBooleanValue("push_token_flag")) {
            String pushToken = utils.getStringValue("push_token");
            if (!TextUtils.isEmpty(pushToken)) viewModel.refreshPushToken(pushToken);
        }
        // The appointment is read with '#' as the separator and cleared at once. It is padded to
        // seven fields so the seven get calls stay in range; three stored values, for example, get
        // four empty strings after them.
        List<String> appointment = utils.getStringsList("stylist_appointment", "#");
        if (!appointment.isEmpty()) {
            utils.updateStringsList("stylist_appointment", new ArrayList<>(), "#");
            while (appointment.size() < 7) appointment.add("");
            viewModel.sendStylistAppointment(new AppointmentData(appointment.get(0), appointment.get(1),
                    appointment.get(2), appointment.get(3), appointment.get(4), appointment.get(5),
                    appointment.get(6)));
        }
        // The comments screen leaves a flag and a look uid; the flag is cleared so the look is
        // refreshed once.
        if (utils.getBooleanValue("comments_flag")) {
            utils.setBooleanValue("comments_flag", false);
            refreshFashion(utils.getStringValue("comments_creative_uid"));
        }
        // startFlows runs on every resume, after the values above are handled.
        viewModel.startFlows();
    }

    /**
     * Shows a look again as it is saved now (after its comments changed).
     */
    private void refreshFashion(String fashionUid) {
        // An empty uid or a look with no saved copy leaves the chat as it is.
        if (TextUtils.isEmpty(fashionUid)) return;
        TextRecogniseResponse.Data saved = viewModel.getSavedFashion(fashionUid);
        if (saved == null) return;
        List<ChatMessage> messages = chatAdapter.getMessages();
        // The loop does not stop at the first match, so every card with this uid, plain look or
        // tape entry, is refreshed.
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage message = messages.get(i);
            if (message instanceof ChatMessageBotData && ((ChatMessageBotData) message).getData() != null
                    && fashionUid.equals(((ChatMessageBotData) message).getData().getUid())) {
                TextRecogniseResponse.Data data = ((ChatMessageBotData) message).getData();
                // Only the comments count and list are copied; the like state and the rest of the
                // message stay as they were.
                data.setCommentsCount(saved.getCommentsCount());
                data.setComments(saved.getComments());
                chatAdapter.notifyItemChanged(i);
            } else if (message instanceof ChatMessageBotDataTape && ((ChatMessageBotDataTape) message).getTapeEntryData() != null
                    && fashionUid.equals(((ChatMessageBotDataTape) message).getTapeEntryData().getUid())) {
                TextRecogniseResponse.TapeEntryData entry = ((ChatMessageBotDataTape) message).getTapeEntryData();
                entry.setCommentsCount(saved.getCommentsCount());
                entry.setComments(saved.getComments());
                chatAdapter.notifyItemChanged(i);
            }
        }
    }

    private void showCartBadge() {
        // The count falls back to 0 when not stored, and the badge hides at 0.
        int qty = utils.getIntValue("cart_qty_adapter", 0);
        binding.goodsInCartQtyTvMainAct.setText(String.valueOf(qty));
        binding.goodsInCartQtyTvMainAct.setVisibility(qty > 0 ? View.VISIBLE : View.GONE);
    }

    // endregion

    // region the chat's cards (ChatAdapter.Listener)

    @Override
    public void onActionClicked(String text) {
        sendUserText(text);
    }

    @Override
    public void onLinkClicked(String url) {
        openLink(url);
    }

    @Override
    public void onSliderButtonClicked(String uid) {
        viewModel.sendSliderButtonClick(uid);
    }

    @Override
    public void onLikeClicked(String fashionUid, boolean like) {
        viewModel.likeFashion(fashionUid, like);
    }

    @Override
    public void onFashionShown(String fashionUid) {
        // Set.add returns false for a uid already seen, so each look is reported once in this
        // activity; an empty uid is never reported.
        if (!TextUtils.isEmpty(fashionUid) && viewedFashions.add(fashionUid))
            viewModel.sendOnFashionViewed(fashionUid);
    }

    @Override
    public void onGoodsClicked(String fashionUid, String link, List<TextRecogniseResponse.Item> items, String creativeViewType) {
        // A missing view type goes to the dialog as an empty string.
        GoodsDialogFragment dialog = GoodsDialogFragment.Companion.newInstance(items, "MainActivity",
                fashionUid, creativeViewType == null ? "" : creativeViewType);
        // The dialog reports video, like, replacement, cart and view events back to this activity.
        dialog.playVideoFullscreenListener = this;
        dialog.likeGoodsDialogClickListener = this;
        dialog.replacementGoodsDialogClickListener = this;
        dialog.cartAddAddGoodsDialogClickListener = this;
        dialog.goodsItemChangedListener = this;
        dialog.setShareLink(link);
        dialog.setCartQty(utils.getIntValue("cart_qty_adapter", 0));
        dialog.show(getSupportFragmentManager(), GoodsDialogFragment.SLIDER_DIALOG_FRAGMENT_TAG);
    }

    @Override
    public void onCommentsClicked(String fashionUid) {
        startActivity(new Intent(this, CommentsActivity.class).putExtra(CommentsActivity.FASHION_UID, fashionUid));
    }

    @Override
    public void onReservationClicked(String fashionUid, String name, String type) {
        startActivity(new Intent(this, RestaurantReservActivity.class)
                .putExtra("fashionUid", fashionUid).putExtra("name", name).putExtra("type", type));
    }

    @Override
    public void onTapeMoreClicked() {
        viewModel.sendTapeFetchNextPage();
    }

    @Override
    public void onTapeEndClicked() {
        viewModel.sendEnd();
    }

    @Override
    public void onVideoClicked(String url) {
        onPlayVideoFullScreenReceived(url);
    }

    @Override
    public void onAudioClicked(String url) {
        playAudio(Uri.parse(url));
    }

    @Override
    public void onPlaceClicked(String latitude, String longitude) {
        // A geo: URI is built from the two strings; for example 55.75 and 37.61 give
        // geo:55.75,37.61, which openLink hands to whatever app can show it.
        openLink("geo:" + latitude + "," + longitude);
    }

    @Override
    public void onFlightClicked(TextRecogniseResponse.Flight flight) {
        viewModel.getFlightUrl(flight.getUid());
    }

    /**
     * Opens the goods of the newest look in the chat.
     */
    private void openLastGoods() {
        List<ChatMessage> messages = chatAdapter.getMessages();
        // The list is walked from its last position back, and the first data message whose look
        // has goods is opened. If none has goods, nothing happens.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i) instanceof ChatMessageBotData) {
                TextRecogniseResponse.Data data = ChatAdapter.look((ChatMessageBotData) messages.get(i));
                if (data != null && data.getItems() != null && !data.getItems().isEmpty()) {
                    onGoodsClicked(data.getUid(), data.getLink(), data.getItems(), data.getCreativeViewType());
                    return;
                }
            }
        }
    }

    void openLink(String url) {
        if (TextUtils.isEmpty(url)) return;
        // An empty URL is ignored. A failure to start, such as no app for the URI, is logged and
        // dropped.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Log.i("MyLogs", N + "openLink(): " + e);
        }
    }

    // endregion

    // region audio and video

    private void playAudioFile(File file) {
        if (file != null) playAudio(Uri.fromFile(file));
    }

    private void playAudio(Uri uri) {
        try {
            // The previous player is released before a new one is made, so only one sound plays at
            // a time.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(this, uri);
            // Playback starts once preparation ends; prepareAsync returns at once and does not
            // hold the main thread.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.i("MyLogs", N + "playAudio(): " + e);
        }
    }

    @Override
    public void onPlayVideoFullScreenReceived(@NonNull String uri) {
        VideoDialogFragment.Companion.newInstance(uri).show(getSupportFragmentManager(), "VIDEO_DIALOG_FRAGMENT_TAG");
    }

    // endregion

    // region the menu (BottomActionsCallback)

    private void showMenu(GetMenuSettingsResponse menu) {
        // A menu with no nodes opens nothing.
        if (menu == null || menu.getNodes() == null || menu.getNodes().isEmpty()) return;
        BottomActionsFragment.newInstance(menu, new ArrayList<>(), new ArrayList<>())
                .show(getSupportFragmentManager(), "BottomActionsFragment");
    }

    @Override
    public void sendLink(String link) {
        openLink(link);
    }

    @Override
    public void sendData(String command, String text) {
        // The chat shows the text when there is one, else the command itself.
        ChatMessageUserData message = new ChatMessageUserData(TextUtils.isEmpty(text) ? command : text,
                TimeUtils.getCurrentTime(), null, command, null, null);
        showUserMessage(message);
        viewModel.sendData(message, command);
    }

    @Override
    public void sendFilter(List<FilterData> filters, String groupUid) {
        viewModel.sendFilter(filters, groupUid);
    }

    // endregion

    // region the goods dialog's listeners

    @Override
    public void onLikeGoodsDialogClicked(@NonNull String fashionUid, @NonNull String uid, boolean like) {
        viewModel.likeGoods(fashionUid, uid, like);
    }

    @Override
    public boolean checkLikeHintWasShown() {
        return utils.checkFlag("like_hint_was_shown");
    }

    @Override
    public void setLikesHintWasShown() {
        utils.setHintFlag("like_hint_was_shown");
    }

    @Override
    public void onReplacementGoodsDialogClicked(@NonNull String fashionUid, @NonNull String uid, boolean replacement) {
        viewModel.replaceGoods(fashionUid, uid, replacement);
    }

    @Override
    public boolean checkReplacementHintWasShown() {
        return utils.checkFlag("replacement_hint_was_shown");
    }

    @Override
    public void setReplacementHintWasShown() {
        utils.setHintFlag("replacement_hint_was_shown");
    }

    @Override
    public void onCartAddGoodsDialogClicked(@NonNull String fashionUid, @NonNull String uid, boolean addToCart) {
        viewModel.cartAddRemove(uid, addToCart);
    }

    @Override
    public void onGoodsViewed(@NonNull String fashionUid, @NonNull String goodsUid) {
        viewModel.sendOnGoodsViewed(fashionUid, goodsUid);
    }

    @Override
    public void tryToPlayAudio(@NonNull String descriptionVoice) {
        if (!TextUtils.isEmpty(descriptionVoice)) viewModel.getAudio(descriptionVoice);
    }

    // endregion

    // region flights

    /**
     * Called by the flight search dialog when three letters are typed: suggestions come back
     * through showFlightPlaces.
     */
    public void runFlightPlaceSearch(String query) {
        viewModel.getFlightPlaceSearch(query);
    }

    @Override
    public void runFlightSearch(FlightSearchRequest request) {
        // The dialog reference is dropped once a search runs, so later place suggestions no longer
        // reach it.
        flightSearchDlgFragment = null;
        // The request gets the view model's language before it is sent.
        request.setLanguage(viewModel.getLanguage());
        viewModel.runFlightSearch(request);
    }

    // endregion

    // region figure, picture upload, notifications, instructions

    /**
     * The figures chosen, as "uid1:uid2:".
     */
    @Override
    public void onFigureSelectButtonClicked(@NonNull String result) {
        List<String> uids = new ArrayList<>();
        // Empty pieces are skipped; for example "a1::b2:" gives a1 and b2.
        for (String uid : result.split(":")) if (!uid.isEmpty()) uids.add(uid);
        viewModel.sendFigureSelectType(uids);
    }

    @Override
    protected void onPicturePicked(String path) {
        byte[] bytes = readFile(path);
        // An unreadable file gives null, and nothing is sent. Otherwise the bytes go out as one
        // line of Base64 with the file's name.
        if (bytes != null) viewModel.uploadImage(new File(path).getName(),
                android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP));
    }

    @Override
    protected void onNotificationsPermissionsAnswer(boolean granted) {
        super.onNotificationsPermissionsAnswer(granted);
        // The bot gets the answer as the word Allow or Deny.
        viewModel.sendPushPermissionsResp(granted ? "Allow" : "Deny");
    }

    /**
     * At the first start, the instructions in the device's language: Russian, English, or the
     * joystick's with more languages to choose.
     */
    private void showInstructionsAtFirstLaunch() {
        // The instructions show only while is_first_launch is true, which is also the default, and
        // no instructions fragment is already attached, as after a screen rotation.
        if (!utils.getBooleanValue("is_first_launch", true)
                || getSupportFragmentManager().findFragmentByTag("InstructionsFragment") != null) return;
        String language = App.getDefaultSystemLanguage();
        InstructionsFragment instructions = "ru".equals(language) ? new Instructions1RusFragment()
                : "en".equals(language) ? new Instructions1EngFragment() : new JoystickInstructionFragment();
        // Finishing the instructions clears the first-launch flag, sets up the view model again
        // with the current token and tells the bot.
        instructions.setOnEnd(() -> {
            utils.setBooleanValue("is_first_launch", false);
            viewModel.init(utils.getToken());
            viewModel.sendInstructionsNewEnd();
            return kotlin.Unit.INSTANCE;
        });
        instructions.show(getSupportFragmentManager(), "InstructionsFragment");
    }

    // endregion

    // region payments

    private String purchaseCode;

    private void startPayment(String itemUid) {
        // The code is kept in the field so that sendPurchaseResultRequest can fall back to it when
        // called with an empty code.
        purchaseCode = BillingClient.getPurchaseCode(itemUid);
        billingClient.startBilling(purchaseCode, this);
    }

    /**
     * BillingClient found the product: opens the store's purchase.
     */
    public void makePurchase(String purchaseCode) {
        billingClient.purchaseProduct(this, purchaseCode, (error, purchase) -> {
            // Any error from purchaseProduct is passed on as 2, a failure; this path never reports
            // 1, cancelled.
            sendPurchaseResultRequest(purchaseCode, error == null ? 0 : 2, purchase);
            return null;
        });
    }

    /**
     * Tells the bot how the purchase ended: 0 paid, 1 cancelled by the user, anything else failed.
     */
    public void sendPurchaseResultRequest(String code, int error, Purchase purchase) {
        String status = error == 0 ? TextRecogniseRequest.PAYMENT_STATUS_SUCCESS
                : error == 1 ? TextRecogniseRequest.PAYMENT_STATUS_CANCELLED : TextRecogniseRequest.PAYMENT_STATUS_FAIL;
        // Every result other than a payment also adds a note to the chat that it is unpaid.
        if (error != 0) {
            chatAdapter.addMessages(java.util.Collections.singletonList(
                    new ChatMessageAppNotification(getString(R.string.chat_payment_unpaid))));
            scrollToEnd();
        }
        String sku = TextUtils.isEmpty(code) ? purchaseCode : code;
        com.android.billingclient.api.SkuDetails details = billingClient.getSkuDetails(sku);
        // The price is taken from the store's details: micros divided by a million, so 1990000
        // micros gives 1.99. Without details the numbers are 0 and the texts empty.
        PaymentData data = new PaymentData(Utils.getStringUtcFromDateTime(new java.util.Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                purchase == null ? "" : purchase.getPurchaseToken(),
                details == null ? 0 : details.getPriceAmountMicros() / 1_000_000.0,
                details == null ? "" : details.getPriceCurrencyCode(),
                purchase == null ? "" : purchase.getOrderId(), status,
                details == null ? "" : details.getPrice(),
                details == null ? 0 : details.getPriceAmountMicros(),
                details == null ? "" : details.getOriginalPrice(),
                details == null ? 0 : details.getOriginalPriceAmountMicros());
        viewModel.sendPaymentResult(new PaymentRequest(viewModel.getToken(), "Payment", viewModel.getLanguage(), data));
    }

    // endregion

    /**
     * The actions of the bot's last text, as one row of buttons above the input.
     */
    class PossibleActionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Flattened actions from the bot's last text, one button each.
         */
        private List<String> actions = new ArrayList<>();

        void setActions(List<String> actions) {
            // The list is kept as given; onBotText builds a new one for each text.
            this.actions = actions;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MaterialButton button = new MaterialButton(parent.getContext());
            button.setAllCaps(false);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 8 dp in pixels; at a density of 3 that is 24.
            params.setMarginEnd((int) (8 * getResources().getDisplayMetrics().density));
            button.setLayoutParams(new RecyclerView.LayoutParams(params));
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(button) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String action = actions.get(position);
            MaterialButton button = (MaterialButton) holder.itemView;
            button.setText(action);
            // Tapping an action sends its text just as if the user had typed it.
            button.setOnClickListener(v -> sendUserText(action));
        }

        @Override
        public int getItemCount() {
            return actions.size();
        }
    }
}
