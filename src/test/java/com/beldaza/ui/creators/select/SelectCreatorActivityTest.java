/*
 * Checks the creators list opened from the chat's toolbar menu as a guest. setUp follows the
 * started SelectCreatorActivity and waits for its four creators. The tests then subscribe to two
 * creators before the first answer comes, search by name, sort by popular or new, and check which
 * screen and extras a row or picture opens. Both sort tests also require that the last choice made
 * while a load is pending is the order shown, even when that load fails.
 */
package com.beldaza.ui.creators.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.Accounts;
import com.beldaza.AppTestRunner;
import com.beldaza.Graph;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.ui.chat.MainActivity;
import com.beldaza.ui.creators.Cre;
import com.beldaza.ui.creators.profile.CreatorProfileActivity;
import com.beldaza.ui.creators.profile.CreatorTapeActivity;
import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Finding creators from the chat's menu: search, sort, subscribe, and the ways to a creator's
 * profile and tape.
 */
@RunWith(AppTestRunner.class)
public class SelectCreatorActivityTest {
    /**
     * Guest token, used to read a subscription straight from the server.
     */
    private String token;
    private SelectCreatorActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        token = Accounts.guest();
        // The creators menu item is triggered on the chat's toolbar, and Cre.follow builds the
        // activity it started.
        MainActivity chat = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MaterialToolbar) chat.findViewById(R.id.materialToolbar_MainAct)).getMenu()
                .performIdentifierAction(R.id.creators_MainMenu, 0);
        activity = Cre.follow(SelectCreatorActivity.class);
        list = activity.findViewById(R.id.creatorsRv_SelectCreatorAct);
        // Four creators must be listed before any test starts.
        StandIn.await(() -> Cre.count(list) == 4);
    }

    /**
     * Lays out the row at a position and returns the creator name shown in it.
     */
    private String name(int position) {
        return Cre.text(Cre.row(list, position), R.id.nameTv_SelectCreatorAct);
    }

    @Test
    public void findsCreatorsAndSubscribes() {
        assertEquals("Anna Volkova", name(0));
        View subscribe = Cre.row(list, 0).findViewById(R.id.subscribeTv_SelectCreatorAct);
        assertEquals("Subscribe", Cre.text(Cre.row(list, 0), R.id.subscribeTv_SelectCreatorAct));
        subscribe.performClick();
        // A second creator followed before the first answer comes.
        Cre.row(list, 1).findViewById(R.id.subscribeTv_SelectCreatorAct).performClick();
        // Both rows must end as "Unsubscribe", so the second tap must not be lost while the first
        // request is still running.
        StandIn.await(() -> "Unsubscribe".equals(Cre.text(Cre.row(list, 0), R.id.subscribeTv_SelectCreatorAct))
                && "Unsubscribe".equals(Cre.text(Cre.row(list, 1), R.id.subscribeTv_SelectCreatorAct)));
        assertTrue(new Graph().profileInteractor.fetchCreatorProfile(token, "cr-anna").blockingGet().getSubscribed());

        ((EditText) activity.findViewById(R.id.searchEt_SelectCreatorAct)).setText("liam");
        // Searching for "liam" must leave exactly one creator.
        activity.findViewById(R.id.searchIv_SelectCreatorAct).performClick();
        StandIn.await(() -> Cre.count(list) == 1);
        assertEquals("Liam Hart", name(0));
        // Tapping the creator info area must open CreatorProfileActivity with that creator's uid.
        Cre.row(list, 0).findViewById(R.id.creatorInfoCl_SelectCreatorAct).performClick();
        assertEquals("cr-liam", Cre.follow(CreatorProfileActivity.class).getIntent().getStringExtra("creatorUid"));
    }

    @Test
    public void popularAndNewOrderTheCreators() {
        // The filters panel is opened before each choice. Popular and new must each give a
        // different first and last creator.
        activity.findViewById(R.id.filtersIv_SelectCreatorAct).performClick();
        activity.findViewById(R.id.popularTv_SelectCreatorAct).performClick();
        StandIn.await(() -> Cre.count(list) == 4 && "Sofia Rey".equals(name(0)));
        assertEquals("Liam Hart", name(3));
        activity.findViewById(R.id.filtersIv_SelectCreatorAct).performClick();
        activity.findViewById(R.id.newTv_SelectCreatorAct).performClick();
        StandIn.await(() -> Cre.count(list) == 4 && "Liam Hart".equals(name(0)));
        assertEquals("Anna Volkova", name(3));

        // A choice made while the list still loads is the one shown, also when that load fails.
        activity.findViewById(R.id.filtersIv_SelectCreatorAct).performClick();
        // Popular and then new are chosen in quick succession, and the later choice, new, must be
        // the order shown.
        activity.findViewById(R.id.popularTv_SelectCreatorAct).performClick();
        activity.findViewById(R.id.filtersIv_SelectCreatorAct).performClick();
        activity.findViewById(R.id.newTv_SelectCreatorAct).performClick();
        StandIn.await(() -> Cre.count(list) == 4 && "Liam Hart".equals(name(0)));
        // The load for the next pair of choices fails, yet the list must still end in the "new"
        // order.
        StandIn.server().failNext();
        activity.findViewById(R.id.filtersIv_SelectCreatorAct).performClick();
        activity.findViewById(R.id.popularTv_SelectCreatorAct).performClick();
        activity.findViewById(R.id.filtersIv_SelectCreatorAct).performClick();
        activity.findViewById(R.id.newTv_SelectCreatorAct).performClick();
        StandIn.await(() -> Cre.count(list) == 4 && "Liam Hart".equals(name(0)));
    }

    @Test
    public void aPictureOpensTheTapeAtItsOwnLook() {
        // The tape picture of the first creator must open CreatorTapeActivity with that creator's
        // uid and the look lk-winter.
        Cre.row(list, 0).findViewById(R.id.tapeImage2Iv_CreatorProfileAct).performClick();
        Intent tape = Accounts.nextStarted();
        assertEquals(CreatorTapeActivity.class.getName(), tape.getComponent().getClassName());
        assertEquals("cr-anna", tape.getStringExtra("creatorUid"));
        assertEquals("lk-winter", tape.getStringExtra("fashionUid"));
    }
}
