/*
 * Checks a creator's profile and tape screens as a guest. The profile helper builds
 * CreatorProfileActivity for a creator uid and waits for its progress bar to hide. The tests then
 * read the info row and subscribe and unsubscribe through it, checking both the stored subscriber
 * uids and the server. A tape picture opens the goods dialog over the profile.
 * CreatorTapeActivity, opened at a given look, must scroll to that look and start CommentsActivity
 * with its uid.
 */
package com.beldaza.ui.creators.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.Accounts;
import com.beldaza.App;
import com.beldaza.AppTestRunner;
import com.beldaza.Graph;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.ui.comments.CommentsActivity;
import com.beldaza.ui.creators.Cre;
import com.beldaza.ui.goods.GoodsDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A creator's profile (as a creator row opens it) and tape (as a picture in the creators' list
 * opens it).
 */
@RunWith(AppTestRunner.class)
public class CreatorProfileActivityTest {
    /**
     * Guest token from setUp, used to read the subscription state from the server.
     */
    private String token;

    @Before
    public void setUp() {
        token = Accounts.guest();
    }

    /**
     * Builds the profile for a creator uid and waits until the progress bar is GONE, so the name
     * and rows are loaded when it returns.
     */
    static CreatorProfileActivity profile(String creatorUid) {
        Intent intent = new Intent().putExtra("creatorUid", creatorUid);
        CreatorProfileActivity activity = Robolectric.buildActivity(CreatorProfileActivity.class, intent).setup().get();
        StandIn.await(() -> activity.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Blocks on the server's profile of cr-anna and returns whether the guest is subscribed.
     */
    private boolean subscribedOnTheServer() {
        return new Graph().profileInteractor.fetchCreatorProfile(token, "cr-anna").blockingGet().getSubscribed();
    }

    @Test
    public void showsTheCreatorAndSubscribes() {
        CreatorProfileActivity activity = profile("cr-anna");
        RecyclerView list = activity.tapeRv;
        assertEquals("Anna Volkova", activity.nameTv.getText().toString());
        // Two rows are expected: row 0 is the creator's information and row 1 the tape.
        assertEquals(2, Cre.count(list));
        int followers = activity.profile.getFollowersCount();
        View info = Cre.row(list, 0);
        // The label must read "<count> subscribers", with the count from the loaded profile.
        assertEquals(followers + " subscribers", Cre.text(info, R.id.subscribersTv_CreatorProfileInformationItem));

        // Subscribing swaps the subscribe button for the subscribeTv view and raises the label by
        // one. It must also add the uid to subscribers_str and set the flag on the server.
        info.findViewById(R.id.subscribeBtn_CreatorProfileInformationItem).performClick();
        StandIn.await(() -> Cre.row(list, 0).findViewById(R.id.subscribeTv_CreatorProfileInformationItem).getVisibility() == View.VISIBLE);
        assertEquals((followers + 1) + " subscribers", Cre.text(Cre.row(list, 0), R.id.subscribersTv_CreatorProfileInformationItem));
        assertTrue(App.getUtils().getUidsList("subscribers_str").contains("cr-anna"));
        assertTrue(subscribedOnTheServer());

        // Tapping subscribeTv undoes it: the button returns, and both the local uid and the server
        // flag are cleared.
        Cre.row(list, 0).findViewById(R.id.subscribeTv_CreatorProfileInformationItem).performClick();
        StandIn.await(() -> Cre.row(list, 0).findViewById(R.id.subscribeBtn_CreatorProfileInformationItem).getVisibility() == View.VISIBLE);
        assertFalse(App.getUtils().getUidsList("subscribers_str").contains("cr-anna"));
        assertFalse(subscribedOnTheServer());
    }

    @Test
    public void aLookOpensItsGoodsOverTheProfile() {
        CreatorProfileActivity activity = profile("cr-anna");
        Cre.row(activity.tapeRv, 1).findViewById(R.id.tape2ImageIv_CreatorProfileTapeItem).performClick();
        // executePendingTransactions makes the dialog committed by the tap findable by its tag
        // right away.
        activity.getSupportFragmentManager().executePendingTransactions();
        GoodsDialogFragment goods = (GoodsDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(GoodsDialogFragment.SLIDER_DIALOG_FRAGMENT_TAG);
        assertNotNull(goods);
        // The goods dialog for this look must list 4 goods.
        assertEquals(4, goods.getAdapter().getItemCount());
    }

    @Test
    public void theTapeOpensAtTheChosenLookAndLeadsToItsComments() {
        Intent intent = new Intent().putExtra("creatorUid", "cr-anna").putExtra("creatorName", "Anna Volkova")
                .putExtra("fashionUid", "lk-winter");
        CreatorTapeActivity activity = Robolectric.buildActivity(CreatorTapeActivity.class, intent).setup().get();
        RecyclerView list = activity.tapeRv;
        StandIn.await(() -> Cre.count(list) == 2);
        // A list only 300 px tall shows few rows, so a first visible position of 1 proves the tape
        // scrolled to lk-winter.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        assertEquals(1, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("Anna Volkova", activity.nameTv.getText().toString());

        View look = Cre.row(list, 1);
        // The comments label reads "Comments: <n>", and this look has none yet.
        assertEquals("Comments: 0", Cre.text(look, R.id.commentsTv_BotDataItem));
        look.findViewById(R.id.commentsTv_BotDataItem).performClick();
        // Accounts.nextStarted gives the intent the tap started, which must target
        // CommentsActivity with lk-winter.
        Intent comments = Accounts.nextStarted();
        assertEquals(CommentsActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("lk-winter", comments.getStringExtra(CommentsActivity.FASHION_UID));
    }
}
