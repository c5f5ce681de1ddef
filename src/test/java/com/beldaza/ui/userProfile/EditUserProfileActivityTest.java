/*
 * Registers a new account before each test. openFromTheProfile then clicks Edit profile on
 * UserProfileActivity and builds EditUserProfileActivity from the intent that click started. The
 * tests check four things: the form is filled from the account; saving reaches the server, read
 * back with ownProfile using the app's current token; a nickname with a colon survives being
 * stored locally; logging out restarts the chat in a cleared task with a new token that is not
 * logged in. A last test stores a profile list of a single item and expects the nickname field to
 * stay empty.
 */
package com.beldaza.ui.userProfile;

import static com.beldaza.Accounts.click;
import static com.beldaza.Accounts.text;
import static com.beldaza.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import com.beldaza.Accounts;
import com.beldaza.App;
import com.beldaza.AppTestRunner;
import com.beldaza.Graph;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.data.source.database.dto.profile.FetchUserProfileResponse;
import com.beldaza.ui.chat.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Collections;

/**
 * Editing the profile and logging out, from the profile screen.
 */
@RunWith(AppTestRunner.class)
public class EditUserProfileActivityTest {
    /**
     * The address that Accounts.register returned. The form shows it, and the part before '@' as
     * the nickname.
     */
    private String email;

    @Before
    public void setUp() {
        StandIn.server();
        email = Accounts.register("Secret1");
    }

    /** The edit screen as the profile's "Edit profile" opens it. */
    private EditUserProfileActivity openFromTheProfile() {
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        // The edit row appears only after the profile has loaded, so the test waits for it before
        // clicking.
        StandIn.await(() -> profile.findViewById(R.id.editProfileLl_UserProfileInformationItem) != null);
        click(profile, R.id.editProfileLl_UserProfileInformationItem);
        Intent edit = Accounts.nextStarted();
        assertEquals(EditUserProfileActivity.class.getName(), edit.getComponent().getClassName());
        return Robolectric.buildActivity(EditUserProfileActivity.class, edit).setup().get();
    }

    private static FetchUserProfileResponse ownProfile() {
        // Asks the server, with whatever token the app stores at that moment, for the current
        // account, blocking until the RxJava Single answers.
        return new Graph().profileInteractor.fetchUserProfile(App.getUtils().getToken()).blockingGet();
    }

    @Test
    public void theFormShowsTheProfileAndSavesItsChanges() {
        EditUserProfileActivity edit = openFromTheProfile();
        assertEquals(email, text(edit, R.id.emailEt_EditUserProfileAct));
        assertEquals(email.substring(0, email.indexOf('@')), text(edit, R.id.nicknameEt_EditUserProfileAct));
        type(edit, R.id.nicknameEt_EditUserProfileAct, "olga:k");
        type(edit, R.id.cityEt_EditUserProfileAct, "Turin");
        click(edit, R.id.saveTv_EditUserProfileAct);
        StandIn.await(edit::isFinishing);
        FetchUserProfileResponse saved = ownProfile();
        assertEquals("Turin", saved.getCity());
        // The country the server saved is the one the form held in countryUid; the test does not
        // change it.
        assertEquals(edit.countryUid, saved.getCountryUid());

        // A colon in the nickname leaves the other fields in their places.
        EditUserProfileActivity again = Robolectric.buildActivity(EditUserProfileActivity.class).setup().get();
        // Like the screen in aShortStoredProfileLeavesTheFormEmpty, this one is built with no
        // intent, so its values come from what was stored locally when the test saved.
        assertEquals("olga:k", text(again, R.id.nicknameEt_EditUserProfileAct));
        assertEquals(email, text(again, R.id.emailEt_EditUserProfileAct));
        assertEquals("Turin", text(again, R.id.cityEt_EditUserProfileAct));
    }

    @Test
    public void logOutGoesBackToTheChatWithAGuestToken() {
        String userToken = App.getUtils().getToken();
        EditUserProfileActivity edit = openFromTheProfile();
        click(edit, R.id.logoutTv_EditUserProfileAct);
        StandIn.await(edit::isFinishing);
        Intent chat = Accounts.nextStarted();
        assertEquals(MainActivity.class.getName(), chat.getComponent().getClassName());
        // With CLEAR_TASK the chat starts in an emptied task, so none of the profile screens stay
        // under it.
        assertNotEquals(0, chat.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertNotEquals(userToken, App.getUtils().getToken());
        // ownProfile now sends the token that logout stored, and the server reports it as not
        // logged in.
        assertFalse(ownProfile().getLogged());
    }

    @Test
    public void aShortStoredProfileLeavesTheFormEmpty() {
        // Only one item is stored under user_profile, fewer than the form's fields, and the form
        // then leaves even the nickname empty instead of showing that one value.
        App.getUtils().updateStringsList("user_profile", Collections.singletonList("olga"), EditUserProfileActivity.PROFILE_SPLITTER);
        EditUserProfileActivity edit = Robolectric.buildActivity(EditUserProfileActivity.class).setup().get();
        assertEquals("", text(edit, R.id.nicknameEt_EditUserProfileAct));
    }
}
