/*
 * Shows one creator's looks in full, one per row, as the chat displays them. onCreate reads the
 * extras, builds CreatorLooks and requests the first tape page. onTapeReceived collects pages into
 * entries and, after the last one, attaches the adapter and scrolls to fashionUid. The adapter is
 * attached only at that point or after a request error, so the list is first drawn complete. Likes
 * change the entry in place and go to VoiceBotViewModel. Comment counts return through
 * onActivityResult from the CommentsActivity that CreatorLooks.showComments starts.
 */
package com.beldaza.ui.creators.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.data.source.database.dto.profile.FetchCreatorProfileTapeResponse;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.ui.base.BaseActivity;
import com.beldaza.ui.chat.vm.VoiceBotViewModel;
import com.beldaza.ui.comments.CommentsActivity;
import com.beldaza.ui.creators.vm.IProfileViewModel;
import com.beldaza.ui.creators.vm.ProfileViewModel;
import com.beldaza.utils.utils_kt.SnackBarUtilsKt;
import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;
import dagger.android.AndroidInjection;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * One creator's looks, one after another, scrolled to the chosen one. Extras: creatorUid,
 * creatorName and fashionUid (the chosen look; none starts at the top). Each look can be liked,
 * opens its goods and its comments, and a look of the reservation kind books a table.
 */
public class CreatorTapeActivity extends BaseActivity {

    private static final int PAGE_SIZE = 10;

    @Inject
    @Named(value = "vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

    @Inject
    @Named(value = "vmfv")
    ViewModelProvider.AndroidViewModelFactory voiceBotViewModelFactory;

    ConstraintLayout view;
    TextView nameTv;
    RecyclerView tapeRv;
    ProgressBar progressBar;

    IProfileViewModel profileViewModel;
    /**
     * Kept as a field because row clicks send likes through it directly.
     */
    VoiceBotViewModel voiceBotViewModel;
    CreatorLooks looks;
    String creatorUid;
    String creatorName;
    /**
     * Uid of the look to scroll to; may be null.
     */
    String fashionUid;
    /**
     * The last page requested, counting from 1.
     */
    int page;
    /**
     * Filled across pages in arrival order. Positions in it are adapter positions, which the
     * scroll and the comment updates rely on.
     */
    final List<TextRecogniseResponse.TapeEntryData> entries = new ArrayList<>();
    final TapeAdapter adapter = new TapeAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creator_tape);
        unbinder = ButterKnife.bind(this);

        creatorUid = getIntent().getStringExtra("creatorUid");
        creatorName = getIntent().getStringExtra("creatorName");
        fashionUid = getIntent().getStringExtra("fashionUid");
        // The name comes from the extra and is empty when the profile screen had not loaded its
        // profile yet.
        nameTv.setText(creatorName);
        tapeRv.setLayoutManager(new LinearLayoutManager(this));

        String token = App.getUtils().getToken();
        voiceBotViewModel = new ViewModelProvider(this, voiceBotViewModelFactory).get(VoiceBotViewModel.class);
        voiceBotViewModel.init(token);
        // Created after the voice bot view model is initialised, because the CreatorLooks
        // constructor starts observing its audio.
        looks = new CreatorLooks(this, "CreatorTapeActivity", voiceBotViewModel);
        profileViewModel = new ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel.class);
        profileViewModel.init(token);
        profileViewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
        profileViewModel.getCreatorProfileTapeLiveData().observe(this, this::onTapeReceived);

        page = 1;
        profileViewModel.fetchCreatorProfileTape(creatorUid, page, PAGE_SIZE);
    }

    /**
     * Pages are asked for one after another; when the last one is in, the tape is shown at the
     * chosen look.
     */
    private void onTapeReceived(FetchCreatorProfileTapeResponse response) {
        // init posts an empty tape before anything is fetched
        if (response == null || response.getValid() == null) return;
        List<TextRecogniseResponse.TapeEntry> list = response.getTapeEntryList();
        if (list != null) {
            for (TextRecogniseResponse.TapeEntry entry : list) {
                if (entry != null && entry.getTapeEntryData() != null) entries.add(entry.getTapeEntryData());
            }
        }
        int total = response.getTotal() == null ? 0 : response.getTotal();
        // Same paging rule as the profile screen: with a total of 25, pages 1 to 3 are fetched,
        // and an empty page stops early.
        if (list != null && !list.isEmpty() && page * PAGE_SIZE < total) {
            profileViewModel.fetchCreatorProfileTape(creatorUid, ++page, PAGE_SIZE);
            return;
        }
        progressBar.setVisibility(View.GONE);
        // The adapter is attached only now, so rows are laid out once with the full tape.
        tapeRv.setAdapter(adapter);
        // Scrolls the first matching look to the top of the list. A null or unmatched fashionUid
        // leaves the list at its first look.
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getUid() != null && entries.get(i).getUid().equals(fashionUid)) {
                ((LinearLayoutManager) tapeRv.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the comments screen that carry data are used.
        if (requestCode != CreatorLooks.COMMENTS_REQUEST || resultCode != RESULT_OK || data == null) return;
        String uid = data.getStringExtra(CommentsActivity.FASHION_UID);
        for (int i = 0; i < entries.size(); i++) {
            // Every entry with that uid is updated, since the loop does not stop at the first
            // match. A missing count extra gives 0.
            if (entries.get(i).getUid() != null && entries.get(i).getUid().equals(uid)) {
                entries.get(i).setCommentsCount(data.getLongExtra(CommentsActivity.COMMENTS_COUNT, 0));
                adapter.notifyItemChanged(i);
            }
        }
    }

    private void onUiEventReceived(String event) {
        int text = requestErrorText(event);
        if (text == 0) return;
        progressBar.setVisibility(View.GONE);
        // The adapter is attached on error too, so whatever pages did arrive are shown.
        tapeRv.setAdapter(adapter);
        SnackBarUtilsKt.showSnackbar(view, getString(text), null, null, 0);
    }

    @Override
    protected void onDestroy() {
        // Frees the voice player held by CreatorLooks.
        looks.release();
        super.onDestroy();
    }

    void onBackClick() {
        finish();
    }

    /**
     * A look as the chat shows it (item_chat_message_bot_data): creator, picture, description,
     * likes, views, comments, the goods and, for a reservation, the table booking.
     */
    class TapeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_chat_message_bot_data, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextRecogniseResponse.TapeEntryData entry = entries.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.creatorTv_BotDataItem))
                    .setText(entry.getCreator() == null ? creatorName : entry.getCreator().getName());
            ImageView imageIv = row.findViewById(R.id.imageIv_BotDataItem);
            List<TextRecogniseResponse.ContentUrl> urls = entry.getContentUrls();
            String url = urls == null || urls.isEmpty() ? null : urls.get(0).getUrl();
            if (TextUtils.isEmpty(url)) imageIv.setImageResource(R.drawable.ic_no_photo);
            else Picasso.get().load(url).placeholder(R.drawable.ic_no_photo).into(imageIv);
            ((TextView) row.findViewById(R.id.descriptionTv_BotDataItem))
                    .setText(entry.getDescription() == null ? "" : entry.getDescription());

            ImageView likeIv = row.findViewById(R.id.likeIv_BotDataItem);
            TextView likesTv = row.findViewById(R.id.likesTv_BotDataItem);
            showLikes(entry, likeIv, likesTv);
            // The entry is flipped and the view redrawn before the request is sent. For example,
            // unliked with 3 likes becomes liked with 4.
            likeIv.setOnClickListener(v -> {
                boolean like = !Boolean.TRUE.equals(entry.getLiked());
                long likes = entry.getLikesCount() == null ? 0 : entry.getLikesCount();
                entry.setLiked(like);
                entry.setLikesCount(likes + (like ? 1 : -1));
                showLikes(entry, likeIv, likesTv);
                voiceBotViewModel.likeFashion(entry.getUid(), like);
            });
            ((TextView) row.findViewById(R.id.viewsTv_BotDataItem)).setText(getString(R.string.chat_views,
                    entry.getViewsCount() == null ? 0 : entry.getViewsCount()));
            TextView commentsTv = row.findViewById(R.id.commentsTv_BotDataItem);
            commentsTv.setText(getString(R.string.chat_comments, entry.getCommentsCount() == null ? 0 : entry.getCommentsCount()));
            // Opens comments for result, so onActivityResult can update this row's count.
            commentsTv.setOnClickListener(v -> looks.showComments(entry.getUid()));

            MaterialButton goodsBtn = row.findViewById(R.id.goodsBtn_BotDataItem);
            // The goods button is hidden when hasGoods is false or the look's goods are hidden.
            goodsBtn.setVisibility(CreatorLooks.hasGoods(entry) ? View.VISIBLE : View.GONE);
            goodsBtn.setOnClickListener(v -> looks.showGoods(entry));

            LinearLayout buttonsLl = row.findViewById(R.id.buttonsLl_BotDataItem);
            // Holders are reused, so earlier buttons are removed first; without this, reservation
            // buttons would pile up on recycled rows.
            buttonsLl.removeAllViews();
            if (CreatorLooks.isReservation(entry)) {
                MaterialButton reserveBtn = new MaterialButton(CreatorTapeActivity.this);
                reserveBtn.setAllCaps(false);
                reserveBtn.setText(R.string.cre_restaurant_title);
                // The look's own view type is sent as the reservation type, with the creator name
                // from the extras.
                reserveBtn.setOnClickListener(v -> looks.reserveTable(entry.getUid(), creatorName, entry.getCreativeViewType()));
                buttonsLl.addView(reserveBtn);
            }
        }

        private void showLikes(TextRecogniseResponse.TapeEntryData entry, ImageView likeIv, TextView likesTv) {
            // A null liked flag shows the inactive icon, and a null count shows 0.
            likeIv.setImageResource(Boolean.TRUE.equals(entry.getLiked()) ? R.drawable.ic_likes_active : R.drawable.ic_likes);
            likesTv.setText(String.valueOf(entry.getLikesCount() == null ? 0 : entry.getLikesCount()));
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }
}
