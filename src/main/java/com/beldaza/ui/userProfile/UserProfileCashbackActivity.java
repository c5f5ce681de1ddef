/*
 * Shows the user's purchases and the cashback earned, paging through the server's list. onCreate
 * binds the views, connects a ProfileViewModel's purchases and UI-event streams to this screen,
 * and asks for page 1. Each page that reaches onPurchasesReceived is appended to the shared
 * purchases list and refreshes the total and the list. It then asks for the next page until the
 * reported total is covered. PurchasesAdapter reads that same list by position, so each change to
 * it is followed by notifyDataSetChanged.
 */
package com.beldaza.ui.userProfile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.common.Utils;
import com.beldaza.data.source.database.dto.profile.FetchUserPurchasesResponse;
import com.beldaza.databinding.ItemUserProfileCashbackShopBinding;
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
 * The user's purchases and the cashback they earned: the total on top, then one row per bought
 * good with its shop, its cashback and price, its date and status. All pages are asked in turn.
 */
public class UserProfileCashbackActivity extends BaseActivity {

    /**
     * It carries the "vmfp" qualifier, the same one UserProfileActivity uses for its profile view
     * model factory.
     */
    @Inject
    @Named(value = "vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

    IProfileViewModel profileViewModel;
    View view;
    TextView totalTv;
    TextView nothingFoundTv;
    ProgressBar progressBar;
    RecyclerView purchasesRv;

    /**
     * Holds every purchase received so far, in arrival order. It is only appended to and is never
     * cleared.
     */
    final List<FetchUserPurchasesResponse.Purchase> purchases = new ArrayList<>();
    /**
     * The page most recently asked for, counting from 1.
     */
    int page;

    public UserProfileCashbackActivity() {
        App.setLocale("UserProfileCashback", this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens first, so profileViewModelFactory is set before the view model is
        // built below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile_cashback);

        view = findViewById(R.id.userProfileCashbackActivityLl);
        totalTv = findViewById(R.id.totalTv_UserProfileCashbackAct);
        nothingFoundTv = findViewById(R.id.nothingFoundTv_UserProfileCashbackAct);
        progressBar = findViewById(R.id.progressBar_UserProfileCashbackAct);
        purchasesRv = findViewById(R.id.purchasesRv_UserProfileCashbackAct);
        findViewById(R.id.backTv_UserProfileCashbackAct).setOnClickListener(v -> finish());
        purchasesRv.setLayoutManager(new LinearLayoutManager(this));
        purchasesRv.setAdapter(new PurchasesAdapter());

        profileViewModel = new ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel.class);
        profileViewModel.init(App.getUtils().getToken());
        profileViewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
        profileViewModel.getUserPurchasesLiveData().observe(this, this::onPurchasesReceived);

        // Paging starts at 1. Later pages are asked for only from onPurchasesReceived, one at a
        // time.
        page = 1;
        progressBar.setVisibility(View.VISIBLE);
        profileViewModel.fetchUserPurchases("", page);
    }

    /**
     * Adds a page; while the total holds more than the pages seen, the next one is asked.
     */
    private void onPurchasesReceived(FetchUserPurchasesResponse response) {
        // A null or not-valid answer is ignored as a whole: nothing is added and no further page
        // is asked for.
        if (response == null || !Boolean.TRUE.equals(response.getValid())) return;
        progressBar.setVisibility(View.GONE);
        // Every page rewrites the total, so the last page received decides what is shown.
        totalTv.setText(getString(R.string.acc_cashback_total, money(response.getCashbackTotal(), response.getCurrency())));
        if (response.getPurchases() != null) purchases.addAll(response.getPurchases());
        purchasesRv.getAdapter().notifyDataSetChanged();
        nothingFoundTv.setVisibility(purchases.isEmpty() ? View.VISIBLE : View.GONE);
        // A missing page size counts as 0, which stops the paging below.
        int pageSize = response.getPageSize() == null ? 0 : response.getPageSize();
        // Example with a total of 25 and a page size of 10: after page 1, 25 > 10 asks for page 2.
        // After page 2, 25 > 20 asks for page 3. After page 3, 25 > 30 fails and paging stops. A
        // missing total also stops it.
        if (response.getTotal() != null && pageSize > 0 && response.getTotal() > page * pageSize) {
            page++;
            profileViewModel.fetchUserPurchases("", page);
        }
    }

    /**
     * Formats an amount with the currency that Utils.getCurrency gives for the code. A null amount
     * prints as 0, and a null code is passed on as an empty string.
     */
    private String money(Double value, String currency) {
        return Utils.getStringFromDouble(value == null ? 0 : value,
                Utils.getCurrency(this, currency == null ? "" : currency));
    }

    private void onUiEventReceived(String event) {
        // A zero means the event has no error text. Any other value is shown in a snackbar, and
        // the progress bar is hidden.
        int text = requestErrorText(event);
        if (text == 0) return;
        progressBar.setVisibility(View.GONE);
        SnackBarUtilsKt.showSnackbar(view, getString(text), null, null, 0);
    }

    private class PurchasesAdapter extends RecyclerView.Adapter<PurchasesAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemUserProfileCashbackShopBinding binding;

            Holder(ItemUserProfileCashbackShopBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public int getItemCount() {
            return purchases.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemUserProfileCashbackShopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            FetchUserPurchasesResponse.Purchase purchase = purchases.get(position);
            ItemUserProfileCashbackShopBinding b = holder.binding;
            // An empty url clears the picture, so a reused row does not keep the image of the
            // purchase it showed before.
            if (TextUtils.isEmpty(purchase.getImageUrl())) b.shopIvUserProfileCashbackShopItem.setImageDrawable(null);
            else Picasso.get().load(purchase.getImageUrl()).into(b.shopIvUserProfileCashbackShopItem);
            b.shopTvUserProfileCashbackShopItem.setText(purchase.getBrand());
            b.descriptionTvUserProfileCashbackShopItem.setText(getString(R.string.acc_purchase_description,
                    purchase.getTitle(), purchase.getQuantity() == null ? 1 : purchase.getQuantity()));
            b.priceTvUserProfileCashbackShopItem.setText(getString(R.string.acc_purchase_cashback,
                    money(purchase.getCashback(), purchase.getCurrency())));
            b.dateTvUserProfileCashbackShopItem.setText(purchase.getDate());
            b.price2TvUserProfileCashbackShopItem.setText(money(purchase.getPrice(), purchase.getCurrency()));
            b.date2TvUserProfileCashbackShopItem.setText(purchase.getStatus());
        }
    }
}
