/*
 * Tests walk the bottom-sheet menu and a look's goods dialog, then check the chat messages sent
 * and what the app saves. openMenu pulls the chat's joystick and returns the sheet's list, and tap
 * clicks the row whose label matches exactly. openGoods asks for a look and opens the goods dialog
 * from that look's row. page scrolls the dialog's pager to a page and waits for it to be laid out.
 * A Graph built in a test reads the saved chat and the profile interactor directly, so likes and
 * replacements are checked where they are stored.
 */
package com.beldaza.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.beldaza.App;
import com.beldaza.AppTestRunner;
import com.beldaza.Graph;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotData;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotDataTape;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotText;
import com.beldaza.data.source.network.pojo.messages.ChatMessageUserData;
import com.beldaza.ui.dialog.DescriptionDlgFragment;
import com.beldaza.ui.goods.GoodsDialogFragment;
import com.beldaza.ui.reg.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;

/**
 * The chat's menu and the goods of a look, from the chat, with the stand-in answering.
 */
@RunWith(AppTestRunner.class)
public class GoodsAndMenuTest {

    /**
     * Pulls the chat's joystick to the right, which opens the menu.
     */
    private static RecyclerView openMenu(ChatScreen chat) {
        View joystick = chat.activity.binding.dfaBtnMainAct;
        ChatScreen.pullRight(joystick);
        return chat.shown("BottomActionsFragment").requireView().findViewById(R.id.rvMenu);
    }

    /**
     * Unlike the prefix match of button labels, contentEquals needs the whole label; only rows
     * currently laid out as children of the list are searched.
     */
    private static void tap(RecyclerView list, String text) {
        StandIn.await(() -> true);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.contentEquals(((TextView) row.findViewById(R.id.tv_v_possible_action_text)).getText())) {
                row.performClick();
                StandIn.await(() -> true);
                return;
            }
        }
        throw new AssertionError("no menu row " + text);
    }

    @Test
    public void theMenuWalksItsNodesAndSendsCommandsFiltersAndLinks() {
        ChatScreen chat = ChatScreen.open();
        RecyclerView menu = openMenu(chat);
        tap(menu, "Looks");
        // Looks is a child node, so the sheet's title becomes Looks; the back button returns to
        // the root, which is why Looks is tapped again.
        View sheet = chat.shown("BottomActionsFragment").requireView();
        assertEquals("Looks", ((TextView) sheet.findViewById(R.id.tv_menu)).getText().toString());
        sheet.findViewById(R.id.tv_back_btn).performClick();
        tap(menu, "Looks");
        tap(menu, "Show me a look");
        chat.awaitAnswer();
        // A command row sends a user message that carries the command, here "looks", and the
        // answer is a look.
        assertEquals("looks", chat.last(ChatMessageUserData.class).getCommand());
        assertNotNull(chat.last(ChatMessageBotData.class));

        menu = openMenu(chat);
        tap(menu, "Looks");
        // The walk Looks, Style, Evening, followed by tv_ready, sends the chosen filter; the
        // answer's look has uid lk-evening.
        tap(menu, "Style");
        tap(menu, "Evening");
        chat.shown("BottomActionsFragment").requireView().findViewById(R.id.tv_ready).performClick();
        chat.awaitAnswer();
        assertEquals("lk-evening", chat.last(ChatMessageBotData.class).getData().getUid());

        tap(openMenu(chat), "About Beldaza");
        // A link row starts an activity with its URL as data, instead of sending a message.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.com/beldaza/about", link.getDataString());
    }

    private static View page(GoodsDialogFragment goods, int position) {
        ViewPager2 pager = goods.requireView().findViewById(R.id.goodsDlgViewPager);
        // The current item is set first, without animation, so a page far from the current one is
        // laid out before the wait.
        pager.setCurrentItem(position, false);
        StandIn.await(() -> ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(position) != null);
        return ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(position);
    }

    private static GoodsDialogFragment openGoods(ChatScreen chat) {
        chat.send("looks");
        return goodsOfTheLastLook(chat);
    }

    private static GoodsDialogFragment goodsOfTheLastLook(ChatScreen chat) {
        chat.row(chat.last(ChatMessageBotData.class)).findViewById(R.id.goodsBtn_BotDataItem).performClick();
        return (GoodsDialogFragment) chat.shown(GoodsDialogFragment.SLIDER_DIALOG_FRAGMENT_TAG);
    }

    @Test
    public void theGoodsOfALookAreLikedReplacedPutInTheCartAndShown() throws IOException {
        ChatScreen chat = ChatScreen.open();
        GoodsDialogFragment goods = openGoods(chat);

        View jacket = page(goods, 0);
        Graph graph = new Graph();
        jacket.findViewById(R.id.likeIv_GoodsItem).performClick();
        // The like also shows HintsDlgFragment, which is dismissed here; the like is then checked
        // in the saved chat and on page 1 of the profile's liked goods.
        chat.shown("HintsDlgFragment").dismiss();
        StandIn.await(() -> Boolean.TRUE.equals(graph.savedChat.checkLikesGoodsDialog("g-linen-jacket")));
        TextRecogniseResponse.TapeEntry liked = graph.profileInteractor
                .fetchUserProfileGoodsLiked(App.getUtils().getToken(), 1).blockingGet().getTapeEntryList().get(0);
        assertEquals("g-linen-jacket", liked.getTapeEntryData().getGoods().get(0).getUid());

        // A good to replace is no longer liked.
        jacket.findViewById(R.id.dislikeIv_GoodsItem).performClick();
        chat.shown("HintsDlgFragment");
        // Both conditions must hold together: the good is marked for replacement and its like is
        // now false.
        StandIn.await(() -> Boolean.TRUE.equals(graph.savedChat.checkReplacementsGoodsDialog("g-linen-jacket"))
                && Boolean.FALSE.equals(graph.savedChat.checkLikesGoodsDialog("g-linen-jacket")));

        jacket.findViewById(R.id.toShopIv_GoodsItem).performClick();
        // Adding the good to the cart raises the chat screen's cart count to 1.
        StandIn.await(() -> "1".contentEquals(chat.activity.binding.goodsInCartQtyTvMainAct.getText()));

        jacket.findViewById(R.id.descriptionIv_GoodsItem).performClick();
        assertTrue(chat.shown("DescriptionDlgFragment") instanceof DescriptionDlgFragment);
        chat.awaitFullWidth(chat.shown("DescriptionDlgFragment"));
        // The zoom button's listener is set only later, so the test waits for it before clicking.
        StandIn.await(() -> jacket.findViewById(R.id.showBigImageIv_GoodsItem).hasOnClickListeners());
        jacket.findViewById(R.id.showBigImageIv_GoodsItem).performClick();
        chat.shown("ZOOM_IMAGE_DIALOG_FRAGMENT");
        jacket.findViewById(R.id.menuTv_GoodsItem).performClick();
        chat.awaitFullWidth(chat.shown("FashionMenuFragment"));

        View trousers = page(goods, 1);
        // The spoken description plays as the audio it carries.
        StandIn.await(() -> chat.activity.viewModel.getAudioLiveData().getValue() != null);
        // The audio file's first four bytes must read RIFF, the header of a RIFF container.
        assertEquals("RIFF", new String(Files.readAllBytes(chat.activity.viewModel.getAudioLiveData().getValue().toPath()), 0, 4));
        assertEquals("Wide linen trousers", ((TextView) trousers.findViewById(R.id.goodsNameTv_GoodsItem)).getText().toString());
        trousers.findViewById(R.id.playVideoFb_GoodsItem).performClick();
        chat.shown("VIDEO_DIALOG_FRAGMENT_TAG");

        goods.dismiss();
        StandIn.await(() -> !goods.isAdded());
        // Reopening the goods after a full dismiss must show the cart count, 1, on the dialog's
        // own badge.
        TextView badge = goodsOfTheLastLook(chat).requireView().findViewById(R.id.goodsInCartQtyTv_GoodsDialogFrag);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());

        // Turned while the goods and a zoomed picture are open, the chat comes back without them.
        chat.controller.recreate();
        // Lookups use controller.get(), because chat.activity is the instance from before the
        // recreate.
        StandIn.await(() -> chat.controller.get().getSupportFragmentManager().findFragmentByTag(GoodsDialogFragment.SLIDER_DIALOG_FRAGMENT_TAG) == null
                && chat.controller.get().getSupportFragmentManager().findFragmentByTag("ZOOM_IMAGE_DIALOG_FRAGMENT") == null);
    }

    @Test
    public void theLookMenusMakeupRentAndResaleAreAnsweredAboutThatLook() {
        ChatScreen chat = ChatScreen.open();
        chat.send("makeup");
        // Asked before any look is shown, makeup is answered with "Which look?"; each menu row
        // then answers about the look whose goods are open.
        assertTrue(chat.last(ChatMessageBotText.class).getText().startsWith("Which look?"));
        GoodsDialogFragment goods = openGoods(chat);
        int[] rows = {R.id.makeupMainCl, R.id.rentMainCl, R.id.resaleMainCl};
        String[] answers = {"Makeup for \"Summer linen\"", "Rent \"Summer linen\" at Lino showroom", "Resale of \"Summer linen\""};
        for (int i = 0; i < rows.length; i++) {
            page(goods, 0).findViewById(R.id.menuTv_GoodsItem).performClick();
            DialogFragment menu = chat.shown("FashionMenuFragment");
            menu.requireView().findViewById(rows[i]).performClick();
            // Waiting for the menu to go keeps the next round's shown call from returning the
            // closing menu.
            StandIn.await(() -> !menu.isAdded());
            chat.awaitAnswer();
            assertTrue(chat.last(ChatMessageBotText.class).getText().startsWith(answers[i]));
        }
    }

    @Test
    public void aSharedLookOpensInTheChatOfWhoeverOpensItsLink() {
        ChatScreen chat = ChatScreen.open();
        page(openGoods(chat), 0).findViewById(R.id.menuTv_GoodsItem).performClick();
        chat.shown("FashionMenuFragment").requireView().findViewById(R.id.shareWithMainCl).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Sharing starts a chooser that wraps the real intent under EXTRA_INTENT; that intent must
        // resolve to SplashActivity, so a link enters through the splash like a launch.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(share, 0).activityInfo.name);

        // A second screen opened with that intent must show a tape entry whose uid equals the
        // shared look's uid.
        ChatScreen friend = ChatScreen.open(share);
        StandIn.await(() -> friend.last(ChatMessageBotDataTape.class) != null);
        assertEquals(chat.last(ChatMessageBotData.class).getData().getUid(),
                friend.last(ChatMessageBotDataTape.class).getTapeEntryData().getUid());
    }
}
