package com.beldaza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;


import com.beldaza.data.source.database.dto.profile.registration.RegCompleteRequest;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Accounts for the screen tests, made through the app's own interactors, and small steps a user
 * takes on a screen.
 */
public final class Accounts {
    private static final AtomicInteger COUNT = new AtomicInteger();

    private Accounts() {
    }

    /** A fresh guest token, stored as the splash screen stores it. */
    public static String guest() {
        StandIn.server();
        String token = new Graph().profileInteractor.getToken().blockingGet().getAccessToken();
        App.getUtils().setToken(token);
        return token;
    }

    public static String uniqueName() {
        return "user" + System.nanoTime() % 1_000_000_000L + "n" + COUNT.incrementAndGet();
    }

    /** Registers a new account (nickname = the email's name) and stores its token; gives the email. */
    public static String register(String password) {
        Graph graph = new Graph();
        String guest = guest();
        String name = uniqueName();
        String email = name + "@example.com";
        String regToken = graph.profileInteractor.regStart(email, "en").blockingGet().getRegToken();
        graph.profileInteractor.regCheckCode(regToken, StandIn.server().lastCode(email)).blockingGet();
        String token = graph.profileInteractor.regComplete(new RegCompleteRequest(guest, regToken, name, email,
                "", "", password, password)).blockingGet().getAccessToken();
        App.getUtils().setToken(token);
        return email;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        StandIn.tap(activity.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the snackbar the screen shows, or null. */
    public static String snackbar(Activity activity) {
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return snackbar == null ? null : snackbar.getText().toString();
    }

    /** The next screen started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen started, left for nextStarted, or null. */
    public static Intent peekNext() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    public static String nextStartedName() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }
}
