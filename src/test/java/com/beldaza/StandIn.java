package com.beldaza;

import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import android.os.Looper;

import java.time.Duration;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

import standin.StandInServer;

/**
 * Test helpers: the backend stand-in on the port of the app's base_url setting, and waiting for
 * work that crosses threads.
 */
public final class StandIn {
    private StandIn() {
    }

    public static StandInServer server() {
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        return StandInServer.start(Uri.parse(baseUrl).getPort());
    }

    /**
     * Taps a view. ButterKnife's debounce re-enables taps through a post that a test's end can
     * drop, so its flag is set again first.
     */
    public static void tap(android.view.View view) {
        await(() -> true);
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
    }

    /**
     * Runs the main looper, its clock moving on, until condition holds, or fails after ten seconds.
     */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10_000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
