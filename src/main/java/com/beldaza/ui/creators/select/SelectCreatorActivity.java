/*
 * Shows a searchable, filterable list of creator profiles and lets the user subscribe to or
 * unsubscribe from each one. A search or filter change goes through sendNewRequest, which asks the
 * view model for page 1. onCreatorProfilesReceived turns each reply into CreatorItem rows and
 * keeps asking for the next page until the total is reached, then displayData shows the list.
 * loadingFlag and pendingRequestFlag keep one fetch chain in flight at a time, deferring a newer
 * request until the current reply or failure arrives. Subscription state lives in subscribersList,
 * read from utils in onResume and written back after each subscribe reply, matched to taps through
 * the subscribingUids queue.
 */
package com.beldaza.ui.creators.select;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.common.Utils;
import com.beldaza.data.source.database.dto.profile.CreatorProfilesResponse;
import com.beldaza.data.source.database.dto.profile.CreatorProfilesResultResponse;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.data.source.database.dto.slider.like.LikeResponse;
import com.beldaza.ui.creators.profile.CreatorProfileActivity;
import com.beldaza.ui.creators.profile.CreatorTapeActivity;
import com.beldaza.ui.creators.vm.IProfileViewModel;
import com.beldaza.ui.creators.vm.ProfileViewModel;
import com.beldaza.utils.KeyboardUtils;
import com.beldaza.utils.utils_kt.SnackBarUtilsKt;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SelectCreatorActivity
        extends AppCompatActivity
        implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {



    /**
     * Filter values passed to fetchCreatorProfiles; filter starts as the empty string, sent as is,
     * with neither label highlighted.
     */
    private static final String FILTER_POPULAR = "Popular";
    private static final String FILTER_NEW = "New";

    /**
     * The next page number to fetch, starting at 1; sendNewRequest resets it to 1 and
     * onCreatorProfilesReceived raises it while more profiles remain.
     */
    int page;
    /**
     * True until displayData first attaches the adapter to creatorsRv; before that,
     * notifyDataSetChanged calls reach no view.
     */
    Boolean startFlag;
    Boolean clickFlag;
    /**
     * Cleared on every text edit and set by the search button, the keyboard action and the filters
     * icon; sendNewRequest hides the keyboard only when it is set.
     */
    Boolean keyboardFlag;
    /**
     * True while one query's fetch chain, possibly several pages long, is in flight.
     */
    Boolean loadingFlag;
    Boolean sortFlag;
    /**
     * Set when a request comes during a load; the next reply or request failure then starts the
     * newer query instead.
     */
    Boolean pendingRequestFlag = false;
    String filter;
    String searchStr;
    /**
     * Uid of the last tapped subscribe button, read by runSubscribe.
     */
    String creatorUid;
    /** The uids asked to be subscribed or unsubscribed, in the order their answers come. */
    final LinkedList<String> subscribingUids = new LinkedList<>();

    private Picasso picasso;
    IProfileViewModel profileViewModel;
    private CreatorAdapter adapter;
    Utils utils;
    /**
     * Rows read by the adapter; sendNewRequest replaces the list instead of clearing it, which
     * works because the adapter reads this field on every call.
     */
    private List<CreatorItem> creatorsList;
    /**
     * Uids the user is subscribed to, loaded from utils under "subscribers_str" in onResume;
     * onBindViewHolder and runSubscribe read it, so it must be loaded before rows bind.
     */
    private List<String> subscribersList;

    /**
     * Set by AndroidInjection in onCreate and used there to build the ProfileViewModel.
     */
    @Inject
    @Named("vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

    ConstraintLayout filtersCl;
    ProgressBar progressBar;
    RecyclerView creatorsRv;
    TextView popularTv;
    TextView newTv;
    EditText searchEt;
    ImageView clearSearchIv;
    View view;



    /**
     * App.setLocale runs at construction, before onCreate and before any view exists.
     */
    public SelectCreatorActivity() {
        App.setLocale("CreatorTapeActivity", this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection comes before super.onCreate, as dagger-android requires, so
        // profileViewModelFactory is set before it is used below; setTheme also precedes inflating
        // the content view so the theme applies to it.
        AndroidInjection.inject(this);
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_creator);

        initViews();

        startFlag = true;
        filter = "";
        clickFlag = false;
        searchStr = "";
        sortFlag = true;
        keyboardFlag = true;
        creatorUid = "";

        picasso = Picasso.get();
        adapter = new CreatorAdapter();
        page = 1;
        creatorsList = new ArrayList<>();
        utils = App.getUtils();

        Log.i("MyLogs","   " );
        Log.i("MyLogs","SelectCreatorActivity: onCreate()" );

        // The view model is scoped to this activity; init gets the stored token before any fetch,
        // and the profiles observer is registered before the first fetch of page 1 with an empty
        // search and filter.
        profileViewModel = new ViewModelProvider( this, profileViewModelFactory).get(ProfileViewModel.class);
        profileViewModel.init(utils.getToken());
        profileViewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
        profileViewModel.getCreatorProfilesLiveData().observe(this, this::onCreatorProfilesReceived);

        profileViewModel.fetchCreatorProfiles(searchStr, filter, page);

        profileViewModel.getSubscribeCreatorLiveData().observe(this, this::onSubscribeCreatorReceived);

        // Marks the first fetch as in flight, so sendNewRequest defers its fetch until the current
        // reply arrives.
        loadingFlag = true;

        // The screen opens with the keyboard hidden.
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Reloads the subscribed uids each time the screen comes back and redraws rows so subscribe
     * labels match the stored list; the filters panel is hidden on every resume.
     */
    @Override
    protected void onResume() {

        super.onResume();

        if (adapter != null && creatorsList != null) {
            subscribersList = utils.getUidsList("subscribers_str");
            adapter.notifyDataSetChanged();
        }

        if (filtersCl != null) filtersCl.setVisibility(View.GONE);
    }

    /**
     * Finds the views and wires listeners, with the activity handling clicks, editor actions and
     * text changes; the clear icon and filters panel start hidden and both filter labels start
     * gray.
     */
    private void initViews() {

        view = findViewById(R.id.selectCreatorActivityCl);

        searchEt = findViewById(R.id.searchEt_SelectCreatorAct);
        searchEt.addTextChangedListener(this);
        searchEt.setOnEditorActionListener(this);
        // Focusing the search field closes the filters panel; losing focus changes nothing.
        searchEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) return;
            filtersCl.setVisibility(View.GONE);
        });

        clearSearchIv = findViewById(R.id.clearSearchIv_SelectCreatorAct);
        clearSearchIv.setOnClickListener(this);
        clearSearchIv.setVisibility(View.INVISIBLE);

        View searchIv = findViewById(R.id.searchIv_SelectCreatorAct);
        searchIv.setOnClickListener(this);

        View filtersIv = findViewById(R.id.filtersIv_SelectCreatorAct);
        filtersIv.setOnClickListener(this);

        filtersCl = findViewById(R.id.filtersCl_SelectCreatorAct);
        filtersCl.setVisibility(View.GONE);

        popularTv = findViewById(R.id.popularTv_SelectCreatorAct);
        popularTv.setOnClickListener(this);
        popularTv.setTextColor(getResources().getColor(R.color.gray_text));

        newTv = findViewById(R.id.newTv_SelectCreatorAct);
        newTv.setOnClickListener(this);
        newTv.setTextColor(getResources().getColor(R.color.gray_text));

        View backIv = findViewById(R.id.backIv_SelectCreatorAct);
        backIv.setOnClickListener(this);

        creatorsRv = findViewById(R.id.creatorsRv_SelectCreatorAct);
        creatorsRv.setLayoutManager(new LinearLayoutManager(this));

        progressBar = findViewById(R.id.progressBar_SelectCreatorAct);

    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.backIv_SelectCreatorAct:
                // With profileViewModel null, onCreatorProfilesReceived ignores any reply still on
                // its way while the activity finishes.
                profileViewModel = null;
                finish();
                break;

            case R.id.clearSearchIv_SelectCreatorAct:
                searchStr = "";
                // setText fires afterTextChanged, which shows the clear icon and clears
                // keyboardFlag, so the icon is hidden only after it, and sendNewRequest then
                // leaves the keyboard up.
                searchEt.setText("");
                clearSearchIv.setVisibility(View.INVISIBLE);
                sendNewRequest();
                break;

            case R.id.filtersIv_SelectCreatorAct:
                // Opening the panel sets keyboardFlag and drops the field's focus, so a following
                // filter tap hides the keyboard unless the text is edited in between.
                keyboardFlag = true;
                filtersCl.setVisibility(View.VISIBLE);
                searchEt.clearFocus();
                break;

            case R.id.newTv_SelectCreatorAct:
                // Choosing a filter highlights its label, grays the other and starts a new query
                // from page 1.
                filter = FILTER_NEW;
                popularTv.setTextColor(getResources().getColor(R.color.gray_text));
                newTv.setTextColor(getResources().getColor(R.color.pink_blue_color));
                sendNewRequest();
                filtersCl.setVisibility(View.GONE);
                break;

            case R.id.popularTv_SelectCreatorAct:
                filter = FILTER_POPULAR;
                popularTv.setTextColor(getResources().getColor(R.color.pink_blue_color));
                newTv.setTextColor(getResources().getColor(R.color.gray_text));
                sendNewRequest();
                filtersCl.setVisibility(View.GONE);
                break;

            case R.id.searchIv_SelectCreatorAct:
                keyboardFlag = true;
                sendNewRequest();
                break;

        }

    }

    private void onUiEventReceived(String uiEvent) {

        // Empty events are ignored.
        if (TextUtils.isEmpty(uiEvent)) return;

        // A failed request ends a load, and a choice made meanwhile is sent.
        if (uiEvent.startsWith("profile_request_error") && loadingFlag) {
            loadingFlag = false;
            progressBar.setVisibility(View.INVISIBLE);
            if (pendingRequestFlag) {
                pendingRequestFlag = false;
                sendNewRequest();
            }
        }

        // Only the three profile_request_error events show a snackbar;
        // profile_request_loading_error only logs and, lacking that prefix, does not end the load
        // above. An error while nothing is loading still shows its snackbar but changes no state.
        switch (uiEvent) {

            case "profile_request_error_network":
                SnackBarUtilsKt.showSnackbar (view, getString(R.string.error_no_network), null, null, 0);
                return;

            case "profile_request_error_server":
                SnackBarUtilsKt.showSnackbar (view, getString(R.string.error_server), null, null, 0);
                return;

            case "profile_request_error_unknown":
                SnackBarUtilsKt.showSnackbar (view, getString(R.string.error_unknown), null, null, 0);
                return;

            case "profile_request_loading_error":
                Log.i("MyLogs","SelectCreatorActivity: PROFILE_REQUEST_LOADING_ERROR!");
                return;

        }

    }

    /**
     * Any editor action, whatever its actionId, runs a search; returning false leaves the action
     * unconsumed so the default handling still runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        keyboardFlag = true;
        sendNewRequest();
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Typing alone sends no request; it shows the clear icon and keeps the keyboard up on the next
     * request until a search trigger sets keyboardFlag again.
     */
    @Override
    public void afterTextChanged(Editable s) {
        keyboardFlag = false;
        clearSearchIv.setVisibility(View.VISIBLE);
    }

    /**
     * Starts a query from page 1 with the trimmed search text and the current filter, emptying the
     * shown list and showing the progress bar at once.
     */
    private void sendNewRequest() {

        page = 1;
        creatorsList = new ArrayList<>();
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.VISIBLE);

        // The text is read here, so when several requests come during one load, the pending fetch
        // sent from onCreatorProfilesReceived uses the last text and filter.
        searchStr = searchEt.getText().toString().trim();

        Log.i("MyLogs","sendNewRequest(): searchStr = " + searchStr + " : filter = " + filter + " : loadingFlag = " + loadingFlag);

        // While a load is in flight, no new fetch is sent here; the request is marked pending and
        // sent when the current reply or its failure arrives. loadingFlag is cleared in displayData
        // or on a failure. The page and list above are reset before this check either way.
        if (loadingFlag) {
            pendingRequestFlag = true;
            return;
        }

        profileViewModel.fetchCreatorProfiles(searchStr, filter, page);
        // loadingFlag stays set through every page of this query until displayData or a request
        // failure clears it.
        loadingFlag = true;

        if (keyboardFlag) KeyboardUtils.hideKeyboard(this);
    }


    /**
     * Handles each page reply for the current query, appending rows and either asking for the next
     * page or ending the load.
     */
    private void onCreatorProfilesReceived (CreatorProfilesResponse creatorProfilesResponse) {

        if (profileViewModel == null) return;

        // A reply that arrives after a new request was marked pending belongs to the earlier
        // query; it is dropped and the pending request is sent from page 1.
        if (pendingRequestFlag) {
            pendingRequestFlag = false;
            profileViewModel.fetchCreatorProfiles(searchStr, filter, page);
            return;
        }

        // A missing or empty page ends the query and shows whatever earlier pages collected.
        if (creatorProfilesResponse == null ||
                creatorProfilesResponse.getCreatorProfiles() == null ||
                creatorProfilesResponse.getCreatorProfiles().size() == 0) {
            displayData();
            return;
        }

        // Keep requesting pages until every profile has been loaded
        boolean nextPageFlag = false;
        // Example: total 45, pageSize 20. After page 1, 45 - 20 = 25 > 0, so page becomes 2; after
        // page 2, 45 - 40 = 5 > 0, page 3; after page 3, 45 - 60 < 0, so the chain stops and
        // displayData runs.
        int total = creatorProfilesResponse.getTotal().intValue();
        int pageSize = creatorProfilesResponse.getPageSize().intValue();

        if (total - page * pageSize > 0) {
            nextPageFlag = true;
            page = page + 1;
        }

        // Each non-null profile becomes one row, in reply order, after the rows from earlier
        // pages.
        for (CreatorProfilesResultResponse crResultResponse : creatorProfilesResponse.getCreatorProfiles()) {

            if (crResultResponse == null) continue;

            String creatorUid = crResultResponse.getUid();
            // Thumbnails and fashionUid start empty, so a creator without tape entries gets a row
            // with no images.
            CreatorItem creatorItem = new CreatorItem(creatorUid, crResultResponse.getName(), crResultResponse.getPhotoUrl(), "", "", "", "", "");

            List<TextRecogniseResponse.TapeEntry> currentTapeEntryList = crResultResponse.getTapeEntryList();

            if (currentTapeEntryList == null || currentTapeEntryList.size() == 0) {
                creatorsList.add(creatorItem);
                Log.i("MyLogs","currentTapeEntryList = null");
                continue;
            }

            String fashionUid;
            String tapeImageUrl;
            TextRecogniseResponse.TapeEntryData tapeEntryData;
            int count = 0;
            List<TextRecogniseResponse.ContentUrl> contentUrlList;

            // Scans entries in order and keeps the first url of up to three entries that have
            // data, a creator and a non-null first content url; count rises only when an image is
            // stored, so it indexes both the setters and tapeFashionUids.
            for (TextRecogniseResponse.TapeEntry tapeEntry : currentTapeEntryList) {

                if (count >= 3) break;
                if (tapeEntry == null) continue;

                tapeEntryData = tapeEntry.getTapeEntryData();
                if (tapeEntryData == null) continue;

                fashionUid = tapeEntryData.getUid();

                // fashionUid is set before the creator and url checks, so it ends as the uid of
                // the last entry with data seen before the loop stops, even one without an image;
                // showCreatorTape checks this value.
                creatorItem.setFashionUid(fashionUid);

                if (tapeEntryData.getCreator() == null) continue;

                contentUrlList = tapeEntryData.getContentUrls();

                if (contentUrlList == null || contentUrlList.size() == 0) continue;

                TextRecogniseResponse.ContentUrl contentUrl = contentUrlList.get(0);
                if (contentUrl == null) continue;

                // The url itself may be null or empty; the adapter then shows the no-photo
                // drawable in that slot.
                tapeImageUrl = contentUrl.getUrl();

                if (count == 0) creatorItem.setTapeImage1(tapeImageUrl);
                if (count == 1) creatorItem.setTapeImage2(tapeImageUrl);
                if (count == 2) creatorItem.setTapeImage3(tapeImageUrl);
                creatorItem.tapeFashionUids[count] = fashionUid;

                count++;

            }

            creatorsList.add(creatorItem);

        }

        // Further pages are requested from here, so new rows appear only once the last page has
        // arrived.
        if (nextPageFlag) {
            profileViewModel.fetchCreatorProfiles(searchStr, filter, page);
        } else {
            displayData();
        }

    }

    /**
     * Opens the profile screen with the tapped creator's uid, falling back to the fixed uid "P1"
     * when it is empty.
     */
    private void showCreatorProfile(String creatorUid) {

        String uid = "P1";
        if (!TextUtils.isEmpty(creatorUid)) uid = creatorUid;

        Intent intent = new Intent(this, CreatorProfileActivity.class);
        intent.putExtra("creatorUid", uid);
        startActivity(intent);

    }

    private void showCreatorTape(CreatorItem creatorItem, String fashionUid) {

        // The guard checks the item's stored fashionUid, while the extra sent is the uid of the
        // look behind the tapped thumbnail.
        if (creatorItem == null || TextUtils.isEmpty(creatorItem.fashionUid)) return;

        Intent intent = new Intent(this, CreatorTapeActivity.class);

        intent.putExtra("creatorUid", creatorItem.uid);
        intent.putExtra("creatorName", creatorItem.name);
        intent.putExtra("fashionUid", fashionUid);

        startActivity(intent);

    }

    /**
     * Binds creatorsList rows to item views; it reads the activity's fields directly, so list
     * replacement and subscription changes show after notifyDataSetChanged.
     */
    class CreatorAdapter extends RecyclerView.Adapter<CreatorAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_select_creator, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            CreatorItem creatorItem = creatorsList.get(position);

            holder.nameTv.setText(creatorItem.name);

            clickFlag = false;

            if (!TextUtils.isEmpty(creatorItem.avatar)) {
                picasso.load(Uri.parse(creatorItem.avatar)).fit()
                        .placeholder(R.drawable.ic_avatar).into(holder.avatarIv);
            } else {
                holder.avatarIv.setImageDrawable(getDrawable(R.drawable.ic_avatar));
            }

            // Listeners are set again on every bind, so a recycled holder acts on the item now
            // bound to it.
            holder.creatorInfoCl.setOnClickListener(v -> showCreatorProfile(creatorItem.uid));

            // The label names the action a tap will take, subscribe for a uid not in
            // subscribersList and unsubscribe otherwise, matching the boolean runSubscribe sends.
            holder.subscribeTv.setText(! subscribersList.contains(creatorItem.uid)? getString(R.string.subscribe) : getString(R.string.unsubscribe));
            holder.subscribeTv.setOnClickListener(v -> {
                // The tapped row's uid is also queued, so that onSubscribeCreatorReceived applies
                // each reply to the row it answers.
                creatorUid = creatorItem.uid;
                subscribingUids.add(creatorUid);
                runSubscribe();
            });

            // With no thumbnails the images row is hidden and the method returns before the tape
            // listeners are set; listeners from an earlier bind stay, but their views are hidden.
            if (TextUtils.isEmpty(creatorItem.tapeImage1) &&
                    TextUtils.isEmpty(creatorItem.tapeImage2) &&
                    TextUtils.isEmpty(creatorItem.tapeImage3)) {
                holder.imagesLl.setVisibility(View.GONE);
                return;
            }

            holder.imagesLl.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(creatorItem.tapeImage1)) {
                picasso.load(Uri.parse(creatorItem.tapeImage1)).fit()
                        .placeholder(R.drawable.ic_no_photo).into(holder.tapeImage1Iv);
            } else {
                holder.tapeImage1Iv.setImageDrawable(getDrawable(R.drawable.ic_no_photo));
            }

            if (!TextUtils.isEmpty(creatorItem.tapeImage2)) {
                picasso.load(Uri.parse(creatorItem.tapeImage2)).fit()
                        .placeholder(R.drawable.ic_no_photo).into(holder.tapeImage2Iv);
            } else {
                holder.tapeImage2Iv.setImageDrawable(getDrawable(R.drawable.ic_no_photo));
            }

            if (!TextUtils.isEmpty(creatorItem.tapeImage3)) {
                picasso.load(Uri.parse(creatorItem.tapeImage3)).fit()
                        .placeholder(R.drawable.ic_no_photo).into(holder.tapeImage3Iv);
            } else {
                holder.tapeImage3Iv.setImageDrawable(getDrawable(R.drawable.ic_no_photo));
            }

            // Each thumbnail opens the tape at the look it shows; a slot with no stored image
            // passes a null uid from tapeFashionUids.
            holder.tapeImage1Iv.setOnClickListener(v -> showCreatorTape(creatorItem, creatorItem.tapeFashionUids[0]));
            holder.tapeImage2Iv.setOnClickListener(v -> showCreatorTape(creatorItem, creatorItem.tapeFashionUids[1]));
            holder.tapeImage3Iv.setOnClickListener(v -> showCreatorTape(creatorItem, creatorItem.tapeFashionUids[2]));

        }

        @Override
        public int getItemCount() {
            return creatorsList.size();
        }

        /**
         * Holds the row's views, looked up once when the row view is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            ConstraintLayout creatorInfoCl;
            ImageView avatarIv;
            TextView nameTv;
            TextView subscribeTv;

            LinearLayout imagesLl;
            ImageView tapeImage1Iv;
            ImageView tapeImage2Iv;
            ImageView tapeImage3Iv;

            ViewHolder(View itemView) {
                super(itemView);

                creatorInfoCl = itemView.findViewById(R.id.creatorInfoCl_SelectCreatorAct);
                avatarIv = itemView.findViewById(R.id.avatarIv_SelectCreatorAct);
                nameTv = itemView.findViewById(R.id.nameTv_SelectCreatorAct);
                subscribeTv = itemView.findViewById(R.id.subscribeTv_SelectCreatorAct);
                imagesLl = itemView.findViewById(R.id.imagesLl_CreatorProfileAct);
                tapeImage1Iv = itemView.findViewById(R.id.tapeImage1Iv_CreatorProfileAct);
                tapeImage2Iv = itemView.findViewById(R.id.tapeImage2Iv_CreatorProfileAct);
                tapeImage3Iv = itemView.findViewById(R.id.tapeImage3Iv_CreatorProfileAct);

            }

        }

    }

    /**
     * One list row: creator uid, name and avatar url, up to three tape thumbnail urls, and a
     * fashionUid that showCreatorTape needs to be non-empty. Rows here are built with an empty
     * sortStr.
     */
    public static class CreatorItem {

        private String uid;
        private String name;
        private String avatar;
        private String tapeImage1;
        private String tapeImage2;
        private String tapeImage3;
        private String sortStr;
        private String fashionUid;
        // The uids of the looks behind tapeImage1 to tapeImage3.
        final String[] tapeFashionUids = new String[3];

        CreatorItem(String uid, String name, String avatar, String tapeImage1, String tapeImage2, String tapeImage3, String sortStr, String fashionUid) {
            this.uid = uid;
            this.name = name;
            this.avatar = avatar;
            this.tapeImage1 = tapeImage1;
            this.tapeImage2 = tapeImage2;
            this.tapeImage3 = tapeImage3;
            this.sortStr = sortStr;
            this.fashionUid = fashionUid;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTapeImage1() {
            return tapeImage1;
        }

        public void setTapeImage1(String tapeImage1) {
            this.tapeImage1 = tapeImage1;
        }

        public String getTapeImage2() {
            return tapeImage2;
        }

        public void setTapeImage2(String tapeImage2) {
            this.tapeImage2 = tapeImage2;
        }

        public String getTapeImage3() {
            return tapeImage3;
        }

        public void setTapeImage3(String tapeImage3) {
            this.tapeImage3 = tapeImage3;
        }

        public String getSortStr() {
            return sortStr;
        }

        public void setSortStr(String sortStr) {
            this.sortStr = sortStr;
        }

        public String getFashionUid() {
            return fashionUid;
        }

        public void setFashionUid(String fashionUid) {
            this.fashionUid = fashionUid;
        }

    }

    /**
     * Applies one subscribe reply to the uid at the head of subscribingUids: a valid reply adds it
     * to subscribersList and any other removes it, then the list is saved to utils and rows are
     * redrawn so labels flip. A null reply changes nothing and leaves the queue as is; a reply
     * with an empty queue is ignored.
     */
    private void onSubscribeCreatorReceived(LikeResponse likeResponse) {
        if (likeResponse == null || subscribingUids.isEmpty()) return;
        String creatorUid = subscribingUids.poll();

        if (likeResponse.getValid()) {
            subscribersList.add(creatorUid);
        } else {
            subscribersList.remove(creatorUid);
        }

        utils.updateUidsList("subscribers_str", subscribersList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends subscribe = true for a creator not yet in subscribersList and false for one already in
     * it, using the uid the tap stored in creatorUid.
     */
    private void runSubscribe() {
        Boolean subscribe =  !subscribersList.contains(creatorUid);
        profileViewModel.subscribeCreator(creatorUid, subscribe);
    }

    /**
     * Ends a load and shows the rows; the first call attaches the adapter to creatorsRv, later
     * calls only refresh it.
     */
    private void displayData() {
        progressBar.setVisibility(View.INVISIBLE);
        loadingFlag = false;
        if (startFlag) {
            creatorsRv.setAdapter(adapter);
            startFlag = false;
        } else {
            adapter.notifyDataSetChanged();
        }
    }

}
