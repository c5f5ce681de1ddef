package com.beldaza.ui.userProfile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.common.Utils;
import com.beldaza.data.source.database.dto.profile.FetchCreatorProfileTapeResponse;
import com.beldaza.data.source.database.dto.profile.FetchUserProfileResponse;
import com.beldaza.data.source.database.dto.profile.ProfileUploadRequest;
import com.beldaza.data.source.database.dto.recognise.TextRecogniseResponse;
import com.beldaza.databinding.ItemUserProfileInformationBinding;
import com.beldaza.databinding.ItemUserProfileTapeBinding;
import com.beldaza.ui.base.BaseActivity;
import com.beldaza.ui.chat.MainActivity;
import com.beldaza.ui.chat.vm.VoiceBotViewModel;
import com.beldaza.ui.creators.profile.CreatorLooks;
import com.beldaza.ui.creators.vm.IProfileViewModel;
import com.beldaza.ui.creators.vm.ProfileViewModel;
import com.beldaza.ui.reg.LoginActivity;
import com.beldaza.ui.reg.PrivacyPolicyActivity;
import com.beldaza.ui.reg.SupportActivity;
import com.beldaza.ui.reg.UserAgreementActivity;
import com.beldaza.utils.utils_kt.SnackBarUtilsKt;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The user's profile: header, tabs and lists. The first tab holds the avatar and the ways out
 * (log in, edit the profile, invite, the static texts), the second and third the liked looks and
 * goods, whose goods open in the goods dialog; the fourth opens the cashback screen. Started with
 * "mainActFlag" (after registration), back returns straight to the chat.
 */
public class UserProfileActivity extends BaseActivity {

    private static final int TAB_PROFILE = 1;
    private static final int TAB_LOOKS = 2;
    private static final int TAB_GOODS = 3;

    /** Page size the view model asks the liked lists in. */
    private static final int PAGE_SIZE = 10;


    /** The type of ProfileUploadRequest that replaces the photo (2 is the background). */
    private static final int UPLOAD_PHOTO = 1;

    @Inject
    @Named(value = "vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

    @Inject
    @Named(value = "vmfv")
    ViewModelProvider.AndroidViewModelFactory voiceBotViewModelFactory;

    LinearLayout mainLl;
    RecyclerView tapeRv;
    RelativeLayout headerLl;
    ImageView backgroundImageIv;
    TextView nameTv;
    ConstraintLayout buttonsCl;
    ImageView btn1ActiveIv;
    ImageView btn1ImageIv;
    TextView btn1TextTv;
    ImageView btn2ActiveIv;
    ImageView btn2ImageIv;
    TextView btn2TextTv;
    ImageView btn3ActiveIv;
    ImageView btn3ImageIv;
    TextView btn3TextTv;
    ImageView btn4ActiveIv;
    ImageView btn4ImageIv;
    TextView btn4TextTv;
    ProgressBar progressBar;
    TextView nothingFoundTv;
    View view;

    IProfileViewModel profileViewModel;
    VoiceBotViewModel voiceBotViewModel;
    Utils utils;
    String token;
    boolean mainActFlag;

    /** The last profile the server sent; null until the first one arrives. */
    FetchUserProfileResponse userProfile;
    int tab;
    int page;
    /** The looks or goods of the liked list the tab shows, two to a row. */
    final List<TextRecogniseResponse.TapeEntryData> entries = new ArrayList<>();
    ProfileAdapter adapter;
    /** Opens the goods of a liked look or good, as the creator screens do. */
    CreatorLooks looks;

    public UserProfileActivity() {
        App.setLocale("UserProfile", this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile_new);
        unbinder = ButterKnife.bind(this);

        utils = App.getUtils();
        token = utils.getToken();
        mainActFlag = getIntent().getBooleanExtra("mainActFlag", false);

        adapter = new ProfileAdapter();
        tapeRv.setLayoutManager(new LinearLayoutManager(this));
        tapeRv.setAdapter(adapter);

        profileViewModel = new ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel.class);
        profileViewModel.init(token);
        profileViewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
        profileViewModel.getUserProfileLiveData().observe(this, this::onUserProfileReceived);
        profileViewModel.getUserProfileTapeLikedLiveData().observe(this, r -> onLikedReceived(TAB_LOOKS, r));
        profileViewModel.getUserProfileGoodsLikedLiveData().observe(this, r -> onLikedReceived(TAB_GOODS, r));

        voiceBotViewModel = new ViewModelProvider(this, voiceBotViewModelFactory).get(VoiceBotViewModel.class);
        voiceBotViewModel.init(token);
        looks = new CreatorLooks(this, "UserProfileNewActivity", voiceBotViewModel);

        selectTab(TAB_PROFILE);
    }

    /**
     * The profile is asked anew each time the screen shows, so that an edit or a new photo is seen
     * on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        progressBar.setVisibility(View.VISIBLE);
        profileViewModel.fetchUserProfile();
    }

    @Override
    protected void onDestroy() {
        looks.release();
        super.onDestroy();
    }

    private void onUserProfileReceived(FetchUserProfileResponse response) {
        progressBar.setVisibility(View.GONE);
        if (response == null) return;
        userProfile = response;
        boolean logged = Boolean.TRUE.equals(response.getLogged());
        nameTv.setText(logged ? response.getName() : getString(R.string.acc_guest));
        if (!TextUtils.isEmpty(response.getBackgroundImageUrl())) {
            Picasso.get().load(response.getBackgroundImageUrl()).placeholder(R.drawable.ic_no_photo2).into(backgroundImageIv);
        }
        // EditUserProfileActivity fills its form from this list, in this order.
        if (logged) {
            utils.updateStringsList("user_profile", Arrays.asList(text(response.getName()), text(response.getEmail()),
                    text(response.getCountryUid()), text(response.getCity()), text(response.getFullName())), EditUserProfileActivity.PROFILE_SPLITTER);
        }
        if (tab == TAB_PROFILE) adapter.notifyDataSetChanged();
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private void onUiEventReceived(String event) {
        if ("profile_upload_request_complete".equals(event)) {
            Log.i("MyLogs", "UserProfileActivity: onUiEventReceived() -> PHOTO UPLOADED!");
            profileViewModel.fetchUserProfile();
        }
        int text = requestErrorText(event);
        if (text == 0) return;
        progressBar.setVisibility(View.GONE);
        SnackBarUtilsKt.showSnackbar(view, getString(text), null, null, 0);
    }

    // region tabs and lists

    void onBtn1ImageIvClick() {
        selectTab(TAB_PROFILE);
    }

    void onBtn2ImageIvClick() {
        selectTab(TAB_LOOKS);
    }

    void onBtn3ImageIvClick() {
        selectTab(TAB_GOODS);
    }

    void onBtn4ImageIvClick() {
        startActivity(new Intent(this, UserProfileCashbackActivity.class));
    }

    /**
     * Rings the tab's button and shows its list: the information row at once, a liked list from
     * its first page on.
     */
    private void selectTab(int newTab) {
        tab = newTab;
        btn1ActiveIv.setVisibility(tab == TAB_PROFILE ? View.VISIBLE : View.INVISIBLE);
        btn2ActiveIv.setVisibility(tab == TAB_LOOKS ? View.VISIBLE : View.INVISIBLE);
        btn3ActiveIv.setVisibility(tab == TAB_GOODS ? View.VISIBLE : View.INVISIBLE);
        btn4ActiveIv.setVisibility(View.INVISIBLE);
        entries.clear();
        nothingFoundTv.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        if (tab == TAB_PROFILE) return;
        page = 1;
        progressBar.setVisibility(View.VISIBLE);
        fetchLikedPage();
    }

    private void fetchLikedPage() {
        if (tab == TAB_LOOKS) profileViewModel.fetchUserProfileTapeLiked(page);
        else profileViewModel.fetchUserProfileGoodsLiked(page);
    }

    /**
     * Adds a page of the liked looks or goods; a full page asks for the next one. A page of a tab
     * no longer shown is dropped.
     */
    private void onLikedReceived(int forTab, FetchCreatorProfileTapeResponse response) {
        if (tab != forTab || response == null) return;
        progressBar.setVisibility(View.GONE);
        List<TextRecogniseResponse.TapeEntry> list = response.getTapeEntryList();
        if (list != null) {
            for (TextRecogniseResponse.TapeEntry entry : list) {
                if (entry != null && entry.getTapeEntryData() != null) entries.add(entry.getTapeEntryData());
            }
        }
        adapter.notifyDataSetChanged();
        nothingFoundTv.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        if (list != null && list.size() == PAGE_SIZE) {
            page++;
            fetchLikedPage();
        }
    }

    private static void loadImage(ImageView imageView, String url, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        Picasso.get().load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    private class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.Holder> {
        private static final int INFORMATION = 0;
        private static final int TAPE = 1;

        class Holder extends RecyclerView.ViewHolder {
            final ViewBinding binding;

            Holder(ViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public int getItemCount() {
            if (tab == TAB_PROFILE) return userProfile == null ? 0 : 1;
            return (entries.size() + 1) / 2;
        }

        @Override
        public int getItemViewType(int position) {
            return tab == TAB_PROFILE ? INFORMATION : TAPE;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new Holder(viewType == INFORMATION
                    ? ItemUserProfileInformationBinding.inflate(inflater, parent, false)
                    : ItemUserProfileTapeBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            if (holder.binding instanceof ItemUserProfileInformationBinding) {
                bindInformation((ItemUserProfileInformationBinding) holder.binding);
            } else {
                ItemUserProfileTapeBinding b = (ItemUserProfileTapeBinding) holder.binding;
                bindEntry(b.item1LlUserProfileTapeItem, b.tape1ImageIvUserProfileTapeItem, 2 * position);
                bindEntry(b.item2LlUserProfileTapeItem, b.tape2ImageIvUserProfileTapeItem, 2 * position + 1);
            }
        }
    }

    /**
     * A guest gets the way to log in; a user gets the photo badge and the way to edit the profile.
     */
    private void bindInformation(ItemUserProfileInformationBinding b) {
        boolean logged = Boolean.TRUE.equals(userProfile.getLogged());
        loadImage(b.avatarIvUserProfileInformationItem, userProfile.getPhotoUrl(), R.drawable.ic_avatar);
        b.uploadAvatarIvUserProfileInformationItem.setVisibility(logged ? View.VISIBLE : View.GONE);
        b.uploadAvatarIvUserProfileInformationItem.setOnClickListener(v -> showUploadImageDialog());
        b.profileLlUserProfileInformationItem.setVisibility(logged ? View.GONE : View.VISIBLE);
        b.profileLlUserProfileInformationItem.setOnClickListener(v -> openLogin());
        b.editProfileLlUserProfileInformationItem.setVisibility(logged ? View.VISIBLE : View.GONE);
        b.editProfileLlUserProfileInformationItem.setOnClickListener(v ->
                startActivity(new Intent(this, EditUserProfileActivity.class)));
        b.inviteLlUserProfileInformationItem.setOnClickListener(v -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, getString(R.string.acc_invite_text)), null)));
        View root = b.getRoot();
        root.findViewById(R.id.acc_supportLl_UserProfileInformationItem).setOnClickListener(v ->
                startActivity(new Intent(this, SupportActivity.class)));
        root.findViewById(R.id.acc_privacyPolicyLl_UserProfileInformationItem).setOnClickListener(v ->
                startActivity(new Intent(this, PrivacyPolicyActivity.class)));
        root.findViewById(R.id.acc_userAgreementLl_UserProfileInformationItem).setOnClickListener(v ->
                startActivity(new Intent(this, UserAgreementActivity.class)));
    }

    /**
     * The login screen opens this screen anew when the user has logged in, so this one goes.
     */
    private void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void bindEntry(View itemLl, ImageView imageIv, int index) {
        if (index >= entries.size()) {
            itemLl.setVisibility(View.INVISIBLE);
            itemLl.setOnClickListener(null);
            return;
        }
        TextRecogniseResponse.TapeEntryData entry = entries.get(index);
        List<TextRecogniseResponse.ContentUrl> urls = entry.getContentUrls();
        itemLl.setVisibility(View.VISIBLE);
        loadImage(imageIv, urls == null || urls.isEmpty() ? null : urls.get(0).getUrl(), R.drawable.ic_no_photo);
        itemLl.setOnClickListener(v -> {
            if (CreatorLooks.hasGoods(entry)) looks.showGoods(entry);
        });
    }

    // endregion

    // region the avatar

    /**
     * Sends the picked picture's bytes as base64; the server answers with "profile_upload_request_complete",
     * and the profile is then asked again for the new photo.
     */
    @Override
    protected void onPicturePicked(String path) {
        byte[] bytes = readFile(path);
        if (bytes == null) return;
        progressBar.setVisibility(View.VISIBLE);
        profileViewModel.profileUpload(new ProfileUploadRequest(token, UPLOAD_PHOTO,
                Base64.encodeToString(bytes, Base64.NO_WRAP)));
    }

    // endregion

    /**
     * After registration (mainActFlag) the screens behind lead back through the sign-up steps, so
     * back goes straight to the chat instead.
     */
    void onBackTvClick() {
        if (mainActFlag) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        onBackTvClick();
    }
}
