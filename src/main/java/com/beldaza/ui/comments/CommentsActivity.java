/*
 * Shows a look's comments in a list and posts new ones through a profile view model taken from the
 * injected factory. onCreate wires the views, initialises the view model with the stored token and
 * observes three LiveData streams before the first page is requested. Fetched pages and posted
 * comments are appended to one list that the inner adapter reads by position. total tracks the
 * count shown in the header and sent back in the result, and request errors show a snackbar and
 * re-enable sending.
 */
package com.beldaza.ui.comments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.data.source.database.dto.comments.CommentPreviewInfo;
import com.beldaza.data.source.database.dto.comments.DoCommentRequest;
import com.beldaza.data.source.database.dto.comments.DoCommentResponse;
import com.beldaza.data.source.database.dto.comments.FetchCommentsRequest;
import com.beldaza.data.source.database.dto.comments.FetchCommentsResponse;
import com.beldaza.databinding.ActivityCommentsBinding;
import com.beldaza.ui.base.BaseActivity;
import com.beldaza.ui.creators.vm.IProfileViewModel;
import com.beldaza.ui.creators.vm.ProfileViewModel;
import com.beldaza.utils.utils_kt.SnackBarUtilsKt;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.android.AndroidInjection;

/**
 * The comments of a look: read them and write one. Started with the look's uid in FASHION_UID.
 * After a comment is posted the look saved in the chat gets its new comments (the view model
 * leaves "comments_flag" and "comments_creative_uid" for the chat), and the screen's result
 * carries FASHION_UID and COMMENTS_COUNT.
 */
public class CommentsActivity extends BaseActivity {

    public static final String FASHION_UID = "fashionUid";
    public static final String COMMENTS_COUNT = "commentsCount";
    /**
     * Comments asked for per request; page numbers start at 1.
     */
    private static final int PAGE_SIZE = 20;

    @Inject
    @Named(value = "vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

    ActivityCommentsBinding binding;
    IProfileViewModel profileViewModel;
    String fashionUid;
    String token;
    /**
     * page is the number of the last page requested; total is the server's comment count, or the
     * local count when the server sends none.
     */
    int page;
    long total;
    /**
     * Shared with the adapter; items are only appended, so the positions of rows already shown
     * never change.
     */
    final List<CommentPreviewInfo> comments = new ArrayList<>();
    final CommentsAdapter adapter = new CommentsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills profileViewModelFactory, which must be set before the ViewModelProvider below
        // reads it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityCommentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIvCommentsAct.setOnClickListener(v -> finish());
        binding.sendCommentIvCommentsAct.setOnClickListener(v -> onSendClick());
        binding.commentsRvCommentsAct.setLayoutManager(new LinearLayoutManager(this));
        binding.commentsRvCommentsAct.setAdapter(adapter);

        fashionUid = getIntent().getStringExtra(FASHION_UID);
        token = App.getUtils().getToken();
        profileViewModel = new ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel.class);
        // The view model gets the token before any observer is attached or request sent.
        profileViewModel.init(token);
        profileViewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
        profileViewModel.getCommentsLiveData().observe(this, this::onCommentsReceived);
        profileViewModel.getCommentLiveData().observe(this, this::onCommentReceived);

        page = 1;
        profileViewModel.fetchComments(new FetchCommentsRequest(fashionUid, page, PAGE_SIZE, token));
    }

    /**
     * Pages are asked for one after another until all the look's comments are shown.
     */
    private void onCommentsReceived(FetchCommentsResponse response) {
        // A null value is ignored, so the progress bar stays until a real response or an error
        // event arrives.
        if (response == null) return;
        binding.progressBarCommentsAct.setVisibility(View.GONE);
        // valid must be exactly TRUE; a null flag counts as a failure, as does a missing list.
        if (!Boolean.TRUE.equals(response.getValid()) || response.getComments() == null) {
            SnackBarUtilsKt.showSnackbar(binding.getRoot(), getString(R.string.error_unknown), null, null, 0);
            return;
        }
        comments.addAll(response.getComments());
        // With no total from the server, two full pages give total 40 and size 40, so the check
        // below stops paging.
        total = response.getTotal() == null ? comments.size() : response.getTotal();
        showCount();
        adapter.notifyDataSetChanged();
        // With total 45, pages 1 and 2 add 20 each and page 3 adds 5, then 45 < 45 fails and
        // paging stops; an empty page also stops it, even when fewer than total comments arrived.
        if (!response.getComments().isEmpty() && comments.size() < total) {
            profileViewModel.fetchComments(new FetchCommentsRequest(fashionUid, ++page, PAGE_SIZE, token));
        }
    }

    private void onSendClick() {
        // Text is trimmed, so input of only spaces is not sent.
        String text = binding.commentEtCommentsAct.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        hideKeyboard();
        // The send button stays disabled until a comment response or an error event re-enables it,
        // so a comment cannot be sent twice while the request is pending.
        binding.sendCommentIvCommentsAct.setEnabled(false);
        profileViewModel.doComment(new DoCommentRequest(fashionUid, text, token));
    }

    private void onCommentReceived(DoCommentResponse response) {
        if (response == null) return;
        // Re-enabled before the validity check, so a failed post still lets the user try again.
        binding.sendCommentIvCommentsAct.setEnabled(true);
        if (!Boolean.TRUE.equals(response.getValid()) || response.getComment() == null) {
            SnackBarUtilsKt.showSnackbar(binding.getRoot(), getString(R.string.error_unknown), null, null, 0);
            return;
        }
        binding.commentEtCommentsAct.setText("");
        comments.add(response.getComment());
        // If the server gives no count, the local total grows by one, for example 12 becomes 13.
        total = response.getCommentsCount() == null ? total + 1 : response.getCommentsCount();
        showCount();
        adapter.notifyItemInserted(comments.size() - 1);
        binding.commentsRvCommentsAct.scrollToPosition(comments.size() - 1);
        // The view model is told the look's uid so the chat's copy of the look gets its new
        // comments.
        profileViewModel.updateChatFashionComments(fashionUid);
        // The result is replaced on every posted comment, so it holds the latest count;
        // COMMENTS_COUNT is stored as a long and must be read as one.
        setResult(RESULT_OK, new Intent().putExtra(FASHION_UID, fashionUid).putExtra(COMMENTS_COUNT, total));
    }

    private void showCount() {
        // total is passed as the format argument of the count string.
        binding.profileTvCommentsAct.setText(getString(R.string.cre_comments_count, total));
    }

    private void onUiEventReceived(String event) {
        // Events for which requestErrorText gives 0 are ignored; any other shows that string and
        // clears the loading and sending states.
        int text = requestErrorText(event);
        if (text == 0) return;
        binding.progressBarCommentsAct.setVisibility(View.GONE);
        binding.sendCommentIvCommentsAct.setEnabled(true);
        SnackBarUtilsKt.showSnackbar(binding.getRoot(), getString(text), null, null, 0);
    }

    /**
     * One item_comment row a comment: its author's avatar and name, the text and when it was
     * written.
     */
    class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
            // The like and reply controls of item_comment are hidden once per created row, so
            // bound rows never show them.
            view.findViewById(R.id.likesIv_CommentsItemFrag).setVisibility(View.GONE);
            view.findViewById(R.id.likesCountTv_CommentsItemFrag).setVisibility(View.GONE);
            view.findViewById(R.id.replyCommentTv_CommentsItemFrag).setVisibility(View.GONE);
            // A plain anonymous holder is enough because each bind looks its views up by id.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CommentPreviewInfo comment = comments.get(position);
            View view = holder.itemView;
            // A comment without a creator shows an empty name and the default avatar.
            String name = comment.getCreator() == null ? null : comment.getCreator().getName();
            String photo = comment.getCreator() == null ? null : comment.getCreator().getPhotoUrl();
            // Time text keeps only the first 16 characters: a 25-character value shows its first
            // 16, a shorter one is shown whole, and null shows empty.
            String created = comment.getCreated() == null ? "" : comment.getCreated();
            ((TextView) view.findViewById(R.id.nameTv_CommentsItemFrag)).setText(name == null ? "" : name);
            ((TextView) view.findViewById(R.id.commentTv_CommentsItemFrag)).setText(comment.getText());
            ((TextView) view.findViewById(R.id.timeAgoTv_CommentsItemFrag))
                    .setText(created.length() > 16 ? created.substring(0, 16) : created);
            ImageView avatarIv = view.findViewById(R.id.avatarIv_CommentsItemFrag);
            // Both branches set an image, so a recycled row never keeps the previous comment's
            // avatar; ic_avatar also shows while Picasso loads.
            if (TextUtils.isEmpty(photo)) avatarIv.setImageResource(R.drawable.ic_avatar);
            else Picasso.get().load(photo).placeholder(R.drawable.ic_avatar).into(avatarIv);
        }

        @Override
        public int getItemCount() {
            return comments.size();
        }
    }
}
