/*
 * Drives SplashActivity under Robolectric through its start-up paths: getting a token when none is
 * stored, going straight on with a stored one, keeping share data from incoming VIEW and SEND
 * intents, and staying open with an error when the server cannot be reached. Most tests build the
 * activity, skip the splash video with a tap made by skipVideo and tap, then wait with
 * StandIn.await until the activity finishes. They then check through Accounts.nextStartedName
 * which screen it started. setUp calls StandIn.server() before each test; the offline test stops
 * what that call returns and calls it again before its retry.
 */
package com.beldaza.ui.reg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.beldaza.Accounts;
import com.beldaza.App;
import com.beldaza.AppTestRunner;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.ui.chat.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: the splash screen gets a token and opens the chat, and keeps what a share hands it.
 */
@RunWith(AppTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        StandIn.server();
    }

    /**
     * Runs the activity through Robolectric's setup (create, start, resume, visible) and then taps
     * it. It is package-private and static so code outside this class can use it too.
     */
    static SplashActivity skipVideo(ActivityController<SplashActivity> controller) {
        return tap(controller.setup().get());
    }

    /**
     * The test calls onTouchEvent on the activity directly, so the events skip the view tree and
     * reach the activity's own handler. Both events share the same down time; the up comes 50 ms
     * after the down at the same point (10, 10), which makes one tap, and the last argument is the
     * meta state.
     */
    private static SplashActivity tap(SplashActivity activity) {
        long now = SystemClock.uptimeMillis();
        activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        return activity;
    }

    @Test
    public void withoutATokenItGetsOneAndOpensTheChatOnce() {
        SplashActivity activity = skipVideo(Robolectric.buildActivity(SplashActivity.class));
        Uri video = Uri.parse(shadowOf(activity.videoHolder).getVideoURIString());
        // The video URI ends with a raw resource id, so its last path segment, parsed as an int,
        // maps back to the resource name of the splash video.
        assertEquals("com.beldaza:raw/splash", activity.getResources().getResourceName(Integer.parseInt(video.getLastPathSegment())));
        // The token request does not finish at once, so the test waits for the activity to finish
        // before reading the stored token.
        StandIn.await(() -> activity.isFinishing());
        assertFalse(App.getUtils().getToken().isEmpty());
        assertEquals(MainActivity.class.getName(), Accounts.nextStartedName());
        // The "once" in the test name rests on this: after one more await, no further started
        // intent is left to take.
        StandIn.await(() -> true);
        assertNull(Accounts.nextStarted());
    }

    @Test
    public void withAStoredTokenItOpensTheChatAtOnce() {
        // With a token already stored, the activity finishes right after the tap with no await,
        // and the stored token is kept as it was.
        App.getUtils().setToken("stored");
        SplashActivity activity = skipVideo(Robolectric.buildActivity(SplashActivity.class));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), Accounts.nextStartedName());
        assertEquals("stored", App.getUtils().getToken());
    }

    @Test
    public void sharedLinksAreKeptForTheChat() {
        App.getUtils().setToken("stored");
        // A VIEW link stores its id query parameter as share_id; with the extra from=link,
        // share_type is stored empty.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("eqvi://?id=722")).putExtra("from", "link");
        Robolectric.buildActivity(SplashActivity.class, view).setup();
        assertEquals(722, (int) App.getUtils().getIntValue("share_id"));
        assertEquals("", App.getUtils().getStringValue("share_type"));
        // A second link, this time with no from extra, overwrites the first id: 722 becomes 723.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("eqvi://?id=723"))).setup();
        assertEquals(723, (int) App.getUtils().getIntValue("share_id"));

        // A plain-text SEND stores the trailing number of the shared text, 15 here, as share_id
        // and sets share_type to EQVI.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://share.example15");
        Robolectric.buildActivity(SplashActivity.class, send).setup();
        assertEquals(15, (int) App.getUtils().getIntValue("share_id"));
        assertEquals("EQVI", App.getUtils().getStringValue("share_type"));
    }

    @Test
    public void withoutTheServerItStaysAndSaysWhyAndATapAsksAgain() {
        // The server is stopped inside the try so that finally can call StandIn.server() again
        // even if an assertion fails. Without that call, the retry tap below could not succeed.
        StandIn.server().stop();
        SplashActivity activity;
        try {
            activity = skipVideo(Robolectric.buildActivity(SplashActivity.class));
            // The error arrives later, so the test waits until the Material snackbar's text view
            // exists.
            StandIn.await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
            TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
            assertEquals(activity.getString(R.string.error_no_network), snackbar.getText().toString());
            assertFalse(activity.isFinishing());
            // Nothing may be started while the request fails: the activity stays open and shows
            // the no-network text.
            assertNull(Accounts.nextStartedName());
        } finally {
            StandIn.server();
        }
        // The same activity is tapped again after the server is back. This second try gets a
        // token, finishes the activity and opens the chat.
        tap(activity);
        StandIn.await(() -> activity.isFinishing());
        assertEquals(MainActivity.class.getName(), Accounts.nextStartedName());
    }
}
