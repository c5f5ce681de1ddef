/*
 * Exercises the checkout form in Robolectric, reached through Shop: the chat opened from the
 * splash screen, a look's goods dialog, its add-to-cart button and cart badge, the cart, and its
 * order button. Each test calls checkout() first, because it sets the chat, cart and buy fields
 * that every other helper reads. The first test checks the form's defaults, phone formatting and a
 * successful order that empties the cart on the server, in the stored count and on the chat badge.
 * The second checks validation as fields are typed, the phone code that follows the country, and a
 * refusal when the cart is emptied behind the form.
 */
package com.beldaza.ui.goods.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.beldaza.App;
import com.beldaza.AppTestRunner;
import com.beldaza.Graph;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.ui.chat.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The checkout, reached as a user reaches it: a look's goods in the chat, "add to cart", the
 * dialog's cart badge, the cart's order button.
 */
@RunWith(AppTestRunner.class)
public class BuyGoodsActivityTest {
    /**
     * Kept as controllers so the success test can drive their lifecycles after the order; buy is
     * only the activity, since only its views are used.
     */
    private ActivityController<MainActivity> chat;
    private ActivityController<CartActivity> cart;
    private BuyGoodsActivity buy;

    private void checkout() {
        chat = Shop.chat();
        View goods = Shop.goodsOfALook(chat.get());
        // Adding to the cart comes before the badge click, so the cart opens with exactly the one
        // good.
        goods.findViewById(R.id.toShopIv_GoodsItem).performClick();
        goods.findViewById(R.id.goodsInCartQtyTv_GoodsDialogFrag).performClick();
        cart = Shop.follow(CartActivity.class);
        // Ordering waits until the cart's list shows its single row.
        StandIn.await(() -> ((ViewGroup) cart.get().findViewById(R.id.cartItemsRv_CartAct)).getChildCount() == 1);
        cart.get().findViewById(R.id.doOrderTv_CartAct).performClick();
        buy = Shop.follow(BuyGoodsActivity.class).get();
        // The delivery time spinner gets its adapter late, so a set adapter is the sign that the
        // form has loaded its choices.
        StandIn.await(() -> spinner(R.id.deliveryTimeSpn_BuyGoodsAct).getAdapter() != null);
    }

    private Spinner spinner(int id) {
        return buy.findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) buy.findViewById(id)).setText(text);
    }

    private int shown(int id) {
        return buy.findViewById(id).getVisibility();
    }

    private int cartOnServer() {
        // Reads the cart straight from the server with the app's current token, independent of any
        // screen.
        return new Graph().profileInteractor.getCart(App.getUtils().getToken()).blockingGet().getCart().getCartItems().size();
    }

    private void fillValid() {
        type(R.id.nameEt_BuyGoodsAct, "Ann");
        // Ten digits with no country code; with "+1" selected the field shows them as "(912)
        // 345-67-89".
        type(R.id.phoneEt_BuyGoodsAct, "9123456789");
        type(R.id.emailEt_BuyGoodsAct, "ann@example.com");
        type(R.id.cityEt_BuyGoodsAct, "New York");
        type(R.id.streetEt_BuyGoodsAct, "Broadway");
        type(R.id.houseEt_BuyGoodsAct, "12");
    }

    private void save() {
        // The first wait lets the main looper run so the save click is not swallowed after an
        // earlier click; the second lets the click's own work run.
        StandIn.await(() -> true);
        buy.findViewById(R.id.saveTv_BuyGoodsAct).performClick();
        StandIn.await(() -> true);
    }

    /**
     * A ButterKnife click turns clicks off until the main looper runs again; it runs here so the
     * next test's clicks count.
     */
    @After
    public void settle() {
        StandIn.await(() -> true);
    }

    @Test
    public void aValidFormCreatesTheOrderAndEmptiesTheCart() {
        checkout();
        assertEquals(View.VISIBLE, shown(R.id.clothingSizeCl));
        StandIn.await(() -> spinner(R.id.clothingSizeSpn_BuyGoodsAct).getAdapter() != null);
        // The good in the cart offers three sizes, so the size spinner has three entries.
        assertEquals(3, spinner(R.id.clothingSizeSpn_BuyGoodsAct).getCount());
        assertEquals("United States", spinner(R.id.countrySpn_BuyGoodsAct).getSelectedItem());
        assertEquals("+1", ((TextView) buy.findViewById(R.id.phoneCodeTv_BuyGoodsAct)).getText().toString());
        assertEquals("Courier", spinner(R.id.deliveryOptionsSpn_BuyGoodsAct).getSelectedItem());
        assertEquals("09:00-13:00", spinner(R.id.deliveryTimeSpn_BuyGoodsAct).getSelectedItem());
        // 86_400_000 ms is 24 × 60 × 60 × 1000, one day, so the default delivery date is expected
        // to be the day after now.
        String tomorrow = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + 86_400_000L));
        assertEquals(tomorrow, spinner(R.id.deliveryDateSpn_BuyGoodsAct).getSelectedItem());

        fillValid();
        assertEquals("(912) 345-67-89", ((TextView) buy.findViewById(R.id.phoneEt_BuyGoodsAct)).getText().toString());
        save();
        // A valid form finishes the screen once the order is created.
        StandIn.await(buy::isFinishing);
        assertEquals(buy.getString(R.string.order_successfully_created), ShadowToast.getTextOfLatestToast());
        assertEquals(0, cartOnServer());
        // The stored "cart_qty_adapter" count is reset to 0 along with the server cart.
        assertEquals(0, (int) App.getUtils().getIntValue("cart_qty_adapter"));

        // Stopping and restarting the cart makes it see the finished order, and it finishes
        // itself.
        cart.pause().stop().restart().start();
        assertTrue(cart.get().isFinishing());
        // Pausing and resuming the chat refreshes its badge, which hides at zero.
        chat.pause().resume();
        assertEquals(View.GONE, chat.get().findViewById(R.id.goodsInCartQtyTv_MainAct).getVisibility());
    }

    @Test
    public void eachFieldIsCheckedAsTypedAndAnInvalidFormSendsNothing() {
        checkout();
        // Saving the empty form shows field errors but no toast.
        save();
        assertEquals(View.VISIBLE, shown(R.id.nameErrorTv_BuyGoodsAct));
        assertEquals(View.VISIBLE, shown(R.id.phoneErrorTv_BuyGoodsAct));
        assertNull(ShadowToast.getTextOfLatestToast());

        // Errors update as each field changes, with no save: six phone digits still fail and ten
        // pass.
        type(R.id.nameEt_BuyGoodsAct, "Ann");
        assertEquals(View.GONE, shown(R.id.nameErrorTv_BuyGoodsAct));
        type(R.id.phoneEt_BuyGoodsAct, "912345");
        assertEquals(View.VISIBLE, shown(R.id.phoneErrorTv_BuyGoodsAct));
        type(R.id.phoneEt_BuyGoodsAct, "9123456789");
        assertEquals(View.GONE, shown(R.id.phoneErrorTv_BuyGoodsAct));
        type(R.id.emailEt_BuyGoodsAct, "ann@");
        // "ann@" gets the second email message, and the city and street that are still empty get
        // their own errors.
        save();
        assertEquals(buy.getString(R.string.email_error2), ((TextView) buy.findViewById(R.id.emailErrorTv_BuyGoodsAct)).getText().toString());
        assertEquals(View.VISIBLE, shown(R.id.cityErrorTv_BuyGoodsAct));
        assertEquals(View.VISIBLE, shown(R.id.streetErrorTv_BuyGoodsAct));
        assertEquals(buy.getString(R.string.correct_indicated_errors), ShadowToast.getTextOfLatestToast());
        assertFalse(buy.isFinishing());
        // The refused form sent nothing, so the server cart still holds its one good.
        assertEquals(1, cartOnServer());

        spinner(R.id.countrySpn_BuyGoodsAct).setSelection(12);
        // Position 12 in the country spinner carries "+374"; the label changes only once the
        // selection event runs, hence the wait.
        StandIn.await(() -> ((TextView) buy.findViewById(R.id.phoneCodeTv_BuyGoodsAct)).getText().toString().equals("+374"));

        fillValid();
        // The good is removed on the server using the "uid" extra the cart was started with, so
        // the form is valid but the cart is empty.
        new Graph().profileInteractor.sendCartAddRemove(cart.get().getIntent().getStringExtra("uid"), false, App.getUtils().getToken()).blockingGet();
        save();
        StandIn.await(() -> buy.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("The cart is empty", ((TextView) buy.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The server's refusal shows in a snackbar and the form stays open.
        assertFalse(buy.isFinishing());
    }
}
