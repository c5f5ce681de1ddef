/*
 * Shows a creator's profile and looks. onCreate reads creatorUid, wires the header buttons, builds
 * a CreatorLooks on a VoiceBotViewModel and starts two independent loads through the profile view
 * model: the profile and the first tape page. onTapeReceived keeps requesting pages into entries
 * until the tape is complete. showWhenLoaded hides the progress bar only once both profile and
 * tapeLoaded are set. ProfileAdapter shows no rows until profile arrives. Subscribing toggles
 * through the view model, and onSubscribeReceived then updates the profile's state, the follower
 * count and the stored subscriber list.
 */
package com.beldaza.ui.creators.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.common.Utils;
import com.beldaza.data.source.database.dto.profile.FetchCreatorProfileResponse;
import com.beldaza.data.source.database.dto.profile.FetchCreatorProfileTapeResponse;
import com.beldaza.data.source.database.dto.profile.ShortProfileInfo;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.data.source.database.dto.slider.like.LikeResponse;
import com.beldaza.databinding.ActivityCreatorProfileBinding;
import com.beldaza.databinding.ItemCreatorProfileInformationBinding;
import com.beldaza.databinding.ItemCreatorProfileTapeBinding;
import com.beldaza.ui.base.BaseActivity;
import com.beldaza.ui.chat.vm.VoiceBotViewModel;
import com.beldaza.ui.creators.appointment.AppointmentFormActivity;
import com.beldaza.ui.creators.select.SelectCreatorsFriendsActivity;
import com.beldaza.ui.creators.vm.IProfileViewModel;
import com.beldaza.ui.creators.vm.ProfileViewModel;
import com.beldaza.ui.reservation.FlightReservActivity;
import com.beldaza.utils.utils_kt.SnackBarUtilsKt;
import com.squareup.picasso.Picasso;
import dagger.android.AndroidInjection;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * A creator's profile (extra creatorUid): the header with the name and background, four section
 * buttons (the looks in the creator's tape, a stylist appointment, a table, a flight), the
 * information row (avatar, subscribers, subscribe) and the looks two by two. A look opens its
 * goods, or the tape at that look when it has none; the subscribers open the people search.
 */
public class CreatorProfileActivity extends BaseActivity {

    /**
     * Entries requested per page; page times PAGE_SIZE is the number requested so far.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Set by AndroidInjection in onCreate; the names choose between the two factories of the same
     * type.
     */
    @Inject
    @Named(value = "vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

    @Inject
    @Named(value = "vmfv")
    ViewModelProvider.AndroidViewModelFactory voiceBotViewModelFactory;

    /**
     * The view fields are used after ButterKnife.bind in onCreate. view is the root passed to the
     * header binding and to every snackbar.
     */
    RecyclerView tapeRv;
    RelativeLayout headerLl;
    ImageView backgroundImageIv;
    TextView nameTv;
    ProgressBar progressBar;
    TextView nothingFoundTv;
    View view;

    IProfileViewModel profileViewModel;
    CreatorLooks looks;
    Utils utils;
    String creatorUid;
    /**
     * Null until a valid profile arrives. Until then the adapter has no rows, and the table
     * button, subscribe and showWhenLoaded do nothing.
     */
    FetchCreatorProfileResponse profile;
    /**
     * The last page requested, counting from 1.
     */
    int page;
    /**
     * Set once paging stops. Together with profile it decides when loading is over.
     */
    boolean tapeLoaded;
    /**
     * Filled across pages in arrival order and never cleared, so an entry's index maps straight to
     * an adapter row and column.
     */
    final List<TextRecogniseResponse.TapeEntryData> entries = new ArrayList<>();
    final ProfileAdapter adapter = new ProfileAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the factories are set before anything reads
        // them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creator_profile);
        unbinder = ButterKnife.bind(this);

        utils = App.getUtils();
        creatorUid = getIntent().getStringExtra("creatorUid");
        tapeRv.setLayoutManager(new LinearLayoutManager(this));
        tapeRv.setAdapter(adapter);
        // The header binding is bound to the already-inflated root view rather than inflating a
        // second copy.
        ActivityCreatorProfileBinding header = ActivityCreatorProfileBinding.bind(view);
        header.btn1ActiveIvCreatorProfileAct.setVisibility(View.VISIBLE);
        // A null fashionUid opens the tape at its first look.
        header.button1Cl.setOnClickListener(v -> showTape(null));
        header.button2Cl.setOnClickListener(v -> startActivity(new Intent(this, AppointmentFormActivity.class)));
        header.button3Cl.setOnClickListener(v -> {
            // Does nothing until the profile arrives, because the reservation needs the creator's
            // name.
            if (profile != null) looks.reserveTable(creatorUid, profile.getName(), "Table");
        });
        header.button4Cl.setOnClickListener(v -> startActivity(new Intent(this, FlightReservActivity.class)));

        VoiceBotViewModel voiceBotViewModel = new ViewModelProvider(this, voiceBotViewModelFactory).get(VoiceBotViewModel.class);
        // Both view models are initialised with the stored token before any request.
        voiceBotViewModel.init(utils.getToken());
        // Built after the voice bot view model is initialised, because the CreatorLooks
        // constructor starts observing its audio.
        looks = new CreatorLooks(this, "CreatorProfileActivity", voiceBotViewModel);
        profileViewModel = new ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel.class);
        profileViewModel.init(utils.getToken());
        profileViewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
        profileViewModel.getCreatorProfileLiveData().observe(this, this::onProfileReceived);
        profileViewModel.getCreatorProfileTapeLiveData().observe(this, this::onTapeReceived);
        profileViewModel.getSubscribeCreatorLiveData().observe(this, this::onSubscribeReceived);

        page = 1;
        // The profile and the tape load independently and either may arrive first; showWhenLoaded
        // waits for both.
        profileViewModel.fetchCreatorProfile(creatorUid);
        profileViewModel.fetchCreatorProfileTape(creatorUid, page, PAGE_SIZE);
    }

    private void onProfileReceived(FetchCreatorProfileResponse response) {
        // init posts an empty profile before anything is fetched
        if (response == null || response.getValid() == null) return;
        // On an invalid profile the spinner is hidden and a generic error is shown. profile stays
        // null, so the list stays empty.
        if (!response.getValid()) {
            progressBar.setVisibility(View.GONE);
            SnackBarUtilsKt.showSnackbar(view, getString(R.string.error_unknown), null, null, 0);
            return;
        }
        profile = response;
        nameTv.setText(profile.getName());
        // With no background URL, the layout's own image stays.
        if (!TextUtils.isEmpty(profile.getBackgroundImageUrl())) {
            Picasso.get().load(profile.getBackgroundImageUrl()).placeholder(R.drawable.ic_no_photo2).into(backgroundImageIv);
        }
        // A full refresh is needed because getItemCount goes from 0 to at least 1 once profile is
        // set.
        adapter.notifyDataSetChanged();
        showWhenLoaded();
    }

    /**
     * Pages are asked for one after another until the whole tape is in.
     */
    private void onTapeReceived(FetchCreatorProfileTapeResponse response) {
        if (response == null || response.getValid() == null) return;
        List<TextRecogniseResponse.TapeEntry> list = response.getTapeEntryList();
        if (list != null) {
            for (TextRecogniseResponse.TapeEntry entry : list) {
                // Null entries and entries without data are dropped.
                if (entry != null && entry.getTapeEntryData() != null) entries.add(entry.getTapeEntryData());
            }
        }
        int total = response.getTotal() == null ? 0 : response.getTotal();
        // With a total of 25: page 1 gives 10 < 25 and asks for page 2, page 2 gives 20 < 25 and
        // asks for page 3, and page 3 gives 30 < 25, so paging stops. An empty or missing page
        // also stops paging whatever the total says.
        if (list != null && !list.isEmpty() && page * PAGE_SIZE < total) {
            profileViewModel.fetchCreatorProfileTape(creatorUid, ++page, PAGE_SIZE);
            return;
        }
        tapeLoaded = true;
        adapter.notifyDataSetChanged();
        showWhenLoaded();
    }

    private void showWhenLoaded() {
        if (profile == null || !tapeLoaded) return;
        progressBar.setVisibility(View.GONE);
        // The "nothing found" text appears only when the whole tape has no usable entries.
        nothingFoundTv.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void subscribe() {
        if (profile == null) return;
        // Asks for the opposite of the current state; a null subscribed flag counts as not
        // subscribed.
        profileViewModel.subscribeCreator(creatorUid, !Boolean.TRUE.equals(profile.getSubscribed()));
    }

    /**
     * The response's valid flag carries the state asked for. The uid list "subscribers_str" the
     * creators' list reads follows it.
     */
    private void onSubscribeReceived(LikeResponse response) {
        if (response == null || profile == null) return;
        boolean subscribed = Boolean.TRUE.equals(response.getValid());
        // A response matching the current state changes nothing, so the same result never moves
        // the count twice. From not subscribed with 5 followers, a response of true gives
        // subscribed with 6.
        if (subscribed == Boolean.TRUE.equals(profile.getSubscribed())) return;
        profile.setSubscribed(subscribed);
        int followers = profile.getFollowersCount() == null ? 0 : profile.getFollowersCount();
        profile.setFollowersCount(followers + (subscribed ? 1 : -1));
        List<String> subscribers = utils.getUidsList("subscribers_str");
        // Removing first keeps the uid from being listed twice when it is added back.
        subscribers.remove(creatorUid);
        if (subscribed) subscribers.add(creatorUid);
        utils.updateUidsList("subscribers_str", subscribers);
        // Only row 0, the information row, shows subscription state.
        adapter.notifyItemChanged(0);
    }

    /**
     * A look opens its goods here, or the creator's tape at that look when it has none.
     */
    private void openLook(TextRecogniseResponse.TapeEntryData entry) {
        if (CreatorLooks.hasGoods(entry)) looks.showGoods(entry);
        else showTape(entry.getUid());
    }

    private void showTape(String fashionUid) {
        Intent intent = new Intent(this, CreatorTapeActivity.class);
        intent.putExtra("creatorUid", creatorUid);
        // The name is empty when the profile has not arrived yet.
        intent.putExtra("creatorName", profile == null ? "" : profile.getName());
        intent.putExtra("fashionUid", fashionUid);
        startActivity(intent);
    }

    private void onUiEventReceived(String event) {
        // requestErrorText gives 0 for events that are not request errors; those are ignored.
        int text = requestErrorText(event);
        if (text == 0) return;
        progressBar.setVisibility(View.GONE);
        SnackBarUtilsKt.showSnackbar(view, getString(text), null, null, 0);
    }

    @Override
    protected void onDestroy() {
        // Frees the voice player held by CreatorLooks.
        looks.release();
        super.onDestroy();
    }

    void onBackTvClick() {
        finish();
    }

    private static void load(ImageView imageView, String url, int placeholder) {
        // An empty URL shows the placeholder directly instead of calling Picasso.
        if (TextUtils.isEmpty(url)) imageView.setImageResource(placeholder);
        else Picasso.get().load(url).placeholder(placeholder).into(imageView);
    }

    /**
     * Row 0 is the information row once the profile is in; then the looks, two to a row.
     */
    class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int INFORMATION = 1, TAPE = 2;

        @Override
        public int getItemViewType(int position) {
            // Only row 0 is the information row; every other row holds two looks.
            return position == 0 ? INFORMATION : TAPE;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View row = viewType == INFORMATION
                    ? ItemCreatorProfileInformationBinding.inflate(inflater, parent, false).getRoot()
                    : ItemCreatorProfileTapeBinding.inflate(inflater, parent, false).getRoot();
            // The holder is a plain anonymous ViewHolder; each bind re-binds itemView through the
            // generated binding.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Row p > 0 shows entries (p-1)*2 and the one after it: row 3 shows entries 4 and 5.
            if (position == 0) bindInformation(ItemCreatorProfileInformationBinding.bind(holder.itemView));
            else bindTape(ItemCreatorProfileTapeBinding.bind(holder.itemView), (position - 1) * 2);
        }

        private void bindInformation(ItemCreatorProfileInformationBinding b) {
            // Assumes profile is non-null, which holds because getItemCount returns 0 until it is
            // set.
            load(b.avatarIvCreatorProfileInformationItem, profile.getPhotoUrl(), R.drawable.ic_avatar);
            ImageView[] avatars = {b.subscriber1AvatarIvCreatorProfileInformationItem,
                    b.subscriber2AvatarIvCreatorProfileInformationItem, b.subscriber3AvatarIvCreatorProfileInformationItem};
            List<ShortProfileInfo> followers = profile.getFollowers();
            for (int i = 0; i < avatars.length; i++) {
                // Up to three follower avatars are shown. Missing slots are INVISIBLE rather than
                // GONE, so they keep their space.
                boolean shown = followers != null && i < followers.size() && followers.get(i) != null;
                avatars[i].setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
                if (shown) load(avatars[i], followers.get(i).getPhotoUrl(), R.drawable.ic_avatar);
            }
            b.subscribersTvCreatorProfileInformationItem.setText(getString(R.string.cre_subscribers_count,
                    profile.getFollowersCount() == null ? 0 : profile.getFollowersCount()));
            b.subscribersTvCreatorProfileInformationItem.setOnClickListener(v ->
                    startActivity(new Intent(CreatorProfileActivity.this, SelectCreatorsFriendsActivity.class)));
            // Either the subscribe button or the subscribed text is visible, and both toggle the
            // subscription.
            boolean subscribed = Boolean.TRUE.equals(profile.getSubscribed());
            b.subscribeBtnCreatorProfileInformationItem.setVisibility(subscribed ? View.GONE : View.VISIBLE);
            b.subscribeTvCreatorProfileInformationItem.setVisibility(subscribed ? View.VISIBLE : View.GONE);
            b.subscribeBtnCreatorProfileInformationItem.setOnClickListener(v -> subscribe());
            b.subscribeTvCreatorProfileInformationItem.setOnClickListener(v -> subscribe());
        }

        private void bindTape(ItemCreatorProfileTapeBinding b, int first) {
            bindLook(b.item1LlCreatorProfileTapeItem, b.tape1ImageIvCreatorProfileTapeItem, first);
            bindLook(b.item2LlCreatorProfileTapeItem, b.tape2ImageIvCreatorProfileTapeItem, first + 1);
        }

        private void bindLook(View item, ImageView imageIv, int index) {
            // With an odd count the last row's second slot is hidden: with 5 entries, row 3 asks
            // for index 5 and shows only index 4.
            item.setVisibility(index < entries.size() ? View.VISIBLE : View.INVISIBLE);
            if (index >= entries.size()) return;
            TextRecogniseResponse.TapeEntryData entry = entries.get(index);
            List<TextRecogniseResponse.ContentUrl> urls = entry.getContentUrls();
            load(imageIv, urls == null || urls.isEmpty() ? null : urls.get(0).getUrl(), R.drawable.ic_no_photo);
            imageIv.setOnClickListener(v -> openLook(entry));
        }

        @Override
        public int getItemCount() {
            if (profile == null) return 0;
            // Rows are one information row plus the looks rounded up to pairs: 5 entries give 1 +
            // 3 = 4 rows, and 0 entries give 1.
            return 1 + (entries.size() + 1) / 2;
        }
    }
}
