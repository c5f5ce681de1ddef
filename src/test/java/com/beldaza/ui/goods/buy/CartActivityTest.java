/*
 * Tests the cart screen in Robolectric at a fixed 400 by 800 dp size, which sets the list width
 * that Shop.swipeLeft scales its drag by. The first test adds two goods through the profile
 * interactor, opens the cart from the chat's cart button, and follows the totals as a quantity
 * rises and a row is swiped away, then checks that a failed removal keeps the row. The second
 * covers a failed load, an empty cart whose order button starts nothing, and the agreement
 * overlay. Server state is read back with the app's token to confirm each screen action reached
 * it.
 */
package com.beldaza.ui.goods.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.App;
import com.beldaza.AppTestRunner;
import com.beldaza.Graph;
import com.beldaza.R;
import com.beldaza.StandIn;
import com.beldaza.data.source.database.dto.slider.cart.CartItem;
import com.beldaza.ui.chat.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The cart, opened with the chat's cart button: its goods and totals from the stand-in, quantities,
 * swiping a good away, and the chat's badge.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class CartActivityTest {

    /**
     * Casts without checking, so the id has to name a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<CartItem> serverCart(Graph graph) {
        // Returns the server's list in the order the goods were added; get(1) below is the second
        // good.
        return graph.profileInteractor.getCart(App.getUtils().getToken()).blockingGet().getCart().getCartItems();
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
    public void theCartShowsGoodsAndTotalsChangesQuantitiesLosesASwipedGoodAndTheBadgeFollows() {
        ActivityController<MainActivity> chat = Shop.chat();
        Graph graph = new Graph();
        // The goods are added on the server before the cart opens, so its first load already holds
        // both.
        graph.profileInteractor.sendCartAddRemove("g-linen-jacket", true, App.getUtils().getToken()).blockingGet();
        graph.profileInteractor.sendCartAddRemove("g-straw-bag", true, App.getUtils().getToken()).blockingGet();
        chat.get().findViewById(R.id.cartCl_MainAct).performClick();
        CartActivity cart = Shop.follow(CartActivity.class).get();
        RecyclerView rows = cart.findViewById(R.id.cartItemsRv_CartAct);
        StandIn.await(() -> rows.getChildCount() == 2);
        assertEquals("Linen jacket", text(rows.getChildAt(0), R.id.goodsNameTv_CartItem));
        assertEquals("12100.0 ₽", text(cart.getWindow().getDecorView(), R.id.totalPriceTv_CartAct));
        assertEquals("10690.0 ₽", text(cart.getWindow().getDecorView(), R.id.totalSalePriceTv_CartAct));
        // The discount is the difference of the two totals: 12100.0 − 10690.0 = 1410.0.
        assertEquals("1410.0 ₽", text(cart.getWindow().getDecorView(), R.id.discountTv_CartAct));

        rows.getChildAt(1).findViewById(R.id.plusIv_CartItem).performClick();
        StandIn.await(() -> text(rows.getChildAt(1), R.id.goodsQtyTv_CartItem).equals("2"));
        // Quantity 2 adds one more unit of the second good at its sale price: 13890.0 − 10690.0 =
        // 3200.0 per unit.
        assertEquals("13890.0 ₽", text(cart.getWindow().getDecorView(), R.id.totalSalePriceTv_CartAct));
        assertEquals(2, serverCart(graph).get(1).getQuantity());

        Shop.swipeLeft(rows, rows.getChildAt(0));
        StandIn.await(() -> rows.getChildCount() == 1 && serverCart(graph).size() == 1);
        // After the first good is gone, 6400.0 is two units of the second good at 3200.0 each; the
        // discount label then hides.
        StandIn.await(() -> text(cart.getWindow().getDecorView(), R.id.totalSalePriceTv_CartAct).equals("6400.0 ₽"));
        assertEquals("Straw tote", text(rows.getChildAt(0), R.id.goodsNameTv_CartItem));
        assertEquals(View.GONE, cart.findViewById(R.id.discountTv_CartAct).getVisibility());

        // failNext makes the next server call fail, so this swipe's removal is refused.
        StandIn.server().failNext();
        Shop.swipeLeft(rows, rows.getChildAt(0));
        StandIn.await(() -> cart.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        // After the refusal the adapter still holds the good, and a snackbar reports the error.
        StandIn.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, serverCart(graph).size());

        cart.findViewById(R.id.backIv_CartAct).performClick();
        StandIn.await(cart::isFinishing);
        chat.pause().resume();
        // The badge reads "1" although that good's quantity is 2, so it counts cart lines, not
        // units.
        assertEquals("1", text(chat.get().getWindow().getDecorView(), R.id.goodsInCartQtyTv_MainAct));
    }

    @Test
    public void anEmptyOrFailingCartOrdersNothingAndTheAgreementCoversTheScreen() {
        ActivityController<MainActivity> chat = Shop.chat();
        // The failure hits the cart's first load, which shows the server error string in a
        // snackbar.
        StandIn.server().failNext();
        chat.get().findViewById(R.id.cartCl_MainAct).performClick();
        CartActivity cart = Shop.follow(CartActivity.class).get();
        StandIn.await(() -> cart.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(cart.getString(R.string.error_server), text(cart.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));

        chat.get().findViewById(R.id.cartCl_MainAct).performClick();
        CartActivity empty = Shop.follow(CartActivity.class).get();
        // The second cart, with a working server and no goods, shows a zero total and the
        // nothing-found label.
        StandIn.await(() -> text(empty.getWindow().getDecorView(), R.id.totalSalePriceTv_CartAct).equals("0 $"));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.nothingFoundTv_CartAct).getVisibility());
        empty.findViewById(R.id.doOrderTv_CartAct).performClick();
        // The wait lets the click's work run before the test checks that nothing was started.
        StandIn.await(() -> true);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        empty.findViewById(R.id.userAgreementTv_CartAct).performClick();
        View screen = empty.findViewById(R.id.screenCl_CartAct);
        assertEquals(View.VISIBLE, screen.getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.agreementDialogCl_CartAct).getVisibility());
        long now = SystemClock.uptimeMillis();
        // The overlay returns true for a touch, so it consumes taps instead of passing them to the
        // views behind it.
        assertTrue(screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        StandIn.await(() -> true);
        empty.findViewById(R.id.backAgreementDialogIv_CartAct).performClick();
        // The dialog's back icon hides the overlay again.
        assertEquals(View.GONE, screen.getVisibility());
    }
}
