/*
 * Logs in through LoginActivity in Robolectric, starting from a guest session set up in setUp. One
 * test covers three cases: a missing password stopped by the form's own check, a wrong password
 * refused by the server in a snackbar, and the right password. The right password finishes the
 * screen, starts UserProfileActivity and replaces the guest token. The profile is then built from
 * the started intent to check that it shows the account's name.
 */
package com.beldaza.ui.reg;

import static com.beldaza.Accounts.click;
import static com.beldaza.Accounts.snackbar;
import static com.beldaza.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import com.beldaza.Accounts;
import com.beldaza.App;
import com.beldaza.AppTestRunner;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.ui.userProfile.UserProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Logging in with the seed user.
 */
@RunWith(AppTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        StandIn.server();
        Accounts.guest();
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneOpensTheProfile() {
        // The guest token is kept to prove below that a successful login replaces it.
        String guest = App.getUtils().getToken();
        // With no password typed, the form shows a snackbar and the password error without the
        // server being the one to refuse.
        LoginActivity empty = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(empty, R.id.emailEt_LoginAct, "demo@example.com");
        click(empty, R.id.loginTv_LoginAct);
        StandIn.await(() -> snackbar(empty) != null);
        assertEquals(empty.getString(R.string.correct_indicated_errors), snackbar(empty));
        assertEquals(empty.getString(R.string.password_error), Accounts.text(empty, R.id.passwordErrorTv_LoginAct));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.emailEt_LoginAct, "demo@example.com");
        type(login, R.id.passwordEt_LoginAct, "wrong1");
        click(login, R.id.loginTv_LoginAct);
        StandIn.await(() -> snackbar(login) != null);
        assertEquals("Wrong email or password", snackbar(login));
        // The refused screen stays open, so the same instance is used for the retry.
        assertFalse(login.isFinishing());

        type(login, R.id.passwordEt_LoginAct, "demo123");
        click(login, R.id.loginTv_LoginAct);
        StandIn.await(login::isFinishing);
        // Accounts.nextStarted hands over the intent the login started, which is then built into a
        // real profile screen.
        Intent profile = Accounts.nextStarted();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The stored token now differs from the guest's.
        assertNotEquals(guest, App.getUtils().getToken());

        UserProfileActivity shown = Robolectric.buildActivity(UserProfileActivity.class, profile).setup().get();
        StandIn.await(() -> "demo".equals(Accounts.text(shown, R.id.nameTv_UserProfileAct)));
    }
}
