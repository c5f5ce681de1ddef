/*
 * Places an order as a guest through the API, with one linen jacket added to the cart and ordered
 * for pickup. It then checks that the profile's fourth tab starts UserProfileCashbackActivity.
 * Built from that intent, the cashback screen has to show the purchase's shop, item and quantity,
 * price and cashback, and the total cashback.
 */
package com.beldaza.ui.userProfile;

import static com.beldaza.Accounts.click;
import static com.beldaza.Accounts.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.beldaza.Accounts;
import com.beldaza.AppTestRunner;
import com.beldaza.Graph;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.data.source.database.dto.slider.cart.AddressItem;
import com.beldaza.data.source.database.dto.slider.cart.CartOrderRequest;
import com.beldaza.data.source.database.dto.slider.cart.DataItem;
import com.beldaza.data.source.database.dto.slider.cart.DeliveryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The cashback of what the user bought, from the profile's cashback tab.
 */
@RunWith(AppTestRunner.class)
public class UserProfileCashbackActivityTest {

    @Test
    public void aPurchaseShowsWithItsCashback() {
        StandIn.server();
        String guest = Accounts.guest();
        Graph graph = new Graph();
        graph.profileInteractor.sendCartAddRemove("g-linen-jacket", true, guest).blockingGet();
        // The phone starts with "+" and has 11 digits, which the cart-order endpoint requires.
        graph.profileInteractor.sendCartOrder(new CartOrderRequest(guest, "Guest", "+79001234567",
                new DeliveryItem("pickup", new DataItem("", "", new AddressItem("", "", "", "", ""))))).blockingGet();

        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        click(profile, R.id.btn4ImageIv_UserProfileAct);
        // The tab opens a separate activity; it is built below from the intent that the click
        // started.
        Intent next = Accounts.nextStarted();
        assertEquals(UserProfileCashbackActivity.class.getName(), next.getComponent().getClassName());

        UserProfileCashbackActivity cashback = Robolectric.buildActivity(UserProfileCashbackActivity.class, next).setup().get();
        // The shop row appears once the purchases have loaded, so the test waits for it.
        StandIn.await(() -> cashback.findViewById(R.id.shopTv_UserProfileCashbackShopItem) != null);
        String rub = cashback.getString(R.string.rub);
        assertEquals("Lino", text(cashback, R.id.shopTv_UserProfileCashbackShopItem));
        assertEquals("Linen jacket, 1 pcs", text(cashback, R.id.descriptionTv_UserProfileCashbackShopItem));
        // One jacket at 7490 earns 374 in cashback.
        assertEquals("+374 " + rub + " cashback", text(cashback, R.id.priceTv_UserProfileCashbackShopItem));
        assertEquals("7490 " + rub, text(cashback, R.id.price2Tv_UserProfileCashbackShopItem));
        // The total equals the row's 374 because this is the only purchase.
        assertEquals("Your cashback: 374 " + rub, text(cashback, R.id.totalTv_UserProfileCashbackAct));
    }
}
