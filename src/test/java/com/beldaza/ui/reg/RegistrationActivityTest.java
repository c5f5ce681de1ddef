/*
 * Signs up through RegistrationActivity, which runs the email and code steps and, when started
 * with "success_registration" true, shows the success screen instead. A fresh email gets a code
 * read from the server, which leads to EditUserProfileActivity with that email filled in; its
 * password rule refuses "secret1" and accepts "Secret1". The test follows each started intent by
 * hand: the success screen, the user profile started with "mainActFlag", and MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP. The second test shows an email that already has an account refused
 * before any code step.
 */
package com.beldaza.ui.reg;

import static com.beldaza.Accounts.click;
import static com.beldaza.Accounts.snackbar;
import static com.beldaza.Accounts.text;
import static com.beldaza.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.beldaza.Accounts;
import com.beldaza.AppTestRunner;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.ui.chat.MainActivity;
import com.beldaza.ui.userProfile.EditUserProfileActivity;
import com.beldaza.ui.userProfile.UserProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Signing up: the email, the code the stand-in sent, the profile form, the success screen.
 */
@RunWith(AppTestRunner.class)
public class RegistrationActivityTest {
    /**
     * Kept so the first test can read the code sent to its email.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        Accounts.guest();
    }

    private static RegistrationActivity open() {
        // False starts the screen at the email step, not the success screen.
        return Robolectric.buildActivity(RegistrationActivity.class,
                new Intent().putExtra("success_registration", false)).setup().get();
    }

    @Test
    public void anEmailItsCodeAndTheProfileFormMakeAnAccount() {
        // A fresh name keeps the email from being one that already has an account, which the
        // second test shows is refused.
        String name = Accounts.uniqueName();
        String email = name + "@example.com";
        RegistrationActivity registration = open();
        type(registration, R.id.emailEt_RegistrationAct, email);
        click(registration, R.id.nextTv_RegistrationAct);
        StandIn.await(() -> registration.findViewById(R.id.confirmationCodeCl_RegistrationAct).getVisibility() == View.VISIBLE);
        type(registration, R.id.confirmationCodeEt_RegistrationAct, server.lastCode(email));
        click(registration, R.id.nextTv_RegistrationAct);
        // peekNext waits without taking the intent, so nextStarted below can still return it.
        StandIn.await(() -> Accounts.peekNext() != null);
        Intent form = Accounts.nextStarted();
        assertEquals(EditUserProfileActivity.class.getName(), form.getComponent().getClassName());
        EditUserProfileActivity edit = Robolectric.buildActivity(EditUserProfileActivity.class, form).setup().get();
        assertEquals(email, text(edit, R.id.emailEt_EditUserProfileAct));
        type(edit, R.id.nicknameEt_EditUserProfileAct, name);
        type(edit, R.id.cityEt_EditUserProfileAct, "Rome");
        type(edit, R.id.passwordEt_EditUserProfileAct, "secret1");
        type(edit, R.id.rePasswordEt_EditUserProfileAct, "secret1");
        click(edit, R.id.saveTv_EditUserProfileAct);
        // The weak password gives a toast with the password conditions and starts no screen.
        assertEquals(edit.getString(R.string.password_conditions), ShadowToast.getTextOfLatestToast());

        type(edit, R.id.passwordEt_EditUserProfileAct, "Secret1");
        type(edit, R.id.rePasswordEt_EditUserProfileAct, "Secret1");
        click(edit, R.id.saveTv_EditUserProfileAct);
        StandIn.await(edit::isFinishing);
        Intent success = Accounts.nextStarted();
        // The saved form starts RegistrationActivity again with "success_registration" true.
        assertTrue(success.getBooleanExtra("success_registration", false));

        RegistrationActivity done = Robolectric.buildActivity(RegistrationActivity.class, success).setup().get();
        assertEquals(View.VISIBLE, done.findViewById(R.id.successTv_RegistrationAct).getVisibility());
        click(done, R.id.regDoneTv_RegistrationAct);
        Intent profile = Accounts.nextStarted();
        // The done button starts the profile with "mainActFlag" true.
        assertTrue(profile.getBooleanExtra("mainActFlag", false));

        UserProfileActivity shown = Robolectric.buildActivity(UserProfileActivity.class, profile).setup().get();
        StandIn.await(() -> name.equals(text(shown, R.id.nameTv_UserProfileAct)));
        click(shown, R.id.backTv_UserProfileAct);
        Intent chat = Accounts.nextStarted();
        assertEquals(MainActivity.class.getName(), chat.getComponent().getClassName());
        // The flag is tested as a bit in the mask, since the intent may carry other flags too.
        assertTrue((chat.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aRegisteredEmailIsRefusedWithItsMessage() {
        RegistrationActivity registration = open();
        type(registration, R.id.emailEt_RegistrationAct, "demo@example.com");
        click(registration, R.id.nextTv_RegistrationAct);
        StandIn.await(() -> snackbar(registration) != null);
        assertEquals(registration.getString(R.string.registration_error), snackbar(registration));
        // The code step stays hidden after the refusal.
        assertEquals(View.GONE, registration.findViewById(R.id.confirmationCodeCl_RegistrationAct).getVisibility());
        // No screen was started for the refused email.
        assertNull(Accounts.nextStarted());
    }
}
