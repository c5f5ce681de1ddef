/*
 * Exercises UserProfileActivity as a guest and as a registered user. It covers the guest's
 * liked-looks and liked-goods tabs and the login row, then the support, privacy policy and user
 * agreement screens that the profile opens, then replacing the avatar with a file picked from the
 * gallery. open waits for the avatar view before it returns. shown counts a missing view as
 * hidden, because list rows exist only once a tab has loaded. Started screens are taken from
 * Accounts.nextStarted and built from that same intent, so each step goes on from the intent the
 * profile really made.
 */
package com.beldaza.ui.userProfile;

import static com.beldaza.Accounts.click;
import static com.beldaza.Accounts.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.beldaza.Accounts;
import com.beldaza.AppTestRunner;
import com.beldaza.Graph;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.ui.goods.GoodsDialogFragment;
import com.beldaza.ui.reg.LoginActivity;
import com.beldaza.ui.reg.PrivacyPolicyActivity;
import com.beldaza.ui.reg.SupportActivity;
import com.beldaza.ui.reg.UserAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The profile: its tabs and lists, the avatar, and the static texts it leads to.
 */
@RunWith(AppTestRunner.class)
public class UserProfileActivityTest {

    @Before
    public void setUp() {
        StandIn.server();
    }

    private static UserProfileActivity open() {
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        // Waiting for the avatar view keeps the tests from clicking before the information item is
        // on screen.
        StandIn.await(() -> profile.findViewById(R.id.avatarIv_UserProfileInformationItem) != null);
        return profile;
    }

    private static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A null view counts as not shown, so the check also works before a row has been created.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void aGuestSeesTheLikedLooksAndGoodsAndTheWayToLogIn() {
        String guest = Accounts.guest();
        Graph graph = new Graph();
        // The likes are sent with the guest token before the screen opens, so the profile's first
        // load already includes them.
        graph.voiceBotInteractor.sendLikeChatFashionClick("lk-evening", true, guest).blockingGet();
        graph.voiceBotInteractor.sendLikeGoodsDialogClick("lk-linen", "g-straw-bag", true, guest).blockingGet();

        UserProfileActivity profile = open();
        assertEquals(profile.getString(R.string.acc_guest), text(profile, R.id.nameTv_UserProfileAct));
        assertTrue(shown(profile, R.id.profileLl_UserProfileInformationItem));
        // A guest gets the login row but not the edit row.
        assertFalse(shown(profile, R.id.editProfileLl_UserProfileInformationItem));

        click(profile, R.id.btn2ImageIv_UserProfileAct);
        StandIn.await(() -> shown(profile, R.id.item1Ll_UserProfileTapeItem));
        // The tab has exactly one row; a second row would mean more than the single like.
        assertFalse(shown(profile, R.id.item2Ll_UserProfileTapeItem));
        click(profile, R.id.item1Ll_UserProfileTapeItem);
        // Clicking the row opens the goods dialog. The dialog is dismissed before the test
        // switches tabs.
        StandIn.await(() -> profile.getSupportFragmentManager().findFragmentByTag(GoodsDialogFragment.SLIDER_DIALOG_FRAGMENT_TAG) != null);
        ((GoodsDialogFragment) profile.getSupportFragmentManager()
                .findFragmentByTag(GoodsDialogFragment.SLIDER_DIALOG_FRAGMENT_TAG)).dismiss();

        click(profile, R.id.btn3ImageIv_UserProfileAct);
        // Both the entry count and the row are awaited, because the previous tab also left a first
        // row shown.
        StandIn.await(() -> profile.entries.size() == 1 && shown(profile, R.id.item1Ll_UserProfileTapeItem));
        // The goods tab holds the liked good itself, g-straw-bag, not the look it was liked from.
        assertEquals("g-straw-bag", profile.entries.get(0).getGoods().get(0).getUid());

        click(profile, R.id.btn1ImageIv_UserProfileAct);
        StandIn.await(() -> shown(profile, R.id.profileLl_UserProfileInformationItem));
        click(profile, R.id.profileLl_UserProfileInformationItem);
        assertEquals(LoginActivity.class.getName(), Accounts.nextStartedName());
        // Opening the login screen also finishes the profile.
        assertTrue(profile.isFinishing());
    }

    @Test
    public void theSupportPolicyAndAgreementTextsOpenFromTheProfile() {
        Accounts.guest();
        UserProfileActivity profile = open();
        // The four arrays run in parallel: row i opens screens[i], whose web view webViews[i] has
        // to contain the string texts[i].
        int[] rows = {R.id.acc_supportLl_UserProfileInformationItem, R.id.acc_privacyPolicyLl_UserProfileInformationItem,
                R.id.acc_userAgreementLl_UserProfileInformationItem};
        Class<?>[] screens = {SupportActivity.class, PrivacyPolicyActivity.class, UserAgreementActivity.class};
        int[] webViews = {R.id.supportWv, R.id.privacyPolicyWv, R.id.userAgreementWv};
        int[] texts = {R.string.support_text2, R.string.privacy_policy_text2, R.string.user_agreement_text3};
        for (int i = 0; i < rows.length; i++) {
            click(profile, rows[i]);
            Intent next = Accounts.nextStarted();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The cast is unchecked because the array is typed Class<?>, although every entry in
            // it is an Activity class.
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], next).setup().get();
            WebView text = screen.findViewById(webViews[i]);
            // The shadow records the data of the last loadDataWithBaseURL call, so this checks the
            // HTML that the screen built, not a rendered page.
            assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains(screen.getString(texts[i])));
            // Each screen's back button has to finish that screen.
            screen.findViewById(R.id.backBtn).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aPhotoFromTheGalleryBecomesTheAvatar() throws Exception {
        // Unlike the guest tests above, this one uses a registered account and waits for the
        // upload button to be shown.
        Accounts.register("Secret1");
        UserProfileActivity profile = open();
        StandIn.await(() -> shown(profile, R.id.uploadAvatarIv_UserProfileInformationItem));
        // Kept so the test can see the URL change, since the upload finishes later.
        String before = profile.userProfile.getPhotoUrl();

        click(profile, R.id.uploadAvatarIv_UserProfileInformationItem);
        // The latest dialog is the image chooser that the avatar click opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.chooseFromGalleryTv_UploadImageDlg).performClick();
        Intent pick = Accounts.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // The picked file is placed in the app's cache directory and handed back below as a file
        // URI.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        // receiveResult delivers the file to the activity as the answer to the pick intent, with
        // RESULT_OK.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        StandIn.await(() -> !before.equals(profile.userProfile.getPhotoUrl()));
        assertNotNull(profile.userProfile.getPhotoUrl());
        // The new photo URL points into the uploaded-images path.
        assertTrue(profile.userProfile.getPhotoUrl().contains("/img/uploaded/"));
    }
}
