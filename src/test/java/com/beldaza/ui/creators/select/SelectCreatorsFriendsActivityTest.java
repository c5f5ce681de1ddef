/*
 * Drives the creator friends and stylists search in Robolectric, reached as a user reaches it: a
 * guest token, a creator profile opened with a "creatorUid" extra, and a click on the subscribers
 * label in the first row of its list. setUp ends only after the search screen's progress bar is
 * gone, so each test starts from a loaded friends tab. The tests then change tab, search text and
 * sort order, or subscribe, and use StandIn.await to wait for the list's row count or a label to
 * settle. The guest token kept in setUp is used to ask the profile interactor directly whether a
 * subscription reached the server.
 */
package com.beldaza.ui.creators.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.Accounts;
import com.beldaza.AppTestRunner;
import com.beldaza.Graph;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.ui.creators.Cre;
import com.beldaza.ui.creators.profile.CreatorProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import android.content.Intent;

/**
 * The search of creators' friends and stylists, opened from a creator's subscribers.
 */
@RunWith(AppTestRunner.class)
public class SelectCreatorsFriendsActivityTest {
    private String token;
    private SelectCreatorsFriendsActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // Kept for the direct server check in the first test, which has to use the same account
        // the screens use.
        token = Accounts.guest();
        CreatorProfileActivity profile = Robolectric.buildActivity(CreatorProfileActivity.class,
                new Intent().putExtra("creatorUid", "cr-mark")).setup().get();
        RecyclerView looks = profile.findViewById(R.id.tapeRv_CreatorProfileAct);
        // The profile's list fills asynchronously, and clicking row 0 before it has a row would
        // find nothing to click.
        StandIn.await(() -> Cre.count(looks) > 0);
        Cre.row(looks, 0).findViewById(R.id.subscribersTv_CreatorProfileInformationItem).performClick();
        activity = Cre.follow(SelectCreatorsFriendsActivity.class);
        list = activity.creatorsFriendsRv;
        // The first load of the friends tab has to end before any test taps; otherwise its answer
        // could replace the list a test has just changed.
        StandIn.await(() -> activity.progressBar.getVisibility() == View.GONE);
    }

    private String name(int position) {
        return Cre.text(Cre.row(list, position), R.id.nameTv_CreatorsFriendsItem);
    }

    @Test
    public void findsPeopleAndFollowsThem() {
        // For this guest the friends tab starts with no rows and shows the not-found label
        // instead.
        assertEquals(0, Cre.count(list));
        assertEquals(View.VISIBLE, activity.friendsNotFoundTv.getVisibility());

        Cre.tap(activity.stylistsTv);
        // The unfiltered stylists tab holds four people; the search below narrows them to one.
        StandIn.await(() -> Cre.count(list) == 4);
        activity.searchEt.setText("sof");
        // Typing alone does not filter; the query is applied when the search icon is tapped.
        Cre.tap(activity.findViewById(R.id.searchIv_SelectCreatorsFriendsAct));
        StandIn.await(() -> Cre.count(list) == 1);
        assertEquals("Sofia Rey", name(0));
        Cre.row(list, 0).findViewById(R.id.subscribeTv_CreatorsFriendsItem).performClick();
        // The button's label changes to "Unsubscribe" only after the subscribe answer arrives, so
        // the test waits for it rather than asserting at once.
        StandIn.await(() -> "Unsubscribe".equals(Cre.text(Cre.row(list, 0), R.id.subscribeTv_CreatorsFriendsItem)));
        // A fresh Graph reads the profile straight from the server with the guest token, so this
        // proves more than the label change.
        assertTrue(new Graph().profileInteractor.fetchCreatorProfile(token, "cr-sofia").blockingGet().getSubscribed());

        Cre.tap(activity.clearSearchIv);
        Cre.tap(activity.friendsTv);
        // With the search cleared, the friends tab now holds the one person just followed, which
        // shows that subscribing feeds the friends list.
        StandIn.await(() -> activity.progressBar.getVisibility() == View.GONE && Cre.count(list) == 1);
        assertEquals("Sofia Rey", name(0));
        Cre.row(list, 0).findViewById(R.id.creatorProfileInfoCl_CreatorsFriendsItem).performClick();
        // Tapping the profile area starts CreatorProfileActivity with that person's uid in the
        // "creatorUid" extra.
        assertEquals("cr-sofia", Cre.follow(CreatorProfileActivity.class).getIntent().getStringExtra("creatorUid"));
    }

    @Test
    public void popularAndNewOrderThePeople() {
        Cre.tap(activity.stylistsTv);
        Cre.tap(activity.sortCreatorsIv);
        // The sort icon only opens the panel; an order is chosen by tapping one of its entries.
        assertEquals(View.VISIBLE, activity.sortCreatorsCl.getVisibility());
        Cre.tap(activity.popularTv);
        StandIn.await(() -> activity.progressBar.getVisibility() == View.GONE && Cre.count(list) == 4);
        assertEquals("Sofia Rey", name(0));
        Cre.tap(activity.sortCreatorsIv);
        Cre.tap(activity.newTv);
        // The wait is on the first name rather than on the row count, because the count is four
        // under both orders.
        StandIn.await(() -> activity.progressBar.getVisibility() == View.GONE && "Liam Hart".equals(name(0)));
        assertEquals("Anna Volkova", name(3));

        // Two people followed before the first answer comes.
        Cre.row(list, 0).findViewById(R.id.subscribeTv_CreatorsFriendsItem).performClick();
        // The second tap is sent without waiting for the first answer; the wait below fails if one
        // answer resets the other row's label.
        Cre.row(list, 1).findViewById(R.id.subscribeTv_CreatorsFriendsItem).performClick();
        StandIn.await(() -> "Unsubscribe".equals(Cre.text(Cre.row(list, 0), R.id.subscribeTv_CreatorsFriendsItem))
                && "Unsubscribe".equals(Cre.text(Cre.row(list, 1), R.id.subscribeTv_CreatorsFriendsItem)));
    }

    @Test
    public void aRecreatedSearchShowsOnlyItsOwnAnswer() {
        // A second instance built from the same intent, through a controller so it can be
        // recreated below.
        ActivityController<SelectCreatorsFriendsActivity> controller =
                Robolectric.buildActivity(SelectCreatorsFriendsActivity.class, activity.getIntent()).setup();
        StandIn.await(() -> controller.get().progressBar.getVisibility() == View.GONE);
        Cre.tap(controller.get().stylistsTv);
        StandIn.await(() -> controller.get().progressBar.getVisibility() == View.GONE && Cre.count(controller.get().creatorsFriendsRv) == 4);

        // It starts again on the friends, who are none.
        controller.recreate();
        StandIn.await(() -> controller.get().progressBar.getVisibility() == View.GONE);
        // Zero rows means the stylists answer loaded before recreation did not fill the new
        // instance's list.
        assertEquals(0, Cre.count(controller.get().creatorsFriendsRv));
    }
}
