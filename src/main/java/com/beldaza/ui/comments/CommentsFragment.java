/*
 * Shows a dialog with a list of comments in a RecyclerView, whose rows use one of three layouts
 * picked by position. onAttach saves the Context that the inner adapter later uses to inflate
 * every row, and onCreateView inflates the dialog layout and looks up its views. displayData hides
 * the progress bar, then either installs the adapter on the first load (startFlag) or refreshes it
 * after a later load, clearing loadingFlag. The adapter's visible list is rebuilt each time from
 * tapeImagesListFull by getData, which drops empty entries.
 */
package com.beldaza.ui.comments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.R;

import dagger.android.AndroidInjection;

import java.util.List;

public class CommentsFragment extends AppCompatDialogFragment implements
        View.OnClickListener {

    /**
     * Set in onAttach and used by the adapter to inflate rows, so rows can only be created after
     * the fragment is attached.
     */
    Context context;
    String creatorUid;
    /**
     * startFlag picks between the first adapter install and a later refresh in displayData;
     * loadingFlag is reset to false there after each later load.
     */
    Boolean loadingFlag, startFlag;
    /**
     * tapeImagesList holds the rows the adapter shows, and its size is the item count;
     * tapeImagesListFull is the source that getData copies from.
     */
    public List<String> tapeImagesList, tapeImagesListFull;

    //UI
    ProgressBar progressBar;
    RecyclerView commentsRv;
    TextView commentsNumberTv;

    //Comments RecyclerView variables
    CommentsAdapter adapter;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getActivity can be null here, so injection only runs when a host activity exists, and it
        // happens before super.onCreate.
        if (getActivity() != null)
            AndroidInjection.inject(getActivity());

        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        View view = inflater.inflate(R.layout.fragment_comments, container, false);
        initViews(view);

        return view;
    }


    private void initViews(View v) {
        progressBar = v.findViewById(R.id.progressBar_CommentsFrag);
        commentsRv = v.findViewById(R.id.commentsRv_CommentsFrag);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void displayData() {

        //if its a refresh/start load - then get all new data
        progressBar.setVisibility(View.INVISIBLE);
        // On the first load the list is rebuilt, any old child views are removed and the adapter
        // is attached, then startFlag is cleared so later calls take the refresh branch.
        if (startFlag) {
            adapter.getData();
            commentsRv.removeAllViews();
            commentsRv.setAdapter(adapter);
            startFlag = false;
        }

        else {
            //set loading flag is false to continue to display data
            loadingFlag = false;
            //add any new data that has loaded
            adapter.getData();
            // The whole list was cleared and refilled, so every row is redrawn rather than only
            // new ones.
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View view) {


    }

    private void doCommentReply() {

    }


    /************************* COMMENTS ADAPTER ****************************/
    class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ViewHolder> {

        /**
         * View type codes shared by getItemViewType and onCreateViewHolder.
         */
        private static final int COMMENT = 1;
        private static final int COMMENT_REPLY = 2;
        private static final int COMMENT_SHOW_REPLIES = 3;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Any type other than COMMENT or COMMENT_REPLY gets the show-replies layout.
            if (viewType == COMMENT) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
                return new CommentViewHolder(view);
            }

            else if (viewType == COMMENT_REPLY) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_comment_reply, parent, false);
                return new CommentReplyViewHolder(view);
            }

            else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_comment_show_replies, parent, false);
                return new CommentShowRepliesViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            //comment view
            if (getItemViewType(position) == COMMENT) {

                // This cast holds because onCreateViewHolder builds a CommentViewHolder for the
                // COMMENT type; other row types are not bound here.
                CommentViewHolder toolbarViewHolder = (CommentViewHolder) holder;
                Log.i("MyLogs", "onBindViewHolder(): toolbarViewHolder -> " + position);
            }

        }

        @Override
        public int getItemCount() {

            // Counts the filtered list, so empty entries in tapeImagesListFull never become rows.
            return tapeImagesList.size();
        }

        @Override
        public int getItemViewType(int position) {

            // The type depends only on position: with four items, row 0 is a comment, row 1 a
            // reply, and rows 2 and 3 are show-replies rows.
            if (position == 0) {
                return COMMENT;
            } else if (position == 1) {
                return COMMENT_REPLY;
            } else {
                return COMMENT_SHOW_REPLIES;
            }

        }


        /**
         * Rebuilds the visible list in place. For a full list of "a", "", "b", null, the result is
         * "a", "b", because TextUtils.isEmpty is true for both null and "".
         */
        void getData() {

            //reset list
            tapeImagesList.clear();

            //add all non-empty full items to list
            for (String key : tapeImagesListFull) {

                if (TextUtils.isEmpty(key))
                    continue;

                tapeImagesList.add(key);
            }
        }


        /************************ CUSTOM VIEW HOLDERS ****************************/
        abstract class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Common base type, so onCreateViewHolder can return any of the three holders.
             */
            ViewHolder(View itemView) {
                 super(itemView);
            }

            /**
             * An empty hook that subclasses may override.
             */
            protected void releaseResources(){

            }
        }


        class CommentViewHolder extends ViewHolder {
            ImageView avatarIv;
            TextView nameTv, commentTv, timeAgoTv, likesCountTv, replyCommentTv;

            CommentViewHolder(View v) {
                super(v);

                avatarIv = v.findViewById(R.id.avatarIv_CommentsItemFrag);
                nameTv = v.findViewById(R.id.nameTv_CommentsItemFrag);
                commentTv = v.findViewById(R.id.commentTv_CommentsItemFrag);
                timeAgoTv = v.findViewById(R.id.timeAgoTv_CommentsItemFrag);
                likesCountTv = v.findViewById(R.id.likesCountTv_CommentsItemFrag);
                replyCommentTv = v.findViewById(R.id.replyCommentTv_CommentsItemFrag);

            }
        }

        /**
         * Looks up the same view IDs as CommentViewHolder, so the reply layout must define those
         * IDs too.
         */
        class CommentReplyViewHolder extends ViewHolder {
            ImageView avatarIv;
            TextView nameTv, commentTv, timeAgoTv, likesCountTv, replyCommentTv;

            CommentReplyViewHolder(View v) {
                super(v);

                avatarIv = v.findViewById(R.id.avatarIv_CommentsItemFrag);
                nameTv = v.findViewById(R.id.nameTv_CommentsItemFrag);
                commentTv = v.findViewById(R.id.commentTv_CommentsItemFrag);
                timeAgoTv = v.findViewById(R.id.timeAgoTv_CommentsItemFrag);
                likesCountTv = v.findViewById(R.id.likesCountTv_CommentsItemFrag);
                replyCommentTv = v.findViewById(R.id.replyCommentTv_CommentsItemFrag);

            }
        }

        /**
         * The show-replies row only has a name and a flag text.
         */
        class CommentShowRepliesViewHolder extends ViewHolder {
            TextView nameTv, viewFlagTv;

            CommentShowRepliesViewHolder(View v) {
                super(v);

                nameTv = v.findViewById(R.id.nameTv_CommentsItemFrag);
                viewFlagTv = v.findViewById(R.id.viewFlagTv_CommentsItemFrag);
            }
        }

    }

}
