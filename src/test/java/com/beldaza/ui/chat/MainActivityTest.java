/*
 * Drives the bot chat through ChatScreen, reaching into its activity, binding and controller, and
 * checks how the bot answers scripted inputs such as "hello", "looks", "feed", "voice" and "tour".
 * Each test opens a fresh chat and then sends text or taps rendered rows. It then asserts at once
 * or hands StandIn.await a condition over the message list. Several tests write shared values
 * through App.getUtils() and then pause and resume the controller, so the screen reacts to those
 * values before the assertions run. Others build a new Graph to read the local database or the
 * server and confirm what the screen wrote there.
 */
package com.beldaza.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.beldaza.Accounts;
import com.beldaza.App;
import com.beldaza.AppTestRunner;
import com.beldaza.Graph;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.common.Utils;
import com.beldaza.common.service.MyFirebaseMessagingService;
import com.beldaza.data.source.database.dto.comments.CommentPreviewInfo;
import com.beldaza.data.source.database.dto.comments.GetFashionRequest;
import com.beldaza.data.source.database.dto.profile.ShortProfileInfo;
import com.beldaza.data.source.network.pojo.messages.ChatMessage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotData;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotDataTape;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotText;
import com.beldaza.data.source.network.pojo.messages.ChatMessageUserText;
import com.beldaza.ui.comments.CommentsActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.Collections;

/**
 * The chat with the bot, reached through the splash screen, with the backend stand-in answering.
 */
@RunWith(AppTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the text of a user or bot text message; any other message type fails the cast with a
     * ClassCastException, so it is only called on positions known to hold text.
     */
    private static String text(ChatMessage message) {
        return message instanceof ChatMessageUserText ? ((ChatMessageUserText) message).getText()
                : ((ChatMessageBotText) message).getText();
    }

    @Test
    public void typedTextIsSentAndAnsweredInOrder() {
        ChatScreen chat = ChatScreen.open();
        // An empty input is sent first, so the error label must appear and the list must stay
        // empty.
        chat.activity.binding.sendMessageIbMainAct.performClick();
        assertEquals(View.VISIBLE, chat.activity.binding.userTextErrorTvMainAct.getVisibility());
        assertTrue(chat.messages().isEmpty());

        // One send must add two entries: index 0 holds the user's text and index 1 the bot's
        // reply, which begins with "Hello".
        chat.send("hello");
        assertEquals("hello", text(chat.messages().get(0)));
        assertTrue(text(chat.messages().get(1)).startsWith("Hello"));
        assertEquals(View.GONE, chat.activity.binding.userTextErrorTvMainAct.getVisibility());
    }

    @Test
    public void keyboardButtonsAndPossibleActionsSendTheirText() {
        ChatScreen chat = ChatScreen.open();
        chat.send("hello");
        // Position 1 is the bot's reply to "hello". The label of its first keyboard button must
        // come back as the user's next message, and that message must be answered with a data
        // card.
        View botText = chat.activity.binding.chatRvMainAct.getLayoutManager().findViewByPosition(1);
        TextView firstKey = botText.findViewById(R.id.button1Mb_ItemChatMessageButtonsView);
        firstKey.performClick();
        chat.awaitAnswer();
        assertEquals(firstKey.getText().toString(), chat.last(ChatMessageUserText.class).getText());
        assertNotNull(chat.last(ChatMessageBotData.class));

        chat.send("hello");
        // Position 1 of the possible-actions list is expected to be the action labelled "Feed".
        chat.activity.binding.possibleActionsRvMainAct.getLayoutManager().findViewByPosition(1).performClick();
        chat.awaitAnswer();
        assertEquals("Feed", chat.last(ChatMessageUserText.class).getText());
        // A laid-out row for the last message shows that the chat scrolled to the newest entry.
        assertNotNull(chat.activity.binding.chatRvMainAct.getLayoutManager().findViewByPosition(chat.messages().size() - 1));
    }

    @Test
    public void theConversationIsThereAfterARestartPageByPage() {
        ChatScreen chat = ChatScreen.open();
        // Eleven sends give 22 messages, one question and one answer each, numbered "hello 0" to
        // "hello 10".
        for (int i = 0; i < 11; i++) chat.send("hello " + i);
        chat = chat.restart();
        // After the restart only one page of 20 comes back, so the oldest pair ("hello 0" and its
        // answer) is missing and "hello 1" is first.
        assertEquals(20, chat.messages().size());
        assertEquals("hello 1", text(chat.messages().get(0)));

        // Scrolling far past the top asks for the older page. That brings back the missing pair:
        // 20 + 2 = 22 messages, with "hello 0" first.
        chat.activity.binding.chatRvMainAct.scrollBy(0, -100000);
        // The lambda needs an effectively final variable, and chat was reassigned by restart, so a
        // copy is taken.
        ChatScreen restarted = chat;
        StandIn.await(() -> restarted.messages().size() == 22);
        assertEquals("hello 0", text(chat.messages().get(0)));
    }

    @Test
    public void forcedKeyboardOpensAndVoicePlays() {
        // Every media source is reported as 300 ms long, so the shadow player can start the voice
        // reply and play it to the end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ChatScreen chat = ChatScreen.open();
        chat.send("hello");
        InputMethodManager imm = (InputMethodManager) chat.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The answer to "hello" must force the soft keyboard open.
        assertTrue(shadowOf(imm).isSoftInputVisible());

        chat.send("voice");
        // Both STARTED and PLAYBACK_COMPLETED are accepted because a 300 ms clip may already be
        // finished when the condition is checked.
        StandIn.await(() -> chat.activity.mediaPlayer != null && Arrays.asList(ShadowMediaPlayer.State.STARTED,
                ShadowMediaPlayer.State.PLAYBACK_COMPLETED).contains(shadowOf(chat.activity.mediaPlayer).getState()));
    }

    @Test
    public void aPushShowsItsMessage() {
        ChatScreen chat = ChatScreen.open();
        chat.send("hello");
        // The push is built by hand with data id "welcome" and passed straight to a service
        // instance that Robolectric creates, so no Firebase delivery is involved.
        RemoteMessage push = new RemoteMessage.Builder("app").addData("id", "welcome").build();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(push);
        StandIn.await(() -> chat.last(ChatMessageBotText.class).getText().startsWith("Hi again"));
    }

    @Test
    public void aSharedLookOpensInTheChat() {
        // The chat is opened as if from a shared link whose id query parameter is 101, and that
        // must lead to the tape card for look lk-linen.
        ChatScreen chat = ChatScreen.open(new Intent(Intent.ACTION_VIEW, Uri.parse("eqvi://?id=101")).putExtra("from", "link"));
        StandIn.await(() -> chat.last(ChatMessageBotDataTape.class) != null);
        assertEquals("lk-linen", chat.last(ChatMessageBotDataTape.class).getTapeEntryData().getUid());
        // The stored share_id must be back to 0 once the link has been handled.
        assertEquals(0, (int) App.getUtils().getIntValue("share_id"));
    }

    @Test
    public void whatOtherScreensLeaveIsTakenUp() {
        ChatScreen chat = ChatScreen.open();
        Utils utils = App.getUtils();
        chat.send("tour");
        StandIn.await(() -> chat.last(ChatMessageBotText.class) != null
                && chat.last(ChatMessageBotText.class).getText().startsWith("Welcome"));

        // A new push token is reported, and after the resume push_token_flag must end up false.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fcm-1");
        // The booking is stored as seven '#'-joined fields, with the day, seven days ahead, in the
        // sixth place. The bot's reply must then quote that day.
        String day = java.time.LocalDate.now().plusDays(7).toString();
        utils.updateStringsList("stylist_appointment", Arrays.asList("Ann", "(912) 345-67-89",
                "ann@example.com", "RU", "Moscow", day, "10-11"), "#");
        // A cart quantity of 3 must reach the cart badge after the resume.
        utils.setIntValue("cart_qty_adapter", 3);
        // Pausing and resuming lets the activity pick up the token, the booking and the cart count
        // written above.
        chat.controller.pause().resume();
        chat.awaitAnswer();
        StandIn.await(() -> !utils.getBooleanValue("push_token_flag"));
        assertTrue(chat.last(ChatMessageBotText.class).getText().contains(day));
        // The booking list must be emptied once the chat has handed it to the bot.
        assertTrue(utils.getStringsList("stylist_appointment", "#").isEmpty());
        assertEquals("3", chat.activity.binding.goodsInCartQtyTvMainAct.getText().toString());
    }

    @Test
    public void updatedCommentsAreShownOnTheLookAndItsFeedCard() {
        ChatScreen chat = ChatScreen.open();
        chat.send("looks");
        chat.send("feed");
        // The look uid is read from the last data card, which is the answer to "feed".
        String look = chat.last(ChatMessageBotData.class).getData().getUid();
        CommentPreviewInfo comment = new CommentPreviewInfo("c-9", "Nice",
                new ShortProfileInfo("u-demo", "demo", null, null, 0, null), "2026-12-17");
        // The comments are saved with a count of 7 and blockingAwait waits for that. Only then are
        // the flags set that tell the chat which look changed.
        new Graph().savedChat.updateFashionComments(look, Collections.singletonList(comment), 7L).blockingAwait();
        App.getUtils().setBooleanValue("comments_flag", true);
        App.getUtils().setStringValue("comments_creative_uid", look);
        chat.controller.pause().resume();
        // The data card and every tape entry of the same look must both show the new count of 7.
        assertEquals(7L, (long) chat.last(ChatMessageBotData.class).getData().getCommentsCount());
        assertTrue(chat.messages().stream().anyMatch(m -> m instanceof ChatMessageBotDataTape && look.equals(((ChatMessageBotDataTape) m)
                .getTapeEntryData().getUid()) && ((ChatMessageBotDataTape) m).getTapeEntryData().getCommentsCount() == 7L));
    }

    @Test
    public void aLookLikedAfterALoginIsLikedForTheUserAndSavedAndShownLooksAreReported() {
        ChatScreen chat = ChatScreen.open();
        // The activity is stopped before the registration so that the restart runs as the
        // logged-in user.
        chat.controller.pause().stop();
        Accounts.register("secret12");
        chat.controller.restart().resume();
        chat.send("looks");
        ChatMessageBotData card = chat.last(ChatMessageBotData.class);
        String look = card.getData().getUid();
        // The view count is read from the card before the like, so the server's count can be
        // checked to be exactly one higher.
        long views = card.getData().getViewsCount();
        int position = chat.messages().indexOf(card);
        chat.activity.binding.chatRvMainAct.getLayoutManager().findViewByPosition(position)
                .findViewById(R.id.likeIv_BotDataItem).performClick();
        Graph graph = new Graph();
        // The like must land in the local database first, and after that on the server and in page
        // 1 of the user's liked tape.
        StandIn.await(() -> Boolean.TRUE.equals(graph.voiceBotInteractor.getFashionByUidDb(look).getLiked()));
        com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse.TapeEntryData onServer = graph.voiceBotInteractor
                .getFashionByUidServer(new GetFashionRequest(look, App.getUtils().getToken())).blockingGet().getData();
        assertTrue(onServer.getLiked());
        assertEquals(look, graph.profileInteractor.fetchUserProfileTapeLiked(App.getUtils().getToken(), 1)
                .blockingGet().getTapeEntryList().get(0).getTapeEntryData().getUid());
        assertEquals(views + 1, (long) onServer.getViewsCount());
    }

    @Test
    public void aLookOpensItsComments() {
        ChatScreen chat = ChatScreen.open();
        chat.send("looks");
        ChatMessageBotData card = chat.last(ChatMessageBotData.class);
        chat.row(card).findViewById(R.id.commentsTv_BotDataItem).performClick();
        // The shadow application records the started intent instead of launching CommentsActivity,
        // so the test only checks the target class and the look uid passed to it.
        Intent comments = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommentsActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(card.getData().getUid(), comments.getStringExtra(CommentsActivity.FASHION_UID));
    }
}
