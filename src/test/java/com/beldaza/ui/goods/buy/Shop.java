package com.beldaza.ui.goods.buy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.ui.chat.MainActivity;
import com.beldaza.ui.goods.GoodsDialogFragment;
import com.beldaza.ui.reg.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The way to the cart and the checkout as a user goes: the splash screen, the chat it opens, a
 * look's goods, the screens they start.
 */
final class Shop {
    private Shop() {
    }

    static ActivityController<MainActivity> chat() {
        StandIn.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        splash.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        StandIn.await(splash::isFinishing);
        return follow(MainActivity.class);
    }

    /**
     * Sends "looks" in the chat and opens the goods of the look card it answers with.
     */
    static View goodsOfALook(MainActivity chat) {
        ((EditText) chat.findViewById(R.id.userRequestEt_MainAct)).setText("looks");
        chat.findViewById(R.id.sendMessageIb_MainAct).performClick();
        View list = chat.findViewById(R.id.chatRv_MainAct);
        StandIn.await(() -> list.findViewById(R.id.goodsBtn_BotDataItem) != null);
        list.findViewById(R.id.goodsBtn_BotDataItem).performClick();
        StandIn.await(() -> chat.getSupportFragmentManager().findFragmentByTag(GoodsDialogFragment.SLIDER_DIALOG_FRAGMENT_TAG) != null);
        DialogFragment dialog = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag(GoodsDialogFragment.SLIDER_DIALOG_FRAGMENT_TAG);
        View root = dialog.getDialog().getWindow().getDecorView();
        StandIn.await(() -> root.findViewById(R.id.toShopIv_GoodsItem) != null);
        return root;
    }

    /**
     * The screen the last one started, set up.
     */
    static <T extends Activity> ActivityController<T> follow(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
        StandIn.await(() -> true);
        return controller;
    }

    /**
     * Drags the row to the left across most of the list and lets go.
     */
    static void swipeLeft(View list, View row) {
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        float x = list.getWidth() * 0.9f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x - i * list.getWidth() * 0.08f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x - list.getWidth() * 0.8f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
