/*
 * Lists people page by page and lets each row follow or unfollow its person. Every change of
 * search text, filter or sort goes through sendNewRequest, which empties profiles and asks the
 * view model for page 1; onProfilesReceived asks for each next page and shows the list once the
 * last has come. The loading and pending flags keep one chain running at a time, and a change made
 * meanwhile is sent when the chain ends by its last page or an error event. Subscribe taps queue
 * their uid in subscribingUids, and onSubscribeReceived pairs each answer with the oldest queued
 * uid.
 */
package com.beldaza.ui.creators.select;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.common.Utils;
import com.beldaza.data.source.database.dto.profile.CreatorsFriendsResponse;
import com.beldaza.data.source.database.dto.profile.ShortProfileInfo;
import com.beldaza.data.source.database.dto.slider.like.LikeResponse;
import com.beldaza.databinding.ItemSelectCreatorsFriendsBinding;
import com.beldaza.ui.base.BaseActivity;
import com.beldaza.ui.creators.profile.CreatorProfileActivity;
import com.beldaza.ui.creators.vm.IProfileViewModel;
import com.beldaza.ui.creators.vm.ProfileViewModel;
import com.beldaza.utils.utils_kt.SnackBarUtilsKt;
import com.squareup.picasso.Picasso;
import dagger.android.AndroidInjection;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Finds creators' friends: search, filters, sort, subscribe. The Friends list holds the people the
 * user follows (filter 1), the Stylists list everyone (filter 0); the sort panel orders them by
 * popularity (sort 2) or newest first (sort 3). A row opens the person's profile.
 */
public class SelectCreatorsFriendsActivity extends BaseActivity {

    /**
     * Sent as they are with each page request; the filter also decides the tab colours and whether
     * filtersFriendsCl shows.
     */
    static final int FILTER_ALL = 0, FILTER_FRIENDS = 1;
    static final int SORT_NONE = 0, SORT_POPULAR = 2, SORT_NEW = 3;

    /**
     * Filled in by AndroidInjection.inject at the top of onCreate and null before that.
     */
    @Inject
    @Named(value = "vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

    EditText searchEt;
    ImageView clearSearchIv;
    ImageView sortCreatorsIv;
    LinearLayout buttonsLl;
    TextView friendsTv;
    TextView stylistsTv;
    RecyclerView creatorsFriendsRv;
    ConstraintLayout filtersFriendsCl;
    TextView colleagueTv;
    TextView relativeTv;
    TextView friendTv;
    ConstraintLayout sortCreatorsCl;
    TextView popularTv;
    TextView newTv;
    ProgressBar progressBar;
    TextView friendsNotFoundTv;
    /**
     * Anchor view for the error snackbar.
     */
    View view;

    IProfileViewModel profileViewModel;
    Utils utils;
    int filter;
    int sort;
    /**
     * Number of the last page asked for; each new request resets it to 1.
     */
    int page;
    /**
     * True from a new request until its last page or an error event; while true, sendNewRequest
     * only sets pending, and pages that arrive while false are dropped.
     */
    boolean loading;
    /**
     * Holds at most one deferred request, so several changes made during a load collapse into one,
     * sent with the values current when it runs.
     */
    boolean pending;
    /**
     * The trimmed text of the running chain, so later pages ask with the same text even if the
     * field has changed since.
     */
    String searchStr;
    /** The uids asked to be followed or unfollowed, in the order their answers come. */
    final LinkedList<String> subscribingUids = new LinkedList<>();
    /**
     * The adapter reads this field on every call; sendNewRequest replaces it with an empty list
     * and onProfilesReceived appends pages to it.
     */
    List<ShortProfileInfo> profiles = new ArrayList<>();
    final FriendsAdapter adapter = new FriendsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so profileViewModelFactory is set before the view model is built below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_creators_friends);
        unbinder = ButterKnife.bind(this);

        utils = App.getUtils();
        creatorsFriendsRv.setLayoutManager(new LinearLayoutManager(this));
        creatorsFriendsRv.setAdapter(adapter);
        // Starts on the friends list, unsorted, with empty search text.
        filter = FILTER_FRIENDS;
        sort = SORT_NONE;
        searchStr = "";

        // Scoped to this activity, so the same view model and its LiveData outlive a configuration
        // change.
        profileViewModel = new ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel.class);
        profileViewModel.init(utils.getToken());
        profileViewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
        // A view model kept through a recreation hands the new screen the old screen's last page
        // first, which is not an answer to this screen's request.
        CreatorsFriendsResponse lastPage = profileViewModel.getCreatorsFriendsProfilesLiveData().getValue();
        profileViewModel.getCreatorsFriendsProfilesLiveData().observe(this, response -> {
            // A null value still passes and ends the load with what has been gathered; only the
            // exact object present before observing is skipped.
            if (response == null || response != lastPage) onProfilesReceived(response);
        });
        profileViewModel.getSubscribeCreatorFriendLiveData().observe(this, this::onSubscribeReceived);
        // Sent after lastPage is read, so lastPage can never be this screen's own first page.
        sendNewRequest();
    }

    /**
     * Starts the list again from page 1 with the search text, filter and sort now chosen. A request
     * already under way is answered first, then this one is sent.
     */
    private void sendNewRequest() {
        // The running chain calls this again when it ends, and only then are the text, filter and
        // sort read.
        if (loading) {
            pending = true;
            return;
        }
        // Read here rather than at click time, so a deferred request uses the latest text.
        searchStr = searchEt.getText().toString().trim();
        page = 1;
        profiles = new ArrayList<>();
        // Rows of the old list vanish at once while the new pages load.
        adapter.notifyDataSetChanged();
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        friendsNotFoundTv.setVisibility(View.GONE);
        profileViewModel.fetchCreatorsFriendsProfiles(searchStr, filter, sort, page);
    }

    /**
     * Pages are asked for one after another until all are in, then the list is shown.
     */
    private void onProfilesReceived(CreatorsFriendsResponse response) {
        // Drops pages when no chain is running, such as one answering after an error event has
        // already ended it.
        if (!loading) return;
        if (response != null && response.getProfiles() != null) {
            profiles.addAll(response.getProfiles());
            // A missing total or page size counts as 0, which ends the chain after this page.
            int total = response.getTotal() == null ? 0 : response.getTotal();
            int pageSize = response.getPageSize() == null ? 0 : response.getPageSize();
            // Example: pageSize 20, total 45: after page 1, 20 < 45 asks for page 2; after page 2,
            // 40 < 45 asks for page 3; after page 3, 60 is not below 45 and the chain ends. An
            // empty page also ends it, whatever total claims.
            if (!response.getProfiles().isEmpty() && page * pageSize < total) {
                profileViewModel.fetchCreatorsFriendsProfiles(searchStr, filter, sort, ++page);
                return;
            }
        }
        loading = false;
        if (pending) {
            pending = false;
            // The gathered pages are discarded by the restart and the progress bar stays up.
            sendNewRequest();
            return;
        }
        progressBar.setVisibility(View.GONE);
        friendsNotFoundTv.setVisibility(profiles.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * The response's valid flag carries the state asked for; the row and the uid list
     * "subscribers_str" the creators' list reads follow it.
     */
    private void onSubscribeReceived(LikeResponse response) {
        // A null answer leaves the queue as is; an answer with nothing queued is ignored.
        if (response == null || subscribingUids.isEmpty()) return;
        String creatorUid = subscribingUids.poll();
        // A missing valid flag counts as not subscribed.
        boolean subscribed = Boolean.TRUE.equals(response.getValid());
        // Every row with that uid is updated, so a person listed twice stays consistent.
        for (ShortProfileInfo profile : profiles) {
            if (creatorUid.equals(profile.getUid())) profile.setSubscribed(subscribed);
        }
        List<String> subscribers = utils.getUidsList("subscribers_str");
        // remove drops the first occurrence. Example: stored [a, b] with uid b gives [a, b] when
        // subscribed and [a] when not.
        subscribers.remove(creatorUid);
        if (subscribed) subscribers.add(creatorUid);
        utils.updateUidsList("subscribers_str", subscribers);
        // Rebinding also rebuilds each row's subscribe listener with the new state.
        adapter.notifyDataSetChanged();
    }

    private void onUiEventReceived(String event) {
        // A zero result leaves the event unhandled; any other value is used as the string resource
        // of the snackbar.
        int text = requestErrorText(event);
        if (text == 0) return;
        // Ends the running chain, so any later page from it is dropped by onProfilesReceived.
        loading = false;
        progressBar.setVisibility(View.GONE);
        SnackBarUtilsKt.showSnackbar(view, getString(text), null, null, 0);
        if (pending) {
            pending = false;
            sendNewRequest();
        }
    }

    /**
     * Returning false leaves the editor action unconsumed, as the OnEditorActionListener signature
     * defines.
     */
    boolean onSearchEtEnter(TextView p0, int p1, KeyEvent p2) {
        hideKeyboard();
        sendNewRequest();
        return false;
    }

    void searchEtOnFocusChange(boolean p1) {
        // Only gaining focus closes the sort panel; losing it changes nothing.
        if (p1) sortCreatorsCl.setVisibility(View.GONE);
    }

    void searchEtAfterTextChanged(Editable p0) {
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        clearSearchIv.setVisibility(TextUtils.isEmpty(p0) ? View.INVISIBLE : View.VISIBLE);
    }

    void onClearSearchIvClick() {
        // Emptied first so sendNewRequest reads an empty search.
        searchEt.setText("");
        sendNewRequest();
    }

    void onFiltersIvClick() {
        sortCreatorsCl.setVisibility(sortCreatorsCl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Clearing focus lets the next tap on the search field count as a focus gain, which closes
        // the panel again.
        searchEt.clearFocus();
    }

    void onFriendsTvClick() {
        showList(FILTER_FRIENDS);
    }

    void onStylistsTvClick() {
        showList(FILTER_ALL);
    }

    private void showList(int filter) {
        this.filter = filter;
        friendsTv.setTextColor(Utils.getColor(filter == FILTER_FRIENDS ? R.color.colorPrimary : R.color.gray_text));
        stylistsTv.setTextColor(Utils.getColor(filter == FILTER_ALL ? R.color.colorPrimary : R.color.gray_text));
        // The friends sub-filters show only on the friends list.
        filtersFriendsCl.setVisibility(filter == FILTER_FRIENDS ? View.VISIBLE : View.GONE);
        sendNewRequest();
    }

    void onPopularTvClick() {
        setSort(SORT_POPULAR);
    }

    void onNewTvClick() {
        setSort(SORT_NEW);
    }

    private void setSort(int sort) {
        this.sort = sort;
        popularTv.setTextColor(Utils.getColor(sort == SORT_POPULAR ? R.color.pink_blue_color : R.color.gray_text));
        newTv.setTextColor(Utils.getColor(sort == SORT_NEW ? R.color.pink_blue_color : R.color.gray_text));
        // Choosing a sort closes the panel; nothing here returns to SORT_NONE once a sort is
        // picked.
        sortCreatorsCl.setVisibility(View.GONE);
        sendNewRequest();
    }

    void onBackTvClick() {
        finish();
    }

    void onSearchIvClick() {
        hideKeyboard();
        sendNewRequest();
    }

    /**
     * A person: avatar and name open the profile, and the subscribe text follows and unfollows.
     */
    class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass; the binding is not kept
            // but bound again from itemView on each bind.
            return new RecyclerView.ViewHolder(ItemSelectCreatorsFriendsBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ShortProfileInfo profile = profiles.get(position);
            ItemSelectCreatorsFriendsBinding b = ItemSelectCreatorsFriendsBinding.bind(holder.itemView);
            b.nameTvCreatorsFriendsItem.setText(profile.getName());
            if (TextUtils.isEmpty(profile.getPhotoUrl())) b.avatarIvCreatorsFriendsItem.setImageResource(R.drawable.ic_avatar);
            else Picasso.get().load(profile.getPhotoUrl()).placeholder(R.drawable.ic_avatar).into(b.avatarIvCreatorsFriendsItem);
            // The listener captures this bind's profile, so rebinding after a data change is what
            // points it at new data.
            b.creatorProfileInfoClCreatorsFriendsItem.setOnClickListener(v -> startActivity(
                    new Intent(SelectCreatorsFriendsActivity.this, CreatorProfileActivity.class)
                            .putExtra("creatorUid", profile.getUid())));
            boolean subscribed = Boolean.TRUE.equals(profile.getSubscribed());
            b.subscribeTvCreatorsFriendsItem.setText(subscribed ? R.string.unsubscribe : R.string.subscribe);
            // The tap sends the opposite of the state shown at the last bind; two taps before an
            // answer both send the same state and queue the uid twice.
            b.subscribeTvCreatorsFriendsItem.setOnClickListener(v -> {
                subscribingUids.add(profile.getUid());
                profileViewModel.subscribeCreatorFriend(profile.getUid(), !subscribed);
            });
        }

        @Override
        public int getItemCount() {
            return profiles.size();
        }
    }
}
