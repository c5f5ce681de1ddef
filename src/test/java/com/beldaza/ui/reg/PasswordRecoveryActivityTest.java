/*
 * Runs password recovery through one PasswordRecoveryActivity whose next button walks three steps,
 * each shown by its own container: the email, the confirmation code, the new password.
 * Accounts.register creates a fresh account with a known password, and the code typed is read back
 * from StandIn.server().lastCode for that email. The test also steps back to the code step and
 * forward again. It ends by logging in through the profile interactor with the new password to
 * prove the change reached the server.
 */
package com.beldaza.ui.reg;

import static com.beldaza.Accounts.click;
import static com.beldaza.Accounts.text;
import static com.beldaza.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.beldaza.Accounts;
import com.beldaza.App;
import com.beldaza.AppTestRunner;
import com.beldaza.Graph;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.data.source.database.dto.profile.registration.LoginRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Recovering a password in three steps: the email, the code the stand-in sent, the new password.
 */
@RunWith(AppTestRunner.class)
public class PasswordRecoveryActivityTest {

    private static boolean shown(PasswordRecoveryActivity activity, int id) {
        // A step counts as current when its container is visible.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theEmailTheCodeAndANewPasswordReplaceTheOldOne() {
        String email = Accounts.register("Secret1");
        PasswordRecoveryActivity recovery = Robolectric.buildActivity(PasswordRecoveryActivity.class).setup().get();
        type(recovery, R.id.emailEt_PasswordRecoveryAct, email);
        click(recovery, R.id.nextTv_PasswordRecoveryAct);
        // The code step appears only after the server accepts the email, so the test waits rather
        // than asserting.
        StandIn.await(() -> shown(recovery, R.id.confirmationCodeCl_PasswordRecoveryAct));
        type(recovery, R.id.confirmationCodeEt_PasswordRecoveryAct, StandIn.server().lastCode(email));
        click(recovery, R.id.nextTv_PasswordRecoveryAct);
        StandIn.await(() -> shown(recovery, R.id.passwordCl_PasswordRecoveryAct));
        // On the last step the next button reads "save" instead of "next".
        assertEquals(recovery.getString(R.string.save), text(recovery, R.id.nextTv_PasswordRecoveryAct));

        // back to the code step: its button sends the code again
        click(recovery, R.id.backIv_PasswordRecoveryAct);
        assertTrue(shown(recovery, R.id.confirmationCodeCl_PasswordRecoveryAct));
        assertEquals(recovery.getString(R.string.next), text(recovery, R.id.nextTv_PasswordRecoveryAct));
        click(recovery, R.id.nextTv_PasswordRecoveryAct);
        // Forward again from the code step reaches the password step once more.
        StandIn.await(() -> shown(recovery, R.id.passwordCl_PasswordRecoveryAct));

        type(recovery, R.id.passwordEt_PasswordRecoveryAct, "Newpass2");
        type(recovery, R.id.rePasswordEt_PasswordRecoveryAct, "Newpass2");
        click(recovery, R.id.nextTv_PasswordRecoveryAct);
        // Matching new passwords finish the screen.
        StandIn.await(recovery::isFinishing);
        // Logs in with the app's current token and the new password; getSuccess is true only if
        // the new password was stored.
        assertTrue(new Graph().profileInteractor.login(new LoginRequest(App.getUtils().getToken(), email, "Newpass2", "en"))
                .blockingGet().getSuccess());
    }
}
