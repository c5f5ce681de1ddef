/*
 * Checks the comments screen of a look. Reached from a creator's tape, it must list the server's
 * comments, post a new one, clear the input and report the new count back. Opened for a look the
 * server doesn't know, it must show an error snackbar with an empty list and no progress bar. Each
 * test runs as a guest, whose token is also used to read the server directly.
 */
package com.beldaza.ui.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.Accounts;
import com.beldaza.App;
import com.beldaza.AppTestRunner;
import com.beldaza.Graph;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.data.source.database.dto.comments.FetchCommentsRequest;
import com.beldaza.ui.creators.Cre;
import com.beldaza.ui.creators.profile.CreatorTapeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Reading and writing the comments of a look, opened from the look in a creator's tape.
 */
@RunWith(AppTestRunner.class)
public class CommentsActivityTest {
    /**
     * Guest token from setUp, used by onTheServer for direct reads.
     */
    private String token;

    @Before
    public void setUp() {
        token = Accounts.guest();
    }

    /**
     * Blocks on the server's comment list for a look and returns only its total, so the screen can
     * be compared with the server.
     */
    private long onTheServer(String fashionUid) {
        return new Graph().profileInteractor.fetchComments(new FetchCommentsRequest(fashionUid, 1, 1, token))
                .blockingGet().getTotal();
    }

    @Test
    public void readsAndWritesComments() {
        CreatorTapeActivity tape = Robolectric.buildActivity(CreatorTapeActivity.class,
                new Intent().putExtra("creatorUid", "cr-anna").putExtra("fashionUid", "lk-linen")).setup().get();
        RecyclerView looks = tape.findViewById(R.id.tapeRv_CreatorTapeAct);
        // The tape of the creator opened at lk-linen must hold two rows before row 0 is used.
        StandIn.await(() -> Cre.count(looks) == 2);
        // Tapping the comments link of row 0 starts CommentsActivity, and Cre.follow builds it
        // from the recorded intent.
        Cre.row(looks, 0).findViewById(R.id.commentsTv_BotDataItem).performClick();
        CommentsActivity activity = Cre.follow(CommentsActivity.class);
        RecyclerView list = activity.binding.commentsRvCommentsAct;
        // The server total is taken before posting, so the list size, the header and the later
        // server total can all be checked against it.
        long before = onTheServer("lk-linen");
        StandIn.await(() -> Cre.count(list) == before);
        assertEquals("Love the colour of the trousers!", Cre.text(Cre.row(list, 0), R.id.commentTv_CommentsItemFrag));
        assertEquals("Comments (" + before + ")", activity.binding.profileTvCommentsAct.getText().toString());

        activity.binding.commentEtCommentsAct.setText("Where is the jacket from?");
        activity.binding.sendCommentIvCommentsAct.performClick();
        // The new comment must be appended at index before, which is the end of the list, and the
        // input must be cleared.
        StandIn.await(() -> Cre.count(list) == before + 1);
        assertEquals("Where is the jacket from?", Cre.text(Cre.row(list, (int) before), R.id.commentTv_CommentsItemFrag));
        assertEquals("", activity.binding.commentEtCommentsAct.getText().toString());
        assertEquals(before + 1, onTheServer("lk-linen"));
        // the look saved in the chat gets its new comments, and the chat is told which look
        StandIn.await(() -> App.getUtils().getBooleanValue("comments_flag"));
        assertEquals("lk-linen", App.getUtils().getStringValue("comments_creative_uid"));
        // The screen must set RESULT_OK with COMMENTS_COUNT one higher than before.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(before + 1, shadowOf(activity).getResultIntent().getLongExtra(CommentsActivity.COMMENTS_COUNT, 0));
    }

    @Test
    public void aLookThatIsGoneSaysSo() {
        // lk-gone is a look the server doesn't know, so loading must fail.
        CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class,
                new Intent().putExtra(CommentsActivity.FASHION_UID, "lk-gone")).setup().get();
        StandIn.await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(activity.getString(R.string.error_unknown),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // After the failure the progress bar must be hidden and the list must stay empty.
        assertEquals(View.GONE, activity.binding.progressBarCommentsAct.getVisibility());
        assertEquals(0, Cre.count(activity.binding.commentsRvCommentsAct));
    }
}
