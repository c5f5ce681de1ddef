/*
 * Each test opens the chat through ChatScreen and types a request with send, which returns only
 * once the view model stops waiting. It then checks the newest message of one class, or the row
 * the chat list shows for that message. One test reads the chat's menu while the server is told to
 * fail. Another restarts the chat to check that media answers are still listed. A third follows
 * the intent the app starts from a look's button.
 */
package com.beldaza.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.AppTestRunner;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotAudio;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotData;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotImage;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotLocation;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotText;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotVideo;
import com.beldaza.ui.reservation.RestaurantReservActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The bot's answers of each kind, asked for by typed text, with the stand-in answering.
 */
@RunWith(AppTestRunner.class)
public class ChatAnswersTest {

    @Test
    public void theMenuAnswerShowsItsTextAndTheChatsMenuShowsTheMenuItSaved() {
        ChatScreen chat = ChatScreen.open();
        chat.send("open the menu");
        assertEquals("Here is the menu.", chat.last(ChatMessageBotText.class).getText());
        // Without an answer from the server, the chat's menu is the one saved.
        StandIn.server().failNext();
        // Pulling the joystick right opens the sheet tagged BottomActionsFragment; its list is
        // read only after six rows are counted, because the rows are added after the sheet itself
        // is shown.
        ChatScreen.pullRight(chat.activity.binding.dfaBtnMainAct);
        RecyclerView menu = chat.shown("BottomActionsFragment").requireView().findViewById(R.id.rvMenu);
        StandIn.await(() -> menu.getChildCount() == 6);
        // Child 1 is the second menu row; its label comes from the row's tv_v_possible_action_text
        // view.
        assertEquals("Services", ((TextView) menu.getChildAt(1).findViewById(R.id.tv_v_possible_action_text)).getText().toString());
    }

    @Test
    public void picturesVideosSpokenAnswersLinksAndPlacesComeBackAfterARestart() {
        ChatScreen chat = ChatScreen.open();
        chat.send("picture of Summer linen");
        chat.send("video of Summer linen");
        chat.send("spoken Office grey");
        chat.send("link to the Lino shop");
        chat.send("where is the Lino shop");
        // restart destroys this activity and builds a new MainActivity, so every check below reads
        // the messages the new screen loaded, not those the old screen held.
        chat = chat.restart();
        // endsWith is used because only the path of each media URL is fixed; the host part is not
        // checked.
        assertTrue(chat.last(ChatMessageBotImage.class).getUrl().endsWith("/img/lk-linen-1.png"));
        assertTrue(chat.last(ChatMessageBotVideo.class).getUrl().endsWith("/video/g-linen-trousers.mp4"));
        assertTrue(chat.last(ChatMessageBotAudio.class).getUrl().endsWith("/audio/lk-office.wav"));
        // The link answer is found by its text ending in "online:"; its first possible action is a
        // list with one labelled link.
        ChatMessageBotText link = (ChatMessageBotText) chat.messages().stream().filter(m -> m instanceof ChatMessageBotText
                && ((ChatMessageBotText) m).getText().endsWith("online:")).findFirst().get();
        assertEquals(Collections.singletonList("Lino showroom: https://example.com/shop/lino"), link.getPossibleActions().get(0));

        // row returns a view only while that message's row is laid out; the location's media
        // button starts an activity whose data is a geo URI.
        chat.row(chat.last(ChatMessageBotLocation.class)).findViewById(R.id.mediaBtn_BotMediaItem).performClick();
        assertEquals("geo:55.7636,37.6176", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aLookOfTheReservationKindOffersToBookATable() {
        ChatScreen chat = ChatScreen.open();
        chat.send("book a table");
        // The look's first button carries the restaurant title string; its click starts
        // RestaurantReservActivity with the look's uid under the extra fashionUid.
        ViewGroup buttons = chat.row(chat.last(ChatMessageBotData.class)).findViewById(R.id.buttonsLl_BotDataItem);
        TextView book = (TextView) buttons.getChildAt(0);
        assertEquals(chat.activity.getString(R.string.cre_restaurant_title), book.getText().toString());
        book.performClick();
        Intent reserve = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RestaurantReservActivity.class.getName(), reserve.getComponent().getClassName());
        assertEquals("lk-trattoria", reserve.getStringExtra("fashionUid"));
    }
}
