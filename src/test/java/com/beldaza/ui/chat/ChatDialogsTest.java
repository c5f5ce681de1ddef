/*
 * Tests drive the chat's dialogs as a user would, then check both the bot's reply and what the app
 * keeps. The helpers hold the waits. page waits until a ViewPager2 page is laid out. lastAnswer
 * waits for the view model to stop waiting before it reads the newest text answer. tapButton
 * scrolls the chat list to a message and clicks the first button whose label starts with the given
 * text. Several tests recreate the activity partway and then read from controller.get(), because
 * chat.activity still holds the instance from before the recreate.
 */
package com.beldaza.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.beldaza.App;
import com.beldaza.AppTestRunner;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotData;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotDataTape;
import com.beldaza.data.source.network.pojo.messages.ChatMessageBotText;
import com.beldaza.data.source.network.pojo.messages.ChatMessageUserImage;
import com.beldaza.ui.figureSelection.FigureSelectionFragmentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The chat's other dialogs, from the chat, with the stand-in answering: the figure selection, a
 * picture to upload, the notifications' permission, the first start's instructions, and the
 * buttons of looks and of the feed.
 */
@RunWith(AppTestRunner.class)
public class ChatDialogsTest {

    /**
     * getChildAt(0) is the RecyclerView that ViewPager2 keeps its pages in; findViewByPosition
     * returns null until that page is laid out, so the method waits before returning it. The
     * pager's current item is not changed here.
     */
    private static View page(View dialog, int pagerId, int position) {
        ViewPager2 pager = dialog.findViewById(pagerId);
        StandIn.await(() -> ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(position) != null);
        return ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(position);
    }

    /**
     * The wait comes first because the newest ChatMessageBotText is taken at call time, and
     * reading it earlier could return the previous answer.
     */
    private static String lastAnswer(ChatScreen chat) {
        chat.awaitAnswer();
        return chat.last(ChatMessageBotText.class).getText();
    }

    /**
     * The message's index in messages() is used as its list position; the list is scrolled there
     * first because findViewByPosition gives null for rows that are not laid out.
     */
    private static void tapButton(ChatScreen chat, Object message, String text) {
        RecyclerView list = chat.activity.binding.chatRvMainAct;
        int position = chat.messages().indexOf(message);
        list.scrollToPosition(position);
        StandIn.await(() -> list.getLayoutManager().findViewByPosition(position) != null);
        ViewGroup buttons = list.getLayoutManager().findViewByPosition(position).findViewById(R.id.buttonsLl_BotDataItem);
        // Labels are matched by prefix, so "Similar looks" also matches a longer label; only the
        // first match is clicked, and if none matches the test fails with an AssertionError naming
        // the text.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (((TextView) buttons.getChildAt(i)).getText().toString().startsWith(text)) {
                buttons.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void aFigureChosenOrSkippedIsAnswered() {
        ChatScreen chat = ChatScreen.open();
        chat.send("figure");
        View figures = chat.shown("FigureSelectionFragmentDialog").requireView();
        // The select button on page 0 picks the first figure, which the answer names as Hourglass.
        page(figures, R.id.viewPager_FigureSelectionFrag, 0).findViewById(R.id.selectBtn_FigureSelectionItem).performClick();
        assertTrue(lastAnswer(chat).startsWith("Got it: Hourglass."));
        // Waiting for the dialog to be removed keeps the next shown call from finding this same
        // closing dialog.
        StandIn.await(() -> chat.activity.getSupportFragmentManager().findFragmentByTag("FigureSelectionFragmentDialog") == null);

        chat.send("figure");
        // Closing without picking is answered with the figure already chosen in the first round,
        // Hourglass.
        chat.shown("FigureSelectionFragmentDialog").requireView().findViewById(R.id.closeIb_FigureSelectionFrag).performClick();
        assertTrue(lastAnswer(chat).startsWith("Figure selection done: Hourglass"));

        // Turned while the dialog is open, the chat asks again in one new dialog.
        chat.send("figure");
        chat.shown("FigureSelectionFragmentDialog");
        // Counting FigureSelectionFragmentDialog instances, rather than looking one up by tag,
        // would catch a restored dialog and a new one both being added.
        chat.controller.recreate();
        StandIn.await(() -> chat.controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FigureSelectionFragmentDialog).count() == 1);
    }

    @Test
    public void aPictureFromTheGalleryIsUploadedAndAnswered() throws Exception {
        ChatScreen chat = ChatScreen.open();
        // A 3x2 PNG is written to the cache dir, so the "3x2 px" in the answer can be traced to
        // this file.
        File picture = new File(chat.activity.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo button opens a dialog, and its gallery choice starts an ACTION_GET_CONTENT
        // request for a result; receiveResult hands back the file's URI as the picked item.
        chat.activity.binding.makePhotoIvMainAct.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.chooseFromGalleryTv_UploadImageDlg).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(chat.activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(chat.activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The upload finishes later, so the test waits for a user image message; that message's
        // URL must contain /img/uploaded/.
        StandIn.await(() -> chat.last(ChatMessageUserImage.class) != null);
        assertTrue(chat.last(ChatMessageUserImage.class).getUrl().contains("/img/uploaded/"));
        assertTrue(lastAnswer(chat).startsWith("I got your image (3x2 px"));

        // A photo whose chat was recreated while the camera was open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        chat.activity.binding.makePhotoIvMainAct.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.takeNewPhotoTv_UploadImageDlg).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(chat.activity).getNextStartedActivityForResult();
        // The capture intent's EXTRA_OUTPUT gives the path to write; the test writes a 4x2 PNG at
        // that path under getExternalFilesDir, which is the camera's part in this flow.
        Uri photo = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(chat.activity.getExternalFilesDir(null), photo.getPath()))) {
            Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result goes to the recreated activity with null data, because the photo is in the
        // file and not in the intent; a "4x2 px" answer shows that the new activity still found
        // the file.
        chat.controller.recreate();
        shadowOf(chat.controller.get()).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, null);
        // The test reads controller.get().chatAdapter, because chat.activity and messages() still
        // refer to the destroyed activity.
        StandIn.await(() -> chat.controller.get().chatAdapter.getMessages().stream().anyMatch(m ->
                m instanceof ChatMessageBotText && ((ChatMessageBotText) m).getText().startsWith("I got your image (4x2 px")));
    }

    @Test
    public void theNotificationsAnswerIsKeptAndSent() {
        ChatScreen chat = ChatScreen.open();
        // On the deny path, the cancel button is answered with "(Deny)" and push_permissions_flag
        // stays false.
        chat.activity.requestNotificationsPermissions();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.cancelTv_NotificationsPermissionsDlg).performClick();
        assertTrue(lastAnswer(chat).startsWith("OK, no permission (Deny)"));
        assertFalse(App.getUtils().getBooleanValue("push_permissions_flag"));

        chat.activity.requestNotificationsPermissions();
        ShadowDialog.getLatestDialog().findViewById(R.id.turnOnTv_NotificationsPermissionsDlg).performClick();
        // Robolectric only records the permission request, so the test feeds PERMISSION_GRANTED
        // back through onRequestPermissionsResult; the answer then says Allow and the flag becomes
        // true.
        ShadowActivity.PermissionsRequest request = shadowOf(chat.activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        chat.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(lastAnswer(chat).startsWith("Thanks, permission granted (Allow)"));
        assertTrue(App.getUtils().getBooleanValue("push_permissions_flag"));
    }

    @Test
    public void theFirstStartsInstructionsKeepTheLanguageChosenAndEnd() {
        ChatScreen chat = ChatScreen.open();
        // The InstructionsFragment is present on this first start; after its own joystick is
        // pulled right, page 1 of its pager must show the ru button as visible.
        View instructions = chat.shown("InstructionsFragment").requireView();
        View joystick = instructions.findViewById(R.id.fabBtn_Instructions1EngFrag);
        ChatScreen.pullRight(joystick);
        View languages = page(instructions, R.id.viewPager_Instructions1EngFrag, 1);
        assertEquals(View.VISIBLE, languages.findViewById(R.id.ruBtn_Instructions1EngItem).getVisibility());
        languages.findViewById(R.id.ruBtn_Instructions1EngItem).performClick();

        // Choosing ru is stored under app_language, the instructions end with the thanks reply,
        // and after a restart no InstructionsFragment is added, so their end is remembered.
        assertEquals("ru", App.getUtils().getStringValue("app_language"));
        assertTrue(lastAnswer(chat).startsWith("Thanks for looking!"));
        assertNull(chat.restart().activity.getSupportFragmentManager().findFragmentByTag("InstructionsFragment"));
    }

    @Test
    public void lookAndFeedButtonsAreAnswered() {
        ChatScreen chat = ChatScreen.open();
        chat.send("looks");
        tapButton(chat, chat.last(ChatMessageBotData.class), "Similar looks");
        assertTrue(lastAnswer(chat).startsWith("Similar to"));

        chat.send("feed");
        String first = chat.last(ChatMessageBotText.class).getText();
        // The text is passed as the assertion message, so a failure shows the real answer; the
        // feed runs page 1, then chat_more gives page 2, then chat_end gives the thanks reply.
        assertTrue(first, first.contains("page 1 of 3"));
        tapButton(chat, chat.last(ChatMessageBotDataTape.class), chat.activity.getString(R.string.chat_more));
        assertTrue(lastAnswer(chat).startsWith("Page 2 of 3"));
        tapButton(chat, chat.last(ChatMessageBotDataTape.class), chat.activity.getString(R.string.chat_end));
        assertTrue(lastAnswer(chat).startsWith("Thanks for looking!"));

        // A new feed starts again at its first page.
        chat.send("feed");
        // After chat_end, a new feed's chat_more must answer page 2 again and not page 3.
        tapButton(chat, chat.last(ChatMessageBotDataTape.class), chat.activity.getString(R.string.chat_more));
        assertTrue(lastAnswer(chat).startsWith("Page 2 of 3"));
    }
}
