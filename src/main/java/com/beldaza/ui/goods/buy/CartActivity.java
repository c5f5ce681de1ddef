/*
 * Shows the user's cart, loads it through the profile view model, and keeps the row list, the
 * totals and the order button in step with each server reply. onCreate injects and binds,
 * initViews sets up state and the adapter, then four LiveData streams are observed before getCart
 * is requested. Every valid reply replaces cartItemsList as a whole, then shows either the empty
 * state (setListZero) or the totals (setTotalPrice). Plus and minus taps go through
 * sendCartChangeQty, which remembers the uid so the reply can refresh just that row. Left swipes
 * remove a row at once, before the server answers. Boolean and int values stored through utils
 * record that the cart changed and how many rows it holds.
 */
package com.beldaza.ui.goods.buy;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.common.Utils;
import com.beldaza.data.source.database.dto.slider.cart.CartItem;
import com.beldaza.data.source.database.dto.slider.cart.CartResponse;
import com.beldaza.data.source.database.dto.slider.cart.TotalsItem;
import com.beldaza.ui.base.BaseActivity;
import com.beldaza.ui.creators.vm.IProfileViewModel;
import com.beldaza.ui.creators.vm.ProfileViewModel;
import com.beldaza.utils.utils_kt.SnackBarUtilsKt;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class CartActivity extends BaseActivity implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    /**
     * These three launch extras are passed on unchanged to BuyGoodsActivity. Without extras they
     * become "", "" and false; a missing key in existing extras gives null.
     */
    String creativeUid;
    String goodUid;
    Boolean hasSize;

    /**
     * Filled by AndroidInjection.inject in onCreate; it must be set before the view model is
     * created from it.
     */
    @Inject
    @Named("vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;
    IProfileViewModel profileViewModel;

    Utils utils;
    String token;
    /**
     * Uid of the last item whose quantity change was sent, so the reply can update that one row.
     * Only one pending change is tracked: a second tap before the reply overwrites it.
     */
    String currentGoodUid;
    String currency;
    Picasso picasso;
    /**
     * Sale total from the first totals entry, or 0 for an empty cart. onDoOrderClick does nothing
     * while it is 0.
     */
    Double totalSalePrice;

    /**
     * Reassigned to each valid reply's item list. The adapter reads this field on every call, so
     * after a reassignment only a notify call is needed.
     */
    List<CartItem> cartItemsList;
    CartAdapter adapter;
    /**
     * Set by a swipe removal, so that a failed request reloads the cart and the row comes back.
     */
    boolean reloadCartOnError;

    /**
     * Root layout used as the anchor for error snackbars.
     */
    @BindView(R.id.cartActivityCl) View view;

    @BindView(R.id.cartItemsRv_CartAct) RecyclerView cartItemsRv;

    @BindView(R.id.totalSalePriceTv_CartAct) TextView totalSalePriceTv;
    @BindView(R.id.totalPriceTv_CartAct) TextView totalPriceTv;
    @BindView(R.id.discountTv_CartAct) TextView discountTv;
    @BindView(R.id.doOrderTv_CartAct) TextView doOrderTv;
    @BindView(R.id.nothingFoundTv_CartAct) TextView nothingFoundTv;
    @BindView(R.id.screenCl_CartAct) ConstraintLayout screenCl;

    // AGREEMENT DIALOG
    @BindView(R.id.agreementDialogCl_CartAct) ConstraintLayout agreementDialogCl;
    @BindView(R.id.webView_CartAct) WebView webView;

    //============================================================================================
    public CartActivity() {
        super();
        // The locale is applied in the constructor, before onCreate and before any resource string
        // is read.
        App.setLocale("Cart", this);
    }

    //============================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("MyLogs", "Cart: onCreate()");

        // Runs before super.onCreate and before the factory is used; without it
        // profileViewModelFactory stays null.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);

        // Binding must come before initViews, which touches the bound views. The returned Unbinder
        // is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);

        initViews();

        profileViewModel = new ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel.class);

        // Uses the token that initViews read from utils, so initViews must run first.
        profileViewModel.init(token);

        profileViewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
        profileViewModel.getGetCartLiveData().observe(this, this::onGetCartReceived);
        profileViewModel.sendCartAddRemoveLiveData().observe(this, this::onSendCartAddRemoveReceived);
        profileViewModel.sendCartChangeQtyLiveData().observe(this, this::onSendCartChangeQtyReceived);

        // Requested after all four observers are registered, so the first cart reply reaches
        // onGetCartReceived.
        profileViewModel.getCart();
    }

    //============================================================================================
    @Override
    public void onStart() {
        super.onStart();
        Log.i("MyLogs", "Cart: onStart()");

        // После оформления заказа закрываю корзину и отмечаю, что её нужно обновить
        if (utils.getBooleanValue("cart_order_done_flag")) {
            // The flag is reset before finishing so the check acts once per completed order.
            // onStart also runs when the user comes back from the order screen, so the flag is
            // seen as soon as the cart is visible again.
            utils.setBooleanValue("cart_order_done_flag", false);
            utils.setBooleanValue("cart_update_flag", true);
            finishActivity();
        }
    }

    //============================================================================================
    private void initViews() {
        utils = App.getUtils();
        token = utils.getToken();
        currency = Utils.getCurrency(this);

        Bundle extras = getIntent().getExtras();
        creativeUid = extras != null ? extras.getString("fashionUid") : "";
        goodUid = extras != null ? extras.getString("uid") : "";
        hasSize = extras != null && extras.getBoolean("hasSize");

        // Starting at 0 keeps the order button inert until a valid total arrives.
        totalSalePrice = Double.valueOf(0);
        currentGoodUid = "";

        picasso = Picasso.get();

        // Cleared on every open. It is set to true again only by a removal or by a minus tap on a
        // last unit.
        utils.setBooleanValue("cart_update_flag", false);

        // Also blanks the web view, so the dialog starts hidden and empty.
        hideAgreementDialog();

        // An empty list makes getItemCount return 0 until the first reply replaces it.
        cartItemsList = new ArrayList<>();
        adapter = new CartAdapter();
        cartItemsRv.setLayoutManager(new LinearLayoutManager(this));
        cartItemsRv.setAdapter(adapter);
        initSwipe();

        // The empty message shows until setTotalPrice swaps the two views.
        cartItemsRv.setVisibility(View.GONE);
        nothingFoundTv.setVisibility(View.VISIBLE);
    }

    //============================================================================================
    // RECYCLER VIEW FUNCTION
    //====================
    class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

        @NonNull
        @Override
        public CartAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(App.getAppContext()).inflate(R.layout.item_cart, parent, false);
            return new CartAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CartAdapter.ViewHolder holder, int position) {
            CartItem item = cartItemsList.get(position);

            holder.manufacturerTv.setText(item.getBrand());
            holder.goodsNameTv.setText(item.getName());

            // Each row uses its item's own currency, which may differ from the currency used for
            // the cart totals.
            String currency = Utils.getCurrency(CartActivity.this, item.getCurrency());

            holder.totalSalePriceTv.setText(Utils.getStringFromDouble(item.getTotalSalePrice(), currency));
            // Despite its name, this holds the difference between the full and the sale total. For
            // example, 120 and 100 give 20, so the crossed-out full price shows; equal prices give
            // 0 and hide it.
            double totalPriceDouble = item.getTotalPrice() - item.getTotalSalePrice();
            holder.totalPriceTv.setVisibility((totalPriceDouble == 0) ? View.GONE : View.VISIBLE);
            holder.totalPriceTv.setText(Utils.getStringFromDouble(item.getTotalPrice(), currency));
            // OR adds the strike-through flag and keeps the existing paint flags. Rebinding a
            // recycled holder leaves it set, which is harmless because every row uses it.
            holder.totalPriceTv.setPaintFlags(holder.totalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.goodsQtyTv.setText(String.valueOf(item.getQuantity()));

            // A null or empty URL loads the placeholder drawable itself, so rows without an image
            // still get a picture.
            if (TextUtils.isEmpty(item.getImageUrl())) {
                picasso.load(R.drawable.ic_no_photo2)
                        .fit()
                        .placeholder(R.drawable.ic_no_photo2)
                        .into(holder.imageIv);
            } else {
                picasso.load(Uri.parse(item.getImageUrl()))
                        .fit()
                        .placeholder(R.drawable.ic_no_photo2)
                        .into(holder.imageIv);
            }

            // The lambda captures the item bound now. The quantity it sends is refreshed only when
            // the row is rebound after a reply.
            holder.minusIv.setOnClickListener( view -> {
                Log.i("MyLogs", "CartAdapter: setOnClickListener()");
                // The quantity is passed only so sendCartChangeQty can tell whether the last unit
                // is being removed; the request itself always changes the quantity by one.
                sendCartChangeQty(item.getQuantity(), item.getUid(), false);
            });

            holder.plusIv.setOnClickListener( view -> {
                Log.i("MyLogs", "CartAdapter: setOnClickListener()");
                sendCartChangeQty(item.getQuantity(), item.getUid(), true);
            });
        }

        @Override
        public int getItemCount() {
            return cartItemsList.size();
        }

        /**
         * onSwiped accepts only holders of this class, so a swipe on any other holder type removes
         * nothing.
         */
        class ViewHolder extends RecyclerView.ViewHolder  {
            @BindView(R.id.backgroundViewRl_CartItem) RelativeLayout backgroundViewRl;
            @BindView(R.id.foregroundViewRl_CartItem) RelativeLayout foregroundViewRl;

            @BindView(R.id.imageIv_CartItem) ImageView imageIv;
            @BindView(R.id.manufacturerTv_CartItem) TextView manufacturerTv;
            @BindView(R.id.goodsNameTv_CartItem) TextView goodsNameTv;
            @BindView(R.id.minusIv_CartItem) ImageView minusIv;
            @BindView(R.id.goodsQtyTv_CartItem) TextView goodsQtyTv;
            @BindView(R.id.plusIv_CartItem) ImageView plusIv;
            @BindView(R.id.totalSalePriceTv_CartItem) TextView totalSalePriceTv;
            @BindView(R.id.totalPriceTv_CartItem) TextView totalPriceTv;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    //============================================================================================
    private void onGetCartReceived(CartResponse response) {
        // A null or invalid reply only shows a toast and leaves the current list and totals
        // unchanged.
        if (response != null && response.isValid()) {
            Log.i("MyLogs", "Cart: data.size() = " + response.getCart().getCartItems().size());

            cartItemsList = response.getCart().getCartItems();
            // An empty cart switches to the empty state without notifying the adapter; setListZero
            // hides the list anyway.
            if (cartItemsList.size() == 0) {
                setListZero();
                return;
            }

            // setTotalPrice may itself fall back to the empty state when the reply has no totals.
            setTotalPrice(response);

            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, R.string.cart_failed_to_get, Toast.LENGTH_LONG).show();
        }

    }

    //============================================================================================
    private void sendCartChangeQty(int qty, String uid, boolean isAdd) {
        Log.i("MyLogs","cartAddRemove(): uid = " + uid + " : qty = " + qty + " : isAdd = " + isAdd);
        // A uid for which isEmpty holds sends nothing and leaves currentGoodUid unchanged.
        if (isEmpty(uid)) return;

        // Если убираю последнюю единицу товара, отмечаю, что корзину нужно обновить
        CartItem cartItem = getCartItemByUid(uid);
        if (cartItem != null) {
            // For example, minus at quantity 1 sets the flag and minus at quantity 2 does not.
            // Both checks apply only when the uid is still in the current list.
            if (!isAdd && qty == 1) {
                utils.setBooleanValue("cart_update_flag", true);
            }
        }

        currentGoodUid = uid;
        // The amount is always 1; isAdd alone chooses the direction.
        profileViewModel.sendCartChangeQty(1, uid, isAdd);
    }

    //============================================================================================
    private void onSendCartChangeQtyReceived(CartResponse response) {
        if (response != null && response.isValid()) {
            Log.i("MyLogs", "Cart: data.size() = " + response.getCart().getCartItems().size());

            // сохраняю список
            cartItemsList = response.getCart().getCartItems();

            // обновляю количество товаров в корзине
            utils.setIntValue("cart_qty_adapter", cartItemsList.size());
            utils.updateCartQtyList(cartItemsList);

            if (cartItemsList.size() == 0) {
                setListZero();
                return;
            }

            setTotalPrice(response);

            // If the item is still present, only its row is refreshed. The position lookup
            // searches the same list, so it cannot return -1 here. If the last unit was removed,
            // the whole list is refreshed.
            CartItem cartItem = getCartItemByUid(currentGoodUid);
            if (cartItem != null) {
                adapter.notifyItemChanged(getCartItemPosById(currentGoodUid));
            } else {
                cartItemsRv.setVisibility(View.VISIBLE);
                nothingFoundTv.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(this, R.string.cart_failed_to_get, Toast.LENGTH_LONG).show();
        }
    }

    //============================================================================================
    private CartItem getCartItemByUid(String uid) {
        for (CartItem item : cartItemsList) {
            // Matches by exact text and returns the first match, so duplicate uids resolve to the
            // earliest row.
            if (item.getUid().contentEquals(uid)) {
                return item;
            }
        }
        return null;
    }

    //============================================================================================
    private int getCartItemPosById(String uid) {
        for (int i = 0; i < cartItemsList.size(); i++) {
            if (cartItemsList.get(i).getUid().contentEquals(uid)) {
                return i;
            }
        }
        return -1;
    }

    //============================================================================================
    private void setTotalPrice(CartResponse response) {
        List<TotalsItem> totalsList = response.getCart().getTotals();
        // A reply with no totals shows the empty state even if it lists items.
        if (totalsList.size() == 0) {
            setListZero();
            return;
        }

        // берем первый вариант на валюте
        TotalsItem totalsItem = totalsList.get(0);

        // The totals take their currency from this entry, not from the default used by
        // setListZero.
        currency = Utils.getCurrency(this, totalsItem.getCurrency());

        totalPriceTv.setText(Utils.getString("%s %s", totalsItem.getPrice(), currency));

        totalSalePrice = totalsItem.getSalePrice();
        totalSalePriceTv.setText(Utils.getString("%s %s", totalSalePrice, currency));

        // For example, price 150.0 and sale 120.0 give a discount of 30.0, which is shown. Equal
        // values give exactly 0 and hide it.
        double discount = totalsItem.getPrice() - totalSalePrice;
        discountTv.setText(Utils.getString("%s %s", discount, currency));
        discountTv.setVisibility((discount == 0) ? View.GONE : View.VISIBLE);

        cartItemsRv.setVisibility(View.VISIBLE);
        nothingFoundTv.setVisibility(View.GONE);

        // делаю кнопку активной
        doOrderTv.setBackground(getDrawable(R.drawable.btn_blue));
    }

    //============================================================================================
    private void setListZero() {
        // Falls back to the default currency, since there is no totals entry to read one from.
        currency = Utils.getCurrency(this);

        cartItemsRv.setVisibility(View.GONE);
        nothingFoundTv.setVisibility(View.VISIBLE);

        // A zero total makes onDoOrderClick ignore taps until a non-empty cart is loaded.
        totalSalePrice = Double.valueOf(0);

        totalPriceTv.setText(Utils.getString("0 %s", currency));
        totalSalePriceTv.setText(Utils.getString("0 %s", currency));

        discountTv.setVisibility(View.GONE);

        doOrderTv.setBackground(getDrawable(R.drawable.btn_blue_inactive));
    }

    //============================================================================================
    // OBSERVERS FUNCTION
    //================
    private void onUiEventReceived(@Nullable String event) {
        if (event == null) return;
        // Any error event after a swipe reloads the cart once, so the row removed in advance comes
        // back. The flag is cleared first so later errors do not reload again. The switch still
        // runs afterwards, so the error snackbar is shown too.
        if (reloadCartOnError && event.startsWith("profile_request_error")) {
            reloadCartOnError = false;
            profileViewModel.getCart();
        }

        // "profile_request_complete" only logs, and events not listed here are ignored.
        switch (event) {
            case "profile_request_complete":
                Log.i("MyLogs", "BuyGoodsActivity: onUiEventReceived() -> COMPLETE!");

                break;
            case "profile_request_error_network":
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.error_no_network), null, null, 0);
                break;
            case "profile_request_error_unknown":
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.error_unknown), null, null, 0);
                break;
            case "profile_request_error_server":
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.error_server), null, null, 0);
                break;
        }
    }

    //============================================================================================
    @OnClick(R.id.doOrderTv_CartAct)
    void onDoOrderClick() {
        // The field is set to a non-null value in initViews, so unboxing here does not fail. A
        // zero total means nothing is ordered.
        if (totalSalePrice == 0) return;

        Intent goToBuyActivity = new Intent(CartActivity.this, BuyGoodsActivity.class);
        // Only the three launch extras are forwarded; no cart data is passed in this intent.
        goToBuyActivity.putExtra("fashionUid", creativeUid);
        goToBuyActivity.putExtra("uid", goodUid);
        goToBuyActivity.putExtra("hasSize", hasSize);
        startActivity(goToBuyActivity);
    }

    //============================================================================================
    // SWIPE FUNCTION
    //================
    private void initSwipe() {
        // Only left swipes are handed to the helper, which reports them back to onSwiped on this
        // activity.
        RecyclerItemTouchHelper itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(cartItemsRv);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int pos) {

        if(viewHolder instanceof CartAdapter.ViewHolder)
        {
            // remove the item from recycler view
            deleteCartItem(pos);
        }
    }

    private void deleteCartItem(int pos) {
        // The uid is read before the row is removed, because the removal shifts the later
        // positions.
        String uid = cartItemsList.get(pos).getUid();
        Log.i("MyLogs", "Cart: deleteCartItem(): pos = " + pos + " : uid = " + uid);

        profileViewModel.sendCartAddRemove(uid, false);
        // Set after the request is issued. Replies and error events are delivered later through
        // LiveData, so the flag is already in place when they arrive.
        reloadCartOnError = true;

        // The row disappears at once with the adapter's remove animation; the reply then replaces
        // the whole list with the server's version.
        cartItemsList.remove(pos);
        adapter.notifyItemRemoved(pos);
    }

    //============================================================================================
    private void onSendCartAddRemoveReceived(CartResponse response) {
        if (response != null && response.isValid()) {
            Log.i("MyLogs", "Cart: onDeleteCartItemReceived(): data.size() = " + response.getCart().getCartItems().size());

            // сохраняю список
            cartItemsList = response.getCart().getCartItems();
            // A full refresh is needed because the server's list may differ from the locally
            // trimmed one.
            adapter.notifyDataSetChanged();

            // обновляю количество товаров в корзине
            utils.setBooleanValue("cart_update_flag", true);
            utils.setIntValue("cart_qty_adapter", cartItemsList.size());
            utils.updateCartQtyList(cartItemsList);

            if (cartItemsList.size() == 0) {
                setListZero();
                return;
            }

            setTotalPrice(response);
        } else {
            Toast.makeText(this, R.string.cart_failed_to_get, Toast.LENGTH_LONG).show();
        }
    }

    //============================================================================================
    // AGREEMENT DIALOG
    //=================
    @OnClick(R.id.userAgreementTv_CartAct)
    void onUserAgreementTvClick() {
        // A transparent background lets the dialog's own background show behind the HTML.
        webView.setBackgroundColor(Color.TRANSPARENT);
        String text1 = getString(R.string.user_agreement_text1);
        String text2 = getString(R.string.user_agreement_text2);
        String text3 = getString(R.string.user_agreement_text3);

        // The resource strings are joined in order into one HTML document.
        String data = String.format(Locale.ENGLISH, "%s%s%s", text1, text2, text3);
        // With a null base URL, relative links in the text resolve to no base.
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

        showLirAddDialog();
    }

    @OnClick(R.id.privacyPolicyTv_CartAct)
    void onPrivacyPolicyTvClick() {
        webView.setBackgroundColor(Color.TRANSPARENT);
        String text1 = getString(R.string.privacy_policy_text1);
        String text2 = getString(R.string.privacy_policy_text2);

        String data = String.format(Locale.ENGLISH,"%s%s", text1, text2);

        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

        showLirAddDialog();
    }

    @OnClick(R.id.backAgreementDialogIv_CartAct)
    void onBackAgreementDialogIvClick() {
        hideAgreementDialog();
    }

    /**
     * Both layers must be shown together. screenCl's touch handler returns true, so it consumes
     * any touch that reaches it while visible.
     */
    private void showLirAddDialog() {
        screenCl.setVisibility(View.VISIBLE);
        agreementDialogCl.setVisibility(View.VISIBLE);
    }

    public void hideAgreementDialog() {
        // Returns early when screenCl is null, that is when the views have not been bound.
        if (screenCl == null) return;

        screenCl.setVisibility(View.GONE);
        agreementDialogCl.setVisibility(View.GONE);

        // Loading an empty document drops the text from the last opening, so the next opening
        // starts blank.
        webView.loadData("", "text/html", "utf-8");
    }

    //============================================================================================
    @OnClick(R.id.backIv_CartAct)
    void onBackIvClick() {
        finishActivity();
    }

    private void finishActivity() {
        finish();
    }

    //============================================================================================
    // TOUCH FUNCTION
    //===============
    @OnTouch(R.id.screenCl_CartAct)
    boolean onScreenLlTouch(View v, MotionEvent event) {
        return true;
    }
}
