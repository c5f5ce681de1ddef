/*
 * Opens MainActivity by the app's own route. SplashActivity is built with the launch intent and
 * touched so that it finishes. The activity it starts next is then built from that started intent.
 * open and restart both return only once the view model's saved-messages LiveData has a value, so
 * later reads of messages() see the loaded history. controller and activity are fixed at
 * construction, so after controller.recreate() the activity field still holds the old instance.
 * The other methods look things up in the chat list and fragment manager, waiting where views
 * appear later.
 */
package com.beldaza.ui.chat;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.beldaza.StandIn;
import com.beldaza.data.source.network.pojo.messages.ChatMessage;
import com.beldaza.ui.reg.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The chat reached as a user reaches it: the splash screen, then the chat it opens.
 */
final class ChatScreen {
    /**
     * Drives the chat's lifecycle; activity is the instance controller.get() returned at
     * construction, not after later recreates.
     */
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    private ChatScreen(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    static ChatScreen open() {
        return open(new Intent(Intent.ACTION_MAIN));
    }

    static ChatScreen open(Intent launch) {
        StandIn.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        long now = SystemClock.uptimeMillis();
        // One ACTION_DOWN at (10, 10) is the touch that lets the splash finish; the next started
        // activity then carries the splash's intent into MainActivity, which is how a shared link
        // reaches the chat.
        splash.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        StandIn.await(splash::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChatScreen chat = new ChatScreen(Robolectric.buildActivity(MainActivity.class, next).setup());
        StandIn.await(() -> chat.activity.viewModel.getSavedMessagesLiveData().getValue() != null);
        return chat;
    }

    /**
     * The chat opened again after it was closed.
     */
    ChatScreen restart() {
        // restart builds MainActivity with no intent, unlike open, so only what the app saved
        // carries over.
        controller.pause().stop().destroy();
        ChatScreen chat = new ChatScreen(Robolectric.buildActivity(MainActivity.class).setup());
        StandIn.await(() -> chat.activity.viewModel.getSavedMessagesLiveData().getValue() != null);
        return chat;
    }

    List<ChatMessage> messages() {
        return activity.chatAdapter.getMessages();
    }

    /**
     * Types the text, sends it, and waits for the bot's answer.
     */
    void send(String text) {
        activity.binding.userRequestEtMainAct.setText(text);
        activity.binding.sendMessageIbMainAct.performClick();
        awaitAnswer();
    }

    void awaitAnswer() {
        // The test is "not TRUE" rather than "FALSE", so a null value also counts as not waiting.
        StandIn.await(() -> !Boolean.TRUE.equals(activity.viewModel.getWaitingLiveData().getValue()));
    }

    DialogFragment shown(String tag) {
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // The fragment found under the tag is cast to DialogFragment; a fragment of any other kind
        // under that tag throws ClassCastException.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The chat's row that shows message.
     */
    View row(ChatMessage message) {
        // Returns null when the row is not laid out, or when the message is not in the list and
        // indexOf gives -1.
        return activity.binding.chatRvMainAct.getLayoutManager().findViewByPosition(messages().indexOf(message));
    }

    /**
     * Waits until the dialog's window is as wide as the chat, not a narrow strip.
     */
    void awaitFullWidth(DialogFragment dialog) {
        StandIn.await(() -> dialog.requireDialog().getWindow().getDecorView().getWidth()
                == activity.getWindow().getDecorView().getWidth());
    }

    /**
     * Pulls a joystick to the right.
     */
    static void pullRight(View joystick) {
        // Down at x 10, move to x 300 at t+50, up at x 300 at t+100, all at y 10: a 290-pixel drag
        // to the right over 100 ms.
        long t = SystemClock.uptimeMillis();
        joystick.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        joystick.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300, 10, 0));
        joystick.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, 10, 0));
    }

    <T> T last(Class<T> type) {
        // Scans from the end, so the newest message of the type is returned; null when there is
        // none.
        List<ChatMessage> messages = messages();
        for (int i = messages.size() - 1; i >= 0; i--) if (type.isInstance(messages.get(i))) return type.cast(messages.get(i));
        return null;
    }
}
